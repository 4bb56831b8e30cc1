/*
 * Camera update that records a scroll action, then scrolls the camera by the stored pixel offsets
 * over the given duration; toString returns the change type's name.
 */
package app.maps;

public final class ScrollCameraUpdate implements MapCameraControl.CameraChangeListener {
   public float deltaX;
   public float deltaY;

   @Override
   public final void onCameraChange(MapCameraControl control, int duration, ActionTracker tracker) {
      tracker.track(ActionTracker.ChangeType.CAMERA_UPDATE_SCROLL_BY);
      control.scrollByPixels(this.deltaX, this.deltaY, duration);
   }

   @Override
   public final String toString() {
      String name = String.valueOf(ActionTracker.ChangeType.CAMERA_UPDATE_SCROLL_BY);
      return (new StringBuilder(name.length())).append(name).toString();
   }
}
