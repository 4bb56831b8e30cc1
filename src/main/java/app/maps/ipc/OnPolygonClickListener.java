/*
 * Binder interface with one callback that receives the clicked polygon's delegate.
 */
package app.maps.ipc;

import android.os.IInterface;

import app.map.internal.PolygonDelegate;

public interface OnPolygonClickListener extends IInterface {
  void onPolygonClick(PolygonDelegate paramPolygonDelegate);
}
