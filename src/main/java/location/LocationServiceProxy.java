/*
 * Client-side proxy that implements LocationService over a raw IBinder. Each method starts a
 * token-stamped parcel, writes its arguments in a fixed order and sends it under a fixed code.
 * Methods with no return value use transactAndRecycle, which recycles both parcels. The two
 * methods that return data use transactForResult, then read the reply and recycle it themselves.
 * Parcels carry no field names, so the order of the writes and each code must match what the
 * remote side reads.
 */
package location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;

public final class LocationServiceProxy extends ServiceProxy implements LocationService {
    public LocationServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override // location.LocationService
    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofenceStatusCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Write order for code 57: the request, then the PendingIntent, then the callback
        // interface.
        ParcelHelper.writeParcelable(obtainRequestParcel, geofencingRequest);
        ParcelHelper.writeParcelable(obtainRequestParcel, pendingIntent);
        ParcelHelper.writeInterface(obtainRequestParcel, callback);
        transactAndRecycle(57, obtainRequestParcel);
    }

    @Override // location.LocationService
    public final Location getLastLocation() throws RemoteException {
        // Only the interface token is sent; the reply carries the Location.
        Parcel transactForResult = transactForResult(7, obtainRequestParcel());
        Location location = (Location) ParcelHelper.readParcelable(transactForResult, Location.CREATOR);
        // transactForResult leaves the reply open, so the reply is recycled here only after the
        // Location has been read from it.
        transactForResult.recycle();
        return location;
    }

    @Override // location.LocationService
    public final void removeLocationUpdates(zzdb updateData, CurrentLocationCallback currentLocationCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Written in the same order as requestLocationUpdates with the LocationRequest left out,
        // and sent under code 89 instead of 88.
        ParcelHelper.writeParcelable(obtainRequestParcel, updateData);
        ParcelHelper.writeInterface(obtainRequestParcel, currentLocationCallback);
        transactAndRecycle(89, obtainRequestParcel);
    }

    @Override // location.LocationService
    public final k3.f_2 requestCurrentLocation(CurrentLocationRequest currentLocationRequest, LocationResultCallback locationResultCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, currentLocationRequest);
        ParcelHelper.writeInterface(obtainRequestParcel, locationResultCallback);
        // The reply is kept so that the returned binder can be read from it.
        Parcel transactForResult = transactForResult(87, obtainRequestParcel);
        // readStrongBinder gives null when the service sent no binder, and the method then returns
        // null.
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        int stubValue = k3.f_2.a_2.b;
        k3.f_2 cancelToken = null;
        if (readStrongBinder != null) {
            // queryLocalInterface finds an implementation in the same process, which is then used
            // directly. Otherwise a k3.z0_2 wraps the remote binder under the cancel-token
            // descriptor.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            if (queryLocalInterface instanceof k3.f_2) {
                cancelToken = (k3.f_2) queryLocalInterface;
            } else {
                cancelToken = new k3.z0_2(readStrongBinder, "com.google.android.gms.common.internal.ICancelToken");
            }
        }
        // The reply is recycled only after its binder has been read.
        transactForResult.recycle();
        return cancelToken;
    }

    @Override // location.LocationService
    public final void requestLastLocation(LastLocationRequest lastLocationRequest, LocationResultCallback locationResultCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The request is followed by the callback that will receive the last location; sent under
        // code 82.
        ParcelHelper.writeParcelable(obtainRequestParcel, lastLocationRequest);
        ParcelHelper.writeInterface(obtainRequestParcel, locationResultCallback);
        transactAndRecycle(82, obtainRequestParcel);
    }

    @Override // location.LocationService
    public final void requestLocationUpdates(zzdb updateData, LocationRequest locationRequest, CurrentLocationCallback currentLocationCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Write order for code 88: the zzdb, then the LocationRequest, then the callback.
        ParcelHelper.writeParcelable(obtainRequestParcel, updateData);
        ParcelHelper.writeParcelable(obtainRequestParcel, locationRequest);
        ParcelHelper.writeInterface(obtainRequestParcel, currentLocationCallback);
        transactAndRecycle(88, obtainRequestParcel);
    }

    @Override // location.LocationService
    public final void requestPendingIntentUpdates(PendingIntent pendingIntent, GeofenceStatusCallback callback, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, pendingIntent);
        ParcelHelper.writeInterface(obtainRequestParcel, callback);
        // The string follows the callback; writeString also accepts null.
        obtainRequestParcel.writeString(str);
        transactAndRecycle(2, obtainRequestParcel);
    }

    @Override // location.LocationService
    public final void requestTags(String[] strArr, GeofenceStatusCallback callback, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // writeStringArray accepts null and writes it as a length of -1.
        obtainRequestParcel.writeStringArray(strArr);
        ParcelHelper.writeInterface(obtainRequestParcel, callback);
        obtainRequestParcel.writeString(str);
        transactAndRecycle(3, obtainRequestParcel);
    }

    @Override // location.LocationService
    public final void updateLocationSettings(zzdf updateData) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The zzdf is the only argument, because it already carries the listener and the callback.
        ParcelHelper.writeParcelable(obtainRequestParcel, updateData);
        transactAndRecycle(59, obtainRequestParcel);
    }
}
