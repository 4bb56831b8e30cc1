// Stand-in for the AppDynamics agent (not served by any registry): just the members the app calls.
// No agent runs here, so its flags stay off and nothing is reported.
package com.appdynamics.eumagent.runtime.logging;

import android.util.Log;

public final class ADLog {
    public static void logAgentError(String message, Throwable throwable) {
        Log.e("AppDynamics", message, throwable);
    }
}
