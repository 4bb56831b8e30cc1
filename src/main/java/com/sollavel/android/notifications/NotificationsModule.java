/*
 * Builds the notification objects for dependency injection. Each provides method creates a new
 * instance from the application context or from other provided objects, opening the private
 * SharedPreferences files "notifications" and "delivery_alert_prefs". PushNotifications is marked
 * @Singleton, so a component honouring that scope keeps a single instance.
 * providesDeviceUuidFactory also fills in the factory's uuid from a stored device id or from the
 * Android ID, and saves the result.
 */
package com.sollavel.android.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.braze.BrazeAnalytics;

import java.util.UUID;

import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

import device.DeviceUuidFactory;

public class NotificationsModule {

    public static final String NOTIFICATIONS_PREFERENCE_NAME = "notifications";
    private static final String ORDER_TRACKING_ALERT_PREFS = "delivery_alert_prefs";

    public OrderAlertPreferences providesDeliveryAlertPreferences(@Named("application_context") Context context) {
        return new OrderAlertPreferences(context.getSharedPreferences(ORDER_TRACKING_ALERT_PREFS, Context.MODE_PRIVATE));
    }

    public EnablePushNotificationOnSystemDialog providesEnablePushNotificationOnSystemDialog() {
        return EnablePushNotificationOnSystemDialog.newInstance();
    }

    public NotificationChannels providesNotificationChannels(
            NotificationManager notificationManager,
            Resources resources) {

        return new NotificationChannels(notificationManager, resources);
    }

    public NotificationManager providesNotificationManager(@Named("application_context") Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationManagerCompatWrapper providesNotificationManagerWrapper(@Named("application_context") Context context) {
        return new NotificationManagerCompatWrapper(context);
    }

    public NotificationPreferences providesNotificationPreferences(
            @Named("application_context") Context context,
            NotificationManagerCompatWrapper notificationManagerCompatWrapper
    ) {

        return new NotificationPreferences(context.getSharedPreferences(NOTIFICATIONS_PREFERENCE_NAME, Context.MODE_PRIVATE), notificationManagerCompatWrapper);
    }

    @Singleton
    public PushNotifications providesPushNotifications(
            NotificationPreferences notificationPreferences,
            NotificationChannels notificationChannels) {

        return new PushNotifications(notificationPreferences, notificationChannels);
    }

    public PushNotificationAnalytics pushNotificationAnalytics(
            Analytics analytics,
            PushNotifications pushNotifications,
            BrazeAnalytics brazeAnalytics) {

        return new PushNotificationAnalytics(analytics, pushNotifications, brazeAnalytics);
    }

    public DeviceUuidFactory providesDeviceUuidFactory(@Named("application_context") Context context) {
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory();

        // The uuid is set only when the new factory has none. The check is repeated inside the
        // class-level lock, so concurrent callers do not read and write device_id.xml at the same
        // time.
        if (deviceUuidFactory.uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (deviceUuidFactory.uuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);

                    final String id = prefs.getString("device_id", null);
                    // A stored id takes precedence, so later calls reuse the UUID saved by the
                    // first successful computation.
                    if (id != null) {
                        // Use the id previously computed and stored in the prefs file
                        deviceUuidFactory.uuid = UUID.fromString(id);
                    } else {
                        final String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                        // Use the Android ID unless it's the known broken value, then store it in the prefs file
                        try {
                            // If the Android ID differs from the listed value, a name-based UUID
                            // is derived from its UTF-8 bytes, so the same Android ID always gives
                            // the same UUID; otherwise a random UUID is used. A null Android ID
                            // makes getBytes throw, and the catch below then only logs, leaving
                            // uuid null and nothing stored.
                            if (!"9774d56d682e549c".equals(androidId)) {
                                deviceUuidFactory.uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            } else {
                                deviceUuidFactory.uuid = UUID.randomUUID();
                            }
                            // commit writes synchronously, so the id is on disk before the lock is
                            // released.
                            prefs.edit().putString("device_id", deviceUuidFactory.uuid.toString()).commit();
                        } catch (Exception e) {
                            Timber.d(e, "Failed to get Apigee UUID device identifier");
                        }
                    }
                }
            }
        }
        return deviceUuidFactory;
    }
}
