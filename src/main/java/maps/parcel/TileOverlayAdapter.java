/*
 * Holds the tile provider delegate taken from a TileOverlayOptions, so options.b must be set
 * before this is constructed.
 */
package maps.parcel;

import com.google.android.m4b.maps.model.TileOverlayOptions;

import app.map.internal.TileProviderDelegate;

public final class TileOverlayAdapter implements TileOverlayDelegate {
    public final TileProviderDelegate delegate;

    public TileOverlayAdapter(TileOverlayOptions options) {
        this.delegate = options.b;
    }
}
