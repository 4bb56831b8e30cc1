/*
 * Keeps push-notification state in one SharedPreferences file: the FCM token, a generated
 * subscriber id, a post-tip URL with the time it was stored, and a registration-retry flag. Reads
 * fall back to null, 0 or false when a key is absent. The system-level enabled check is passed on
 * to NotificationManagerCompatWrapper, and getPreferences hands the same file to other code.
 */
package com.sollavel.android.notifications;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.sollavel.android.leanplum.LeanplumVariables;

import java.util.UUID;

public class NotificationPreferences {

    static final String LAST_POST_TIP_TIME_IN_MILLIS = "LAST_POST_TIP_TIME_IN_MILLIS";

    public static final String POST_TIP_URL_KEY = "POST_TIP_URL";

    private final SharedPreferences sharedPreferences;

    static final String PUSH_NOTIFICATIONS_SUBSCRIBER_ID_KEY = "PUSH_NOTIFICATIONS_SUBSCRIBER_ID_KEY";

    private static final String PUSH_NOTIFICATIONS_FCM_TOKEN_KEY = "PUSH_NOTIFICATIONS_FCM_TOKEN_KEY";
    private static final String RETRY_APIGEE_REGISTRATION_KEY = "RETRY_APIGEE_REGISTRATION_KEY";

    private final NotificationManagerCompatWrapper notificationManagerCompatWrapper;

    public NotificationPreferences(
            SharedPreferences sharedPreferences,
            NotificationManagerCompatWrapper notificationManagerCompatWrapper
    ) {

        this.sharedPreferences = sharedPreferences;
        this.notificationManagerCompatWrapper = notificationManagerCompatWrapper;
    }

    public boolean areNotificationEnabledForApplication() {
        return notificationManagerCompatWrapper.areNotificationEnabledForApplication();
    }

    public String getFcmPushToken() {
        return sharedPreferences.getString(PUSH_NOTIFICATIONS_FCM_TOKEN_KEY, null);
    }

    public String getOrCreateSubscriberKey() {
        String key;

        // A random UUID is generated and stored only once, so every later call returns that same
        // id. The contains check means a stored empty string is returned as it is rather than
        // replaced.
        if (sharedPreferences.contains(PUSH_NOTIFICATIONS_SUBSCRIBER_ID_KEY)) {
            key = sharedPreferences.getString(PUSH_NOTIFICATIONS_SUBSCRIBER_ID_KEY, "");
        } else {
            key = UUID.randomUUID().toString();
            sharedPreferences.edit().putString(PUSH_NOTIFICATIONS_SUBSCRIBER_ID_KEY, key).apply();
        }

        return key;
    }

    public long getPostTipLastTime() {
        return sharedPreferences.getLong(LAST_POST_TIP_TIME_IN_MILLIS, 0L);
    }

    public String getPostTipUrl() {
        // With the Leanplum flag off, null is returned even though the stored URL stays in the
        // file.
        if (LeanplumVariables.enablePostTipFeature) {
            return sharedPreferences.getString(POST_TIP_URL_KEY, null);
        }
        return null;
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public void setFcmPushToken(String token) {
        sharedPreferences.edit().putString(PUSH_NOTIFICATIONS_FCM_TOKEN_KEY, token).apply();
    }

    /**
     * Stores the post tip url together with the time it was set.
     */
    public void setPostTipUrl(String url) {
        // The URL and its timestamp share one editor, so a single apply writes them together.
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(POST_TIP_URL_KEY, url);
        editor.putLong(LAST_POST_TIP_TIME_IN_MILLIS, System.currentTimeMillis());

        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public void setRetryApigeeRegistration(boolean retry) {
        // commit writes synchronously, unlike the apply calls elsewhere in this class, so the flag
        // is on disk when this returns. The annotation silences the lint warning about commit.
        sharedPreferences.edit().putBoolean(RETRY_APIGEE_REGISTRATION_KEY, retry).commit();
    }

    public boolean shouldRetryApigeeRegistration() {
        return sharedPreferences.getBoolean(RETRY_APIGEE_REGISTRATION_KEY, false);
    }
}
