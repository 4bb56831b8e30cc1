/*
 * Carries map UI setting calls across a Binder boundary: UiSettingsProxy packs a call into a
 * Parcel and transacts it, and UiSettingsStub unpacks it by transaction code and applies it to the
 * owning MapDelegate. Setters read one int flag, where nonzero means true; most check the calling
 * thread, record a tracked action, then change the map or its gesture settings. Getters reply with
 * 1 or 0 after writeNoException. Every numbered settings code checks the interface token before
 * reading anything, so a Parcel written for another interface is rejected.
 */
package app.maps.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import app.maps.ActionTracker;
import app.maps.GestureSettings;
import app.maps.MapDelegate;
import app.maps.MapOverlayView;
import app.overlay.DeviceUtil;

public interface UiSettings extends IInterface
{
  /**
   * Sent as transaction code 3 with the flag as 1 or 0; on the receiving side the stub's case 3
   * calls this method, so the implementing class decides how it is applied.
   */
  void setMyLocationEnabled(boolean enabled);

  abstract class UiSettingsStub extends Binder implements UiSettings
  {
    @Override
    public final IBinder asBinder()
    {
      // The stub is itself the Binder, so it returns itself.
      return this;
    }

    // The only implementation is the map delegate's inner settings class, so most calls work on its map directly.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Codes 1 to 18 and the descriptor query each return from their own branch; code 19 falls
      // out of the switch into the code after it, and default hands unknown codes to Binder.
      switch (code)
      {
      default:
        return super.onTransact(code, data, reply, flags);
      // Answers a descriptor query with the same interface string that every numbered branch
      // enforces.
      case 1598968902:
        reply.writeString("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        return true;
      // Code 1 changes the zoom controls; the zoom gesture is code 5.
      case 1:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        // The cast reaches the enclosing MapDelegate through the inner class's outer reference; a
        // stub of any other class would throw ClassCastException here.
        MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
        // The thread check runs before anything is tracked or the map is changed.
        map.threadChecker.checkThread();
        // The tracked action mirrors the new value: enabled=true tracks MAP_ENABLE_ZOOM_CONTROLS,
        // false tracks MAP_DISABLE_ZOOM_CONTROLS.
        ActionTracker.Action action = enabled ? ActionTracker.Action.MAP_ENABLE_ZOOM_CONTROLS
          : ActionTracker.Action.MAP_DISABLE_ZOOM_CONTROLS;
        map.actionTracker.track(action);
        map.setZoomControlsEnabled(enabled);
        reply.writeNoException();
        return true;
      }
      // Code 2 switches the compass.
      case 2:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
        map.threadChecker.checkThread();
        ActionTracker.Action action = enabled ? ActionTracker.Action.MAP_ENABLE_COMPASS
          : ActionTracker.Action.MAP_DISABLE_COMPASS;
        map.actionTracker.track(action);
        map.setCompassEnabled(enabled);
        reply.writeNoException();
        return true;
      }
      // Code 3 does no thread check or tracking here and defers to setMyLocationEnabled.
      case 3:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        setMyLocationEnabled(enabled);
        reply.writeNoException();
        return true;
      }
      // Codes 4 to 7 each switch one gesture on the map's gesture settings: scroll, zoom, tilt and
      // rotate.
      case 4:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
        map.threadChecker.checkThread();
        ActionTracker.Action action = enabled ? ActionTracker.Action.MAP_ENABLE_SCROLL
          : ActionTracker.Action.MAP_DISABLE_SCROLL;
        map.actionTracker.track(action);
        map.gestures.setScrollGesturesEnabled(enabled);
        reply.writeNoException();
        return true;
      }
      case 5:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
        map.threadChecker.checkThread();
        ActionTracker.Action action = enabled ? ActionTracker.Action.MAP_ENABLE_ZOOM
          : ActionTracker.Action.MAP_DISABLE_ZOOM;
        map.actionTracker.track(action);
        map.gestures.setZoomGesturesEnabled(enabled);
        reply.writeNoException();
        return true;
      }
      case 6:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
        map.threadChecker.checkThread();
        ActionTracker.Action action = enabled ? ActionTracker.Action.MAP_ENABLE_TILT
          : ActionTracker.Action.MAP_DISABLE_TILT;
        map.actionTracker.track(action);
        map.gestures.setTiltGesturesEnabled(enabled);
        reply.writeNoException();
        return true;
      }
      case 7:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
        map.threadChecker.checkThread();
        ActionTracker.Action action = enabled ? ActionTracker.Action.MAP_ENABLE_ROTATE
          : ActionTracker.Action.MAP_DISABLE_ROTATE;
        map.actionTracker.track(action);
        map.gestures.setRotateGesturesEnabled(enabled);
        reply.writeNoException();
        return true;
      }
      // Code 8 records a single action but sets all four gestures, so afterwards codes 12 to 15
      // all report the same value.
      case 8:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
        map.threadChecker.checkThread();
        ActionTracker.Action action = enabled ? ActionTracker.Action.MAP_ENABLE_ALL_GESTURES
          : ActionTracker.Action.MAP_DISABLE_ALL_GESTURES;
        map.actionTracker.track(action);
        GestureSettings gestures = map.gestures;
        gestures.setScrollGesturesEnabled(enabled);
        gestures.setZoomGesturesEnabled(enabled);
        gestures.setTiltGesturesEnabled(enabled);
        gestures.setRotateGesturesEnabled(enabled);
        reply.writeNoException();
        return true;
      }
      // Codes 9 to 15 are reads: the flag becomes 1 or 0 and is written after writeNoException,
      // the order in which the calling side runs readException then readInt.
      case 9:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        // Code 9 reads the map's my-location flag.
        int result = ((MapDelegate.UiSettingsImpl) this).this$0.myLocationEnabled ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      }
      case 10:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        // Code 10 reads the my-location button flag.
        int result = ((MapDelegate.UiSettingsImpl) this).this$0.myLocationButtonEnabled ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      }
      case 11:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        // Code 11 reads whether the indoor component is enabled.
        int result = ((MapDelegate.UiSettingsImpl) this).this$0.indoor.enabled ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      }
      case 12:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        // Codes 12 to 15 read the scroll, tilt, zoom and rotate gesture flags.
        int result = ((MapDelegate.UiSettingsImpl) this).this$0.gestures.isScrollGesturesEnabled() ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      }
      case 13:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        int result = ((MapDelegate.UiSettingsImpl) this).this$0.gestures.isTiltGesturesEnabled() ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      }
      case 14:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        int result = ((MapDelegate.UiSettingsImpl) this).this$0.gestures.isZoomGesturesEnabled() ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      }
      case 15:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        int result = ((MapDelegate.UiSettingsImpl) this).this$0.gestures.isRotateGesturesEnabled() ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      }
      // Code 16 sets the indoor level picker, subject to the map's and the device's limits.
      case 16:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
        map.threadChecker.checkThread();
        // The action tracks the requested value before it may be forced off: a request of true on
        // a blocked map tracks MAP_ENABLE_INDOOR_LEVEL_PICKER yet stores false.
        ActionTracker.Action action = enabled ? ActionTracker.Action.MAP_ENABLE_INDOOR_LEVEL_PICKER
          : ActionTracker.Action.MAP_DISABLE_INDOOR_LEVEL_PICKER;
        map.actionTracker.track(action);
        // The picker stays hidden where the map or the device does not allow it.
        if (map.indoorPickerBlocked)
          enabled = false;
        if (DeviceUtil.isRestrictedDevice(map.mapView.getContext()))
          enabled = false;
        // Before the controls exist only the flag is stored; once they do, the picker view is
        // shown, or set GONE so it takes no layout space.
        if (map.controlsCreated)
        {
          MapOverlayView overlay = map.overlayView;
          if (enabled)
            overlay.levelPicker.view.setVisibility(View.VISIBLE);
          else
            overlay.levelPicker.view.setVisibility(View.GONE);
        }
        // The stored value is the effective one, so code 17 reports false whenever the picker was
        // forced off.
        map.indoorLevelPickerEnabled = enabled;
        reply.writeNoException();
        return true;
      }
      // Code 17 reads the effective picker flag after a thread check.
      case 17:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
        map.threadChecker.checkThread();
        int result = map.indoorLevelPickerEnabled ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      }
      // Code 18 passes the flag straight to the map's setMyLocationButtonEnabled, with no thread
      // check or tracking in this switch.
      case 18:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
        boolean enabled = data.readInt() != 0;
        ((MapDelegate.UiSettingsImpl) this).this$0.setMyLocationButtonEnabled(enabled);
        reply.writeNoException();
        return true;
      }
      case 19:
      }
      // Reached only for code 19, since every other branch returns first; it reports whether the
      // overlay's my-location layer is enabled.
      data.enforceInterface("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
      MapDelegate map = ((MapDelegate.UiSettingsImpl) this).this$0;
      map.threadChecker.checkThread();
      int result = map.overlayView.myLocationOverlay.enabled ? 1 : 0;
      reply.writeNoException();
      reply.writeInt(result);
      return true;
    }

    /**
     * Calling side: holds the remote binder and sends setMyLocationEnabled as code 3.
     */
    public static final class UiSettingsProxy
      implements UiSettings
    {
      public IBinder remote;

      @Override
      public final IBinder asBinder()
      {
        return this.remote;
      }

      @Override
      public final void setMyLocationEnabled(boolean enabled)
      {
        try
        {
          // Both parcels come from the pool and are recycled in finally, even when transact or
          // readException throws.
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
          try
          {
            // The token must match the stub's enforceInterface string, or the call is rejected
            // there.
            data.writeInterfaceToken("com.google.android.m4b.maps.internal.IUiSettingsDelegate");
            // The boolean travels as an int, which the stub reads back as nonzero meaning true.
            data.writeInt(enabled ? 1 : 0);
            // Flags 0 make this a blocking call that waits for the reply parcel.
            this.remote.transact(3, data, reply, 0);
            // Rethrows an exception the stub wrote in place of writeNoException.
            reply.readException();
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
  }
}
