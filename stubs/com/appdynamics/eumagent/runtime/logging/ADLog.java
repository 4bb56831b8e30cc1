// Stand-in for the AppDynamics agent (not served by any registry): just the members the app calls.
// No agent runs here: it writes to Logcat only, and the start-up's level (0) turns info and verbose logging off.
package com.appdynamics.eumagent.runtime.logging;

import android.util.Log;

public final class ADLog {
    private static int loggingLevel;

    public static void setLoggingLevel(int level) {
        loggingLevel = level;
    }

    public static boolean isInfoLoggingEnabled() {
        return loggingLevel >= 1;
    }

    public static boolean isVerboseLoggingEnabled() {
        return loggingLevel >= 2;
    }

    public static void logInfo(String message) {
        Log.i("AppDynamics", message);
    }

    public static void logVerbose(String message) {
        Log.v("AppDynamics", message);
    }

    public static void log(int level, String format, Object... arguments) {
        Log.println(level >= 2 ? Log.WARN : Log.INFO, "AppDynamics", String.format(format, arguments));
    }

    public static void logAgentError(String message) {
        Log.e("AppDynamics", message);
    }

    public static void logAgentError(String message, Throwable throwable) {
        Log.e("AppDynamics", message, throwable);
    }
}
