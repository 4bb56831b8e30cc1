/*
 * Client-side proxy that forwards an info-window click to the IBinder in remote. It writes the
 * descriptor token and the delegate's binder (null if the delegate is null), runs a blocking
 * transact with code 1, and lets readException rethrow anything the remote side reported. Both
 * Parcels are recycled in finally, even when the call throws.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;

import app.map.internal.InfoWindowDelegate;

public final class OnInfoWindowClickListenerProxy implements OnInfoWindowClickListener {
  public IBinder remote;

  public final IBinder asBinder() {
    return this.remote;
  }

  public final void onInfoWindowClick(InfoWindowDelegate iw) {
    try {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      try {
        _data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnInfoWindowClickListener");
        _data.writeStrongBinder((iw != null) ? iw.asBinder() : null);
        this.remote.transact(1, _data, _reply, 0);
        _reply.readException();
        return;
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
