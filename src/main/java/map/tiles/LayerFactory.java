/*
 * Contract for building a general TileLayer and a DenseTileLayer from a layer type, bounds state
 * and zoom table source.
 */
package map.tiles;

import outline.Line;
import outline.VersionedState;
import tile.zoom.ZoomTableManager;

public interface LayerFactory {
    TileLayer createLayer(Line layerType, int splitThreshold, boolean useQuadTree, VersionedState bounds, ZoomTableManager tileSource);

    DenseTileLayer createDynamicLayer(Line layerType, boolean exactZoom, VersionedState bounds, ZoomTableManager tileSource);
}
