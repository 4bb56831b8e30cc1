/*
 * Declares a Binder interface whose single callback delivers a ready StreetViewPanorama.
 */
package app.maps.ipc;

import android.os.IInterface;

import app.maps.StreetViewPanorama;

public abstract interface OnStreetViewPanoramaReadyCallback extends IInterface {
  
  public abstract void onStreetViewPanoramaReady(app.maps.StreetViewPanorama panorama);
  
}
