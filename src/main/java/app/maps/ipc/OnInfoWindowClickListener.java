/*
 * Binder interface for one callback that receives the clicked info window's delegate.
 */
package app.maps.ipc;

import android.os.IInterface;

import app.map.internal.InfoWindowDelegate;

public interface OnInfoWindowClickListener extends IInterface {
  void onInfoWindowClick(InfoWindowDelegate paramInfoWindowDelegate);
}
