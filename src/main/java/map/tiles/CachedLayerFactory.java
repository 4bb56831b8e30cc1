/*
 * Builds each kind of layer once through DefaultLayerFactory and then hands back that same
 * instance on every later call.
 */
package map.tiles;

import app.overlay.DefaultLayerFactory;
import outline.Line;
import outline.VersionedState;
import tile.zoom.ZoomTableManager;

public final class CachedLayerFactory extends DefaultLayerFactory {
    public BaseTileLayer layer;
    public DenseTileLayer dynamicLayer;

    @Override
    public final synchronized TileLayer createLayer(Line layerType, int splitThreshold, boolean useQuadTree, VersionedState bounds, ZoomTableManager tileSource) {
        if (layer == null) {
            // Only the first call's arguments are used; later calls with another layerType or
            // source still get this layer. The cast requires the parent to return a BaseTileLayer.
            layer = (BaseTileLayer) super.createLayer(layerType, splitThreshold, useQuadTree, bounds, tileSource);
        }
        return layer;
    }

    @Override
    public final synchronized DenseTileLayer createDynamicLayer(Line layerType, boolean exactZoom, VersionedState bounds, ZoomTableManager tileSource) {
        // synchronized ensures concurrent first calls create a single instance.
        if (dynamicLayer == null) {
            dynamicLayer = super.createDynamicLayer(layerType, exactZoom, bounds, tileSource);
        }
        return dynamicLayer;
    }
}
