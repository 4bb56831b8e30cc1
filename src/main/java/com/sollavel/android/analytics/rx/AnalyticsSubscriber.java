package com.sollavel.android.analytics.rx;

/**
 * A Class who wants to subscribe to the Analytics stream.
 */
public interface AnalyticsSubscriber {

    /**
     * Provide a means of subscribing to the analytics stream.
     * @param stream The AnalyticsStream to subscribe to.
     */
    void subscribe(AnalyticsStream stream);
}
