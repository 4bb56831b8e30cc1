/*
 * Defines the camera-change callback together with its Binder plumbing. The nested stub receives
 * transaction 1, rebuilds an optional CameraPosition from the parcel and calls onCameraChange on
 * the implementing subclass. The proxy writes the same layout and sends it to a remote binder.
 * Both sides share the descriptor string and the layout of a presence int followed by the
 * position.
 */
package app.maps.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.m4b.maps.model.CameraPosition;

public interface OnCameraChangeListener extends IInterface {

  public abstract void onCameraChange(CameraPosition position);
  
  abstract class OnCameraChangeListenerStub extends Binder implements OnCameraChangeListener {
    public OnCameraChangeListenerStub() {
      // Registering the descriptor lets queryLocalInterface return this object to in-process
      // callers.
      attachInterface(this, "com.google.android.m4b.maps.internal.IOnCameraChangeListener");
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
        case 1:
        
          data.enforceInterface("com.google.android.m4b.maps.internal.IOnCameraChangeListener");
          CameraPosition position;
          // A presence int of 0 yields a null position, so implementations must accept null.
          if (data.readInt() != 0) {
            position = CameraPosition.CREATOR.createFromParcel(data);
          } else {
            position = null;
          }
          onCameraChange(position);
          reply.writeNoException();
          return true;
       
        // interface descriptor query
        case 0x5f4e5446:
          reply.writeString("com.google.android.m4b.maps.internal.IOnCameraChangeListener");
          return true;
        }
      return super.onTransact(code, data, reply, flags);
    }

    public static final class OnCameraChangeListenerProxy implements OnCameraChangeListener {

      /**
       * Must be set to the target binder before any call; it is used as is on every transaction.
       */
      public IBinder remote;

      @Override
      public final IBinder asBinder() {
        return remote;
      }

      @Override
      public final void onCameraChange(CameraPosition position)
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnCameraChangeListener");
          if (position != null){
            data.writeInt(1);
            position.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          // Flags 0 makes a blocking call; readException then rethrows any exception the remote
          // side reported.
          this.remote.transact(1, data, reply, 0);
          reply.readException();
      
        } catch (RemoteException e) {
          throw sneakyThrow(e);
        } finally{
          // Both parcels return to the pool in every case, including after a thrown exception.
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
  }
}
