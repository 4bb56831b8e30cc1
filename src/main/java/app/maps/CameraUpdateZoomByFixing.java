/*
 * Handles a camera change by recording a zoom-by-with-focus action, then asking the control to
 * zoom by the stored amount around the point focusX, focusY over the given duration.
 */
package app.maps;

public final class CameraUpdateZoomByFixing implements MapCameraControl.CameraChangeListener {
  public float amount;
  public int focusX;
  public int focusY;

  @Override
  public void onCameraChange(MapCameraControl control, int durationMs, ActionTracker tracker) {
    tracker.record(ActionTracker.ChangeType.CAMERA_UPDATE_ZOOM_BY_FIXING);
    // In this call the amount sits between the two focus coordinates.
    control.zoomAt(focusX, amount, focusY, durationMs);
  }

  @Override
  public String toString() {
    // Only the change-type name is returned; amount and focus are left out.
    String amountType = String.valueOf(ActionTracker.ChangeType.CAMERA_UPDATE_ZOOM_BY_FIXING);
    StringBuilder sb = new StringBuilder(amountType.length());
    sb.append(amountType);
    return sb.toString();
  }

}
