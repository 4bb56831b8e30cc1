/*
 * Delivers a ready StreetViewPanorama to a remote binder as transaction 1, passing the panorama as
 * a binder reference rather than as parcelled data.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.StreetViewPanorama;

/**
 * a proxy of OnStreetViewPanoramaReadyCallback
 * Outbound
 */
public final class OnStreetViewPanoramaReadyCallbackProxy implements OnStreetViewPanoramaReadyCallback
{
  
  /**
   * Target binder; assign it before calling onStreetViewPanoramaReady.
   */
  public IBinder remote;

  @Override
  public final IBinder asBinder()
  {
    return remote;
  }

  @Override
  public final void onStreetViewPanoramaReady(StreetViewPanorama panorama)
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try{
      data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnStreetViewPanoramaReadyCallback");
      IBinder binder;
      // StreetViewPanorama is assigned to IBinder here, so the panorama object itself is written
      // as the binder, and null is written as a null binder.
      if (panorama == null)
        binder = null;
      else
        binder = panorama;
      data.writeStrongBinder(binder);
      this.remote.transact(1, data, reply, 0);
      // Rethrows a remote-side exception; a transport RemoteException is rethrown unchecked.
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
