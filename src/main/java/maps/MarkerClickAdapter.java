/*
 * Adapts an OnMarkerClickListener to a binder stub, turning each incoming marker into a
 * RemoteObjectWrapper before calling the listener.
 */
package maps;

import app.map.internal.ButtonClickable;
import app.maps.ipc.ClickActionAdapter;
import maps.parcel.RemoteObjectWrapper;

final class MarkerClickAdapter extends ClickActionAdapter.Stub {
    private final GoogleMap.OnMarkerClickListener listener;

    MarkerClickAdapter(GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
        // Registering the descriptor lets a same-process queryLocalInterface call return this
        // object directly.
        attachInterface(this, "com.google.android.m4b.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean onMarkerClick(ButtonClickable marker) {
        RemoteObjectWrapper wrapped = new RemoteObjectWrapper(marker);
        // The listener's boolean is returned unchanged to the caller of the stub.
        return listener.onMarkerClick(wrapped);
    }
}
