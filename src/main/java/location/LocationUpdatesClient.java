/*
 * Registers a location listener: it wraps the listener and the calling thread's Looper in a j_2,
 * then passes a LocationRequestOperation to googleApiClient.f and returns what f returns.
 */
package location;

import android.os.Looper;

import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.internal.a_2;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesClient {
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final a_2 requestUpdates(i3.e_2 googleApiClient, LocationRequest locationRequest, d4.d_2 locationListener) {
        // Looper.myLooper() is null on a thread with no Looper, and that null reaches the check
        // that follows before any wrapping happens.
        Looper myLooper = Looper.myLooper();
        k3.i_2.i(myLooper, "invalid null looper");
        String simpleName = d4.d_2.class.getSimpleName();
        if (locationListener != null) {
            return googleApiClient.f(new LocationRequestOperation(googleApiClient, new j3.j_2<>(myLooper, locationListener, simpleName), locationRequest));
        }
        // Reached only for a null listener, and only after the looper check has run.
        throw new NullPointerException("Listener must not be null");
    }
}
