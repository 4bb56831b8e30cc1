package r;

import android.util.Log;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: its logger. */
public final class KeyboardUtils {
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
