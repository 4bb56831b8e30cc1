/*
 * Starts from a coarse covering of the view and recursively splits tiles that appear too large on
 * screen. getTiles picks the start level from the view's projected size. It then stores the frame,
 * view and latitude cosine in fields, and collect walks each tile, adding leaves to the shared
 * tiles list. The list is reused while the view and bounds snapshot stay the same.
 */
package map.tiles;

import app.map.overlay.BucketIndex;
import camera.DrawParams;
import geometry.DeltaScale;
import geometry.IntPoint;
import geometry.ViewBounds;
import outline.Line;
import outline.PropertyMap;
import outline.TileKey;
import outline.VersionedState;
import tile.zoom.ZoomTableManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuadTreeTileLayer extends BaseTileLayer {
    public final ArrayList tiles = new ArrayList();
    public final float splitThresholdSq;
    public final IntPoint scratch = new IntPoint();

    public ViewBounds lastView;
    public long version = 0L;
    public DrawParams frame;
    public ViewBounds frameView;
    public float cosLatitude;

    public QuadTreeTileLayer(Line layerType, int splitThreshold, VersionedState bounds, ZoomTableManager tileSource) {
        super(layerType, bounds, tileSource);
        // Squared once so collect can compare against a squared size without taking a square root.
        this.splitThresholdSq = splitThreshold * splitThreshold;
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
        if (last != null && view.equals(last) && (tiles.isEmpty() || ((TileKey) tiles.get(0)).data.equals(state.snapshot()))) {
            return tiles;
        }

        version++;
        IntPoint[] corners = view.corners.points;
        // The distance between corners 3 and 2, over resolution, sets the start level; the log is
        // subtracted from 30, so larger views give lower levels.
        float cornerDistance = corners[3].distanceTo(corners[2]);
        float normalizedSize = cornerDistance / params.resolution;
        float zoom = 30.0F;
        float ppi = params.density * 256.0F;
        float scale = normalizedSize * ppi;
        // level = 30 - ln(size * density * 256) * LOG_SCALE, truncated; doubling the size lowers
        // it by ln 2 * LOG_SCALE.
        float adjustedZoom = zoom - (float) Math.log(scale) * DrawParams.LOG_SCALE;
        int level = (int) adjustedZoom;
        // tiles is cleared and refilled in place, so a list returned earlier changes along with
        // it.
        tiles.clear();

        frame = params;
        frameView = params.viewBounds(0, 0, 0, 0);
        // Weighting by the cosine makes tiles far from the equator split less readily; at 60
        // degrees latitude the size is halved.
        cosLatitude = (float) Math.cos(Math.toRadians(params.camera.latitude));
        PropertyMap props = state.snapshot();
        ArrayList<TileKey> list = TileKey.getTilesCovering(view.range, level, props);
        for (int i = 0; i < list.size(); i++) {
            TileKey tile = list.get(i);
            IntPoint center = params.projection.center();
            // Top-level tiles skip the visibility check; only split children are tested.
            collect(tile, center, false);
        }

        this.lastView = view;
        return tiles;
    }

    public final void collect(TileKey tile, IntPoint center, boolean checkVisible) {
        if (checkVisible && !frameView.intersects(tile.getBounds())) {
            return;
        }

        int zoom = tile.zoom;
        // Half of the tile's edge length in world units.
        int size = 536870912 >> zoom;
        DeltaScale bounds = tile.bounds;
        // The tile's centre, where the local scale is sampled.
        int px = bounds.x + size;
        int py = bounds.y + size;

        scratch.x = px;
        scratch.y = py;
        DrawParams drawParams = frame;
        int sx = scratch.x;
        int sy = scratch.y;
        float scale = drawParams.scaleAt(sx, sy, 0);
        // The full edge length in pixels over the local scale, squared and weighted by the cosine,
        // is compared with splitThresholdSq.
        float pixelSize = (float) size * 2.0F * drawParams.baseScale * drawParams.pixelRatio;
        float normalized = pixelSize / scale;
        float projectedSize = cosLatitude * normalized * normalized;
        // Zoom 30 caps the recursion.
        if (projectedSize >= splitThresholdSq && zoom < 30) {
            ArrayList children = new ArrayList();
            BucketIndex index = getTileInfo(center);
            int origin = tile.zoom;
            // nextKey gives the next finer level present; the tile is replaced by all of its
            // descendants there, e.g. a difference of 2 yields 4 by 4 = 16 children.
            int nextLevel = origin >= 0 && origin < index.nextKey.length ? index.nextKey[origin] : -1;
            if (nextLevel >= 0) {
                int diff = nextLevel - origin;
                int span = 1 << diff;

                for (int dy = 0; dy < span; dy++) {
                    for (int dx = 0; dx < span; dx++) {
                        int nx = (tile.x << diff) + dx;
                        int ny = (tile.y << diff) + dy;
                        TileKey child = tile.copyAt(nextLevel, nx, ny);
                        children.add(child);
                    }
                }
            }

            // With no finer level available, the oversized tile is kept as it is.
            if (!children.isEmpty()) {
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TileKey child = (TileKey) iterator.next();
                    // Children that miss frameView are dropped together with their subtrees.
                    collect(child, center, true);
                }
                return;
            }

            tiles.add(tile);
        } else {
            tiles.add(tile);
        }
    }
}
