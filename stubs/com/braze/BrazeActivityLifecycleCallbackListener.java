package com.braze;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the lifecycle listener of Braze's UI module (android-sdk-ui, whose resources the
 * build's aapt cannot link). The Braze core SDK itself is the real one; this listener opens and
 * closes Braze sessions with the activities when session handling is on, and shows no in-app
 * messages.
 */
public class BrazeActivityLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    private final boolean sessionHandlingEnabled;
    private final boolean registerInAppMessageManager;

    public BrazeActivityLifecycleCallbackListener(boolean sessionHandlingEnabled, boolean registerInAppMessageManager) {
        this.sessionHandlingEnabled = sessionHandlingEnabled;
        this.registerInAppMessageManager = registerInAppMessageManager;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override public void onActivityStarted(Activity activity) {
        if (sessionHandlingEnabled) {
            Braze.getInstance(activity.getApplicationContext()).openSession(activity);
        }
    }

    @Override public void onActivityResumed(Activity activity) {
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivityStopped(Activity activity) {
        if (sessionHandlingEnabled) {
            Braze.getInstance(activity.getApplicationContext()).closeSession(activity);
        }
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
    }
}
