/*
 * Reads device facts from Android system services, build constants, resources and Google Play
 * services for CustomerDeviceInfoProvider. Screen size is captured once at construction, while
 * every other getter queries the system again on each call. The two lookups that can fail,
 * advertising id and install time, log the failure and return null instead of throwing.
 */
package com.sollavel.android.device;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.sollavel.android.R;
import com.sollavel.android.utils.AdvertisingIdException;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

import timber.log.Timber;

class DeviceInfo {

    private final Context context;
    private final int screenWidth;
    private final int screenHeight;

    @Inject
    public DeviceInfo(@Named("application_context") Context context) {
        this.context = context;

        // The default display's size is read once here, so width and height reflect the
        // orientation at construction and do not follow later rotation.
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = mWindowManager.getDefaultDisplay();
        Point windowSize = new Point();
        display.getSize(windowSize);
        screenWidth = windowSize.x;
        screenHeight = windowSize.y;
    }

    @NonNull
    private ActivityManager.MemoryInfo getMemoryInfo() {
        // A new MemoryInfo is filled on each call, so the two RAM getters may see different
        // snapshots.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    public String getAdvertisingId() {
        String id = null;

        // getAdvertisingIdInfo blocks, and it throws when called on the main thread or without
        // Play services; any exception is logged and null is returned.
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            id = adInfo.getId();
        } catch (Exception e){
            Timber.e(new AdvertisingIdException(e, "Google Play Services is not available, can't get GAID"));
        }

        return id;
    }

    public String getAndroidReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressLint("HardwareIds")
    public String getAndroidSecureId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getCarrierCode() {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        // Returns the SIM operator's display name, not a numeric code.
        return telephonyManager.getSimOperatorName();
    }

    public String getDeviceAppVersion() {
        return "4.76.0";
    }

    @Nullable
    public Date getFirstActiveTime() {
        try {
            // firstInstallTime is in milliseconds since the epoch; a missing package yields null.
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return new Date(installed);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Failed getting first active time");
            return null;
        }
    }

    public Date getLastActiveTime() {
        // Returns the current time at each call, so it marks when the form was built.
        return DateTime.now().toDate();
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public int getOrientation() {
        return context.getResources().getConfiguration().orientation;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public long getTotalRamInMegabytes() {
        // Integer division truncates, so 4294967296 bytes gives 4096.
        return (getMemoryInfo().totalMem / 1024) / 1024;
    }

    public long getUsedRamInMegabytes() {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo();
        // Used memory is total minus available, so 4096 MB total with 1536 MB available gives
        // 2560.
        return ((memoryInfo.totalMem - memoryInfo.availMem) / 1024) / 1024;
    }

    public boolean isTablet() {
        // The value comes from resource qualifiers, so it follows the device's screen
        // configuration.
        return context.getResources().getBoolean(R.bool.is_tablet);
    }
}
