/*
 * Wraps notification preferences and channels: configure logs through Timber and creates the
 * order-alert channel, and isEnabledAtOsLevel reports whether the application has notifications
 * enabled.
 */
package com.sollavel.android.notifications;

import timber.log.Timber;

public class PushNotifications {
    private final NotificationPreferences notificationPreferences;
    private final NotificationChannels notificationChannels;

    public PushNotifications(NotificationPreferences notificationPreferences,
                             NotificationChannels notificationChannels) {
        this.notificationPreferences = notificationPreferences;
        this.notificationChannels = notificationChannels;
    }

    public void configure() {
        Timber.i("Configuring push notifications");

        // Only the order-alert channel is created, and each call to configure issues the request
        // again.
        notificationChannels.createOrderAlertNotificationChannel();
    }

    public boolean isEnabledAtOsLevel() {
        return notificationPreferences.areNotificationEnabledForApplication();
    }
}
