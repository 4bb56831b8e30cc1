/*
 * Tracks indoor level state for buildings loaded through an IndoorLoader: which level ref each
 * level id maps to, which building is active, and which requested buildings are ready. Lookups
 * such as findState, findOverlay, setRequestedIds and setActiveId first try loader.loadBuilding.
 * If that finds nothing, they post an asynchronous request through requestLoad, and the result
 * comes back through onLoadResult. onLoadResult then updates linked level refs, the active
 * building and the ready list, and notifies listeners. Three monitors guard separate state: lock
 * for the active, pending and ready fields, stateCache for both LRU caches, and statesById for the
 * overlay maps.
 */
package indoor;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.maps.IndoorLevel;
import app.maps.IndoorLevelSet;
import app.maps.TileListener;
import callback.LoadCallback;
import levels.IndoorLevelIds;
import levels.IndoorLevelRef;
import loading.IndoorLoader;
import outline.BuildingData;
import outline.LevelData;
import store.CacheEntry;
import tile.zoom.LruCache;
import tile.zoom.ZoomTableManager;
import util.Logger2;
import util.StyleList;

public final class IndoorStateManager implements LoadCallback {
    /**
     * Weak-keyed, so registration alone doesn't keep a listener reachable; iteration holds the
     * map's monitor, as Collections.synchronizedMap requires.
     */
    public final Map<IndoorListener, Object> listeners;
    /**
     * Tile listeners, notified after the indoor listeners on building loads and state changes.
     */
    public final Map<TileListener, Object> syncListeners;
    public final IndoorLoader loader;
    // Marker stored in the caches for ids that have no level
    public static final IndoorLevelRef EMPTY_STATE = new IndoorLevelRef(new IndoorLevelIds.LevelId(0L, 0L), 0);
    public static IndoorStateManager instance;
    /**
     * Requested ids whose building has not arrived yet; onLoadResult moves each one into
     * readyStates when its load succeeds.
     */
    public final HashSet pendingIds;
    /**
     * Buildings loaded for the current requested set, in arrival order; guarded by lock.
     */
    public final ArrayList<BuildingData> readyStates;
    public final HashSet requestedIds;
    public final Object lock;
    /**
     * One overlay per building id, rebuilt together with statesById under the statesById monitor.
     */
    public final HashMap sessionsByBuilding;
    /**
     * Several level ids can map to the same overlay when rebuildBuildings merges levels of one
     * building.
     */
    public final Map<IndoorLevelIds.LevelId, Overlay> statesById;
    /**
     * Keyed by level id, and by building id when filled from stateFor; holds at most 100 refs.
     */
    public final LruCache<IndoorLevelIds.LevelId, IndoorLevelRef> stateCache;
    /**
     * Holds the ref an id had before updateStateLinks replaced it; read by peekState.
     */
    public final LruCache<IndoorLevelIds.LevelId, IndoorLevelRef> previousStateCache;
    /**
     * Levels whose ref equals either pinned value are left out of the overlays built by
     * rebuildBuildings.
     */
    public volatile IndoorLevelRef pinnedStateA;
    public volatile IndoorLevelRef pinnedStateB;
    /**
     * Changed only under lock, by onLoadResult when the load for pendingId completes and by
     * setActiveId(null).
     */
    public BuildingData activeState;
    /**
     * Taken and cleared by onLoadResult when a successful load has the same id, after which its
     * level's links are propagated.
     */
    public IndoorLevelRef pendingState;
    /**
     * Id passed to setActiveId whose load hasn't completed; onLoadResult clears it when that id's
     * result arrives.
     */
    public IndoorLevelIds.LevelId pendingId;
    public final LocationRequestOperation resolver;

    public IndoorStateManager(IndoorLoader indoorLoader, ZoomTableManager zoomTable) {
        this.listeners = Collections.synchronizedMap(new WeakHashMap<>());
        this.syncListeners = Collections.synchronizedMap(new WeakHashMap<>());
        this.pendingIds = new HashSet();
        this.readyStates = new ArrayList<>();
        this.requestedIds = new HashSet();
        this.lock = new Object();
        this.sessionsByBuilding = new HashMap();
        this.statesById = Collections.synchronizedMap(new HashMap<>());
        this.stateCache = new LruCache<>(100);
        this.previousStateCache = new LruCache<>(100);
        this.loader = indoorLoader;
        this.resolver = new LocationRequestOperation(zoomTable);
    }

    /**
     * Returns the stored overlay for id, or builds a single-level overlay from the loaded building
     * when none is stored or when splitShared separates id from a multi-level overlay. If the
     * building isn't loaded, it requests a load with no callback and returns null; a missing level
     * also yields null. With store set, the new overlay is registered under id and the split
     * remainder under each of its member ids; without it, statesById is left as it was.
     */
    public final Overlay findOverlay(IndoorLevelIds.LevelId id, boolean splitShared, boolean store) {
        Overlay overlay;
        synchronized (this.statesById) {
            overlay = this.statesById.get(id);
            Overlay shared;
            // An overlay covering several levels is split off when requested
            if (splitShared && overlay != null && overlay.members.keySet().size() > 1) {
                shared = overlay;
                overlay = null;
            } else {
                shared = null;
            }
            if (overlay == null) {
                BuildingData building = this.loader.loadBuilding(id);
                if (building == null) {
                    requestLoad(id, null);
                    return null;
                }
                LevelData level = building.findLevel(id);
                if (level == null) {
                    return null;
                }
                Overlay created = new Overlay(level);
                if (store) {
                    this.statesById.put(id, created);
                    if (shared != null) {
                        Overlay remainder = shared.split(id);
                        for (IndoorLevelIds.LevelId otherId : (Set<IndoorLevelIds.LevelId>) remainder.members.keySet()) {
                            this.statesById.put(otherId, remainder);
                        }
                    }
                }
                return created;
            }
        }
        return overlay;
    }

    /**
     * Rebuilds the overlays from the ready buildings before notifying, so onDataChanged sees a
     * current statesById.
     */
    public final void notifyReady() {
        rebuildBuildings();
        synchronized (this.listeners) {
            for (IndoorListener listener : this.listeners.keySet()) {
                listener.onDataChanged();
            }
        }
    }

    /**
     * Called by stateFor when a building gets its first cached ref; rebuilds the overlays, then
     * notifies both listener groups.
     */
    public final void notifyBuildingLoaded(IndoorLevelSet set) {
        rebuildBuildings();
        synchronized (this.listeners) {
            for (IndoorListener listener : this.listeners.keySet()) {
                listener.onBuildingLoaded(set);
            }
        }
        synchronized (this.syncListeners) {
            for (TileListener listener : this.syncListeners.keySet()) {
                listener.onBuildingLoaded(set);
            }
        }
    }

    /**
     * Sent after the active building changes; unlike the other notifiers it does not rebuild the
     * overlays.
     */
    public final void notifyStateChanged() {
        synchronized (this.listeners) {
            for (IndoorListener listener : this.listeners.keySet()) {
                listener.onStateChanged(this);
            }
        }
        synchronized (this.syncListeners) {
            for (TileListener listener : this.syncListeners.keySet()) {
                listener.onTilesChanged();
            }
        }
    }

    /**
     * Returns the ref id had before its last replacement, or null when none is cached or it was
     * EMPTY_STATE. getAndPromote means a peek also refreshes the entry's LRU position.
     */
    public final IndoorLevelRef peekState(IndoorLevelIds.LevelId id) {
        synchronized (this.stateCache) {
            IndoorLevelRef ref = this.previousStateCache.getAndPromote(id);
            if (ref == EMPTY_STATE) {
                return null;
            }
            return ref;
        }
    }

    /**
     * Read under lock so callers see a value written on another thread by onLoadResult or
     * setActiveId.
     */
    public final BuildingData getActiveState() {
        BuildingData result;
        synchronized (this.lock) {
            result = this.activeState;
        }
        return result;
    }

    /**
     * Copies readyStates under lock so callers can iterate the copy without holding it.
     */
    public final StyleList getStatesSnapshot() {
        StyleList list;
        synchronized (this.lock) {
            list = new StyleList(this.readyStates);
        }
        return list;
    }

    /**
     * Resolves each ready building to its selected IndoorLevel and drops the ones with unknown or
     * empty state; findState may start loads for those.
     */
    public final HashSet collectBuildings() {
        StyleList states = getStatesSnapshot();
        HashSet result = new HashSet();
        Iterator<IndoorLevelSet> iter = states.items.iterator();
        while (iter.hasNext()) {
            IndoorLevelSet set = iter.next();
            IndoorLevel indoorLevel = resolveBuilding(set);
            if (indoorLevel != null) {
                result.add(indoorLevel);
            }
        }
        return result;
    }

    /**
     * Only status 0 changes state. For it, the pending state's links are propagated first, then
     * the building's ref is cached, then a matching pendingId is resolved into activeState, and
     * finally a requested id moves to readyStates. Each notification is sent after the lock is
     * released.
     */
    @Override
    public final void onLoadResult(IndoorLevelIds.LevelId id, int status, BuildingData building) {
        boolean changed;
        if (status == 2) {
            if (Logger2.isLoggable(3, "IndoorState")) {
                String idStr = String.valueOf(id);
                new StringBuilder(idStr.length() + 22);
                return;
            }
        } else if (status == 0) {
            IndoorLevelRef selectedCandidate;
            // The pending state is taken and cleared in one step under lock, so only one load
            // result can consume it.
            synchronized (this.lock) {
                if (this.pendingState != null && this.pendingState.id.equals(id)) {
                    selectedCandidate = this.pendingState;
                    this.pendingState = null;
                } else {
                    selectedCandidate = null;
                }
            }
            if (selectedCandidate != null) {
                LevelData selectedLevel = building.findLevel(selectedCandidate.id);
                if (selectedLevel != null) {
                    // Every id linked to the selected level is pointed at that level's ref; each
                    // id whose mapping changed also gets its own building loaded through a
                    // StateLoadListener.
                    Iterator<IndoorLevelIds.LevelId> itr = selectedLevel.levelIds.iterator();
                    while (itr.hasNext()) {
                        IndoorLevelIds.LevelId linkedId = itr.next();
                        if (updateStateLinks(linkedId, selectedLevel.ref)) {
                            StateLoadListener subListener = new StateLoadListener();
                            subListener.owner = this;
                            requestLoad(linkedId, subListener);
                        }
                    }
                } else {
                    if (Logger2.isLoggable(3, "IndoorState")) {
                        String pendingStr = String.valueOf(selectedCandidate);
                        String buildingStr = String.valueOf(building.id);
                        new StringBuilder(buildingStr.length() + pendingStr.length() + 37);
                    }
                }
            }
            // Caches the building's default level ref and may fire notifyBuildingLoaded.
            stateFor(building);
            boolean isReady2 = false;
            synchronized (this.lock) {
                boolean isPending = id.equals(this.pendingId);
                if (isPending) {
                    // On the pending load, a different building becomes active, unless it has no
                    // levels, in which case any active building is cleared. The same building
                    // changes nothing, and pendingId is cleared in all three cases.
                    if (this.activeState == null || !building.id.equals(this.activeState.id)) {
                        if (building.levels.isEmpty()) {
                            if (this.activeState != null) {
                                this.activeState = null;
                                changed = true;
                            } else {
                                changed = false;
                            }
                        } else {
                            this.activeState = building;
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    this.pendingId = null;
                } else {
                    changed = false;
                }
            }
            // Notified outside lock, so listeners run without holding it.
            if (changed) {
                notifyStateChanged();
            }
            synchronized (this.lock) {
                // Only ids still in the current requested set become ready; a result for an id
                // that setRequestedIds has since dropped is not added.
                if (this.pendingIds.contains(id)) {
                    this.pendingIds.remove(id);
                    this.readyStates.add(building);
                    isReady2 = true;
                }
            }
            if (isReady2) {
                notifyReady();
            }
        }
    }

    /**
     * Returns the ref cached for building.id. On a miss, it takes the ref of the level at
     * building.index, and caches EMPTY_STATE when the index is out of range. Example: index 2 with
     * three levels caches levels.get(2).ref, while index -1 or 3 caches EMPTY_STATE.
     * notifyBuildingLoaded fires only on a miss that found a real level, after the cache monitor
     * is released. Unlike findState, this returns EMPTY_STATE itself rather than null.
     */
    public final IndoorLevelRef stateFor(BuildingData building) {
        IndoorLevelRef match;
        boolean shouldNotify;
        synchronized (this.stateCache) {
            IndoorLevelRef cached = this.stateCache.getAndPromote(building.id);
            if (cached != null) {
                match = cached;
                shouldNotify = false;
            } else {
                LevelData level = null;
                int i = building.index;
                if (i >= 0 && i < building.levels.size()) {
                    level = building.levels.get(i);
                }
                if (level == null) {
                    cached = EMPTY_STATE;
                } else {
                    cached = level.ref;
                }
                this.stateCache.put(building.id, cached);
                if (cached != EMPTY_STATE) {
                    match = cached;
                    shouldNotify = true;
                } else {
                    match = cached;
                    shouldNotify = false;
                }
            }
        }
        if (shouldNotify) {
            notifyBuildingLoaded(building);
        }
        return match;
    }

    /**
     * Checks the cache, then the loader synchronously, then posts an async load with this as
     * callback; returns null while that load is outstanding and for EMPTY_STATE.
     */
    public final IndoorLevelRef findState(IndoorLevelIds.LevelId id) {
        IndoorLevelRef cached;
        synchronized (this.stateCache) {
            cached = this.stateCache.getAndPromote(id);
        }
        if (cached == null) {
            BuildingData building = this.loader.loadBuilding(id);
            if (building != null) {
                cached = stateFor(building);
            } else {
                requestLoad(id, this);
            }
        }
        if (cached == EMPTY_STATE) {
            return null;
        }
        return cached;
    }

    /**
     * Replaces the wanted ids only when the new set differs, with null treated as empty.
     * readyStates is cleared first, so a change drops every earlier result. Ids already loadable
     * go straight to readyStates; the rest stay in pendingIds and are requested. Example: moving
     * from {A} to {A, B} with only A loaded gives readyStates [A] and pendingIds {B}.
     */
    public final void setRequestedIds(HashSet newIds) {
        boolean changed = false;
        synchronized (this.lock) {
            Set input = newIds;
            if (input == null) {
                input = Collections.emptySet();
            }
            if (!input.equals(this.requestedIds)) {
                this.requestedIds.clear();
                this.requestedIds.addAll(input);
                this.pendingIds.clear();
                this.pendingIds.addAll(input);
                this.readyStates.clear();
                Iterator<IndoorLevelIds.LevelId> itr = this.requestedIds.iterator();
                while (itr.hasNext()) {
                    IndoorLevelIds.LevelId id = itr.next();
                    BuildingData building = this.loader.loadBuilding(id);
                    if (building != null) {
                        this.readyStates.add(building);
                        this.pendingIds.remove(id);
                    } else {
                        requestLoad(id, this);
                    }
                }
                changed = true;
            }
        }
        if (changed) {
            notifyReady();
        }
    }

    /**
     * Ids whose loader cache entry is a LoadFailure are not requested again. Other ids are posted
     * as a message with what 0 to the loader's Handler, and the caller does not wait.
     */
    public final void requestLoad(IndoorLevelIds.LevelId id, LoadCallback callback) {
        IndoorLoader loaderRef = this.loader;
        if (loaderRef.cache.get(id, false) instanceof CacheEntry.LoadFailure) {
            return;
        }
        Handler h = loaderRef.handler;
        h.sendMessage(h.obtainMessage(0, new IndoorLoader.LoadRequest(id, callback)));
    }

    /**
     * Returns null while no level state is known for the set's id.
     */
    public final IndoorLevel resolveBuilding(IndoorLevelSet set) {
        IndoorLevelRef ref = findState(set.getId());
        if (ref != null) {
            return set.toIndoorLevel(ref);
        }
        return null;
    }

    /**
     * Copied under the map's monitor; the HashSet holds an overlay once even when several ids map
     * to that same instance.
     */
    public final Set<Overlay> getEntries() {
        synchronized (this.statesById) {
            return Collections.unmodifiableSet(new HashSet<>(this.statesById.values()));
        }
    }

    /**
     * Clears both maps and rebuilds them from the resolved ready levels. Levels are merged into
     * one overlay per building id and registered under their level id, and levels whose ref equals
     * a pinned state are skipped. The statesById monitor is held throughout, so findOverlay never
     * sees a half-built map.
     */
    public final void rebuildBuildings() {
        synchronized (this.statesById) {
            this.sessionsByBuilding.clear();
            this.statesById.clear();
            Iterator<IndoorLevel> iter = collectBuildings().iterator();
            while (iter.hasNext()) {
                IndoorLevel level = iter.next();
                IndoorLevelRef ref = level.getRef();
                if (ref != null && (ref.equals(this.pinnedStateA) || ref.equals(this.pinnedStateB))) {
                    continue;
                }
                Overlay overlay = (Overlay) this.sessionsByBuilding.get(level.getBuildingId());
                if (overlay == null) {
                    overlay = new Overlay(level);
                    this.sessionsByBuilding.put(level.getBuildingId(), overlay);
                } else {
                    overlay.merge(level);
                }
                this.statesById.put(level.getLevelId(), overlay);
            }
        }
    }

    /**
     * Stores state as id's ref and returns whether it changed, including when id had none. When an
     * earlier ref is replaced, that ref goes to previousStateCache. Every other id linked to the
     * old level but not to the new one is saved the same way and then set to EMPTY_STATE;
     * EMPTY_STATE as the new state counts as linking nothing. Example: old links {X, Y, Z}, new
     * links {X, Y}, id X: Z is cleared and Y kept. If the new level can't be loaded synchronously,
     * no ids are cleared, though true is still returned.
     */
    public final boolean updateStateLinks(IndoorLevelIds.LevelId id, IndoorLevelRef state) {
        synchronized (this.stateCache) {
            IndoorLevelRef previous = this.stateCache.getAndPromote(id);
            if (state.equals(previous)) {
                return false;
            }
            this.stateCache.put(id, state);
            if (previous == null) {
                return true;
            }
            synchronized (this.stateCache) {
                this.previousStateCache.put(id, previous);
                BuildingData oldBuilding = this.loader.loadBuilding(previous.id);
                LevelData oldLevel = null;
                if (oldBuilding != null) {
                    oldLevel = oldBuilding.findLevel(previous.id);
                }
                if (oldLevel != null) {
                    List<IndoorLevelIds.LevelId> validIds;
                    if (state == EMPTY_STATE) {
                        validIds = StyleList.empty();
                    } else {
                        BuildingData newBuilding = this.loader.loadBuilding(state.id);
                        LevelData newLevel = null;
                        if (newBuilding != null) {
                            newLevel = newBuilding.findLevel(state.id);
                        }
                        if (newLevel == null) {
                            return true;
                        }
                        validIds = newLevel.levelIds;
                    }
                    // Levels linked to the old state but not to the new one are cleared
                    Iterator<IndoorLevelIds.LevelId> iter = oldLevel.levelIds.iterator();
                    while (iter.hasNext()) {
                        IndoorLevelIds.LevelId idc = iter.next();
                        if (!idc.equals(id) && !validIds.contains(idc)) {
                            this.previousStateCache.put(idc, this.stateCache.getAndPromote(idc));
                            this.stateCache.put(idc, EMPTY_STATE);
                        }
                    }
                }
            }
            return true;
        }
    }

    /**
     * Null clears the active building and pendingId, and notifies, only when a building is active.
     * A non-null id that is already pending or already active is ignored. Any other id becomes
     * pendingId and is loaded, and onLoadResult makes it active when it arrives.
     */
    public final void setActiveId(IndoorLevelIds.LevelId id) {
        boolean changed = false;
        if (id == null) {
            synchronized (this.lock) {
                if (this.activeState != null) {
                    this.pendingId = null;
                    this.activeState = null;
                    changed = true;
                }
            }
            if (changed) {
                notifyStateChanged();
                return;
            }
            return;
        }
        boolean shouldLoad = true;
        synchronized (this.lock) {
            if (!id.equals(this.pendingId)) {
                if (this.activeState != null && this.activeState.id.equals(id)) {
                    shouldLoad = false;
                }
                if (shouldLoad) {
                    this.pendingId = id;
                    shouldLoad = true;
                } else {
                    shouldLoad = false;
                }
            } else {
                shouldLoad = false;
            }
        }
        if (shouldLoad) {
            requestLoad(id, this);
        }
    }

    /**
     * Fired by notifyBuildingLoaded, notifyReady and notifyStateChanged respectively.
     */
    public interface IndoorListener {
        public abstract void onBuildingLoaded(IndoorLevelSet indoorLevelSet);

        public abstract void onDataChanged();

        public abstract void onStateChanged(IndoorStateManager indoorStateManager);
    }
}
