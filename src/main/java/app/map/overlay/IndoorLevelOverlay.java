/*
 * Draws indoor building levels on the map and tells the state manager which level is active and
 * which are requested. It fades a tinted mask in while the active level is underground and
 * animates a highlight when a building's selected level changes. It turns level entries into
 * render items with shadow and stencil passes. Callbacks set the volatile needsRefresh flag,
 * update the fade and mark the tile layer dirty, and collectRenderItems consumes that flag. Most
 * work waits until setTileLayer supplies the tile layer.
 */
package app.map.overlay;

import android.os.SystemClock;

import app.core.MapContext;
import app.draw.DrawParams;
import app.draw.LabelSet;
import app.label.KeyedLabelSource;
import app.label.LabelSource;
import app.maps.IndoorLevel;
import app.maps.IndoorLevelSet;
import app.overlay.BaseLayerFactory;
import app.render.SceneObject;
import gl.DrawContext;
import gl.util.GlColors;
import geometry.AngleMath;
import geometry.Bounded;
import geometry.BoundingBox;
import geometry.IntPoint;
import geometry.TriangleVisitor;
import geometry.Viewport;
import indoor.Floor;
import indoor.FloorLookup;
import indoor.IndoorObserver;
import indoor.IndoorStateManager;
import indoor.LevelCandidate;
import indoor.LevelEntry;
import indoor.LevelMap;
import levels.IndoorLevelIds;
import levels.IndoorLevelRef;
import map.tiles.DenseTileLayer;
import map.tiles.LayerFactory;
import map.tiles.TileLayer;
import map.tiles.TileLayerCache;
import mapstyle.IndoorStyle;
import outline.ActiveLevels;
import outline.IndoorProperty;
import outline.Line;
import outline.LevelRecord;
import outline.LineOptions;
import outline.Property;
import outline.TileKey;
import style.Easing;
import style.StyleList;
import tile.zoom.ZoomTableManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public final class IndoorLevelOverlay extends MapLayer implements IndoorObserver.Listener, FloorLookup.Hook, IndoorStateManager.IndoorListener, ExtractStatusFunction {
    /**
     * Tinted mask whose alpha ramps toward 1 while the active level is underground and back to 0
     * otherwise.
     */
    public final FadeState fadeState;
    /**
     * Per-level groups of floor shapes, rebuilt on each drawIndoorLayers pass above zoom 17 and
     * copied out by collectTileKeys.
     */
    public final HashMap<LabelSource, TriangleVisitor> drawGroups = new HashMap<>();
    /**
     * Holds the entries animating a level switch; every access synchronizes on this set.
     */
    public final HashSet<LevelEntry> highlightedSegments = new HashSet<>();
    /**
     * Keeps one keyed label source per level id within a pass, so all objects on a level share one
     * drawGroups key instance.
     */
    public final HashMap<IndoorLevelIds.LevelId, LabelSource> levelTileKeys = new HashMap<>();
    /**
     * Replaced whole, never mutated, so readers such as ElevatedSetProvider get a complete set
     * from one volatile read.
     */
    public volatile Set<IndoorLevelIds> indoorLevelIds = Collections.emptySet();
    public final IndoorStateManager stateManager;
    public final FloorLookup floorLookup;
    /**
     * Starts true so the first collectRenderItems call builds the item list.
     */
    public volatile boolean needsRefresh = true;
    /**
     * Null until setTileLayer runs; the methods that use it check for null first.
     */
    public TileLayerCache tileLayer;
    public final ElevatedSetProvider levelSetProvider;

    public IndoorLevelOverlay(MapContext context, BaseLayerFactory factory, int tileSize, int denseRange,
                              IndoorStateManager stateManager, ZoomTableManager zoomTables) {
        super(Line.DEFAULT, context,
                new TileLayerFactory(factory, tileSize, stateManager),
                tileSize, denseRange, 4,
                OverlayFeature.LayerType.INDOOR,
                256,
                false,
                true,
                false,
                true,
                true,
                false,
                zoomTables);
        // The provider reads this overlay's indoorLevelIds, so the back reference is set before
        // the provider is stored.
        ElevatedSetProvider levelSetProvider = new ElevatedSetProvider();
        levelSetProvider.overlay = this;
        this.levelSetProvider = levelSetProvider;
        this.stateManager = stateManager;
        this.floorLookup = new FloorLookup();
        this.fadeState = new FadeState();
        this.fadeState.color = 0x80505050;
    }

    @Override
    public final int markVisibleTiles(Viewport viewport, RankMergingFeatureIterator iterator,
                                      HashSet<TileKey> outTileKeys) {
        // Resolves each state in the snapshot to its building and collects that record's level id;
        // states resolving to null are left out.
        StyleList states = stateManager.getStatesSnapshot();
        HashSet<IndoorLevelIds.LevelId> stateLevelRefs = new HashSet<>();
        Iterator<IndoorLevelSet> iterator2 = states.items.iterator();
        while (iterator2.hasNext()) {
            IndoorLevelSet next = iterator2.next();
            IndoorLevel resolveBuilding = stateManager.resolveBuilding(next);
            if (resolveBuilding != null) {
                stateLevelRefs.add(((LevelRecord) resolveBuilding).ref.levelId);
            }
        }

        // Only objects whose INDOOR property names a collected level and whose bounds meet the
        // viewport are keyed and handed to the iterator. A null viewport disables the bounds test.
        // The casts require LevelRecord and IndoorProperty instances.
        for (SceneObject next2 : this.objects) {
            if (next2 != null) {
                TileKey tileKey = next2.getShape();
                IndoorLevelIds.LevelId levelId = ((IndoorProperty) tileKey.data.getProperty(Property.PropertyKey.INDOOR)).ref.levelId;
                if (stateLevelRefs.contains(levelId)) {
                    if (viewport == null || viewport.intersects(next2.getShape().getBounds())) {
                        next2.setBounds(new KeyedLabelSource<>(labelSource, levelId));
                        next2.isReadyFor(iterator);
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public final void onBuildingLoaded(IndoorLevelSet levelSet) {
        this.needsRefresh = true;
        updateFadeState();
        if (tileLayer != null) {
            IndoorLevelRef findState = this.stateManager.findState(levelSet.getId());
            IndoorLevelRef peekState = this.stateManager.peekState(levelSet.getId());
            // Acts only when both states exist and differ from the pinned pair, so a repeated load
            // of an unchanged selection does not restart the highlight.
            if (findState != null && peekState != null && (!peekState.equals(this.stateManager.pinnedStateA) || !findState.equals(this.stateManager.pinnedStateB))) {
                tileLayer.clearSelection();
                this.stateManager.pinnedStateA = peekState;
                this.stateManager.pinnedStateB = findState;
                this.stateManager.rebuildBuildings();
                // If either entry fails to resolve, the new pins stay but no highlight or
                // selection is applied.
                LevelEntry resolveEntry = this.stateManager.resolveEntry(findState.levelId, true, true);
                LevelEntry resolveEntry2 = this.stateManager.resolveEntry(peekState.levelId, true, false);
                if (!(resolveEntry == null || resolveEntry2 == null)) {
                    synchronized (this.highlightedSegments) {
                        Iterator<LevelEntry> it = this.highlightedSegments.iterator();
                        while (it.hasNext()) {
                            LevelEntry next = it.next();
                            // Outgoing entries are zeroed before being dropped, matching the state
                            // 0 that updateFades treats as finished.
                            next.state = 0;
                            next.progress = 0.0f;
                        }
                        // Step values depend on which entry lies higher; equal elevations take the
                        // else branch.
                        if (resolveEntry.elevation > resolveEntry2.elevation) {
                            resolveEntry.setStep(5);
                            resolveEntry2.setStep(24);
                        } else {
                            resolveEntry.setStep(20);
                            resolveEntry2.setStep(10);
                        }
                        this.highlightedSegments.clear();
                        this.highlightedSegments.add(resolveEntry);
                        this.highlightedSegments.add(resolveEntry2);
                    }
                    this.tileLayer.setSelection(levelSet.getId(), peekState);
                }
            }
        }
        // Runs even without a tile layer, in which case refreshTiles does nothing.
        refreshTiles();
    }

    @Override
    public final void setTileLayer(TileLayer layer) {
        this.tileLayer = (TileLayerCache) layer;
        super.setTileLayer(layer);
    }

    @Override
    public final int updateFades(DrawParams view) {
        int result = 0;
        // Bit 2 of the result reports that something is still changing; the fade and any running
        // highlight both set it.
        if (fadeState.updateAlpha()) {
            result = 0 | 2;
        }
        synchronized (this.highlightedSegments) {
            if (!this.highlightedSegments.isEmpty()) {
                Iterator<LevelEntry> it = this.highlightedSegments.iterator();
                while (it.hasNext()) {
                    LevelEntry next = it.next();
                    Easing easing = Easing.LINEAR;
                    // Highlight transitions run for 500 ms
                    float progress = (SystemClock.elapsedRealtime() - next.startTime) / 500.0f;
                    // Example: 250 ms after startTime gives 0.5; a start time still in the future
                    // clamps to 0.
                    if (progress < 0.0f) {
                        progress = 0.0f;
                    } else if (progress > 1.0f) {
                        progress = 1.0f;
                    }
                    next.progress = progress;
                    // An entry ends once zeroed or once its progress reaches 1, and needsRefresh
                    // makes the next item list drop it.
                    if (next.state == 0 || !(progress < 1.0f)) {
                        it.remove();
                        this.needsRefresh = true;
                    }
                    result = 2;
                }
                // Tested only inside the non-empty branch, so cleanup runs once, on the call that
                // removes the last entry. tileLayer is non-null here because entries are only
                // added after onBuildingLoaded's null check.
                if (this.highlightedSegments.isEmpty()) {
                    this.tileLayer.clearSelection();
                    this.stateManager.pinnedStateA = null;
                    this.stateManager.pinnedStateB = null;
                    this.stateManager.rebuildBuildings();
                    refreshTiles();
                }
            }
        }
        return result;
    }

    @Override
    public final void drawLayer(DrawContext gl, DrawParams view, RenderState state) {
        // Mask items draw only the fade. Others draw through the base class above zoom 14.9, so
        // the 0.1 margin lets 14.95 count as 15, and are marked hidden below that.
        if (state.feature.layerType == ButtonClickable.Kind.UNDERGROUND_MODE_MASK) {
            if (fadeState.isVisible()) {
                fadeState.draw(gl, view, state);
            }
        } else if (view.view.zoom > ((float) 15) - 0.1f) {
            super.drawLayer(gl, view, state);
        } else {
            hidden = true;
        }
    }

    @Override
    public final void collectTileKeys(HashMap<LabelSource, TriangleVisitor> outEntries, HashSet<LabelSource> outKeys) {
        // Each building from the state manager adds a key for its level id; putAll copies the
        // visitor references, so the caller shares those objects.
        Iterator<IndoorLevel> it = stateManager.collectBuildings().iterator();
        while (it.hasNext()) {
            IndoorLevel levelMap = it.next();
            outKeys.add(new KeyedLabelSource<>(labelSource, levelMap.getLevelId()));
        }
        outEntries.putAll(drawGroups);
    }

    @Override
    public final LabelSet getLabelSource() {
        return null;
    }

    @Override
    public final Set<TileKey> getVisibleEntities(DrawParams view) {
        if (tileLayer == null) {
            return Collections.emptySet();
        }
        // Refreshes the tiles for this view, then returns the layer's prefetchTiles field itself
        // rather than a copy.
        tileLayer.updateTiles(view);
        return tileLayer.prefetchTiles;
    }

    @Override
    public final void release(DrawContext gl) {
        super.release(gl);
        // Passes null for both ids once the base class has released its resources.
        stateManager.setActiveId(null);
        stateManager.setRequestedIds(null);
    }

    @Override
    public final boolean drawIndoorLayers(DrawParams view, DrawContext gl) {
        IndoorLevelIds.LevelId activeId;
        if (tileLayer != null) {
            // Above zoom 17 the active level comes from the tile under the view center; at lower
            // zooms null is passed. Without a tile layer the manager is left untouched.
            if (view.view.zoom > 17.0f) {
                tileLayer.updateTiles(view);
                TileKey tileKey = null;
                Iterator<TileKey> it = tileLayer.lastTiles.iterator();
                // Takes the first tile in lastTiles that contains the center; if none does,
                // tileKey stays null and the lookup receives null.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TileKey next = it.next();
                    if (next.getBounds().containsPoint(view.view.center())) {
                        tileKey = next;
                        break;
                    }
                }
                Collection<LevelCandidate> lookup = tileLayer.candidateIndex.lookup(tileKey);
                if (lookup == null) {
                    activeId = null;
                } else {
                    IntPoint center = view.view.center();
                    double zoom = view.view.zoom;
                    // Search radius of 8 m, shrinking with each zoom level past 19
                    double toleranceMeters = zoom > 19.0d ? 8.0d / Math.pow(2.0d, zoom - 19.0d) : 8.0d;
                    // Example: zoom 19 or below uses 8 m, zoom 20 gives 4 m and zoom 21 gives 2 m;
                    // the meters become map units at the center's latitude.
                    int toleranceDmo = (int) (AngleMath.unitsPerMeter(AngleMath.toLatitude(center.y)) * toleranceMeters);
                    // Square of twice the tolerance per side, centered on the view center.
                    BoundingBox hitTest = new BoundingBox(new IntPoint(center.x - toleranceDmo, center.y - toleranceDmo), new IntPoint(center.x + toleranceDmo, center.y + toleranceDmo));
                    float bestDist = 0.0f;
                    IndoorLevelIds.LevelId bestId = null;
                    Iterator<LevelCandidate> candIt = lookup.iterator();
                    while (true) {
                        if (!candIt.hasNext()) {
                            break;
                        }
                        LevelCandidate cand = candIt.next();
                        // A candidate qualifies only if its shape contains the whole square. The
                        // one whose point is nearest the center by squared distance wins, and ties
                        // keep the earlier one.
                        if (cand.shape.containsShape(hitTest)) {
                            float dist = cand.point.squaredDistanceTo(center);
                            if (bestId == null || dist < bestDist) {
                                bestDist = dist;
                                bestId = cand.levelId;
                            }
                        }
                    }
                    activeId = bestId;
                }
            } else {
                activeId = null;
            }
            stateManager.setActiveId(activeId);
        }
        if (tileLayer != null) {
            int minZoom = 15;
            // Above zoom 14.9 the visible keys become the requested ids and each current tile is
            // passed to floorLookup.floorFor, its result discarded; below that nothing is
            // requested.
            if (view.view.zoom > ((float) minZoom) - 0.1f) {
                tileLayer.updateTiles(view);
                stateManager.setRequestedIds(tileLayer.visibleKeys);
                tileLayer.updateTiles(view);
                Iterator<TileKey> tileIterator = tileLayer.tiles.iterator();
                while (tileIterator.hasNext()) {
                    floorLookup.floorFor(tileIterator.next());
                }
            } else {
                stateManager.setRequestedIds(null);
            }
        }
        // Cleared before the base pass and again after it, so drawGroups ends up holding only the
        // groups built from objects here.
        drawGroups.clear();
        if (view.view.zoom > 15.0f - 0.1f) {
            super.drawIndoorLayers(view, gl);
            drawGroups.clear();
            levelTileKeys.clear();
            // Groups are built only above zoom 17; between 14.9 and 17 drawGroups stays empty.
            if (view.view.zoom > 17.0f) {
                Iterator<SceneObject> objIt = this.objects.iterator();
                while (objIt.hasNext()) {
                    SceneObject obj = objIt.next();
                    TileKey shape = obj.getShape();
                    IndoorLevelIds.LevelId levelId = ((IndoorProperty) shape.data.getProperty(Property.PropertyKey.INDOOR)).ref.levelId;
                    LabelSource labelSource = levelTileKeys.get(levelId);
                    if (labelSource == null) {
                        labelSource = new KeyedLabelSource<>(this.labelSource, levelId);
                        levelTileKeys.put(levelId, labelSource);
                    }
                    Floor lookup = this.floorLookup.floorFor(obj.getShape());
                    // Objects with no floor or with the NONE marker add nothing.
                    if (lookup != null && lookup != FloorLookup.NONE) {
                        TriangleVisitor visitor = drawGroups.get(labelSource);
                        if (visitor == null) {
                            // A new group is sized for and seeded with this first floor; later
                            // objects on the same level append to it.
                            visitor = new TriangleVisitor(Arrays.asList(new Bounded[]{lookup}).size());
                            for (Bounded bounded : Arrays.asList(new Bounded[]{lookup})) {
                                visitor.add(bounded);
                            }
                            drawGroups.put(labelSource, visitor);
                        } else {
                            visitor.add(lookup);
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final boolean collectRenderItems(List<ButtonClickable> buttons) {
        // Returns false and leaves the list alone when nothing changed; otherwise the list is
        // rebuilt in full.
        if (!this.needsRefresh) {
            return false;
        }
        // Cleared before state is read, so a callback that sets the flag during the rebuild forces
        // another rebuild next time.
        this.needsRefresh = false;
        buttons.clear();
        if (this.fadeState.isVisible()) {
            buttons.add(new ButtonClickable(this, ButtonClickable.Kind.UNDERGROUND_MODE_MASK));
        }
        HashSet<IndoorLevelIds> shadowedSegments = new HashSet<>();
        HashSet<IndoorLevelIds> undergroundSegments = new HashSet<>();
        HashSet<LevelEntry> entries = new HashSet<>();
        // Merging in a HashSet means an entry present in both sources yields one set of items.
        entries.addAll(stateManager.getEntries());
        synchronized (highlightedSegments) {
            entries.addAll(highlightedSegments);
        }
        for (LevelEntry levelEntry : entries) {
            // Animated entries get one animated color item. Others get an underground color item
            // below elevation 0 and an elevated item otherwise, including exactly 0.
            if (levelEntry.isAnimated()) {
                buttons.add(new ButtonClickable(this, ButtonClickable.Kind.ANIMATED_ELEVATED_COLOR, levelEntry));
            } else {
                if (levelEntry.elevation < 0.0f) {
                    buttons.add(new ButtonClickable(this, ButtonClickable.Kind.UNDERGROUND_COLOR, new StyleList(levelEntry), new StyleList(this.levelSetProvider)));
                } else {
                    buttons.add(new ButtonClickable(this, ButtonClickable.Kind.ELEVATED_COLOR, new StyleList(levelEntry), new StyleList(this.levelSetProvider)));
                }
            }
            // Non-animated entries above 0 feed the outer shadow mask. Those below 0 feed the
            // underground stencil and add an inner shadow item. Elevation 0 feeds neither.
            if (levelEntry.elevation > 0.0f && !levelEntry.isAnimated()) {
                shadowedSegments.addAll(levelEntry.segments.keySet());
            } else if (levelEntry.elevation < 0.0f && !levelEntry.isAnimated()) {
                undergroundSegments.addAll(levelEntry.segments.keySet());
                buttons.add(new ButtonClickable(this, ButtonClickable.Kind.DROP_SHADOWS_INNER, levelEntry));
            }
        }
        if (!shadowedSegments.isEmpty()) {
            buttons.add(new ButtonClickable(this, ButtonClickable.Kind.DROP_SHADOWS_OUTER, new StencilMask(shadowedSegments)));
        }
        if (!undergroundSegments.isEmpty()) {
            buttons.add(new ButtonClickable(this, ButtonClickable.Kind.UNDERGROUND_STENCIL, new StencilMask(undergroundSegments)));
        }
        return true;
    }

    @Override
    public final void onDataChanged() {
        this.needsRefresh = true;
    }

    @Override
    public final void onStateChanged(IndoorStateManager manager) {
        this.needsRefresh = true;
        updateFadeState();
        // Publishes the active levels' ids as a new unmodifiable set, or the empty set when
        // nothing is active.
        ActiveLevels active = manager.getActiveState();
        if (active != null) {
            HashSet<IndoorLevelIds.LevelId> ids = new HashSet<>();
            for (LevelRecord record : active.levels) {
                ids.add(record.ref.levelId);
            }
            this.indoorLevelIds = Collections.unmodifiableSet(ids);
        } else {
            this.indoorLevelIds = Collections.emptySet();
        }
        refreshTiles();
    }

    @Override
    public final void onRefresh() {
        refreshTiles();
    }

    public final void updateFadeState() {
        ActiveLevels active = stateManager.getActiveState();
        IndoorLevel activeLvlMap = null;
        if (active != null) {
            activeLvlMap = stateManager.resolveBuilding(active);
        }
        FadeState fadeState = this.fadeState;
        // Underground means the active building's record has a floor below 0; a missing state or
        // building counts as above ground. The cast requires a LevelRecord.
        boolean underground = activeLvlMap != null && ((LevelRecord) activeLvlMap).ref.floor < 0;
        synchronized (fadeState) {
            Easing easing = Easing.LINEAR;
            long now = SystemClock.elapsedRealtime();
            // Only a change of direction restarts the ramp.
            if (underground != fadeState.fadingIn) {
                fadeState.fadingIn = underground;
                int duration = fadeState.durationMs;
                // Back-dates startTime so the ramp resumes from the current alpha. With 300 ms and
                // alpha 0.4, going underground sets now - 120, so updateAlpha yields 120 / 300 =
                // 0.4. Going up sets now - 180, which yields 1 - 0.6 = 0.4.
                fadeState.startTime = now - (int) ((underground ? fadeState.alpha : 1.0f - fadeState.alpha) * (long) duration);
                // t is 0 here, so alpha becomes 0 when fading in and 1 when fading out until the
                // next updateAlpha applies the back-dated start.
                float t = ((float) (fadeState.startTime - fadeState.startTime)) / ((float) duration);
                fadeState.alpha = Math.min(1.0f, Math.max(0.0f, t));
                if (!fadeState.fadingIn) {
                    fadeState.alpha = 1.0f - fadeState.alpha;
                }
            }
        }
    }

    /**
     * Does nothing until a tile layer is set. Otherwise marks the layer dirty and, if a frame
     * listener exists, calls requestInterrupt(true, false) on it as a RenderDriver.
     */
    public final void refreshTiles() {
        if (tileLayer != null) {
            tileLayer.dirty = true;
            if (this.frameListener != null) {
                RenderDriver driver = (RenderDriver) this.frameListener;
                driver.requestInterrupt(true, false);
            }
        }
    }

    @Override
    public final ExtractStatusFunction asRenderer() {
        return this;
    }

    @Override
    public final void onStart() {
        refreshTiles();
    }

    public static final class TileLayerFactory implements LayerFactory {
        public IndoorStyle style;
        public LevelMap levelMap;
        public final LayerFactory baseFactory;
        public final int tileSize;
        public final IndoorStateManager stateManager;

        public TileLayerFactory(BaseLayerFactory baseFactory, int tileSize, IndoorStateManager stateManager) {
            this.baseFactory = baseFactory;
            this.tileSize = tileSize;
            this.stateManager = stateManager;
        }

        @Override
        public final TileLayer createLayer(Line line, int zoom, boolean dense, LineOptions options, ZoomTableManager zoomTables) {
            TileLayer layer = baseFactory.createLayer(line, zoom, dense, options, zoomTables);
            if (style == null) {
                style = IndoorStyle.DEFAULT;
            }
            LevelMap current = levelMap;
            IndoorStateManager manager = stateManager;
            if (current == null) {
                levelMap = manager.levelMap;
            }
            return new TileLayerCache(layer, levelMap, tileSize, manager);
        }

        @Override
        public final DenseTileLayer createDenseLayer(Line line, boolean dense, LineOptions options, ZoomTableManager zoomTables) {
            // Dense layers bypass the base factory.
            return new DenseTileLayer(line, options, zoomTables);
        }
    }

    public static final class StencilMask implements OverlayLayer {
        public final Set<? extends IndoorLevelIds> ids;

        public StencilMask(HashSet<IndoorLevelIds> ids) {
            // Copies the ids, so later changes to the caller's set leave this mask unchanged.
            this.ids = Collections.unmodifiableSet(new HashSet<>(ids));
        }

        @Override
        public final Set<? extends IndoorLevelIds> getSupportedSets() {
            return ids;
        }

        @Override
        public final int compareTo(Object other) {
            return 0;
        }

        @Override
        public final void drawLayer(DrawContext gl, RenderState state) {
            // Undoes render: turns the stencil test off only when the 0x80 flag shows it on, then
            // clears that flag; 128 is the same bit.
            if (state.feature.layerType == ButtonClickable.Kind.UNDERGROUND_STENCIL && (gl.enabledFlags & 0x80) != 0) {
                // GL_STENCIL_TEST
                gl.gl10.glDisable(2960);
                gl.setFlag(128, false);
            }
        }

        @Override
        public final void render(DrawContext gl, DrawParams view, RenderState state, double progress) {
            GL10 gl10 = gl.gl10;
            if (state.feature.layerType == ButtonClickable.Kind.UNDERGROUND_STENCIL) {
                // Enables the stencil test only when it is not already on, and records that the
                // stencil was used.
                if ((gl.enabledFlags & 0x80) == 0) {
                    gl.stencilUsed = true;
                    gl10.glEnable(2960);
                    gl.setFlag(128, true);
                }
                // Always pass and write the stencil bit 0x80 (GL_REPLACE / GL_ALWAYS)
                gl10.glStencilOp(7681, 7681, 7681);
                gl10.glStencilFunc(519, 255, 128);
                gl10.glStencilMask(128);
                // Sets the texture environment mode to GL_REPLACE (8960, 8704, 7681).
                gl10.glTexEnvx(8960, 8704, 7681);
                GlColors.setColor(gl10, -10461088);
            }
        }
    }

    public static final class FadeState extends ColorOverlay {
        public int color;
        public boolean fadingIn;
        public float alpha;
        public long startTime;
        public final int durationMs;

        public FadeState() {
            durationMs = 300;
        }

        /**
         * Counts as visible as soon as a fade-in starts, even at alpha 0, and until a fade-out
         * reaches 0.
         */
        public final synchronized boolean isVisible() {
            return alpha > 0.0f || fadingIn;
        }

        public final synchronized boolean updateAlpha() {
            Easing easing = Easing.LINEAR;
            long now = SystemClock.elapsedRealtime();
            long start = startTime;
            int duration = durationMs;
            boolean wasFadingIn = fadingIn;
            // Example: 150 ms into a 300 ms fade-out gives 0.5 before inversion and 0.5 after it;
            // 60 ms gives 0.2, inverted to 0.8.
            float progress = Math.min(1.0f, Math.max(0.0f, (float) (now - start) / duration));
            if (!wasFadingIn) {
                progress = 1.0f - progress;
            }
            boolean in = fadingIn;
            // Updates only until alpha reaches the end of its ramp, so a finished fade returns
            // false and stops setting bit 2 in updateFades.
            if (in && alpha < 1.0f || !in && alpha > 0.0f) {
                alpha = progress;
                int baseColor = color;
                // Scale only the alpha channel of the fill color
                Arrays.fill(colors, 0xffffff & baseColor | (int) ((baseColor >> 24 & 0xff) * progress) << 24);
                return true;
            }
            return false;
        }
    }
}
