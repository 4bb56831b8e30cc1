/*
 * Binder interface to the location service. LocationServiceProxy turns each method into one remote
 * transaction that carries requests as parcelables and callbacks as interfaces. Seven of the nine
 * methods return nothing. getLastLocation returns a Location from the reply, and
 * requestCurrentLocation returns a k3.f_2 token.
 */
package location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;

public interface LocationService extends IInterface {
    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofenceStatusCallback callback) throws RemoteException;

    @Deprecated
    Location getLastLocation() throws RemoteException;

    /**
     * Takes the same zzdb and callback as requestLocationUpdates, without the LocationRequest;
     * UnregisterOperation calls it when the client has feature d4.g_2.c.
     */
    void removeLocationUpdates(zzdb updateData, CurrentLocationCallback currentLocationCallback) throws RemoteException;

    @Deprecated
    k3.f_2 requestCurrentLocation(CurrentLocationRequest currentLocationRequest, LocationResultCallback locationResultCallback) throws RemoteException;

    @Deprecated
    void requestLastLocation(LastLocationRequest lastLocationRequest, LocationResultCallback locationResultCallback) throws RemoteException;

    void requestLocationUpdates(zzdb updateData, LocationRequest locationRequest, CurrentLocationCallback currentLocationCallback) throws RemoteException;

    void requestPendingIntentUpdates(PendingIntent pendingIntent, GeofenceStatusCallback callback, String str) throws RemoteException;

    void requestTags(String[] strArr, GeofenceStatusCallback callback, String str) throws RemoteException;

    /**
     * UnregisterOperation falls back to this call when that feature is missing, and packs both the
     * listener binder and the result callback inside the zzdf.
     */
    @Deprecated
    void updateLocationSettings(zzdf updateData) throws RemoteException;
}
