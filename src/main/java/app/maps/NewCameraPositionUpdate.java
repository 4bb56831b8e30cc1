/*
 * Camera update that records a new-camera-position action on the tracker, then moves the camera to
 * the stored position over the given duration; toString returns the change type's name.
 */
package app.maps;

import com.google.android.m4b.maps.model.CameraPosition;

public final class NewCameraPositionUpdate implements MapCameraControl.CameraChangeListener {
   public CameraPosition position;

   @Override
   public final void onCameraChange(MapCameraControl control, int duration, ActionTracker tracker) {
      tracker.track(ActionTracker.ChangeType.CAMERA_UPDATE_NEW_CAMERA_POSITION);
      control.moveToPosition(this.position, duration);
   }

   @Override
   public final String toString() {
      String name = String.valueOf(ActionTracker.ChangeType.CAMERA_UPDATE_NEW_CAMERA_POSITION);
      return (new StringBuilder(name.length())).append(name).toString();
   }
}
