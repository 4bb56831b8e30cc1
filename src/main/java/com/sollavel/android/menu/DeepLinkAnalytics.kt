/*
 * Sends one deep_link analytics event per call. Source and medium are always included, while name,
 * content and term are added only when they are non-null.
 */
package com.sollavel.android.menu

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event

/**
 * Logs deep link events.
 */
class DeepLinkAnalytics(private val analytics: Analytics) {

    fun deepLink(
        source: String,
        medium: String,
        name: String?,
        content: String?,
        term: String?
    ) {
        val builder = AnalyticsParametersBuilder()
        builder.putString(DEEP_LINK_SOURCE, source)
        builder.putString(DEEP_LINK_MEDIUM, medium)

        // Null optional values are left out of the parameters entirely.
        name?.let {
            builder.putString(DEEP_LINK_NAME, name)
        }
        content?.let {
            builder.putString(DEEP_LINK_CONTENT, content)
        }
        term?.let {
            builder.putString(DEEP_LINK_TERM, term)
        }
        analytics.logEvent(Event(DEEP_LINK_EVENT, builder))
    }

    /**
     * These keys name the logged event and its parameters, so changing them changes what analytics
     * receives.
     */
    companion object {
        const val DEEP_LINK_SOURCE = "source"
        const val DEEP_LINK_MEDIUM = "medium"
        const val DEEP_LINK_NAME = "name"
        const val DEEP_LINK_CONTENT = "content"
        const val DEEP_LINK_TERM = "term"
        const val DEEP_LINK_EVENT = "deep_link"
    }
}
