/*
 * Client-side proxy that forwards LocationCallback calls over a Binder. Each call starts a
 * token-stamped parcel, adds any argument, and sends code 1 for a result or code 2 for session
 * end, the same codes LocationCallbackStub dispatches.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

public final class CallbackProxy extends ServiceProxy implements LocationCallback {
    public CallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override // location.LocationCallback
    public final void onLocationResult(zzg result) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, result);
        transactAndRecycle(1, parcel);
    }

    @Override // location.LocationCallback
    public final void onSessionEnded() throws RemoteException {
        transactAndRecycle(2, obtainRequestParcel());
    }
}
