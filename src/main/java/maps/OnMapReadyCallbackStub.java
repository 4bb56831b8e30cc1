/*
 * Binder stub that turns a ready MapDelegate into a GoogleMap and passes it to the wrapped
 * OnMapReadyCallback.
 */
package maps;

import app.maps.ipc.ItemClickListener;
import app.maps.ipc.MapDelegate;

public final class OnMapReadyCallbackStub extends ItemClickListener.Stub {
    public final OnMapReadyCallback callback;

    public OnMapReadyCallbackStub(OnMapReadyCallback callback) {
        this.callback = callback;
        attachInterface(this, "com.google.android.m4b.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final void onMapReady(MapDelegate delegate) {
        // A new GoogleMap is built on every callback. A null delegate throws NullPointerException
        // here, before the callback runs.
        GoogleMap googleMap = new GoogleMap(delegate);
        callback.onMapReady(googleMap);
    }
}
