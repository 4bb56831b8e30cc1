/*
 * Reads the Google Maps API key from the application meta-data in the app manifest. If the package
 * lookup fails or there is no meta-data bundle, it logs the error and returns an empty string.
 */
package com.sollavel.android.location;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import timber.log.Timber;

public class GoogleMapsKeyProvider {
    private final Context context;

    public GoogleMapsKeyProvider(Context context) {
        this.context = context;
    }

    @NonNull
    public String getApiKey() {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            int flags = PackageManager.GET_META_DATA;
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, flags);
            // When the key is missing from the bundle, it returns the empty default; a null
            // metaData bundle throws the NullPointerException caught below.
            return appInfo.metaData.getString("com.google.android.geo.API_KEY", "");
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            Timber.e(e, "Failed to load Google Maps api key");
            return "";
        }
    }
}
