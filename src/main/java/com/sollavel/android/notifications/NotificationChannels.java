package com.sollavel.android.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.c_2;
import androidx.core.app.d_2;
import androidx.core.graphics.drawable.a_2;

import com.sollavel.android.R;

public class NotificationChannels {

    private final NotificationManager notificationManager;
    private final Resources resources;

    public static final String ORDER_ALERTS_CHANNEL_ID = "order_alerts";

    public NotificationChannels(NotificationManager notificationManager, Resources resources) {
        this.notificationManager = notificationManager;
        this.resources = resources;
    }

    public void createOrderAlertNotificationChannel() {
        // Notification channels exist only from API 26 (O); on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create channel
            NotificationChannel channel = d_2.a(resources.getString(R.string.papa_track));

            // Configure the notification channel.
            channel.setDescription(resources.getString(R.string.order_alerts_notifications_channel_description));

            a_2.d(channel);
            c_2.c(channel);
            // Creating a channel whose id already exists only updates its name and description, so
            // calling this on every start is harmless.
            notificationManager.createNotificationChannel(channel);
        }
    }

}
