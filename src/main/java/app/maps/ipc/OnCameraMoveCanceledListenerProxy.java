/*
 * Forwards onCameraMoveCanceled to a remote binder as transaction 1 with just the interface token,
 * blocking until the reply and recycling both parcels afterwards.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * a proxy of OnCameraMoveCanceledListener
 * Outbound
 */
public final class OnCameraMoveCanceledListenerProxy implements OnCameraMoveCanceledListener {

  /**
   * Target binder; it is assigned by the creator before use.
   */
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onCameraMoveCanceled() {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnCameraMoveCanceledListener");
      this.remote.transact(1, data, reply, 0);
      // A failure written by the remote side is rethrown here; a transport RemoteException is
      // rethrown unchecked below.
      reply.readException();
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    } finally{
      reply.recycle();
      data.recycle();
    }
  }

  // rethrows the checked exception unchanged through a method that does not declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
