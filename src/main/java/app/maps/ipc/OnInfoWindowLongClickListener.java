/*
 * Binder interface for one callback that receives a long-pressed info window's delegate.
 */
package app.maps.ipc;

import android.os.IInterface;

import app.map.internal.InfoWindowDelegate;

public interface OnInfoWindowLongClickListener extends IInterface {
  void onInfoWindowLongClick(InfoWindowDelegate paramInfoWindowDelegate);
}
