/*
 * Sends the camera-idle event to a remote binder as transaction 1 carrying only the interface
 * token. Any RemoteException is rethrown unchecked from a method that cannot declare it.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * a proxy of OnCameraIdleListener
 * Outbound
 */
public final class OnCameraIdleListenerProxy implements OnCameraIdleListener {

  /**
   * Target binder; it must be assigned before onCameraIdle is called.
   */
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onCameraIdle() {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnCameraIdleListener");
      // A blocking call with no payload; readException surfaces a remote failure.
      this.remote.transact(1, data, reply, 0);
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
