/*
 * Forwards onCameraMove to a remote binder as transaction 1 containing only the interface token,
 * waiting for the reply and rethrowing a RemoteException unchecked.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * a proxy of OnCameraMoveListener
 * Outbound
 */
public final class OnCameraMoveListenerProxy implements OnCameraMoveListener {
  
  /**
   * Target binder returned by asBinder; it must be set before onCameraMove runs.
   */
  public IBinder remote;

  @Override
  public final void onCameraMove() {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
    
      data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnCameraMoveListener");
      remote.transact(1, data, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    } finally{
      // The reply is recycled before the data, after either success or failure.
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  // rethrows the checked exception unchanged through a method that does not declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
