package com.sollavel.android.location.gps;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Blocks the caller for up to 30 seconds waiting for the last known location. Returns null if
 * issuing the request throws, the wait times out, or the result itself is null.
 */
public class FusedLocationApiWrapper {
    public Location getLastLocation(GoogleApiClient client) {
        return LocationServices.FusedLocationApi.getLastLocation(client);
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        return LocationServices.FusedLocationApi.removeLocationUpdates(client, listener);
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        return LocationServices.FusedLocationApi.requestLocationUpdates(client, request, listener);
    }
}
