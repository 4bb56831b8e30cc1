/*
 * Passes a location change to a listener in another process: the wrapped location goes into the
 * Parcel as a binder reference behind the interface token, transaction code 1 is sent
 * synchronously, and any exception the receiver wrote back is rethrown here unchecked.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.ObjectWrapper;

public final class MyLocationChangeProxy
  implements MyLocationChangeListener
{
  public IBinder remote;

  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public final void onMyLocationChanged(ObjectWrapper location)
  {
    try
    {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try
      {
        data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnMyLocationChangeListener");
        // ObjectWrapper is written as a binder, so the receiver gets a handle to it, not a copy.
        data.writeStrongBinder(location);
        this.remote.transact(1, data, reply, 0);
        reply.readException();
        return;
      }
      finally
      {
        reply.recycle();
        data.recycle();
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  // Rethrows checked exceptions such as RemoteException without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
