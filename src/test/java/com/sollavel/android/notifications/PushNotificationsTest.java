/*
 * Builds PushNotifications from the same pieces the app wires together: NotificationPreferences
 * over a private "notifications" SharedPreferences and a NotificationManagerCompatWrapper, and
 * NotificationChannels over the system NotificationManager and resources. One test checks that
 * configure() registers the order alerts channel. The other checks that isEnabledAtOsLevel()
 * follows the system's app-wide notification switch. A plain Application is used, so none of the
 * app's own start-up runs first.
 */
package com.sollavel.android.notifications;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Configuring push notifications makes the channel order alerts are posted on, and the OS-level
 * switch is read from the system.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationsTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Each call builds a new instance, but all of them share the one shadowed NotificationManager.
     */
    private PushNotifications pushNotifications() {
        NotificationPreferences preferences = new NotificationPreferences(
                context.getSharedPreferences("notifications", Context.MODE_PRIVATE),
                new NotificationManagerCompatWrapper(context));
        return new PushNotifications(preferences, new NotificationChannels(notificationManager, context.getResources()));
    }

    @Test
    public void configureCreatesTheOrderAlertsChannel() {
        pushNotifications().configure();

        // getNotificationChannel returns null until a channel with that id exists, so non-null
        // proves configure() created it.
        NotificationChannel channel = notificationManager.getNotificationChannel(NotificationChannels.ORDER_ALERTS_CHANNEL_ID);
        assertNotNull(channel);
        // Pins the constant to the literal id order_alerts.
        assertEquals("order_alerts", channel.getId());
    }

    @Test
    public void followsTheAppNotificationSwitch() {
        PushNotifications pushNotifications = pushNotifications();
        // Robolectric starts with notifications enabled.
        assertTrue(pushNotifications.isEnabledAtOsLevel());

        Shadows.shadowOf(notificationManager).setNotificationsEnabled(false);

        // The same instance now reports false, so the switch is read on each call rather than
        // captured when the object is built.
        assertFalse(pushNotifications.isEnabledAtOsLevel());
    }
}
