/*
 * Wraps a MapDelegate so callers can add markers, move the camera and register map callbacks
 * through plain Java types. Each method forwards to the delegate and rethrows any RemoteException
 * as a WrappedRemoteException. Listener interfaces are first wrapped in MapLoadedCallbackAdapter
 * or MarkerClickAdapter stubs, and the delegate calls those back.
 */
package maps;

import android.os.RemoteException;

import com.google.android.m4b.maps.model.MarkerOptions;

import app.map.internal.ButtonClickable;
import app.maps.ipc.MapDelegate;
import dynamic.ObjectRef;
import location.Marker;
import maps.parcel.RemoteObjectWrapper;
import maps.parcel.WrappedRemoteException;

public final class GoogleMap {
    /**
     * Never null once constructed, because the constructor rejects a null delegate.
     */
    public final MapDelegate delegate;

    public com.google.android.gms.internal.icing.e_2 helper;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(RemoteObjectWrapper marker);
    }

    public GoogleMap(MapDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        this.delegate = delegate;
    }

    /**
     * Wraps the delegate's marker in a RemoteObjectWrapper, or returns null when the delegate
     * returns none.
     */
    public final RemoteObjectWrapper addMarker(MarkerOptions options) {
        try {
            ButtonClickable marker = delegate.addMarker(options);
            if (marker != null) {
                return new RemoteObjectWrapper(marker);
            }
            return null;
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }

    public final void moveCamera(Marker update) {
        try {
            // The payload held in update.wrapped must be an ObjectRef; any other type fails this
            // cast with a ClassCastException.
            delegate.moveCamera((ObjectRef) update.wrapped);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        try {
            delegate.setMapLoadedCallback(new MapLoadedCallbackAdapter(callback));
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        try {
            delegate.setMarkerClickListener(new MarkerClickAdapter(listener));
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }
}
