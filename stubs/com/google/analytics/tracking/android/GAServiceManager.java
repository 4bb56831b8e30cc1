// Stand-in for Google Analytics v2 for Android (not served by any registry): just the members the app
// calls. Nothing is sent anywhere.
package com.google.analytics.tracking.android;

/**
 * Sends the queued hits.
 */
public class GAServiceManager {

    private static final GAServiceManager instance = new GAServiceManager();

    public static GAServiceManager getInstance() {
        return instance;
    }

    public void dispatch() {
    }
}
