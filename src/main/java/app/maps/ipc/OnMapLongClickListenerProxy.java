/*
 * Sends a long-click location to a remote binder as transaction 1, made of the interface token, a
 * presence int and the parcelled LatLng.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.m4b.maps.model.LatLng;

/**
 * a proxy of OnMapLongClickListener
 * Outbound
 */
public final class OnMapLongClickListenerProxy implements OnMapLongClickListener {

  /**
   * Target binder; it must be assigned before the first callback.
   */
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onMapLongClick(LatLng latLng) {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try{
      data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnMapLongClickListener");
      // The flag is fixed at 1, so the receiver always reads a LatLng after it.
      data.writeInt(1);
      latLng.writeToParcel(data, 0);
      this.remote.transact(1, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply.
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
