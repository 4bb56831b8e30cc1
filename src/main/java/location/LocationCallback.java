/*
 * Binder interface for location callbacks: one method delivers a zzg result and the other signals
 * that the session has ended.
 */
package location;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

public interface LocationCallback extends IInterface {
    void onLocationResult(zzg result) throws RemoteException;

    void onSessionEnded() throws RemoteException;
}
