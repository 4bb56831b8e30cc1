/*
 * Binder interface for one callback that is told which info window delegate has closed.
 */
package app.maps.ipc;

import android.os.IInterface;

import app.map.internal.InfoWindowDelegate;

public interface OnInfoWindowCloseListener extends IInterface {
  void onInfoWindowClose(InfoWindowDelegate paramInfoWindowDelegate);                            
}
