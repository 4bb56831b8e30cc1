package app.payment.util;

import android.util.Log;

/** Stand-in for the Akamai BMP SDK's error logger (the SDK is not served): writes the error to the log. */
public final class ErrorLogger {
    public static void logError(Exception e) {
        Log.e("CYFMonitor", String.valueOf(e), e);
    }
}
