// Stand-in for the Google Maps v1 add-on library (not served by any registry): just the members the
// app calls. It draws no map: the view only keeps its centre, zoom and overlays.
package com.google.android.maps;

import android.app.Activity;

/**
 * An activity that shows a MapView.
 */
public abstract class MapActivity extends Activity {
    protected abstract boolean isRouteDisplayed();
}
