package com.sollavel.android.notifications

import android.os.Bundle
import com.sollavel.android.analytics.BundleConverter

enum class NotificationType(val analyticsName: String) {

    MLB("MLB"),

    MESSAGE("MessageOnly"),

    PROMO("Promo"),

    DEAL("Deal"),

    OTHER("Other"),

    PAPA_TRACK("PapaTrack"),

    URL("URL");

    /**
     * Companion object that allows static calls to determine the type of notification from either a
     * message map or from a push notification bundle.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationType = fromMessageData(BundleConverter.toMap(bundle))

        @JvmStatic
        fun fromMessageData(data: Map<String, Any>): NotificationType =
            when {
                data.containsDataForKey("data") -> PAPA_TRACK
                // Matches any value containing the quoted text "Open URL", quotes included, not
                // just a key.
                data.valuesContainsSubstring("\"Open URL\"") -> URL
                data.containsDataForKey("mlbExpGamePush") -> MLB
                data.containsDataForKey("promoId") -> PROMO
                data.containsDataForKey("dealId") -> DEAL
                data.containsDataForKey("lp_message") -> MESSAGE
                else -> OTHER
            }
    }
}
