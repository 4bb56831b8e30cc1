/*
 * Forwards a ground-overlay click to a listener in another process: it writes the interface token
 * and the overlay's binder into a Parcel, sends transaction code 1 over the remote binder and
 * blocks until the reply arrives, rethrowing any failure unchecked.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;

import app.maps.GroundOverlayImpl;

public final class GroundOverlayClickProxy
  implements GroundOverlayClickListener
{
  /**
   * Must be set before the first call; transact runs on it inside the try.
   */
  public IBinder remote;

  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public final void onGroundOverlayClick(GroundOverlayImpl groundOverlay)
  {
    try
    {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try
      {
        data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnGroundOverlayClickListener");
        // Written as a binder reference, so the receiver gets a handle to this overlay object, not
        // a copy of its fields.
        data.writeStrongBinder(groundOverlay);
        this.remote.transact(1, data, reply, 0);
        // Rethrows any exception the receiving side wrote into the reply instead of a normal
        // result.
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
