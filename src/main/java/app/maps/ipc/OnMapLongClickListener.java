/*
 * Declares a Binder interface with one callback that receives the LatLng of a long click on the
 * map.
 */
package app.maps.ipc;

import android.os.IInterface;

import com.google.android.m4b.maps.model.LatLng;

public abstract interface OnMapLongClickListener extends IInterface {
  
  public abstract void onMapLongClick(LatLng latLng);
  
}
