/*
 * Connects the app's analytics stream to BrazeAnalytics through two independent subscriptions,
 * both made in subscribe. Events that pass the event filter go to sendEvent. User properties,
 * narrowed to a fixed set of attribute keys, go to set. Each chain is composed with
 * LogAndResubscribeOnError, which is given crashReporting's logException as its error handler.
 */
package com.sollavel.android.braze

import androidx.annotation.VisibleForTesting

import com.sollavel.android.analytics.EventFilter
import com.sollavel.android.analytics.rx.AnalyticsStream
import com.sollavel.android.analytics.rx.AnalyticsSubscriber
import com.sollavel.android.analytics.rx.LogAndResubscribeOnError
import com.sollavel.android.monitoring.CrashReporting

class BrazeAnalyticsSubscriber(
    private val brazeAnalytics: BrazeAnalytics,
    private val crashReporting: CrashReporting
) : AnalyticsSubscriber {

    /**
     * This can be replaced through setEventFilter, so tests can decide which events reach Braze.
     */
    private var eventFilter = EventFilter(ArrayList())

    // User properties that are forwarded to Braze as custom attributes
    private val attributesFilter = setOf(
        "lastSelectedStoreId",
        "App Version",
        "Is Cart Empty",
        "Current Order Mode"
    )

    @VisibleForTesting
    fun setEventFilter(eventFilter: EventFilter) {
        this.eventFilter = eventFilter
    }

    override fun subscribe(analyticsStream: AnalyticsStream) {
        analyticsStream.events().filter { eventFilter.supportsEvent(it) }
            .compose(
                LogAndResubscribeOnError.logAndResubscribeOnError(
                    brazeAnalytics::sendEvent,
                    crashReporting::logException
                )
            )
            .subscribe()

        // Properties that hold none of the four keys become empty and are dropped, so set is only
        // called with at least one listed attribute.
        analyticsStream.userProperties()
            .map { properties -> properties.retainKeys(attributesFilter) }
            .filter { it.isNotEmpty() }
            .map { attributeMap -> attributeMap.asMap() }
            .compose(
                LogAndResubscribeOnError.logAndResubscribeOnError(
                    brazeAnalytics::set,
                    crashReporting::logException
                )
            )
            .subscribe()
    }
}
