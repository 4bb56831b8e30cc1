/*
 * Logs analytics events for successful add-to-cart actions. Both public methods send the same
 * category and action and differ only in their label, going through trackEvent, which builds the
 * three parameters and logs them as a "GAEvent" event.
 */
package com.sollavel.android.orderdetail

import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.Event

class OrderDetailAnalytics(private val analytics: Analytics) {
    companion object {
        const val EVENT_CATEGORY = "Cart"
        const val EVENT_ACTION_ADD_TO_ORDER_SUCCESS = "add to cart successful"
        const val REORDER_TAG = "reorder"
        const val ADD_TO_ORDER_TAG = "add to order"
    }

    fun addToOrderAnItemSuccess() {
        trackEvent(EVENT_CATEGORY, EVENT_ACTION_ADD_TO_ORDER_SUCCESS, ADD_TO_ORDER_TAG)
    }

    fun reorderSuccess() {
        trackEvent(EVENT_CATEGORY, EVENT_ACTION_ADD_TO_ORDER_SUCCESS, REORDER_TAG)
    }

    /**
     * Each call builds new parameters. For example, reorderSuccess logs category Cart, action "add
     * to cart successful" and label "reorder".
     */
    fun trackEvent(eventCategory: String, eventAction: String, label: String) {
        val params = AnalyticsParametersBuilder().apply {
            putString("event_category", eventCategory)
            putString("event_action", eventAction)
            putString("event_label", label)
        }
        val event = Event("GAEvent", params)
        analytics.logEvent(event)
    }
}
