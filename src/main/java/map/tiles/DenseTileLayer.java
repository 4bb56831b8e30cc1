/*
 * Covers the view with tiles of one level, chosen from the zoom table by camera zoom. getTiles
 * keeps its list while both lastView and the bounds snapshot held by the first tile stay the same.
 * Otherwise it rebuilds the list and increments version, which callers read through getVersion to
 * detect a new list. Raster layer types on screens with density above 1 report a zoom one lower.
 */
package map.tiles;

import app.map.overlay.BucketIndex;
import camera.CameraState;
import camera.DrawParams;
import display.ScreenInfo;
import geometry.IntPoint;
import geometry.ViewBounds;
import outline.Line;
import outline.TileKey;
import outline.VersionedState;
import tile.zoom.ZoomTableManager;

import java.util.ArrayList;
import java.util.List;

public final class DenseTileLayer extends BaseTileLayer {
    public final boolean highDensity;

    public ArrayList tiles;
    public ArrayList spareTiles;
    public ViewBounds lastView;
    public ViewBounds lastBounds;
    public long version = 0L;

    public DenseTileLayer(Line layerType, VersionedState bounds, ZoomTableManager tileSource) {
        super(layerType, bounds, tileSource);
        // highDensity is fixed from the screen density at construction time.
        double density = ScreenInfo.density;
        this.highDensity = Line.RASTER == layerType || Line.RASTER_OVERLAY == layerType || Line.RASTER_LABELS == layerType ? density > 1.0D : false;
    }

    /**
     * Compacts in place: kept tiles move to the front in their order, then the tail is removed
     * from the end so no element shifts during removal.
     */
    public static void filterTiles(ViewBounds view, ArrayList<TileKey> tiles) {
        int writeIndex = 0;
        int i = tiles.size();

        int i1;
        for (i1 = 0; i1 < i; ++i1) {
            TileKey tile = tiles.get(i1);
            if (view.intersects(tile.getBounds())) {
                tiles.set(writeIndex++, tile);
            }
        }

        for (i1 = tiles.size() - 1; i1 >= writeIndex; --i1) {
            tiles.remove(i1);
        }
    }

    @Override
    public final long getVersion() {
        return version;
    }

    @Override
    public final List<TileKey> getTiles(DrawParams params) {
        ViewBounds view = params.viewBounds(0, 0, 0, 0);
        ViewBounds last = lastView;
        VersionedState state = bounds;
        // Reuses the last list when the view is unchanged and its first tile carries the current
        // bounds snapshot; an empty list counts as current.
        if (last != null && view.equals(last) && (this.tiles.isEmpty() || ((TileKey) this.tiles.get(0)).data.equals(state.snapshot()))) {
            return this.tiles;
        }

        version++;
        int level = this.computeLevel(params);
        ArrayList<TileKey> list = TileKey.getTilesCovering(view.range, level, state.snapshot());
        CameraState camera = params.camera;
        if (camera.latitude != 0 || camera.longitude != 0) {
            filterTiles(view, list);
        }

        this.tiles = list;

        lastView = view;
        return list;
    }

    @Override
    public final float getZoom(IntPoint point) {
        // e.g. a table step of 15 gives 14 for a high-density raster layer.
        float delta = this.highDensity ? 1.0F : 0.0F;
        return super.getZoom(point) - delta;
    }

    public final int computeLevel(DrawParams params) {
        float zoomLevel = params.camera.zoom;
        IntPoint center = params.projection.center();
        BucketIndex info = getTileInfo(center);
        if (info != null) {
            // Maps zoom to a slot of the levels table, e.g. zoom 12.5 with offset 10 and 2
            // divisions gives index 5. Past the end it returns maxLevel, below zero -1, though
            // values between -1 and 0 truncate to slot 0.
            int index = (int) ((zoomLevel - info.offset) * info.divisions);
            int[] levels = info.levels;
            return index >= levels.length ? info.maxLevel : index < 0 ? -1 : levels[index];
        } else {
            // With no table entry the camera zoom is simply truncated.
            return (int) zoomLevel;
        }
    }
}
