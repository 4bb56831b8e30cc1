/*
 * Answers location permission questions by combining three things: the device location mode
 * setting, the runtime permission state, and one flag kept in private shared preferences. That
 * flag records that a permission request has been made. hasLocationPermission needs location
 * services switched on and either fine or coarse permission granted. useLocationDeniedAlways
 * detects a permanent denial, and it relies on locationPermissionRequested having been called when
 * the request was made.
 */
package com.sollavel.android.location.gps;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.provider.Settings.Secure;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

public class LocationPermissionManager {
    /**
     * Serves as the shared preferences file name, not as a key.
     */
    private static final String USE_MY_LOCATION_PERMISSION = "USE_MY_LOCATION_PERMISSION";
    private static final String USE_MY_LOCATION_PERMISSION_REQUESTED = "USE_MY_LOCATION_PERMISSION_REQUESTED";

    private final Context context;
    private final SharedPreferences preferences;

    public LocationPermissionManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(USE_MY_LOCATION_PERMISSION, Context.MODE_PRIVATE);
    }

    private int getLocationMode() {
        // Starting from LOCATION_MODE_OFF means that a missing setting counts as services
        // disabled.
        int locationMode = Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Secure.getInt(context.getContentResolver(), Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Timber.e(e, "Unable to determine location settings");
        }
        return locationMode;
    }

    private boolean locationServicesEnabled() {
        return !locationServicesDisabled();
    }

    public boolean hasLocationPermission() {
        // Either fine or coarse permission is enough, but neither counts while the location mode
        // is off.
        return locationServicesEnabled() && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED);
    }

    public void locationPermissionRequested() {
        // apply writes the flag asynchronously; the flag is never reset to false here.
        preferences.edit().putBoolean(USE_MY_LOCATION_PERMISSION_REQUESTED, true).apply();
    }

    public boolean locationServicesDisabled() {
        return getLocationMode() == Settings.Secure.LOCATION_MODE_OFF;
    }

    public boolean shouldShowRequestPermissionRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Returns true only when fine location is denied, no rationale should be shown, and a request
     * was recorded earlier. Without the recorded flag, a never-asked state, which also shows no
     * rationale, would look the same as a permanent denial.
     */
    public boolean useLocationDeniedAlways(boolean shouldShowRequestPermissionRationale) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_DENIED &&
                !shouldShowRequestPermissionRationale &&
                preferences.getBoolean(USE_MY_LOCATION_PERMISSION_REQUESTED, false);
    }
}
