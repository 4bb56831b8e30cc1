/*
 * Asks a listener in another process about a my-location button click: it sends transaction code 1
 * carrying only the interface token, waits for the reply, and turns the int there into the boolean
 * result.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;

public final class MyLocationButtonClickProxy
  implements MyLocationButtonClickListener
{
  public IBinder remote;

  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public final boolean onMyLocationButtonClick()
  {
    try
    {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try
      {
        data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnMyLocationButtonClickListener");
        this.remote.transact(1, data, reply, 0);
        reply.readException();
        // Any nonzero int reads as true; 0 reads as false.
        return reply.readInt() != 0;
      }
      finally
      {
        // Both pooled parcels are recycled here even when transact or readException throws.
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
