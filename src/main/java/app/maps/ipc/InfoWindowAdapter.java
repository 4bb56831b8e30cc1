/*
 * Binder interface whose two methods each take an info window delegate and return an ObjectRef.
 */
package app.maps.ipc;

import android.os.IInterface;

import app.map.internal.InfoWindowDelegate;

import wrapper.ObjectRef;

public interface InfoWindowAdapter extends IInterface {
  ObjectRef getInfoContents(InfoWindowDelegate paramInfoWindowDelegate);

  ObjectRef getInfoWindow(InfoWindowDelegate paramInfoWindowDelegate);
}
