/*
 * Declares a Binder interface with one callback that receives a Street View panorama orientation
 * for a long click.
 */
package app.maps.ipc;

import android.os.IInterface;

import com.google.android.m4b.maps.model.StreetViewPanoramaOrientation;

public abstract interface OnStreetViewPanoramaLongClickListener extends IInterface {
  
  public abstract void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation);
  
  
}
