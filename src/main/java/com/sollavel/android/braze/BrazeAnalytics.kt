/*
 * Forwards analytics data to Braze through a wrapper, and only while leanplumVariableWrapper
 * reports Braze as enabled; every public method checks that flag first and otherwise does nothing.
 * The user identity is switched only when the email differs from the current user id. Attribute
 * values are compared with copies cached in BrazePreferences, so only changed values are sent.
 * Sign-up and any changed attributes request an immediate data flush rather than waiting.
 */
package com.sollavel.android.braze

import com.braze.enums.NotificationSubscriptionType
import com.sollavel.android.analytics.Event
import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.leanplum.LeanplumVariableWrapper

import java.math.BigDecimal

import javax.inject.Inject

class BrazeAnalytics
@Inject
constructor(
    private val brazeAnalyticsWrapper: BrazeAnalyticsWrapper,
    private val brazePreferences: BrazePreferences,
    private val leanplumVariableWrapper: LeanplumVariableWrapper
) {
    fun changeUser(emailId: String) {
        // If the email already matches the current user id, the call is skipped, so repeating it
        // for the same user has no effect.
        if (leanplumVariableWrapper.isBrazeEnabled() && (emailId != brazeAnalyticsWrapper.getCurrentUserId())) {
            brazeAnalyticsWrapper.changeUser(emailId)
        }
    }

    fun logPurchase(productId: String, price: BigDecimal, properties: MutableMap<String, Any>) {
        if (leanplumVariableWrapper.isBrazeEnabled()) {
            // The map must hold a String under "currency": a missing or non-String entry makes
            // this cast throw. The entry is then removed from the caller's own map, so it is not
            // sent again as a property.
            val currencyCode = properties.get("currency") as String
            properties.remove("currency")
            brazeAnalyticsWrapper.logPurchase(
                productId,
                currencyCode,
                price,
                properties
            )
        }
    }

    fun onCustomerSignUp(model: CustomerModel) {
        if (leanplumVariableWrapper.isBrazeEnabled()) {
            // changeUser runs first, so the sign-up data is recorded against this email's user.
            changeUser(model.email)
            brazeAnalyticsWrapper.onCustomerSignUp(model)
            brazeAnalyticsWrapper.requestImmediateDataFlush()
        }
    }

    fun sendEvent(event: Event) {
        if (leanplumVariableWrapper.isBrazeEnabled()) {
            brazeAnalyticsWrapper.logCustomEvent(event)
        }
    }
    fun set(userAttributes: Map<String, Any>) {
        if (leanplumVariableWrapper.isBrazeEnabled()) {
            // This is set whenever any attribute is written, so one flush covers the whole batch
            // and a map with no changes triggers none.
            var dataNotFlushed = false
            userAttributes.forEach {
                val key = it.key
                val value = it.value
                // Only String, Boolean and Long values are handled; values of any other type, such
                // as Int, are skipped without notice. For example, {"Is Cart Empty": true} with
                // false cached updates the cache, sends the attribute and marks a flush as needed.
                if (value is String) {
                    val existingValue = brazePreferences.getStringValue(key)
                    if (existingValue != value) {
                        brazePreferences.setValue(key, value)
                        brazeAnalyticsWrapper.setCustomAttribute(key, value)
                        dataNotFlushed = true
                    }
                } else if (value is Boolean) {
                    val existingValue = brazePreferences.getBooleanValue(key)
                    if (existingValue != value) {
                        brazePreferences.setValue(key, value)
                        brazeAnalyticsWrapper.setCustomAttribute(key, value)
                        dataNotFlushed = true
                    }
                } else if (value is Long) {
                    val existingValue = brazePreferences.getLongValue(key)
                    if (existingValue != value) {
                        brazePreferences.setValue(key, value)
                        brazeAnalyticsWrapper.setCustomAttribute(key, value)
                        dataNotFlushed = true
                    }
                }
            }

            if (dataNotFlushed) {
                brazeAnalyticsWrapper.requestImmediateDataFlush()
            }
        }
    }

    fun setPushSubscribe(isSubscribed: Boolean) {
        if (leanplumVariableWrapper.isBrazeEnabled())
            // true maps to OPTED_IN and false to UNSUBSCRIBED; this method sets no other
            // subscription type.
            brazeAnalyticsWrapper.setPushNotificationSubscriptionType(
                if (isSubscribed) {
                    NotificationSubscriptionType.OPTED_IN
                } else {
                    NotificationSubscriptionType.UNSUBSCRIBED
                }
            )
    }
}
