/*
 * Declares a Binder interface with one callback, named onStreetViewPanoramaLongClick, that
 * receives a panorama orientation.
 */
package app.maps.ipc;

import android.os.IInterface;

import com.google.android.m4b.maps.model.StreetViewPanoramaOrientation;

public abstract interface StreetViewPanoramaOrientationListener extends IInterface {
  public abstract void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation);

  
}
