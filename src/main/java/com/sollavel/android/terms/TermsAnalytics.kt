/*
 * Logs one analytics event for each terms action: accepting, declining, or opening the terms link.
 * Each event carries only a fixed id from the companion. Accept and decline share a private
 * helper, while the link event is logged directly.
 */
package com.sollavel.android.terms

import com.sollavel.android.analytics.Analytics
import javax.inject.Inject
import com.sollavel.android.analytics.Event

class TermsAnalytics @Inject constructor(private val analytics: Analytics) {

    private fun onTermsSubmitted(eventId: String) {
        analytics.logEvent(Event(eventId))
    }

    fun onTermsSigned() {
        onTermsSubmitted(TERMS_EVENT_ACCEPTED)
    }

    fun onTermsDenied() {
        onTermsSubmitted(TERMS_EVENT_DENIED)
    }

    fun onTermsLinkOpened() {
        analytics.logEvent(Event(TERMS_LINK_CLICKED_EVENT))
    }

    companion object {
        /**
         * These strings are the event ids sent to analytics, so renaming them changes what gets
         * reported.
         */
        const val TERMS_EVENT_ACCEPTED: String = "terms_and_conditions_accepted"
        const val TERMS_EVENT_DENIED: String = "terms_and_conditions_declined"
        const val TERMS_LINK_CLICKED_EVENT: String =  "terms_and_conditions_link_clicked"
    }
}
