/*
 * Turns outage-screen interactions into analytics events; both screen-specific methods funnel into
 * trackEvent, which logs one "GAEvent" event carrying category, action and label parameters.
 */
package com.sollavel.android.outage


import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event

import javax.inject.Inject

class OutageAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackEvent(eventCategory: String, eventAction: String, label: String) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", eventCategory)
                    .putString("event_action", eventAction)
                    .putString("event_label", label)
            )
        )
    }

    fun trackOrderByPhone(eventCode: String) {
        trackEvent(EVENT_CATEGORY, EVENT_ACTION, eventCode)
    }

    /**
     * Screen views put the outage code in the action slot and send an empty label, whereas
     * order-by-phone taps use the fixed EVENT_ACTION and carry the code as the label.
     */
    fun trackOutageScreen(eventCode: String) {
        trackEvent(EVENT_CATEGORY, eventCode, "")
    }

    companion object {
        const val EVENT_CATEGORY = "Outage Screens"
        const val EVENT_ACTION = "taps order by phone"
    }
}
