/*
 * Binder interface with one callback that receives the clicked polyline's delegate.
 */
package app.maps.ipc;

import android.os.IInterface;

import app.map.internal.PolylineDelegate;

public interface OnPolylineClickListener extends IInterface {
  void onPolylineClick(PolylineDelegate paramPolylineDelegate);
}
