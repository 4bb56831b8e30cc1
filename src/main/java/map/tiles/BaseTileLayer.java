/*
 * Shared base for tile layers that answers every query from the zoom table entry (BucketIndex)
 * that tileSource holds for a point and this layer type. Tile lists, ancestors and zoom are all
 * derived from that entry, and each key it builds carries a bounds snapshot. Subclasses supply
 * getTiles and getVersion.
 */
package map.tiles;

import app.map.overlay.BucketIndex;
import geometry.IntPoint;
import outline.Line;
import outline.TileKey;
import outline.VersionedState;
import tile.zoom.ZoomTableManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTileLayer implements TileLayer {
    public final Line layerType;
    public final VersionedState bounds;
    public final ZoomTableManager tileSource;

    /**
     * tileSource is the only argument checked for null, since every query goes through it;
     * layerType and bounds are stored as given.
     */
    public BaseTileLayer(Line layerType, VersionedState bounds, ZoomTableManager tileSource) {
        if (tileSource == null) {
            throw new NullPointerException("null reference");
        } else {
            this.layerType = layerType;
            this.bounds = bounds;
            this.tileSource = tileSource;
        }
    }

    @Override
    public final List listTiles(IntPoint center) {
        // Collects every tile at levels 0, 1 and 2 whose level is in info.keys; level n adds 2^n
        // by 2^n keys, so at most 1 + 4 + 16 = 21 keys.
        ArrayList list = new ArrayList();
        BucketIndex info = getTileInfo(center);

        int level = 0;
        while (level <= 2) {
            if (info.keys.contains(level)) {
                int size = 1 << level;

                for (int x = 0; x < size; x++) {
                    for (int y = 0; y < size; y++) {
                        list.add(new TileKey(level, x, y, bounds.snapshot()));
                    }
                }
            }
            level++;
        }

        return list;
    }

    @Override
    public final TileKey getAncestor(TileKey tile, IntPoint center) {
        BucketIndex info = getTileInfo(center);
        int lookup = tile.zoom;
        // prevKey maps a zoom to the level whose tiles stand in for it; a zoom outside the array
        // or a negative entry gives null.
        int invalidArray = lookup >= 0 && lookup < info.prevKey.length
                ? info.prevKey[lookup]
                : -1;
        if (invalidArray < 0) {
            return null;
        } else {
            int invalidZoom = tile.zoom - invalidArray;
            // Shifting x and y by the zoom difference finds the containing tile, e.g. tile (13, 6)
            // at zoom 5 with prevKey 3 becomes (3, 1) at zoom 3; a difference of zero or less
            // returns the tile unchanged.
            return invalidZoom > 0 ? tile.copyAt(invalidArray, tile.x >> invalidZoom, tile.y >> invalidZoom) : tile;
        }
    }

    /**
     * Every query method calls this, so each one fetches the table entry again rather than reusing
     * an earlier one.
     */
    public final BucketIndex getTileInfo(IntPoint center) {
        return tileSource.awaitZoomTable().lookup(center, layerType);
    }

    @Override
    public float getZoom(IntPoint point) {
        return getTileInfo(point).step;
    }
}
