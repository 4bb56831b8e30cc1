/*
 * Client-side proxy that sends a panorama camera change to the IBinder in remote as one blocking
 * transaction with code 1. It rethrows any exception the remote side wrote and recycles both
 * Parcels in finally.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.model.StreetViewPanoramaCamera;

public final class OnStreetViewPanoramaCameraChangeListenerProxy implements OnStreetViewPanoramaCameraChangeListener {
  public IBinder remote;

  public final void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera) {
    try {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      try {
        _data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
        // The camera goes out as a presence int followed by its own parcel form; null sends just
        // 0, so the receiving side must read the int before deciding whether to unparcel a camera.
        if (camera != null) {
          _data.writeInt(1);
          camera.writeToParcel(_data, 0);
        } else {
          _data.writeInt(0);
        } 
        this.remote.transact(1, _data, _reply, 0);
        _reply.readException();
        return;
      } finally {
        _reply.recycle();
        _data.recycle();
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public final IBinder asBinder() {
    return this.remote;
  }

  // Rethrows a checked exception such as RemoteException without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
