/*
 * Logs inbox analytics events through the injected Analytics, attaching a messageType parameter to
 * events about a specific message.
 */
package com.sollavel.android.inbox

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import com.sollavel.android.inbox.data.model.InboxMessage
import javax.inject.Inject

class InboxAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun showInboxFromDashboard() {
        analytics.logEvent(Event("appInboxOpened"))
    }

    fun openMessage(inboxMessage: InboxMessage) {
        analytics.logEvent(
            Event(
                "inboxMessageOpened",
                putMessageTypeParameter(AnalyticsParametersBuilder(), inboxMessage)
            )
        )
    }

    fun applyDeal() {
        analytics.logEvent(Event("inboxDealApply"))
    }

    fun applyPromo() {
        analytics.logEvent(Event("inboxPromoApply"))
    }

    fun cancelDeal() {
        analytics.logEvent(Event("inboxDealCancel"))
    }

    fun cancelPromo() {
        analytics.logEvent(Event("inboxPromoCancel"))
    }

    /**
     * messageOpened carries isRead converted with toString, and the message type is then added to
     * the same builder.
     */
    fun deleteMessage(inboxMessage: InboxMessage) {
        val analyticsParameters = AnalyticsParametersBuilder()
            .putString("messageOpened", inboxMessage.isRead.toString())
        val parametersWithType = putMessageTypeParameter(analyticsParameters, inboxMessage)
        analytics.logEvent(Event("inboxMessageDeleted", parametersWithType))
    }

    /**
     * A message with both a deal and a promo is logged as "deal" because hasDeal is checked first,
     * and one with neither is logged as "plain". The result of putString on the builder passed in
     * is returned, so callers can pass it straight to Event.
     */
    private fun putMessageTypeParameter(analyticsParametersBuilder: AnalyticsParametersBuilder, inboxMessage: InboxMessage): AnalyticsParametersBuilder {
        val messageType = when {
            inboxMessage.hasDeal() -> "deal"
            inboxMessage.hasPromo() -> "promo"
            else -> "plain"
        }
        return analyticsParametersBuilder.putString("messageType", messageType)
    }
}
