/*
 * Pairs a click controller with an overlay view and moves the controller's listener registration
 * between callback dispatchers when the overlay changes.
 */
package app.maps;

import android.view.View;
import android.widget.RelativeLayout;

import app.overlay.CallbackDispatcher;

public final class MapViewBinder {
    public final AcceptClickListener controller;
    public final View view;

    public MapViewBinder(AcceptClickListener clickHandler, RelativeLayout overlay) {
        controller = clickHandler;
        view = overlay;
    }

    public final void setOverlay(Overlay overlay) {
        AcceptClickListener listener = controller;
        Overlay previous = listener.overlay;
        // Unregisters from the replaced overlay so its events stop reaching the listener.
        if (previous != null) {
            ((CallbackDispatcher) previous).callbacks.remove(listener);
        }
        // A null overlay only detaches; otherwise the listener refreshes before joining the new
        // one.
        if (overlay != null) {
            listener.refresh();
            ((CallbackDispatcher) overlay).callbacks.add(listener);
        }
        listener.overlay = overlay;
    }
}
