/*
 * Forwards user identity, events, purchases and profile attributes to the Braze SDK. Each method
 * looks up the SDK instance from the injected context on every call. Profile writes go through
 * currentUser with safe calls, so they are skipped when no current user exists. Email addresses
 * are lowercased both in changeUser and setEmail, so the same address in any letter case maps to
 * one identifier.
 */
package com.sollavel.android.braze

import android.content.Context
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.BrazeProperties
import com.sollavel.android.analytics.BundleConverter
import com.sollavel.android.analytics.Event
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.customer.CustomerModel
import java.math.BigDecimal
import javax.inject.Inject

class BrazeAnalyticsWrapper @Inject constructor(private val context: Context) {

	private fun getBrazeInstance(): Braze {
		return Braze.getInstance(context)
	}

	fun changeUser(emailId: String) = getBrazeInstance().changeUser(emailId.lowercase())

	fun getCurrentUserId(): String? {
		return getBrazeInstance().currentUser?.userId
	}

	fun logCustomEvent(event: Event) {
		// Events without parameters use the name-only overload. Otherwise the Bundle parameters
		// are converted to a map and wrapped in BrazeProperties.
		if (event.parameters.isEmpty()) {
			getBrazeInstance().logCustomEvent(event.name)
		} else {
			getBrazeInstance().logCustomEvent(event.name, BrazeProperties(BundleConverter.toMap(event.parameters)))
		}
	}

	fun logPurchase(
		productId: String,
		currency: String,
		price: BigDecimal,
		properties: Map<String, Any>
	) {
		getBrazeInstance().logPurchase(productId, currency, price, BrazeProperties(properties))
	}

	/**
	 * Copies the sign-up profile onto the current Braze user. It also records the terms-acceptance
	 * time as the current UTC time in the pattern shown, and sets a fixed loyalty-status
	 * attribute. Each call reads currentUser again, so a null user makes every write a no-op.
	 */
	fun onCustomerSignUp(model: CustomerModel) {
		getBrazeInstance().currentUser?.setFirstName(model.firstName)
		getBrazeInstance().currentUser?.setLastName(model.lastName)
		getBrazeInstance().currentUser?.setPhoneNumber(model.phoneNumber)
		getBrazeInstance().currentUser?.setEmail(model.email.lowercase())
		getBrazeInstance().currentUser?.setCustomAttribute(
			TERM_AND_CONDITION_ACCEPTED_TIME, TimeHelper().getCurrentDateTime(
				"UTC", "yyyy-MM-dd'T'HH:mm:ssz"
			)
		)
		getBrazeInstance().currentUser?.setCustomAttribute(
			LOYALTY_STATUS_KEY,
			LOYALTY_STATUS_VALUE
		)
	}

	fun requestImmediateDataFlush() = getBrazeInstance().requestImmediateDataFlush()

	/**
	 * The value is passed through untyped, so its runtime type decides which attribute type the
	 * SDK stores.
	 */
	fun setCustomAttribute(key: String, value: Any) {
		getBrazeInstance().currentUser?.setCustomAttribute(key, value)
	}

	companion object {
		private const val TERM_AND_CONDITION_ACCEPTED_TIME = "tc_accepted_timestamp"
		private const val LOYALTY_STATUS_KEY = "loyalty_status"
		private const val LOYALTY_STATUS_VALUE = "Loyalty Customer - Loyalty Profile"
	}

	fun setPushNotificationSubscriptionType(subscriptionType: NotificationSubscriptionType) {
		getBrazeInstance().currentUser?.setPushNotificationSubscriptionType(subscriptionType)
	}
}
