package com.leanplum;

import android.app.Notification;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;

/** Stand-in for Leanplum's push notification customizer (see {@link Leanplum}). */
public interface LeanplumPushNotificationCustomizer {
    void customize(NotificationCompat.Builder builder, Bundle notificationPayload);

    void customize(Notification.Builder builder, Bundle notificationPayload, Notification.Style notificationStyle);
}
