/*
 * Forwards each call unchanged to the static LocationServices.FusedLocationApi and returns its
 * result. Because these are instance methods, the object can be passed in wherever a provider or
 * task needs the fused API.
 */
package com.sollavel.android.location.gps;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Hands the last known location and location update requests to Play services' fused location API.
 */
public class FusedLocationApiWrapper {
    /**
     * May return null when the fused API holds no location; LocationAsyncTask then reports
     * failure.
     */
    public Location getLastLocation(GoogleApiClient client) {
        return LocationServices.FusedLocationApi.getLastLocation(client);
    }

    /**
     * Returns the pending status without waiting on it, so callers here ignore whether removal
     * succeeded.
     */
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        return LocationServices.FusedLocationApi.removeLocationUpdates(client, listener);
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        return LocationServices.FusedLocationApi.requestLocationUpdates(client, request, listener);
    }
}
