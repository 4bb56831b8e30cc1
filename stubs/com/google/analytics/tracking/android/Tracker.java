// Stand-in for Google Analytics v2 for Android (not served by any registry): just the members the app
// calls. Nothing is sent anywhere.
package com.google.analytics.tracking.android;

/**
 * A tracker for one tracking id.
 */
public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setStartSession(boolean startSession) {
    }

    public void setCustomDimension(int index, String value) {
    }

    public void trackView(String appScreen) {
    }

    public void trackEvent(String category, String action, String label, Long value) {
    }

    public void trackTransaction(Transaction transaction) {
    }

    public void trackException(String description, Throwable throwable, boolean fatal) {
    }
}
