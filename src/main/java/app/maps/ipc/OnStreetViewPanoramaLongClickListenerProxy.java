/*
 * Sends a Street View long-click orientation to a remote binder as transaction 1. It uses the
 * presence-int layout, so a null orientation travels as a single 0.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.m4b.maps.model.StreetViewPanoramaOrientation;

/**
 * a proxy of OnStreetViewPanoramaLongClickListener
 * Outbound
 */
public final class OnStreetViewPanoramaLongClickListenerProxy implements OnStreetViewPanoramaLongClickListener {

  /**
   * Target binder; it is set before the callback is used.
   */
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation)
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnStreetViewPanoramaLongClickListener");
      // With an orientation, the layout is 1 followed by its fields; without one, it is just 0 and
      // no body.
      if (orientation != null){
        data.writeInt(1);
        orientation.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    } finally {
      // Parcels are recycled in finally, so they go back to the pool even when transact throws.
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
