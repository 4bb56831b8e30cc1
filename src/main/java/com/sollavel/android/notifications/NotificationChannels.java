/*
 * Registers the order-alert notification channel with the system NotificationManager, taking its
 * name and description from the injected Resources. On devices below API 26 the call does nothing.
 */
package com.sollavel.android.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.os.Build;

import com.sollavel.android.R;

public class NotificationChannels {

    private final NotificationManager notificationManager;
    private final Resources resources;

    /**
     * The channel is registered under this id, and notifications meant for this channel have to be
     * posted with the same id.
     */
    public static final String ORDER_ALERTS_CHANNEL_ID = "order_alerts";

    public NotificationChannels(NotificationManager notificationManager, Resources resources) {
        this.notificationManager = notificationManager;
        this.resources = resources;
    }

    public void createOrderAlertNotificationChannel() {
        // NotificationChannel exists only from API 26 (O), so older devices skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create channel
            NotificationChannel channel = new NotificationChannel(ORDER_ALERTS_CHANNEL_ID,
                    resources.getString(R.string.papa_track), NotificationManager.IMPORTANCE_DEFAULT);

            // Configure the notification channel.
            channel.setDescription(resources.getString(R.string.order_alerts_notifications_channel_description));

            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
