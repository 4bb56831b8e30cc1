/*
 * Client-side proxy that forwards a polyline click to the IBinder in remote as one blocking
 * transaction with code 1. Any exception the remote side wrote is rethrown, and both Parcels are
 * recycled in finally.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;

import app.map.internal.PolylineDelegate;

public final class OnPolylineClickListenerProxy implements OnPolylineClickListener {
  public IBinder remote;

  public final IBinder asBinder() {
    return this.remote;
  }

  public final void onPolylineClick(PolylineDelegate polyObj) {
    try {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      try {
        _data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnPolylineClickListener");
        // A null polyline is sent as a null binder, so the receiving side always reads exactly one
        // binder after the token.
        _data.writeStrongBinder((polyObj != null) ? polyObj.asBinder() : null);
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
