// Stand-in for the Google Maps v1 add-on library (not served by any registry): just the members the
// app calls. It draws no map: the view only keeps its centre, zoom and overlays.
package com.google.android.maps;

import android.view.MotionEvent;

/**
 * Something drawn over a map that may take its touches.
 */
public abstract class Overlay {
    public boolean onTouchEvent(MotionEvent event, MapView mapView) {
        return false;
    }
}
