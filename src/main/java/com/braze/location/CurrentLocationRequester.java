/*
 * Requests a single current location from the given provider and hands the result to the callback
 * on the executor.
 */
package com.braze.location;

import android.location.LocationManager;

import java.util.concurrent.Executor;

public final class CurrentLocationRequester {
    public static void a(LocationManager locationManager, String provider, Executor executor, CurrentLocationConsumer currentLocationCallback) {
        // Null cancellation signal: this request cannot be cancelled from here.
        locationManager.getCurrentLocation(provider, null, executor, currentLocationCallback);
    }
}
