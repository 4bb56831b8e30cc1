/*
 * Gets one location fix. onPreExecute asks the fused API for a single high-accuracy update, with
 * this task as the listener. doInBackground then blocks on a one-count latch for up to
 * TIMEOUT_SECONDS, until onLocationChanged stores the fix and counts down. If no fix arrived, it
 * falls back to the last known location. Whether it completes or is cancelled, the task removes
 * its updates and disconnects the shared client. It reports to the listener only on completion,
 * where a null result means failure.
 */
package com.sollavel.android.location.gps;

import android.location.Location;
import android.os.AsyncTask;

import com.google.android.gms.location.LocationRequest;


import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LocationAsyncTask extends AsyncTask<Void, Void, Location> implements com.google.android.gms.location.LocationListener {
    public static final int TIMEOUT_SECONDS = 5;

    private final FusedLocationApiWrapper fusedLocationApiWrapper;
    private final GoogleApiClient googleApiClient;
    private CountDownLatch countDownLatch;
    private LocationListener listener;
    /**
     * The update callback writes this field and the background thread reads it, so it is volatile.
     */
    private volatile Location location;
    private CountDownLatchFactory countDownLatchFactory;

    public LocationAsyncTask(LocationListener listener, FusedLocationApiWrapper fusedLocationApiWrapper, GoogleApiClient googleApiClient, CountDownLatchFactory countDownLatchFactory) {
        this.listener = listener;
        this.fusedLocationApiWrapper = fusedLocationApiWrapper;
        this.googleApiClient = googleApiClient;
        this.countDownLatchFactory = countDownLatchFactory;
    }

    private void disconnect() {
        if (googleApiClient.isConnected()) {
            fusedLocationApiWrapper.removeLocationUpdates(googleApiClient, this);
        }
        googleApiClient.disconnect();
    }

    /**
     * Called by the provider before cancelling, so that a late completion reports to nobody.
     */
    public void clearListener() {
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        Timber.d("Location changed: %s", location);
        this.location = location;
        // Releases the await in doInBackground early. The latch count is one, so any later call
        // has no further effect.
        countDownLatch.countDown();
    }

    @Override
    public void onPreExecute() {
        // Reset here so that a stale value cannot skip the fallback in doInBackground.
        location = null;

        countDownLatch = countDownLatchFactory.create(1);

        // setNumUpdates(1) limits the fused API to one delivered update, and the 1000 ms intervals
        // ask for it at about one-second spacing.
        LocationRequest locationRequest = LocationRequest.create()
                .setFastestInterval(1000L)
                .setInterval(1000L)
                .setNumUpdates(1)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        fusedLocationApiWrapper.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override
    public Location doInBackground(Void... params) {
        try {
            // The boolean result of await is ignored. A timeout and an interruption both fall
            // through to the null check below; for example, with no update within 5 seconds,
            // location is still null.
            countDownLatch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Timber.i(e, "Interrupted waiting for location");
        }

        if (location == null) {
            location = fusedLocationApiWrapper.getLastLocation(googleApiClient);
            Timber.d("No location change, defaulting to last location: %s", location);
        }

        return location;
    }

    @Override
    public void onCancelled(Location location) {
        // Cancellation only releases the location request and the client; the listener hears
        // nothing.
        disconnect();
    }

    @Override
    public void onPostExecute(Location location) {
        // Cleanup runs before the listener check, so it happens even when the listener has been
        // cleared.
        disconnect();
        if (listener != null) {
            if (location != null) {
                listener.locationReceived(location);
            } else {
                listener.locationFailed();
            }
        }
    }

    public static class Factory {
        public LocationAsyncTask create(LocationListener locationListener, FusedLocationApiWrapper fusedLocationApiWrapper, GoogleApiClient googleApiClient) {
            return new LocationAsyncTask(locationListener, fusedLocationApiWrapper, googleApiClient, new CountDownLatchFactory());
        }
    }

    public static class CountDownLatchFactory {
        public CountDownLatch create(int count) {
            return new CountDownLatch(count);
        }
    }
}
