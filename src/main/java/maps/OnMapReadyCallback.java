/*
 * Receives a GoogleMap once the map delegate is ready.
 */
package maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
