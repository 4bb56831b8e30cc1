package r;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the device info reader. */
public final class DynamicCreator {
    public static String getDeviceInfo(Application app) {
        return Build.MANUFACTURER + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
    }

    public static boolean isDebuggable(Application app) {
        return (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
