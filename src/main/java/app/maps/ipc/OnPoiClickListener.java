/*
 * Binder interface with one callback that receives a clicked PointOfInterest.
 */
package app.maps.ipc;

import android.os.IInterface;

import com.google.android.m4b.maps.model.PointOfInterest;

public interface OnPoiClickListener extends IInterface {
  void onPoiClick(PointOfInterest paramPointOfInterest);
}
