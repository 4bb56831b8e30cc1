/*
 * Server-side stub that handles only code 1. It reads a Status and then a Location in that order,
 * and completes the task of the LocationResultCallback through r_2.a.
 */
package location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import j3.r_2;

public abstract class LocationStatusStub extends BinderStub {
    public LocationStatusStub(String descriptor) {
        super(descriptor);
    }

    @Override // location.BinderStub
    public final boolean dispatchTransaction(int code, Parcel parcel) throws RemoteException {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
        Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
        ParcelHelper.finish(parcel);
        // The cast requires each subclass to be a LocationResultCallback; any other subclass
        // throws ClassCastException here.
        r_2.a(status, location, ((LocationResultCallback) this).callback);
        return true;
    }
}
