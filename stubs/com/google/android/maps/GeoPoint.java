// Stand-in for the Google Maps v1 add-on library (not served by any registry): just the members the
// app calls. It draws no map: the view only keeps its centre, zoom and overlays.
package com.google.android.maps;

/**
 * A point in microdegrees.
 */
public class GeoPoint {
    private final int latitudeE6;
    private final int longitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }
}
