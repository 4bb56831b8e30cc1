/*
 * Server side of the fused location provider callback. It dispatches code 1 to onLocationResult
 * and code 2 to onSessionEnded, and leaves both methods to subclasses.
 */
package location;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallback {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override // location.BinderStub
    public final boolean dispatchTransaction(int code, Parcel parcel) throws RemoteException {
        if (code == 1) {
            zzg result = (zzg) ParcelHelper.readParcelable(parcel, zzg.CREATOR);
            // Parcel handling is finished before the callback runs.
            ParcelHelper.finish(parcel);
            onLocationResult(result);
        } else if (code != 2) {
            // Unknown codes return false, so the Binder call reports the transaction as unhandled.
            return false;
        } else {
            onSessionEnded();
        }
        return true;
    }
}
