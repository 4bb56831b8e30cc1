package com.sollavel.android.analytics;

import androidx.annotation.NonNull;

/**
 * An interface for sending events to analytics providers.
 */
public interface Analytics {

    /**
     * Record that an event has occurred.
     *
     * @param event A packaged up batch of analytics data to be tracked from here.
     */
    void logEvent(@NonNull Event event);

    /**
     * Provide contextual details about the current
     * user for tracking analytics.
     *
     * @param userProperties Contextual details about the user.
     */
     void setUserProperties(UserProperties userProperties);
}
