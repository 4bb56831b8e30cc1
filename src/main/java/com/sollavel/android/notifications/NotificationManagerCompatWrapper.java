/*
 * Wraps the static NotificationManagerCompat check in an injectable object, so
 * NotificationPreferences can ask whether the app may show notifications.
 */
package com.sollavel.android.notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationManagerCompatWrapper {
    private final Context context;

    public NotificationManagerCompatWrapper(Context context) {
        this.context = context;
    }

    public boolean areNotificationEnabledForApplication() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
