package com.sollavel.android.terms

import androidx.appcompat.graphics.drawable.a_2
import com.sollavel.android.analytics.Analytics
import javax.inject.Inject

/**
 * Each response and each terms link tap is sent as one named event. Accepted and declined share
 * the same path.
 */
class TermsAnalytics @Inject constructor(private val analytics: Analytics) {

    private fun onTermsSubmitted(eventId: String) {
        a_2.e(eventId, analytics)
    }

    fun onTermsSigned() {
        onTermsSubmitted(TERMS_EVENT_ACCEPTED)
    }

    fun onTermsDenied() {
        onTermsSubmitted(TERMS_EVENT_DENIED)
    }

    fun onTermsLinkOpened() {
        a_2.e(TERMS_LINK_CLICKED_EVENT, analytics)
    }

    companion object {
        const val TERMS_EVENT_ACCEPTED: String = "terms_and_conditions_accepted"
        const val TERMS_EVENT_DENIED: String = "terms_and_conditions_declined"
        const val TERMS_LINK_CLICKED_EVENT: String =  "terms_and_conditions_link_clicked"
    }
}
