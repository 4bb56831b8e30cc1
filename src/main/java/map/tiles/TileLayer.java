/*
 * Common interface of tile layers: per-frame tile lists with a version counter, plus zoom and
 * ancestor lookup.
 */
package map.tiles;

import camera.DrawParams;
import geometry.IntPoint;
import outline.TileKey;

import java.util.List;

public interface TileLayer {
    float getZoom(IntPoint point);

    long getVersion();

    List listTiles(IntPoint point);

    List<TileKey> getTiles(DrawParams params);

    TileKey getAncestor(TileKey tile, IntPoint point);
}
