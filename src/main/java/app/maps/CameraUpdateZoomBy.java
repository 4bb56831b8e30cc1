/*
 * Handles a camera change by recording a zoom-by action with the tracker and then handing the
 * stored amount and the given duration to the control's setZoom.
 */
package app.maps;

public final class CameraUpdateZoomBy implements MapCameraControl.CameraChangeListener {
  public float amount;

  @Override
  public void onCameraChange(MapCameraControl control, int durationMs, ActionTracker tracker) {
    tracker.record(ActionTracker.ChangeType.CAMERA_UPDATE_ZOOM_BY);
    control.setZoom(amount, durationMs);
  }

  @Override
  public String toString() {
    // The text is only the change-type name, so the amount never appears in it.
    String amountType = String.valueOf(ActionTracker.ChangeType.CAMERA_UPDATE_ZOOM_BY);
    StringBuilder sb = new StringBuilder(amountType.length());
    sb.append(amountType);
    return sb.toString();
  }

}
