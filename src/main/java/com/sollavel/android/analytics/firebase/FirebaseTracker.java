/*
 * Wraps the FirebaseAnalytics instance for the context. It stamps a fixed build property when
 * constructed, enriches each event with the current screen before logging it, and copies user
 * properties across as strings. logEvent catches its own failures and reports them, but
 * setUserProperties lets exceptions reach its caller.
 */
package com.sollavel.android.analytics.firebase;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.monitoring.CrashReporting;

import java.util.Map;

import timber.log.Timber;

public class FirebaseTracker {
    private static final String SCREEN_NAME = "screen_name";
    private final FirebaseAnalytics firebaseAnalytics;
    private final CrashReporting crashReporting;
    private final ScreenTracker screenTracker;

    public FirebaseTracker(Context context, CrashReporting crashReporting, ScreenTracker screenTracker) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.crashReporting = crashReporting;
        this.screenTracker = screenTracker;
        // Set on every construction, before any event or property is sent through this tracker.
        firebaseAnalytics.setUserProperty("platform_build", "release");
    }

    public void logEvent(@NonNull Event event) {
        try {
            String screenName = screenTracker.getCurrentScreen();
            // The screen name and label are added to this new Bundle built from the event's
            // parameters.
            Bundle parameters = new Bundle(event.getParameters());

            if(screenName != null) {
                parameters.putString(SCREEN_NAME, screenName);
                String newLabel = screenName;
                if(parameters.containsKey(FirebaseAnalyticsSubscriber.EVENT_LABEL)) {
                    // Screen "Cart" with label "tap checkout" gives "Cart|tap checkout"; with no
                    // label the label becomes just "Cart".
                    newLabel += "|" + parameters.getString(FirebaseAnalyticsSubscriber.EVENT_LABEL);
                }
                parameters.putString(FirebaseAnalyticsSubscriber.EVENT_LABEL, newLabel);
            }

            firebaseAnalytics.logEvent(event.getName(), parameters);
            Timber.i("Event name: %s, Parameters: %s", event.getName(), parameters);
        } catch (Exception e) {
            crashReporting.logException("Error logging analytics", e);
        }
    }

    public void setUserProperties(UserProperties properties) {
        for(Map.Entry<String, Object> entry : properties.asMap().entrySet()) {
            // String.valueOf turns every value into text, so the number 7 is sent as "7".
            firebaseAnalytics.setUserProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}
