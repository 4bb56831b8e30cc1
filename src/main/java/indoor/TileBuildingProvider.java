/*
 * Supplies building items per map tile, caching them under zoom-14 tile keys and loading misses
 * asynchronously. getBuildings serves cached items filtered against the requested tile's bounds.
 * On a miss it starts at most one ClickActionAdapter per key and returns EMPTY; onLoadComplete
 * later caches the result and notifies change listeners. Without tile support no loader is
 * created, and every miss returns EMPTY.
 */
package indoor;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import app.map.overlay.KeyboardUtils;
import geometry.BoundingBox;
import loading.IndoorLoader;
import loading.TileLoader;
import outline.Line;
import outline.TileKey;
import tile.zoom.LruCache;

public final class TileBuildingProvider implements ClickActionAdapter.Provider, ErrorActionWrapper {
    /**
     * Maps each key to the adapter loading it; onLoadComplete discards results from adapters no
     * longer registered here.
     */
    public final HashMap pendingLoads;
    public final CopyOnWriteArraySet listeners;
    public final TileLoader tileManager;
    public final IndoorLoader tileSource;
    /**
     * Up to 48 zoom-14 tiles of loaded items, guarded by the cache's own monitor.
     */
    public final LruCache<TileKey, Collection<ItemClickListener>> cache;

    public TileBuildingProvider() {
        Line mapId = Line.DEFAULT;
        this.pendingLoads = new HashMap();
        this.cache = new LruCache<>(48);
        this.listeners = new CopyOnWriteArraySet();
        // When unsupported, tileManager stays null, and getBuildings checks this before starting
        // any load.
        if (!KeyboardUtils.isSupported(mapId, null)) {
            this.tileManager = null;
            this.tileSource = null;
        } else {
            TileLoader tm = KeyboardUtils.createLoader(mapId, null);
            this.tileManager = tm;
            this.tileSource = IndoorLoader.DEFAULT;
            Listener listener = new Listener();
            listener.owner = this;
            tm.addListener(listener);
        }
    }

    /**
     * Accepts a result only from the adapter still registered for its key, so a load dropped by a
     * tile change or reset is discarded. A null list removes the pending entry without caching, so
     * a later getBuildings retries.
     */
    public final void onLoadComplete(ClickActionAdapter adapter, List buildings) {
        synchronized (this.pendingLoads) {
            if (this.pendingLoads.get(adapter.key) != adapter) {
                return;
            }
            this.pendingLoads.remove(adapter.key);
        }
        if (buildings != null) {
            synchronized (this.cache) {
                this.cache.put(adapter.key, buildings);
            }
            notifyListeners();
        }
    }

    @Override
    public final Collection<ItemClickListener> getBuildings(TileKey key) {
        TileKey cacheKey = key;
        int shift;
        // Tiles above zoom 14 share the entry of their zoom-14 ancestor
        if (cacheKey.zoom > 14 && (shift = cacheKey.zoom - 14) > 0) {
            cacheKey = cacheKey.copyAt(14, cacheKey.x >> shift, cacheKey.y >> shift);
        }
        Collection cached;
        synchronized (this.cache) {
            cached = this.cache.getAndPromote(cacheKey);
        }
        if (cached != null) {
            // Items are kept when containsShape passes against the bounds of the requested key,
            // not the zoom-14 one; an empty cached list is returned as is.
            BoundingBox bounds = key.getBounds();
            if (!cached.isEmpty()) {
                LinkedList linkedList = new LinkedList();
                Iterator<ItemClickListener> it = cached.iterator();
                while (it.hasNext()) {
                    ItemClickListener item = it.next();
                    if (item.bounds.containsShape(bounds)) {
                        linkedList.add(item);
                    }
                }
                cached = linkedList;
            }
            return cached;
        }
        if (this.tileManager == null) {
            return ErrorActionWrapper.EMPTY;
        }
        boolean added = false;
        ClickActionAdapter adapter;
        // The check and insert share one lock, so concurrent misses for a key start a single load;
        // the request itself is sent after the lock is released.
        synchronized (this.pendingLoads) {
            adapter = (ClickActionAdapter) this.pendingLoads.get(cacheKey);
            if (adapter == null) {
                adapter = new ClickActionAdapter(this.tileManager, this.tileSource, cacheKey);
                this.pendingLoads.put(cacheKey, adapter);
                added = true;
            }
        }
        if (added) {
            adapter.provider = this;
            adapter.loader.requestLoad(adapter.key, adapter);
        }
        return ErrorActionWrapper.EMPTY;
    }

    public final void addListener(ErrorActionWrapper.ChangeListener listener) {
        this.listeners.add(listener);
    }

    /**
     * listeners is copy-on-write, so iteration works on a snapshot and needs no lock.
     */
    public final void notifyListeners() {
        Iterator<ErrorActionWrapper.ChangeListener> iter = this.listeners.iterator();
        while (iter.hasNext()) {
            iter.next().onChanged();
        }
    }
}
