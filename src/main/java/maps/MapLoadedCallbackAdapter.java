/*
 * Wraps an OnMapLoadedCallback in a binder stub so the map delegate can notify it when loading
 * finishes.
 */
package maps;

import app.maps.ipc.MapLoadedCallbackStub;

final class MapLoadedCallbackAdapter extends MapLoadedCallbackStub.Stub {
    private final GoogleMap.OnMapLoadedCallback callback;

    MapLoadedCallbackAdapter(GoogleMap.OnMapLoadedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onMapLoaded() {
        callback.onMapLoaded();
    }
}
