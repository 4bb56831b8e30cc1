// Stand-in for the Google Maps v1 add-on library (not served by any registry): just the members the
// app calls. It draws no map: the view only keeps its centre, zoom and overlays.
package com.google.android.maps;

/**
 * Moves and zooms a MapView.
 */
public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        mapView.center = point;
    }

    public int setZoom(int zoomLevel) {
        mapView.zoomLevel = zoomLevel;
        return zoomLevel;
    }

    public boolean zoomIn() {
        mapView.zoomLevel++;
        return true;
    }
}
