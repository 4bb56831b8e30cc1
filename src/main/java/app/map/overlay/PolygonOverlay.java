/*
 * Fills a polygon with holes and draws an outline for each of its rings, adding copies shifted by
 * 2^30 in x where a shifted view box also reaches the polygon. prepareFrame (or the first draw)
 * calls rebuild, which uses the grown view box and the scale to decide whether to refill
 * polygonCache with simplified rings and start a BuildTask thread. That thread tessellates,
 * publishes buildResult under dataLock and sets forceRebuild. draw then sees needsUpdate return
 * true, copies the triangulation into new vertex and index buffers once per hit box, and draws
 * them before the PolylineRenderer outlines. dataLock guards the state shared with the build
 * thread, stateLock guards color and needsRedraw, and subLayers serves as its own lock for the
 * outlines.
 */
package app.map.overlay;

import android.graphics.Color;

import com.google.android.m4b.maps.model.PatternItem;

import app.gl.TextureBinder;
import app.map.tess.TessellationException;
import app.map.tess.Tessellator;
import app.map.tess.Triangulation;
import app.map.view.ViewParams;
import app.render.DrawContext;
import app.render.buffer.IndexBuffer;
import app.render.buffer.VertexBuffer;
import geometry.BoundingBox;
import geometry.IntPoint;
import geometry.Polyline;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class PolygonOverlay extends OverlayFeature {

    /**
     * An x offset of 2^30, used both to test shifted view boxes in edgeMask and to place shifted
     * copies in draw; MIN_BOUND is its negative.
     */
    public static final IntPoint MAX_BOUND = new IntPoint(0x40000000, 0);
    public static final IntPoint MIN_BOUND = new IntPoint(-0x40000000, 0);

    /**
     * Set when a triangulation is published or the color turns visible; needsUpdate reads and
     * clears it, and isIdle reports busy while it is set.
     */
    public boolean forceRebuild;
    public int color;
    /**
     * True from the start of a build thread until the task of the latest generation publishes; a
     * superseded task leaves it set for the newer task to clear.
     */
    public boolean building;
    /**
     * Triangulation.EMPTY until a build finishes; draw reads it under dataLock.
     */
    public Triangulation buildResult;
    /**
     * Grown view box from the last rebuild that refilled polygonCache; it is null until then, and
     * draw uses that null to trigger the first rebuild.
     */
    public BoundingBox cachedBounds;
    /**
     * Grown view box the current GPU buffers were filled against; its min and width feed the draw
     * transform.
     */
    public BoundingBox boundsSnapshot;
    public VertexBuffer vertexBuffer;
    public IndexBuffer indexBuffer;
    /**
     * lastScale is the view scale at the last simplification, while lastDistance and lastFlags are
     * the scale and edgeMask at the last buffer fill.
     */
    public float lastScale;
    public float lastDistance;
    public byte lastFlags;
    /**
     * Guarded by stateLock; when set, the next rebuild skips its no-change shortcut.
     */
    public boolean needsRedraw;
    /**
     * Bounds of the outer ring only; every edgeMask test in this class uses this box.
     */
    public final BoundingBox worldBounds;
    public final ArrayList sourcePolygons;
    public final ArrayList subLayers;
    public final boolean waitForBuild;
    /**
     * Rings simplified for the current zoom and handed to BuildTask; guarded by dataLock and left
     * empty when the polygon is out of view.
     */
    public final ArrayList polygonCache = new ArrayList();
    public final Object dataLock = new Object();
    public FrameListener listener;
    public final Object stateLock = new Object();
    public boolean simplifyEnabled = false;
    /**
     * Bumped under dataLock for each build thread; a BuildTask whose number no longer matches
     * drops its result.
     */
    private int buildGeneration;

    // Bit 0: the view box hits the polygon; bit 2: the view box moved by +MAX_BOUND does; bit 1: moved by -MAX_BOUND does.
    public static byte edgeMask(BoundingBox polygonBounds, BoundingBox viewBounds) {
        // A result of 0 means none of the three boxes hits, which rebuild treats as out of view;
        // 0x05 means the plain box and the +2^30 box both hit.
        byte result = viewBounds.containsShape(polygonBounds) ? (byte) 1 : 0;
        IntPoint min = viewBounds.min;
        IntPoint max = viewBounds.max;
        BoundingBox shifted = new BoundingBox(min.plus(MAX_BOUND), max.plus(MAX_BOUND));
        if (shifted.containsShape(polygonBounds)) {
            result = (byte) (result | 0x04);
        }
        shifted = new BoundingBox(min.minus(MAX_BOUND), max.minus(MAX_BOUND));
        if (shifted.containsShape(polygonBounds)) {
            result = (byte) (result | 0x02);
        }
        return result;
    }

    // The visible bounds grown by four times their size, or a band around the center when that would overflow.
    public static BoundingBox computeViewBounds(ViewParams viewParams) {
        BoundingBox bounds = viewParams.viewAt(0, 0, 0, 0).bounds;

        int width = bounds.getWidth();
        int height = bounds.max.y - bounds.min.y;
        IntPoint viewMin, viewMax;

        // The grown box is nine times the view in each direction: width 1000 and height 600 give
        // 9000 by 5400, extended 4000 and 2400 past each side. At the limit, 9 × 0x71C71C7 =
        // 0x3FFFFFFF.
        if (width <= 0x71C71C7 && height <= 0x71C71C7) {
            int bufferX = width * 4;
            int bufferY = height * 4;
            viewMin = new IntPoint(bounds.min.x - bufferX, bounds.min.y - bufferY);
            viewMax = new IntPoint(bounds.max.x + bufferX, bounds.max.y + bufferY);
        } else {
            // The fallback spans 2^30 in x around the view center and ignores the view's y, fixing
            // y to −2^29 .. 2^29−1.
            viewMin = new IntPoint(bounds.getCenter().x - 0x20000000, -0x20000000);
            viewMax = new IntPoint(bounds.getCenter().x + 0x1FFFFFFF, 0x1FFFFFFF);
        }

        return new BoundingBox(viewMin, viewMax);
    }

    /**
     * Without simplification this returns 2^(31−zoom)/256, and with it 2^(30−zoom)/256/2, a
     * quarter as much; zoom 10 gives 8192 and 2048. rebuild passes zoom+1 and hands the result to
     * Polyline.simplify.
     */
    public static int computeTileScale(int zoom, boolean simplifyEnabled) {
        if (!simplifyEnabled) {
            return (2 << 30 - zoom) / 256;
        }
        return (1 << 30 - zoom) / 256 / 2;
    }

    /**
     * Runs on its own thread started by rebuild, which sets owner and generation before starting
     * it.
     */
    public final class BuildTask implements Runnable {
        @Override
        public final void run() {
            Triangulation result;
            ArrayList polygons = null;
            // Copies polygonCache under the lock so that rebuild can replace it while tessellation
            // runs.
            synchronized (owner.dataLock) {
                polygons = new ArrayList(owner.polygonCache);
            }

            try {
                result = Tessellator.tessellate(polygons, Tessellator.Mode.AREA_VERIFICATION);
            } catch (TessellationException.Failure failure) {
                // When the simplified rings fail, it retries once with the unsimplified source
                // rings, but only if they total under 2000 points: 1999 points retry, while 2000
                // give an empty fill.
                try {
                    polygons = new ArrayList(owner.sourcePolygons);
                    int totalVertices = 0;
                    int n = polygons.size();
                    for (int i = 0; i < n; i++) {
                        Polyline polyline = (Polyline) polygons.get(i);
                        totalVertices += polyline.getPointCount();
                    }
                    if (totalVertices < 2000) {
                        result = Tessellator.tessellate(polygons, Tessellator.Mode.AREA_VERIFICATION_WITH_REASON);
                    } else {
                        result = Triangulation.EMPTY;
                    }
                } catch (TessellationException.Failure retryFailure) {
                    // A second failure also yields an empty fill instead of propagating.
                    result = Triangulation.EMPTY;
                }
            }

            synchronized (owner.dataLock) {
                // A newer rebuild has bumped buildGeneration, so this result is stale and building
                // stays set for the newer task.
                if (generation != owner.buildGeneration) {
                    return;
                }
                owner.buildResult = result;
                // forceRebuild makes the next needsUpdate return true, so draw refills the GPU
                // buffers from this result.
                owner.forceRebuild = true;
                owner.building = false;
                FrameListener frameListener = owner.listener;
                if (frameListener != null) {
                    ((RenderDriver) frameListener).requestInterrupt(true, false);
                }
            }
        }

        public PolygonOverlay owner;
        public int generation;
    }

    /**
     * Wraps the outer ring and every hole around the outer ring's central longitude so all rings
     * share one longitude frame, then creates one outline renderer per ring in the same order.
     */
    public PolygonOverlay(Polyline geometry, List holes, float lineWidth, int lineCap, int lineJoin,
                          PatternItem[] pattern, int color, boolean waitForBuild) {
        this.buildResult = Triangulation.EMPTY;
        this.building = false;
        this.simplifyEnabled = false;
        this.sourcePolygons = new ArrayList();
        int centralLon = geometry.getCentralLongitude();
        this.sourcePolygons.add(geometry.wrap(centralLon));
        for (int i = 0; i < holes.size(); i++) {
            Polyline hole = (Polyline) holes.get(i);
            this.sourcePolygons.add(hole.wrap(centralLon));
        }
        this.worldBounds = ((Polyline) this.sourcePolygons.get(0)).getBounds();
        this.subLayers = new ArrayList();
        for (int i = 0; i < this.sourcePolygons.size(); i++) {
            Polyline polyline = (Polyline) this.sourcePolygons.get(i);
            PolylineRenderer renderer = new PolylineRenderer(polyline, lineWidth, lineCap, lineJoin, pattern, true);
            this.subLayers.add(renderer);
        }
        this.color = color;
        this.waitForBuild = waitForBuild;
        // simplifyEnabled ends up true, so computeTileScale takes its smaller branch.
        this.simplifyEnabled = true;
        this.buildResult = Triangulation.EMPTY;
    }

    /**
     * Holds the subLayers lock, the same monitor draw and prepareFrame hold while iterating
     * outlines, so a change does not interleave with an outline pass.
     */
    public final void applyPatterns(PatternItem[] pattern) {
        synchronized (this.subLayers) {
            for (int i = 0; i < this.subLayers.size(); i++) {
                PolylineRenderer renderer = (PolylineRenderer) this.subLayers.get(i);
                renderer.setPattern(pattern);
            }
        }
    }

    /**
     * Returns true once per published triangulation, since it clears forceRebuild. Otherwise it
     * returns true when the edgeMask of the current grown box differs from lastFlags or the scale
     * has moved past a 1.25 factor of lastDistance; with lastDistance 100, anything above 125 or
     * below 80 counts.
     */
    public final boolean needsUpdate(ViewParams viewParams) {
        synchronized (this.dataLock) {
            if (this.forceRebuild) {
                this.forceRebuild = false;
                return true;
            }
        }
        float scale = viewParams.scale;
        BoundingBox viewBounds = computeViewBounds(viewParams);
        byte flags = edgeMask(this.worldBounds, viewBounds);
        return (lastFlags != flags) || (scale > lastDistance * 1.25F) || (scale < lastDistance / 1.25F);
    }

    /**
     * Passes index on to each outline renderer's setColor; the fill color is untouched.
     */
    public final void setDetail(int index) {
        synchronized (this.subLayers) {
            for (int i = 0; i < this.subLayers.size(); i++) {
                PolylineRenderer renderer = (PolylineRenderer) this.subLayers.get(i);
                renderer.setColor(index);
            }
        }
    }

    /**
     * A change from alpha 0 to a nonzero alpha discards the old triangulation and forces a
     * rebuild, because draw and prepareFrame skip all fill work while the color is transparent.
     * The locks nest stateLock, then dataLock.
     */
    public final void setColor(int newColor) {
        synchronized (this.stateLock) {
            if (Color.alpha(this.color) == 0) {
                if (Color.alpha(newColor) != 0) {
                    synchronized (this.dataLock) {
                        this.buildResult = Triangulation.EMPTY;
                        this.forceRebuild = true;
                    }
                    this.needsRedraw = true;
                }
            }
            this.color = newColor;
        }
    }

    public final void setJointType(int jointType) {
        synchronized (this.subLayers) {
            for (int i = 0; i < this.subLayers.size(); i++) {
                PolylineRenderer renderer = (PolylineRenderer) this.subLayers.get(i);
                renderer.setJointType(jointType);
            }
        }
    }

    public final void setLineWidth(float lineWidth) {
        synchronized (this.subLayers) {
            for (int i = 0; i < this.subLayers.size(); i++) {
                PolylineRenderer renderer = (PolylineRenderer) this.subLayers.get(i);
                renderer.setLineWidth(lineWidth);
            }
        }
    }

    /**
     * Visible means a nonzero alpha.
     */
    public final boolean hasVisibleColor() {
        boolean visible;
        synchronized (this.stateLock) {
            visible = Color.alpha(this.color) != 0;
        }
        return visible;
    }

    @Override
    public final void draw(DrawContext drawContext, ViewParams viewParams, DrawParams drawParams) {
        // Only pass 0 draws anything, outlines included; other passes also leave the context state
        // alone.
        if (drawParams.pass != 0) {
            return;
        }

        if (this.hasVisibleColor()) {
            boolean wasRedraw = false;
            synchronized (this.stateLock) {
                wasRedraw = this.needsRedraw;
                this.needsRedraw = false;
            }

            // A null cachedBounds means rebuild has never run, so this starts the first build
            // before drawing.
            if (this.cachedBounds == null) {
                this.rebuild(viewParams, wasRedraw);
            }

            // The buffers are filled from whatever buildResult holds at this moment, which may
            // still be EMPTY while a build runs.
            if (this.needsUpdate(viewParams)) {
                BoundingBox viewBounds = computeViewBounds(viewParams);
                Triangulation result;
                synchronized (this.dataLock) {
                    result = this.buildResult;
                }

                byte flags = edgeMask(this.worldBounds, viewBounds);
                // One copy per set bit; for example, flags 0x05 with a result of 300 vertices and
                // 500 triangles give 2 copies, 600 vertices and 3000 indices.
                int copies = 0;
                int offset = 0;
                if ((flags & 0x01) != 0) {
                    copies++;
                }
                if ((flags & 0x02) != 0) {
                    copies++;
                }
                if ((flags & 0x04) != 0) {
                    copies++;
                }

                int primitivesPerCopy = result.getVertexCount();
                int maxVertices = copies * primitivesPerCopy;
                int maxIndices = copies * (result.getTriangleCount() * 3);

                VertexBuffer vbuf = new VertexBuffer(maxVertices, false);
                IndexBuffer ibuf = new IndexBuffer(maxIndices, false);

                IntPoint anchor = viewBounds.min;
                int width = viewBounds.getWidth();

                // Copies are laid out in bit order 0x01, 0x02, 0x04, and each copy's indices are
                // offset by the vertices already written, so in the 0x05 example the second copy
                // starts at vertex 300. Bit 0x02 pairs with the −2^30 anchor and bit 0x04 with the
                // +2^30 anchor.
                if ((flags & 0x01) != 0) {
                    Tessellator.fillIndices(result, ibuf, offset);
                    Tessellator.fillVertices(result, vbuf, anchor, width);
                    offset++;
                }
                if ((flags & 0x02) != 0) {
                    Tessellator.fillIndices(result, ibuf, offset * primitivesPerCopy);
                    Tessellator.fillVertices(result, vbuf, anchor.plus(MIN_BOUND), width);
                    offset++;
                }
                if ((flags & 0x04) != 0) {
                    Tessellator.fillIndices(result, ibuf, offset * primitivesPerCopy);
                    Tessellator.fillVertices(result, vbuf, anchor.plus(MAX_BOUND), width);
                }

                // Frees the old buffers before the new ones take their place; lastDistance and
                // lastFlags then set the baseline for the next needsUpdate.
                this.releaseBuffers(drawContext);
                this.vertexBuffer = vbuf;
                this.indexBuffer = ibuf;
                this.boundsSnapshot = new BoundingBox(viewBounds.min, viewBounds.max);
                this.lastDistance = viewParams.scale;
                this.lastFlags = flags;
            }

            GL10 gl10 = drawContext.gl;
            gl10.glPushMatrix();

            // The buffer is empty when no triangulation has vertices yet, and then only the matrix
            // push and pop happen.
            if (this.vertexBuffer != null && this.vertexBuffer.count > 0) {
                GL10 transformGl = drawContext.gl;
                BoundingBox snapshot = this.boundsSnapshot;
                IntPoint origin = snapshot.min;
                float worldSize = snapshot.getWidth();
                // The transform receives the same origin and width that fillVertices was given.
                // Blending is GL_ONE with GL_ONE_MINUS_SRC_ALPHA, and the indices are drawn as
                // GL_TRIANGLES.
                GlMatrixUtils.applyTransform(transformGl, viewParams, origin.x, origin.y, 0, worldSize, false);
                transformGl.glBlendFunc(1, 0x0303);
                this.vertexBuffer.bind(drawContext);

                synchronized (this.stateLock) {
                    TextureBinder.bind(transformGl, this.color);
                }
                this.indexBuffer.draw(drawContext, 0x04);
            }

            gl10.glPopMatrix();
        }

        // This pops the state the caller pushed and pushes one again at the end, so each outline
        // renderer runs between its own push and pop while the caller's count stays balanced.
        drawContext.popState();

        ArrayList layers = this.subLayers;
        synchronized (layers) {
            for (int i = 0; i < this.subLayers.size(); i++) {
                PolylineRenderer renderer = (PolylineRenderer) this.subLayers.get(i);
                drawContext.pushState();
                renderer.draw(drawContext, viewParams, drawParams);
                drawContext.popState();
            }
        }

        drawContext.pushState();
    }

    @Override
    public final void releaseBuffers(DrawContext drawContext) {
        // Only vertexBuffer is checked; draw assigns both buffers together, so indexBuffer is set
        // whenever vertexBuffer is.
        if (this.vertexBuffer != null) {
            this.vertexBuffer.release(drawContext);
            this.indexBuffer.release(drawContext);
        }
    }

    @Override
    public final boolean prepareFrame(ViewParams viewParams, DrawContext drawContext) {
        // Calls rebuild on every frame while the fill is visible, leaving it to rebuild to decide
        // whether anything changed; outline paths are refreshed even when the fill is transparent.
        if (this.hasVisibleColor()) {
            boolean wasRedraw = false;
            synchronized (this.stateLock) {
                wasRedraw = this.needsRedraw;
                this.needsRedraw = false;
            }
            this.rebuild(viewParams, wasRedraw);
        }

        ArrayList layers = this.subLayers;
        synchronized (layers) {
            for (int i = 0; i < this.subLayers.size(); i++) {
                PolylineRenderer renderer = (PolylineRenderer) this.subLayers.get(i);
                renderer.updatePath(viewParams);
            }
        }
        return true;
    }

    @Override
    public final LayerType getLayerType() {
        return LayerType.UNUSED;
    }

    @Override
    public final boolean isIdle() {
        boolean idle;
        synchronized (this.dataLock) {
            // Busy while a thread builds, or while a published result has not yet been picked up
            // by needsUpdate.
            idle = !this.building && !this.forceRebuild;
        }
        return idle;
    }

    @Override
    public final void release(DrawContext drawContext) {
        this.releaseBuffers(drawContext);
    }

    @Override
    public final void setListener(DrawContext drawContext, FrameListener frameListener) {
        // Guarded by dataLock because BuildTask reads it from its own thread.
        synchronized (this.dataLock) {
            this.listener = frameListener;
        }
    }

    public final void rebuild(ViewParams viewParams, boolean wasRedraw) {
        boolean needsRebuild = true;
        BoundingBox previousBounds = this.cachedBounds;
        // The cache is kept only when no redraw was requested, a box was cached, the polygon's
        // in-view state is the same for the cached and the current box, and the scale has not
        // fallen below half of lastScale.
        if (!wasRedraw && previousBounds != null) {
            boolean clippedBefore = (edgeMask(this.worldBounds, previousBounds) == 0);
            boolean clippedAfter = (edgeMask(this.worldBounds, computeViewBounds(viewParams)) == 0);
            if (clippedBefore == clippedAfter && !(viewParams.scale < lastScale / 2.0F)) {
                needsRebuild = false;
            }
        }

        if (needsRebuild) {
            BoundingBox viewBounds = computeViewBounds(viewParams);
            synchronized (this.dataLock) {
                this.polygonCache.clear();
                // An out-of-view polygon (mask 0) leaves polygonCache empty, so the build later
                // tessellates an empty list.
                if (edgeMask(this.worldBounds, viewBounds) != 0) {
                    this.polygonCache.addAll(this.sourcePolygons);
                }
                this.cachedBounds = viewBounds;
            }
        }

        // With the cache kept, work goes on only when the scale has passed a factor of 2 from
        // lastScale. Because the shrinking case already forced a rebuild, only growth reaches
        // here, for example lastScale 100 and scale 250.
        if (!needsRebuild) {
            float scale = viewParams.scale;
            if (!(scale > lastScale * 2.0F) && !(scale < lastScale / 2.0F)) {
                return;
            }
        }

        ArrayList snapshot;
        synchronized (this.dataLock) {
            // Starts from the unsimplified source rings rather than polygonCache, so
            // simplification is not applied on top of an earlier simplification; an empty cache
            // means the polygon is out of view.
            snapshot = this.polygonCache.isEmpty() ? new ArrayList() : new ArrayList(this.sourcePolygons);
        }

        // The zoom is truncated and computeTileScale gets zoom+1: at zoom 9.7 that is 10, giving
        // 2048 with simplification on.
        int zoom = (int) viewParams.camera.zoom;
        int tileScale = computeTileScale(zoom + 1, this.simplifyEnabled);
        int n = snapshot.size();
        for (int i = 0; i < n; i++) {
            Polyline polyline = (Polyline) snapshot.get(i);
            Polyline simplified = polyline.simplify(tileScale);
            snapshot.set(i, simplified);
        }

        synchronized (this.dataLock) {
            this.polygonCache.clear();
            this.polygonCache.addAll(snapshot);
        }

        this.lastScale = viewParams.scale;

        int generation;
        // The generation is taken under the same lock that BuildTask checks, so only the newest
        // thread's result is kept.
        synchronized (this.dataLock) {
            this.building = true;
            generation = ++this.buildGeneration;
        }
        BuildTask task = new BuildTask();
        task.owner = this;
        task.generation = generation;

        Thread buildThread = new Thread(task);
        buildThread.start();
        // With waitForBuild, the caller blocks until the build thread ends; an interrupt ends the
        // wait early and is swallowed.
        boolean shouldWait = this.waitForBuild;
        if (shouldWait) {
            try {
                buildThread.join();
            } catch (InterruptedException interruptedException) {
                // ignore
            }
        }
    }
}
