package com.leanplum;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Leanplum's activity tracking (see {@link Leanplum}): follows the resumed activity
 * and runs queued actions once one is active.
 */
public class LeanplumActivityHelper {
    private static Activity currentActivity;
    private static final List<Runnable> pendingActions = new ArrayList<>();

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void queueActionUponActive(Runnable action) {
        if (currentActivity != null && !currentActivity.isFinishing()) {
            action.run();
        } else {
            synchronized (pendingActions) {
                pendingActions.add(action);
            }
        }
    }

    public static void enableLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override public void onActivityStarted(Activity activity) {
            }

            @Override public void onActivityResumed(Activity activity) {
                currentActivity = activity;
                List<Runnable> actions;
                synchronized (pendingActions) {
                    actions = new ArrayList<>(pendingActions);
                    pendingActions.clear();
                }
                for (Runnable action : actions) {
                    action.run();
                }
            }

            @Override public void onActivityPaused(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override public void onActivityStopped(Activity activity) {
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
