/*
 * Wraps another layer and turns its tiles into indoor tiles. For each delegate tile it gets indoor
 * entries from an LRU cache, falling back to the loader, and emits a copy keyed by each entry's
 * level state, plus copies styled for the selected level. It also gathers prefetch keys for levels
 * next to the active one and the set of level ids seen. It rebuilds only when the delegate list
 * changes or a selection call set dirty, and each rebuild increments version.
 */
package map.tiles;

import building.IndoorLevelIds;
import building.IndoorLevelRef;
import camera.DrawParams;
import geometry.IntPoint;
import indoor.IndoorStateManager;
import indoor.IndoorTileEntry;
import indoor.IndoorTileLoader;
import outline.IndoorLevelEntry;
import outline.IndoorProperty;
import outline.IndoorState;
import outline.Property;
import outline.PropertyMap;
import outline.TileKey;
import style.StyleList;
import tile.zoom.LruCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class TileLayerCache implements TileLayer {
    public final TileLayer delegate;
    public final IndoorTileLoader loader;
    public final LruCache<TileKey, Collection<IndoorTileEntry>> cache;
    public final IndoorStateManager source;

    public List<TileKey> lastTiles;
    public ArrayList tiles;
    public HashSet prefetchTiles;
    public HashSet visibleKeys;

    /**
     * volatile so a flag set under the lock is seen by updateTiles, which reads and clears it
     * outside the lock.
     */
    public volatile boolean dirty = false;
    /**
     * selectedKey and selectedStyle are written together under the object's lock.
     */
    public IndoorLevelIds.LevelId selectedKey = null;
    public IndoorProperty selectedStyle = null;
    public long version = 0L;

    public TileLayerCache(TileLayer delegate, IndoorTileLoader loader, int capacity, IndoorStateManager source) {
        this.delegate = delegate;
        this.loader = loader;
        this.cache = new LruCache<>(capacity);
        this.source = source;
    }

    @Override
    public final long getVersion() {
        return version;
    }

    @Override
    public final List<TileKey> getTiles(DrawParams params) {
        // tiles stays null until the first rebuild, and no rebuild happens while the delegate
        // returns null.
        updateTiles(params);
        return tiles;
    }

    @Override
    public final TileKey getAncestor(TileKey tile, IntPoint point) {
        return delegate.getAncestor(tile, point);
    }

    public final synchronized void setSelection(IndoorLevelIds.LevelId levelId, IndoorLevelRef ref) {
        this.selectedKey = levelId;
        this.selectedStyle = new IndoorProperty(ref);
        // Forces the next updateTiles to rebuild even if the delegate's tiles are unchanged.
        this.dirty = true;
    }

    public final synchronized void clearSelection() {
        selectedKey = null;
        selectedStyle = null;
        dirty = true;
    }

    public final void updateTiles(DrawParams params) {
        List<TileKey> delegateTiles = delegate.getTiles(params);
        // Lists compare by element, so an equal but newly built delegate list does not trigger a
        // rebuild.
        if (delegateTiles != null && (dirty || !delegateTiles.equals(lastTiles))) {
            version++;
            // dirty is cleared before the rebuild, so a selection made during it sets the flag
            // again for the next call.
            dirty = false;

            IndoorState activeState = source.getActiveState();
            IndoorLevelIds.LevelId activeId = activeState != null ? activeState.levelId : null;

            HashSet result = new HashSet();
            HashSet prefetch = new HashSet();
            HashSet levelIds = new HashSet();
            for (TileKey tile : delegateTiles) {
                // A hit promotes the tile. A miss caches the loader result unless it is the shared
                // EMPTY collection, so tiles with no entries are loaded again on every rebuild.
                Collection<IndoorTileEntry> entries = cache.getAndPromote(tile);
                if (entries == null) {
                    entries = loader.loadEntries(tile);
                    if (entries != IndoorTileLoader.EMPTY) {
                        cache.put(tile, entries);
                    }
                }

                for (IndoorTileEntry entry : entries) {
                    levelIds.add(entry.levelId);
                    IndoorLevelRef ref = source.findState(entry.levelId);
                    IndoorProperty levelProperty;
                    // Entries with no state from source give no tile but are still counted in
                    // visibleKeys.
                    if (ref == null) {
                        levelProperty = null;
                    } else {
                        levelProperty = new IndoorProperty(ref);
                    }
                    if (levelProperty != null) {
                        PropertyMap propertyMap = new PropertyMap();
                        propertyMap.values.put(Property.PropertyKey.INDOOR, levelProperty);
                        result.add(tile.withData(propertyMap));
                    }
                    // The lock keeps the selected key and style consistent while a selection call
                    // runs.
                    synchronized (this) {
                        if (entry.levelId.equals(selectedKey)) {
                            PropertyMap propertyMap = new PropertyMap();
                            propertyMap.putIndoor(selectedStyle);
                            result.add(tile.withData(propertyMap));
                        }
                    }

                    // Prefetch the levels directly above and below the active one.
                    if (levelProperty != null && entry.levelId.equals(activeId)) {
                        int levelIndex = activeState.indexOf(levelProperty.ref);
                        // A level missing from the active state's list skips prefetch for this
                        // entry.
                        if (levelIndex == -1) continue;
                        List<IndoorLevelEntry> levels = activeState.levels;
                        // The window spans levelIndex - 1 to levelIndex + 1, clamped to the list,
                        // e.g. index 0 of 3 levels prefetches only index 1; the active level
                        // itself is skipped.
                        int startIndex = Math.max(levelIndex - 1, 0);
                        int endIndex = Math.min(levelIndex + 2, levels.size());

                        for (int i = startIndex; i < endIndex; i++) {
                            if (i == levelIndex) continue;
                            PropertyMap props = new PropertyMap();
                            IndoorLevelRef levelRef = levels.get(i).ref;
                            IndoorProperty levelProp = new IndoorProperty(levelRef);
                            props.values.put(Property.PropertyKey.INDOOR, levelProp);

                            TileKey prefetchTile = tile.withData(props);
                            IntPoint projectionCenter = params.projection.center();

                            // The delegate's ancestor, when one exists, replaces the prefetch key,
                            // so it names the coarser level the delegate maps it to.
                            TileKey ancestor = delegate.getAncestor(prefetchTile, projectionCenter);
                            prefetchTile = ancestor != null ? ancestor : prefetchTile;
                            prefetch.add(prefetchTile);
                        }
                    }
                }
            }

            this.lastTiles = delegateTiles;
            // result is a HashSet, so duplicate keys collapse and the list order is not defined.
            this.tiles = new ArrayList(result);
            this.prefetchTiles = prefetch;
            this.visibleKeys = levelIds;
        }
    }

    @Override
    public final float getZoom(IntPoint point) {
        return delegate.getZoom(point);
    }

    @Override
    public final List listTiles(IntPoint point) {
        // Always returns the empty StyleList, whatever the point.
        return StyleList.empty();
    }
}
