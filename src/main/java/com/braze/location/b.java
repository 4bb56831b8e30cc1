package com.braze.location;

import android.location.LocationManager;

import java.util.concurrent.Executor;

public final class b {
    /**
     * Needs API 30; with no CancellationSignal the request cannot be cancelled from here.
     */
    public static void a(LocationManager locationManager, String str, Executor executor, c_2 currentLocationCallback) {
        locationManager.getCurrentLocation(str, null, executor, currentLocationCallback);
    }
}
