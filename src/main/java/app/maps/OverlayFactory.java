/*
 * Creates listener objects for a polygon, a ground overlay or a polyline.
 */
package app.maps;

public interface OverlayFactory {
   PolygonShape.Listener wrapPolygon(PolygonShape polygon);

   GroundOverlayImpl.Listener wrapMarker(GroundOverlayImpl overlay);

   Polyline.Listener wrapPolyline(Polyline polyline, boolean flag);
}
