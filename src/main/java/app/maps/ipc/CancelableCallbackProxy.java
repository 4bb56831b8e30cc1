/*
 * Client-side proxy that sends each callback as a blocking transaction to the IBinder in remote,
 * with only the descriptor token as payload. Each call rethrows any exception the remote side
 * wrote, and both Parcels are recycled in finally.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;

public final class CancelableCallbackProxy implements CancelableCallback {
    /**
     * Set by whoever builds the proxy; both callbacks and asBinder use it without a null check.
     */
    public IBinder remote;

    public final void onFinish() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.google.android.m4b.maps.internal.ICancelableCallback");
                // onFinish uses code 1 and onCancel code 2; flags 0 makes the call wait for the
                // reply.
                this.remote.transact(1, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    public final void onCancel() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.google.android.m4b.maps.internal.ICancelableCallback");
                this.remote.transact(2, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception such as RemoteException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
