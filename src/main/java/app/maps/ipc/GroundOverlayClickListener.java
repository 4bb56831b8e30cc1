/*
 * Callback interface, usable over Binder, reporting a click on a ground overlay.
 */
package app.maps.ipc;

import android.os.IInterface;

import app.maps.GroundOverlayImpl;

public interface GroundOverlayClickListener extends IInterface
{
  void onGroundOverlayClick(GroundOverlayImpl groundOverlay);
}
