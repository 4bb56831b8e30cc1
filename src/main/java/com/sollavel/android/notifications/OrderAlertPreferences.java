/*
 * Saves and reads a device id under the key "apigeeDeviceId" in the SharedPreferences it is given,
 * and logs an error when the stored id is unusable.
 */
package com.sollavel.android.notifications;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.sollavel.android.utils.StringsUtil;

import timber.log.Timber;

public class OrderAlertPreferences {

    private final SharedPreferences sharedPreferences;

    public OrderAlertPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Nullable
    public String getDeviceId() {

        String deviceId = sharedPreferences.getString("apigeeDeviceId", null);

        // A value that StringsUtil.isNullOrBlank reports is only logged as an error and still
        // returned, so callers have to handle null or blank ids.
        if (StringsUtil.isNullOrBlank(deviceId)) {
            Timber.e("Misconfigured Apigee device id, cannot receive delivery alerts %s", deviceId);
        }
        return deviceId;
    }

    public void setDeviceId(String string) {
        // apply writes asynchronously, so the value is in memory right away but may not be on disk
        // yet.
        sharedPreferences.edit().putString("apigeeDeviceId", string).apply();
    }
}
