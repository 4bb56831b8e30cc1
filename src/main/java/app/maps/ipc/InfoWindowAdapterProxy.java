/*
 * Client-side proxy that forwards each adapter call over the IBinder in remote. It writes the
 * descriptor token and the delegate's binder, makes a blocking transact, rethrows any remote
 * exception, and turns the returned binder into an ObjectRef. Both Parcels are recycled in finally
 * on every path.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;

import app.map.internal.InfoWindowDelegate;

import wrapper.ObjectRef;

public final class InfoWindowAdapterProxy implements InfoWindowAdapter {
  /**
   * Must be set before either method runs, because both methods dereference it without a check.
   */
  public IBinder remote;

  public final IBinder asBinder() {
    return this.remote;
  }

  public final ObjectRef getInfoContents(InfoWindowDelegate iw) {
    try {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      try {
        _data.writeInterfaceToken("com.google.android.m4b.maps.internal.IInfoWindowAdapter");
        // A null delegate is sent as a null binder rather than left out, so the remote side still
        // reads one binder slot.
        _data.writeStrongBinder((iw != null) ? iw.asBinder() : null);
        // getInfoContents uses code 2 and getInfoWindow code 1, the reverse of their declaration
        // order, and each must match the code the remote stub expects.
        this.remote.transact(2, _data, _reply, 0);
        _reply.readException();
        return ObjectRef.Stub.asInterface(_reply.readStrongBinder());
      } finally {
        _reply.recycle();
        _data.recycle();
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public final ObjectRef getInfoWindow(InfoWindowDelegate iw) {
    try {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      try {
        _data.writeInterfaceToken("com.google.android.m4b.maps.internal.IInfoWindowAdapter");
        _data.writeStrongBinder((iw != null) ? iw.asBinder() : null);
        this.remote.transact(1, _data, _reply, 0);
        _reply.readException();
        return ObjectRef.Stub.asInterface(_reply.readStrongBinder());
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
