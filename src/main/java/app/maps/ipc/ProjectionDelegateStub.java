/*
 * Serves inbound projection calls that convert between screen points and map coordinates. Each
 * transaction records an ActionTracker action on the ProjectionDelegateImpl this class is cast to,
 * asks its projection and writes the answer back. Points cross as ObjectWrapper binders, while
 * LatLng and VisibleRegion cross as parcels preceded by a presence int.
 */
package app.maps.ipc;

import android.graphics.Point;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.VisibleRegion;

import app.maps.ActionTracker;
import app.maps.ProjectionDelegateImpl;
import app.maps.util.IObjectWrapper;
import app.maps.util.ObjectWrapper;

public abstract class ProjectionDelegateStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
      return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
      case 1:
      {
        // androidx.room.n_2.b is given the parcel and the descriptor and yields the IObjectWrapper
        // that is unwrapped to a Point below.
        IObjectWrapper wrappedPoint = androidx.room.n_2.b(data, "com.google.android.m4b.maps.internal.IProjectionDelegate");
        ProjectionDelegateImpl impl = (ProjectionDelegateImpl) this;
        ActionTracker.Action action = ActionTracker.Action.PROJECTION_FROM_SCREEN_LOCATION;
        // The action is recorded before the projection runs, so it is counted even if the
        // conversion throws.
        impl.tracker.track(action);
        Point point = (Point) ObjectWrapper.unwrap(wrappedPoint);
        LatLng latLng = impl.projection.fromScreenLocation(point);
        reply.writeNoException();
        if (latLng != null) {
          reply.writeInt(1);
          // Flag 1 marks a return value; a null result is sent as presence 0 with no body.
          latLng.writeToParcel(reply, 1);
        } else {
          reply.writeInt(0);
        }
        return true;
      }
      case 2:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IProjectionDelegate");
        LatLng latLng;
        if (data.readInt() != 0) {
          latLng = LatLng.CREATOR.createFromParcel(data);
        } else {
          latLng = null;
        }
        ProjectionDelegateImpl impl = (ProjectionDelegateImpl) this;
        ActionTracker.Action action = ActionTracker.Action.PROJECTION_TO_SCREEN_LOCATION;
        impl.tracker.track(action);
        Point point = impl.projection.toScreenLocation(latLng);
        // The Point is not parcelled; it is wrapped in an ObjectWrapper binder, matching how code
        // 1 receives one.
        ObjectWrapper<Point> wrapper = new ObjectWrapper<>(point);
        reply.writeNoException();
        reply.writeStrongBinder(wrapper);
        return true;
      }
      case 3:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IProjectionDelegate");
        ProjectionDelegateImpl impl = (ProjectionDelegateImpl) this;
        ActionTracker.Action action = ActionTracker.Action.PROJECTION_GET_FRUSTUM;
        impl.tracker.track(action);
        // A null region is answered with presence 0, just like a null LatLng in code 1.
        VisibleRegion visibleRegion = impl.projection.getVisibleRegion();
        reply.writeNoException();
        if (visibleRegion != null) {
          reply.writeInt(1);
          visibleRegion.writeToParcel(reply, 1);
        } else {
          reply.writeInt(0);
        }
        return true;
      }
      // interface descriptor query
      case 0x5f4e5446:

        reply.writeString("com.google.android.m4b.maps.internal.IProjectionDelegate");
        return true;
      }
      return super.onTransact(code, data, reply, flags);
    }

  
}
