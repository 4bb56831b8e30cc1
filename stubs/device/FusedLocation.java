// Stand-in for Google Play services' fused location provider, which a device without Play services
// (Robolectric, the app's host here) cannot reach: its client connects at once, and the position it
// gives is the last one the device's own location manager has (GPS, else network), as the device's
// location settings give it. Without one the lookup fails, as on a device that has no fix.
package device;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.sollavel.android.location.gps.FusedLocationApiWrapper;
import com.sollavel.android.location.gps.GooglePlayServicesLocationProvider;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class FusedLocation extends FusedLocationApiWrapper {
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<LocationListener> listeners = new LinkedHashSet<>();

    public FusedLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Location getLastLocation(GoogleApiClient client) {
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    /** The update comes on the main thread, as the fused provider's does, when the device has a position. */
    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        listeners.add(listener);
        // One delivery of the last known position is posted, and the LocationRequest's interval
        // and priority are ignored, whereas the fused provider keeps sending updates at the
        // requested interval until they are removed.
        handler.post(() -> {
            Location location = getLastLocation(client);
            if (location != null && listeners.contains(listener)) {
                listener.onLocationChanged(location);
            }
        });
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        listeners.remove(listener);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    /** Builds a client that has nothing to bind to, so it is connected as soon as it is asked. */
    public static class ClientFactory extends GooglePlayServicesLocationProvider.LocationClientFactory {
        @Override
        public GoogleApiClient getClient(Context context, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                         GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            Client client = new Client();
            client.registerConnectionCallbacks(connectionCallbacks);
            client.registerConnectionFailedListener(onConnectionFailedListener);
            return client;
        }
    }

    static class Client extends GoogleApiClient {
        private final Set<ConnectionCallbacks> callbacks = new LinkedHashSet<>();
        private final Set<OnConnectionFailedListener> failedListeners = new LinkedHashSet<>();
        private boolean connected;

        @Override
        public void connect() {
            // onConnected runs right away inside connect(), while the real GoogleApiClient
            // connects asynchronously and calls back later. The failed listeners are never called.
            connected = true;
            for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                callback.onConnected(null);
            }
        }

        @Override
        public ConnectionResult blockingConnect() {
            connect();
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
            return blockingConnect();
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void reconnect() {
            disconnect();
            connect();
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            reconnect();
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            // This is true for any API once connected, where the real client answers true only for
            // APIs added to its builder.
            return connected;
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks listener) {
            // The real client calls onConnected at once for callbacks registered while it is
            // already connected; this one waits for the next connect().
            callbacks.add(listener);
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
            return callbacks.contains(listener);
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.remove(listener);
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return failedListeners.contains(listener);
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.remove(listener);
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.append(prefix).append("fused location stand-in, connected=").println(connected);
        }
    }
}
