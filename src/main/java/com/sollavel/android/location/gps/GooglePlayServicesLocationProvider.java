/*
 * Gets one location fix through Play services. connect stores the caller's listener and connects
 * the GoogleApiClient if it is not already connected. Once the client is connected, a new
 * LocationAsyncTask takes the listener and makes the actual request. Connection callbacks are
 * registered on connect and removed when a task starts or the connection fails. disconnect drops
 * the listener, disconnects the client and cancels any running task.
 */
package com.sollavel.android.location.gps;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;

import com.google.android.gms.common.api.GoogleApiClient;

import timber.log.Timber;

public class GooglePlayServicesLocationProvider implements LocationProvider, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private final LocationAsyncTask.Factory locationAsyncTaskFactory;
    private final FusedLocationApiWrapper fusedLocationApiWrapper;

    private final GoogleApiClient googleApiClient;
    /**
     * Set by connect and cleared by disconnect; null means nobody should be notified.
     */
    private LocationListener locationListener;
    /**
     * Holds the most recent task so that disconnect can detach and cancel it.
     */
    private LocationAsyncTask locationAsyncTask;

    public GooglePlayServicesLocationProvider(Context context, FusedLocationApiWrapper fusedLocationApiWrapper, LocationClientFactory locationClientFactory, LocationAsyncTask.Factory locationAsyncTaskFactory) {
        this.fusedLocationApiWrapper = fusedLocationApiWrapper;
        this.locationAsyncTaskFactory = locationAsyncTaskFactory;
        // This instance serves as both the connection callback and the failure listener, so the
        // client is built with it already attached.
        googleApiClient = locationClientFactory.getClient(context, this, this);
    }

    private void notifyLocationFailed() {
        if (locationListener != null) {
            locationListener.locationFailed();
        }
    }

    private void startLocationRequest() {
        // Callbacks are removed before the task starts, so a later reconnect of the shared client
        // does not reach onConnected and start a second task for the same listener.
        unregisterConnectionCallbacks();
        locationAsyncTask = locationAsyncTaskFactory.create(locationListener, fusedLocationApiWrapper, googleApiClient);
        locationAsyncTask.execute();
    }

    private void unregisterConnectionCallbacks() {
        googleApiClient.unregisterConnectionCallbacks(this);
        googleApiClient.unregisterConnectionFailedListener(this);
    }

    @Override
    public void connect(LocationListener locationListener) {
        this.locationListener = locationListener;
        // If the client is already connected, the connect step is skipped and the request starts
        // at once, with the task's onPreExecute running on the calling thread.
        if (!googleApiClient.isConnected()) {
            googleApiClient.registerConnectionCallbacks(this);
            googleApiClient.registerConnectionFailedListener(this);
            googleApiClient.connect();
        } else {
            startLocationRequest();
        }
    }

    @Override
    public void disconnect() {
        // Clearing the listener first means a connection failure reported after this point
        // notifies nobody.
        locationListener = null;
        unregisterConnectionCallbacks();
        googleApiClient.disconnect();
        // clearListener runs before cancel, so the task cannot report to the old listener.
        // cancel(true) interrupts the wait in doInBackground, and onCancelled then removes the
        // updates and disconnects the client.
        if (locationAsyncTask != null) {
            locationAsyncTask.clearListener();
            locationAsyncTask.cancel(true);
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        startLocationRequest();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        // Failure is reported before the callbacks are removed; the client itself is not
        // disconnected here.
        notifyLocationFailed();
        unregisterConnectionCallbacks();
    }

    @Override
    public void onConnectionSuspended(int status) {
        // A suspension is only logged: the listener is not told, and no task is started.
        Timber.i("Connection suspended, status: %s", status);
    }

    /**
     * Builds the client with the location API and both callbacks, but does not connect it.
     */
    public static class LocationClientFactory {
        public GoogleApiClient getClient(Context context, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
            builder.addApi(LocationServices.API);
            builder.addConnectionCallbacks(connectionCallbacks);
            builder.addOnConnectionFailedListener(onConnectionFailedListener);
            return builder.build();
        }
    }
}
