/*
 * Logs the track-my-pizza analytics event for a PapaTrackUrl, with its order number sent as
 * transaction_id and its store id as store_id. gotToPapaTrack only forwards to trackEvent.
 */
package com.sollavel.android.checkout.confirmation.papatrack

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import javax.inject.Inject

class PapaTrackAnalytics @Inject constructor(private val analytics: Analytics) {

    fun gotToPapaTrack(papaTrackUrl: PapaTrackUrl) {
        trackEvent(papaTrackUrl)
    }

    fun trackEvent(papaTrackUrl: PapaTrackUrl) {
        val params = AnalyticsParametersBuilder()
            .putString("transaction_id", papaTrackUrl.orderNumber.toString())
            .putString(STORE_ID, papaTrackUrl.storeId.toString())

        // Reuses the event name constant defined on PapaTrackFragment.
        val event = Event(PapaTrackFragment.EVENT_TRACK_MY_PIZZA, params)
        analytics.logEvent(event)
    }

    companion object {
        const val STORE_ID = "store_id"
    }
}
