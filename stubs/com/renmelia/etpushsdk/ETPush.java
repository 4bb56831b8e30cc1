// Stand-in for the ExactTarget push SDK (not served by any registry): just the members the app calls.
// There is no push service here: enabling push only records the wish and the device gets no token.
package com.renmelia.etpushsdk;

import android.app.Activity;
import android.content.Context;

/**
 * The push manager: whether push is enabled, and which activity is in front.
 */
public class ETPush {

    private static final ETPush pushManager = new ETPush();

    private boolean pushEnabled;
    private Activity resumedActivity;

    public static ETPush pushManager() throws ETException {
        return pushManager;
    }

    public void enablePush(Context context) throws ETException {
        pushEnabled = true;
    }

    public void disablePush(Context context) throws ETException {
        pushEnabled = false;
    }

    public boolean isPushEnabled() throws ETException {
        return pushEnabled;
    }

    /**
     * No push registration exists here, so there is no token.
     */
    public String getDeviceToken() throws ETException {
        return null;
    }

    public void activityResumed(Activity activity) throws ETException {
        resumedActivity = activity;
    }

    public void activityPaused(Activity activity) throws ETException {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }
}
