/*
 * Sends push-notification analytics. When a notification is opened, it logs an event tagged with
 * the type's analyticsName. It also copies the OS-level notification permission into an analytics
 * user property and into Braze's push subscription.
 */
package com.sollavel.android.notifications

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import com.sollavel.android.analytics.UserProperties
import com.sollavel.android.braze.BrazeAnalytics

class PushNotificationAnalytics(private val analytics: Analytics,
                                private val pushNotifications: PushNotifications,
                                private val brazeAnalytics: BrazeAnalytics) {

    companion object {
        /**
         * The user-property key that holds the OS-level enabled flag.
         */
        const val APPLICATION_NOTIFICATIONS_ENABLED = "notifications_enabled"
    }

    fun onNotificationOpened(notificationType: NotificationType) {
        analytics.logEvent(Event("push_notification_opened",
                                 AnalyticsParametersBuilder()
                                         .putString("notification_type", notificationType.analyticsName)
                                )
                          )
    }

    /**
     * The OS flag is read once for each sink. Call this whenever the system setting may have
     * changed, so the analytics property and the Braze subscription stay in step.
     */
    fun trackNotificationSettings() {
        analytics.setUserProperties(UserProperties.Builder()
                                            .withAttribute(APPLICATION_NOTIFICATIONS_ENABLED, pushNotifications.isEnabledAtOsLevel)
                                            .build())
        // Tracking of Braze analytics for notifications
        brazeAnalytics.setPushSubscribe(pushNotifications.isEnabledAtOsLevel)
    }
}
