/*
 * Turns a polyline of integer world coordinates into triangle buffers and draws it as a map
 * overlay, with optional bitmaps at its two ends. updatePath picks a detail level by camera zoom
 * and splits the path where it crosses the wrap-around edge. It then clips the path to a padded
 * box around the visible region, and to copies of that box one world width east and west, and
 * stores the pieces in segments and the box in bounds. tessellate fills the vertex, texture
 * coordinate and index buffers from segments, either as a solid stroke or by following a
 * dot/dash/gap pattern, and draw issues the GL calls. Setters hold the object lock and raise
 * needsRebuild, which tessellate consumes; draw calls updatePath before tessellate because
 * tessellation reads bounds.
 */
package app.map.overlay;

import android.graphics.Bitmap;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.m4b.maps.model.PatternItem;
import com.sollavel.android.customer.InboxReadAction;

import geometry.BoundingBox;
import geometry.IntPoint;
import geometry.Polyline;
import geometry.Vec2;
import outline.PolylineIterator;
import outline.StrokeBuilder;
import w5.DrawParams;
import x4.Logger2;
import x5.CircleVertexGenerator;
import x5.DrawContext;
import x5.RoundGeometry;
import x5.StrokeTessellator;
import x5.Texture;
import y5.IndexBuffer;
import y5.TexCoordBuffer;
import y5.VertexBuffer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Overlay feature that tessellates and renders a polyline, optionally with a
 * stroke pattern and bitmaps drawn at its start and end.
 */
public final class PolylineRenderer extends OverlayFeature {

    /**
     * Tag passed with every warning logged when tessellate gives up early.
     */
    private static final String LOG_TAG = "h0";

    // one world width in either direction, used to replicate segments across
    // the wrap-around edge
    public static final IntPoint EDGE_POSITIVE = new IntPoint(1073741824, 0);
    /**
     * Negative counterpart, used to shift pieces clipped from the eastern copy of the box back
     * west; EDGE_POSITIVE does the reverse for the western copy.
     */
    public static final IntPoint EDGE_NEGATIVE = new IntPoint(-1073741824, 0);

    /**
     * Full-detail source path; the simplified variants below are derived from it lazily.
     */
    public final Polyline polyline;
    /**
     * Passed to PolygonOverlay.computeTileScale every time the path is simplified.
     */
    public final boolean closed; // whether polyline is closed loop
    /**
     * The three buffers start at the sizes chosen in the constructor and are grown with
     * ensureCapacity for each segment during tessellation.
     */
    public final VertexBuffer vertexBuffer;
    public final TexCoordBuffer texCoordBuffer;
    public final IndexBuffer indexBuffer;

    /**
     * Width in pixels; tessellate converts it to world units with the frame's pixel size, so
     * changing it needs a rebuild.
     */
    public float lineWidth;
    /**
     * Packed ARGB; it is applied only as a GL colour at draw time, so changing it does not force
     * tessellation.
     */
    public int color;
    /**
     * Cap and joint codes read by tessellate: 2 selects round geometry, and cap 1 extends the
     * stroke end by the radius. Any other value gets neither.
     */
    public int startCapType;
    public int endCapType;
    public int jointType;
    /**
     * True when setPatternItems received null; selects the solid branch of tessellate.
     */
    public boolean solid;
    public final ArrayList<PatternItem> patternItems;
    /**
     * Guarded by the object lock; set by setters and updatePath, and cleared by shouldRebuild when
     * it reports a rebuild.
     */
    public boolean needsRebuild;

    // scale upon last tessellation
    public float renderedScale;

    /**
     * Pieces produced by updatePath and read by tessellate and draw; only the first gets the start
     * cap and only the last gets the end cap.
     */
    public final ArrayList<Polyline> segments;
    /**
     * Reused scratch pattern, emptied and rebuilt from patternItems on every tessellation.
     */
    public final StrokeTessellator.StrokePattern strokePattern = new StrokeTessellator.StrokePattern();

    public Bitmap startBitmap = null;
    /**
     * The start bitmap is drawn scaled by lineWidth / startRefWidth; endRefWidth plays the same
     * role for the end bitmap.
     */
    public float startRefWidth;
    public Bitmap endBitmap = null;
    public float endRefWidth;

    /**
     * Padded clip box set by updatePath and null before its first call; its min corner and width
     * are the origin and unit of every stored vertex.
     */
    public BoundingBox bounds;
    /**
     * Scale at which segments were last built; updatePath keeps them while the scale stays within
     * a factor of 2 of it.
     */
    public float cachedScale;
    /**
     * Built together on the first frame at zoom 10 or below and kept afterwards; coarsePath is
     * simplified from simplifiedPath, not from polyline.
     */
    public Polyline simplifiedPath, coarsePath;

    /**
     * Each sprite owns the GL texture made from its bitmap; releaseBuffers frees both.
     */
    public final CapSprite startCap = new CapSprite();
    public final CapSprite endCap = new CapSprite();

    /**
     * Scratch point reused by draw for cap positions, so no allocation happens per frame.
     */
    public final IntPoint tmpPoint = new IntPoint();

    public PolylineRenderer(final Polyline polyline, final float lineWidth,
            final int color, final int jointType,
            final PatternItem[] patternItems, final boolean closed) {
        super();
        this.polyline = polyline;
        // The pattern list must exist before setPatternItems below fills it.
        this.patternItems = new ArrayList<PatternItem>();
        this.closed = closed;
        this.segments = new ArrayList<Polyline>();

        this.lineWidth = lineWidth;
        this.color = color;
        this.startCapType = 0;
        this.endCapType = 0;
        this.jointType = jointType;
        // Also raises needsRebuild, so the first tessellate call builds the buffers whatever the
        // scale.
        setPatternItems(patternItems);

        // Checked after the fields are assigned, but before the polyline is read to size the
        // buffers.
        if (polyline == null) {
            throw new NullPointerException("polyline");
        }
        // Four vertices per point is only a starting size; tessellate reserves more per segment
        // for caps, joints and pattern pieces.
        final int vertexCount = polyline.pointCount() * 4;
        final int indexCount = StrokeTessellator.computeIndexCount(polyline);
        this.vertexBuffer = new VertexBuffer(vertexCount, false);
        this.texCoordBuffer = new TexCoordBuffer(vertexCount, false);
        this.indexBuffer = new IndexBuffer(indexCount, false);
    }

    /**
     * Refreshes segments and bounds ahead of drawing; draw repeats the same check, and the
     * cached-bounds test makes the second call cheap.
     */
    @Override
    public final boolean prepareFrame(final DrawParams params,
            final DrawContext ctx) {
        updatePath(params);
        return true;
    }

    @Override
    public final OverlayFeature.LayerType getLayer() {
        return OverlayFeature.LayerType.UNUSED;
    }

    /**
     * No rebuild flag here: colour is applied with glColor4x in draw, not stored in the vertices.
     */
    public final synchronized void setColor(final int color) {
        this.color = color;
    }

    public final synchronized int getColor() {
        return this.color;
    }

    /**
     * The stroke radius is derived from this width, so the vertices must be rebuilt.
     */
    public final synchronized void setLineWidth(final float lineWidth) {
        this.lineWidth = lineWidth;
        this.needsRebuild = true;
    }

    public final synchronized float getLineWidth() {
        return this.lineWidth;
    }

    /**
     * refWidth must be positive because draw divides the line width by it; a null bitmap is
     * rejected, so clearStartBitmap is the way to remove the image.
     */
    public final synchronized void setStartBitmap(final Bitmap bitmap,
            final float refWidth) {
        n6_2.f("Non-positive refWidth: " + refWidth, refWidth > 0);
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        this.startBitmap = bitmap;
        this.startRefWidth = refWidth;
    }

    /**
     * Only the reference is dropped; the sprite keeps its texture until a different bitmap arrives
     * or releaseBuffers runs.
     */
    public final synchronized void clearStartBitmap() {
        this.startBitmap = null;
    }

    /**
     * Same contract as setStartBitmap, for the last point of the last segment.
     */
    public final synchronized void setEndBitmap(final Bitmap bitmap,
            final float refWidth) {
        n6_2.f("Non-positive refWidth: " + refWidth, refWidth > 0);
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        this.endBitmap = bitmap;
        this.endRefWidth = refWidth;
    }

    public final synchronized void clearEndBitmap() {
        this.endBitmap = null;
    }

    public final synchronized int getStartCapType() {
        return this.startCapType;
    }

    public final synchronized int getEndCapType() {
        return this.endCapType;
    }

    /**
     * Joint geometry is baked into the buffers, so a change forces a rebuild.
     */
    public final synchronized void setJointType(final int jointType) {
        this.jointType = jointType;
        this.needsRebuild = true;
    }

    public final synchronized int getJointType() {
        return this.jointType;
    }

    /**
     * Null means a solid line. An empty array still counts as a pattern, so tessellate builds from
     * an empty item list instead of using the solid branch.
     */
    public final synchronized void setPatternItems(final PatternItem[] patternItems) {
        this.patternItems.clear();
        if (patternItems == null) {
            this.solid = true;
        } else {
            this.solid = false;
            this.patternItems.addAll(Arrays.asList(patternItems));
        }
        this.needsRebuild = true;
    }

    /**
     * Consumes the explicit flag first, so one request yields exactly one rebuild. Otherwise the
     * scale test applies: with renderedScale 4, a rebuild happens when scale exceeds 5 or drops
     * below 3.2.
     */
    public final boolean shouldRebuild(final DrawParams params) {
        synchronized (this) {
            if (this.needsRebuild) {
                this.needsRebuild = false;
                return true;
            }
        }
        // rebuild when scale changes by a factor of 1.25, or its reciprocal
        return params.scale > this.renderedScale * 1.25f
                || params.scale < this.renderedScale / 1.25f;
    }

    /**
     * Tessellates the current segments into the vertex, index and texture
     * coordinate buffers. Vertices are relative to the minimum corner of
     * {@link #bounds} and scaled by its width.
     */
    public final void tessellate(final DrawParams params, final DrawContext dc) {
        // Without a rebuild the buffers from the last pass are drawn again unchanged.
        if (!shouldRebuild(params)) {
            return;
        }

        // Invalidate drops the GL-side copy and clear empties the contents. Any early return below
        // therefore leaves empty buffers, and draw skips the stroke.
        this.vertexBuffer.invalidate(dc);
        this.vertexBuffer.clear();

        this.indexBuffer.invalidate(dc);
        this.indexBuffer.clear();

        this.texCoordBuffer.reset(dc);

        // World units per pixel; it converts the pixel line width and the half-pixel error bound
        // into world units.
        final float pixelSize = params.getPixelSize();
        if (pixelSize <= 0) {
            if (Logger2.isLoggable(5, LOG_TAG)) {
                FS.log_w(LOG_TAG, "Invalid pixelSize: " + pixelSize);
            }
            return;
        }

        final float lineWidthPx = getLineWidth(); // position-invariant
        if (lineWidthPx <= 0) {
            if (Logger2.isLoggable(5, LOG_TAG)) {
                FS.log_w(LOG_TAG, "Zero/Invalid lineWidthPx: " + lineWidthPx);
            }
            return;
        }

        // Half the line width in world units, enlarged by a constant factor. For example, width 10
        // px at pixel size 2 gives 10 * 2 * 0.5 = 10, times the factor about 11.43.
        final float radius = lineWidthPx * pixelSize * 0.5f * 1.1428572f;

        // Requires updatePath to have run; vertices are stored relative to min and divided by the
        // box width.
        final BoundingBox currentBounds = this.bounds;
        final IntPoint textureOrigin = currentBounds.min;
        final int unitSize = currentBounds.width();

        if (unitSize <= 0) {
            if (Logger2.isLoggable(5, LOG_TAG)) {
                FS.log_w(LOG_TAG, "Invalid unitSize: " + unitSize);
            }
            return;
        }
        final boolean solid;
        final float maxError;
        final boolean radiusPositive;
        // The solid flag and the pattern are snapshotted under the lock, so a setter on another
        // thread cannot change them halfway through the segment loop.
        synchronized (this) {
            solid = this.solid;
            // The shared pattern is emptied field by field, so that build starts from nothing
            // rather than adding to the last pattern.
            this.strokePattern.types.clear();
            this.strokePattern.lengths.clear();
            this.strokePattern.dotCount = 0;
            this.strokePattern.dashCount = 0;
            this.strokePattern.periodLength = 0.0f;

            if (!solid) {
                // Pattern lengths are converted with the pixel size and the full stroke width.
                this.strokePattern.build(this.patternItems, pixelSize,
                        2.0f * radius /* line width for pattern purposes */);
                if (this.strokePattern.types.isEmpty()) {
                    if (Logger2.isLoggable(5, LOG_TAG)) {
                        FS.log_w(LOG_TAG, "Empty strokePattern");
                    }
                    // An empty pattern would leave the pattern loop no element to place, so
                    // nothing is emitted.
                    return;
                }
            }

            // Curves may deviate from the true arc by at most half a pixel.
            maxError = pixelSize * 0.5f;
            radiusPositive = radius > 0.0f;
        }
        InboxReadAction.checkArgument(35, "radius must be > 0: ", radius, radiusPositive);
        InboxReadAction.checkArgument(37, "maxError must be > 0: ", maxError, maxError > 0.0f);
        // largest angle step whose chord stays within maxError of the arc
        final float circDeltaAngleRad;
        // The largest step whose chord stays within maxError of a circle of this radius. Example:
        // radius 10 and error 1 give 2 * acos(0.9), about 0.90 rad, so about 7 steps per full
        // circle.
        if (maxError < radius) {
            circDeltaAngleRad = (float) (Math.acos(1.0 - maxError / radius) * 2.0);
        } else {
            // At maxError equal to radius the formula yields exactly pi; larger errors would take
            // it past pi, so the step is held at pi.
            circDeltaAngleRad = 3.1415927f;
        }

        // Every segment is tessellated on its own, but all of them append to the same three
        // buffers, so indices keep counting across segments.
        for (int i = 0; i < this.segments.size(); i++) {
            final Polyline segment = this.segments.get(i);
            if (solid) {
                // Inner pieces made by clipping or wrap splitting get no caps. startCap is not
                // final because it is dropped below when the iterator does not begin at the path's
                // start.
                int startCap = i == 0 ? getStartCapType() : 0;
                final int endCap = i == this.segments.size() - 1 ? getEndCapType() : 0;
                final int joint = getJointType();
                n6_2.c(segment, "polyline");
                InboxReadAction.checkArgument(42, "extrusionDist must be > 0: ", radius, radiusPositive);
                InboxReadAction.checkArgument(46, "circDeltaAngleRad must be > 0: ", circDeltaAngleRad,
                        circDeltaAngleRad > 0.0f);
                n6_2.c(textureOrigin, "origin");
                n6_2.f("unitSize must be > 0: " + unitSize, unitSize > 0);
                n6_2.c(this.vertexBuffer, "vertexBuffer");
                n6_2.c(this.indexBuffer, "indexBuffer");
                n6_2.c(this.texCoordBuffer, "texCoordBuffer");
                // Scratch iterator and state come from StrokeTessellator holders and are reused
                // for each segment; the iterator's fields are reset after the loop.
                final PolylineIterator iterator = (PolylineIterator) StrokeTessellator.ITERATOR.get();
                final StrokeTessellator.SolidScratch scratch =
                        (StrokeTessellator.SolidScratch) StrokeTessellator.SOLID_SCRATCH.get();
                // A segment the iterator rejects is skipped and adds nothing to the buffers.
                try {
                    iterator.start(segment);
                } catch (IllegalArgumentException e) {
                    continue;
                }

                // reserve room for body, round caps and round joints
                final int capVertices = RoundGeometry.capVertexCount(circDeltaAngleRad);
                final int startCapVertices = startCap == 2 ? capVertices : 0;
                final int endCapVertices = endCap == 2 ? capVertices : 0;
                final int jointVertices = joint == 2 ? RoundGeometry.arcVertexCount(circDeltaAngleRad, 3.1415927f) : 0;
                final int baseVertices = segment.pointCount() * 4 + startCapVertices + endCapVertices;
                final int vertexCount = segment.pointCount() * jointVertices + baseVertices;
                // Each round cap reserves 3 indices beyond its fan count.
                final int capIndices = RoundGeometry.capIndexCount(circDeltaAngleRad) + 3;
                final int startCapIndices = startCap == 2 ? capIndices : 0;
                final int endCapIndices = endCap == 2 ? capIndices : 0;
                final int jointIndices = joint == 2 ? RoundGeometry.arcIndexCount(circDeltaAngleRad, 3.1415927f) : 0;
                final int baseIndices = StrokeTessellator.computeIndexCount(segment) + startCapIndices + endCapIndices;
                final int indexCount = segment.pointCount() * jointIndices + baseIndices;
                this.vertexBuffer.ensureCapacity(vertexCount);
                this.texCoordBuffer.ensureCapacity(vertexCount);
                this.indexBuffer.ensureCapacity(indexCount);

                // The first call describes the first point; each later point is described by a
                // call inside the advance loop.
                iterator.computeSegment(textureOrigin, radius, radius, scratch.segment);
                final PolylineIterator.SegmentState state = scratch.segment;
                final int kind = state.kind;
                final Vec2 normal = state.normal;
                final IntPoint vertex = state.vertex;
                final Vec2 extrusion = state.extrusion;
                final StrokeTessellator.JoinIndices indices = scratch.indices;
                // Kind 0 marks a point that opens a stroke, and it gets a cap cross-section; other
                // kinds start with a joint-style pair of vertices.
                if (kind == 0) {
                    if (!iterator.isAtStart()) {
                        startCap = 0;
                    }
                    final StrokeTessellator.Emitter.CapScratch cap =
                            (StrokeTessellator.Emitter.CapScratch) StrokeTessellator.Emitter.START_CAP_SCRATCH.get();
                    // Cap type 1 moves both start vertices back by the radius, against the
                    // direction of travel.
                    if (startCap == 1) {
                        final Vec2 extension = cap.extension;
                        extension.set(state.direction);
                        Vec2.scale(extension, -radius, extension);
                    } else {
                        cap.extension.setZero();
                    }
                    // The left vertex is extruded by -radius with across-line texture coordinate
                    // 0, and the right one by +radius with 65536.
                    final Vec2 offset = cap.offset;
                    offset.set(extrusion);
                    Vec2.scale(offset, -radius, offset);
                    final Vec2 extension = cap.extension;
                    offset.add(extension);
                    indices.left = StrokeTessellator.Emitter.addVertex(state.vertex, cap.offset, unitSize, 0,
                            this.vertexBuffer, this.texCoordBuffer);
                    offset.x = extrusion.x;
                    offset.y = extrusion.y;
                    Vec2.scale(offset, radius, offset);
                    offset.add(extension);
                    indices.right = StrokeTessellator.Emitter.addVertex(state.vertex, cap.offset, unitSize, 65536,
                            this.vertexBuffer, this.texCoordBuffer);
                    final int centerIndex;
                    // A round cap also needs a centre vertex, whose texture coordinate 32768 lies
                    // halfway between the two sides; the fan begins at the angle of the normal.
                    if (startCap == 2) {
                        this.texCoordBuffer.addFixed(32768, 0);
                        centerIndex = this.vertexBuffer.addPoint(unitSize, vertex);
                    } else {
                        centerIndex = -1;
                    }
                    indices.center = centerIndex;
                    if (startCap == 2) {
                        RoundGeometry.addRoundCap(state.vertex, radius, (float) Math.atan2(normal.y, normal.x),
                                circDeltaAngleRad, indices.center, indices.left, indices.right, 0, 65536, unitSize,
                                cap.generator, this.vertexBuffer, this.indexBuffer, this.texCoordBuffer);
                    }
                } else {
                    // One vertex is pushed out by miterScale along the extrusion and the other out
                    // along the normal. Kind 1 puts the miter vertex on the left side, and any
                    // other kind puts it on the right.
                    final Vec2 offset = (Vec2) StrokeTessellator.Emitter.OFFSET_VECTOR.get();
                    final boolean firstKind = state.kind == 1;
                    offset.set(extrusion);
                    Vec2.scale(offset, state.miterScale, offset);
                    final int miterIndex = StrokeTessellator.Emitter.addVertex(state.vertex, offset, unitSize,
                            firstKind ? 0 : 65536, this.vertexBuffer, this.texCoordBuffer);
                    final int sign = firstKind ? -1 : 1;
                    offset.set(normal);
                    Vec2.scale(offset, sign * radius, offset);
                    final int normalIndex = StrokeTessellator.Emitter.addVertex(state.vertex, offset, unitSize,
                            firstKind ? 65536 : 0, this.vertexBuffer, this.texCoordBuffer);
                    indices.left = firstKind ? miterIndex : normalIndex;
                    indices.right = firstKind ? normalIndex : miterIndex;
                    indices.center = -1;
                }
                // Each later point either ends a run (end or break) or is a joint. Kind 0 points
                // that are neither emit nothing, so the next quad spans across them.
                while (iterator.advance()) {
                    iterator.computeSegment(textureOrigin, radius, radius, state);
                    if (state.kind == 0) {
                        if (!iterator.isAtEnd() && !iterator.isAtBreak()) {
                            continue;
                        }
                        // The end cap applies only at the true end of the path, not at a break
                        // inside it.
                        final int cap = iterator.isAtEnd() ? endCap : 0;
                        final StrokeTessellator.Emitter.CapScratch capScratch =
                                (StrokeTessellator.Emitter.CapScratch) StrokeTessellator.Emitter.END_CAP_SCRATCH.get();
                        // Cap type 1 extends the end vertices by the radius, along the negated
                        // back direction.
                        if (cap == 1) {
                            final Vec2 extension = capScratch.extension;
                            extension.set(state.backDirection);
                            Vec2.scale(extension, -radius, extension);
                        } else {
                            capScratch.extension.setZero();
                        }
                        final Vec2 offset = capScratch.offset;
                        offset.set(extrusion);
                        Vec2.scale(offset, -radius, offset);
                        final Vec2 extension = capScratch.extension;
                        offset.add(extension);
                        final int leftIndex = StrokeTessellator.Emitter.addVertex(state.vertex, capScratch.offset,
                                unitSize, 0, this.vertexBuffer, this.texCoordBuffer);
                        offset.x = extrusion.x;
                        offset.y = extrusion.y;
                        Vec2.scale(offset, radius, offset);
                        offset.add(extension);
                        final int rightIndex = StrokeTessellator.Emitter.addVertex(state.vertex, capScratch.offset,
                                unitSize, 65536, this.vertexBuffer, this.texCoordBuffer);
                        final int centerIndex;
                        if (cap == 2) {
                            this.texCoordBuffer.addFixed(32768, 0);
                            centerIndex = this.vertexBuffer.addPoint(unitSize, vertex);
                        } else {
                            centerIndex = -1;
                        }
                        // Left and right are passed in swapped order, with texture coordinates
                        // 65536 and 0, mirroring the start cap call.
                        if (cap == 2) {
                            final Vec2 endNormal = state.endNormal;
                            RoundGeometry.addRoundCap(state.vertex, radius,
                                    (float) Math.atan2(endNormal.y, endNormal.x), circDeltaAngleRad, centerIndex,
                                    rightIndex, leftIndex, 65536, 0, unitSize, capScratch.generator,
                                    this.vertexBuffer, this.indexBuffer, this.texCoordBuffer);
                        }
                        // Joins the pair (or triple) left by the previous emitted point to the
                        // closing cross-section.
                        StrokeTessellator.Emitter.connect(indices, leftIndex, centerIndex, rightIndex,
                                this.indexBuffer);
                    } else {
                        // addJoint emits the joint geometry and reports an incoming and an
                        // outgoing vertex pair. The quad from the previous pair ends at the
                        // incoming pair, and the outgoing pair becomes the start of the next quad.
                        final StrokeTessellator.JointResult jointResult =
                                (StrokeTessellator.JointResult) StrokeTessellator.Emitter.JOINT_RESULT.get();
                        StrokeTessellator.Emitter.addJoint(state, joint, radius, unitSize, circDeltaAngleRad,
                                jointResult, this.vertexBuffer, this.indexBuffer, this.texCoordBuffer);
                        StrokeTessellator.Emitter.connect(indices, jointResult.inLeft, -1, jointResult.inRight,
                                this.indexBuffer);
                        indices.left = jointResult.outLeft;
                        indices.right = jointResult.outRight;
                        indices.center = -1;
                    }
                }
                // Drops the shared iterator's reference to this segment and its positions before
                // the next segment reuses it.
                iterator.polyline = null;
                iterator.index = -1;
                iterator.startIndex = -1;
                iterator.endIndex = -1;
            } else {
                // Pattern branch: only dots and dashes produce geometry, while gaps just advance
                // the position along the path.
                final StrokeTessellator.StrokePattern pattern = this.strokePattern;
                final int joint = getJointType();
                n6_2.c(segment, "polyline");
                InboxReadAction.checkArgument(42, "extrusionDist must be > 0: ", radius, radiusPositive);
                n6_2.c(pattern, "strokePattern");
                n6_2.f("strokePattern must not be empty", !pattern.types.isEmpty());
                InboxReadAction.checkArgument(46, "circDeltaAngleRad must be > 0: ", circDeltaAngleRad,
                        circDeltaAngleRad > 0.0f);
                n6_2.c(textureOrigin, "origin");
                n6_2.f("unitSize must be > 0: " + unitSize, unitSize > 0);
                n6_2.c(this.vertexBuffer, "vertexBuffer");
                n6_2.c(this.indexBuffer, "indexBuffer");
                n6_2.c(this.texCoordBuffer, "texCoordBuffer");
                final StrokeTessellator.PatternScratch scratch =
                        (StrokeTessellator.PatternScratch) StrokeTessellator.PATTERN_SCRATCH.get();
                try {
                    scratch.iterator.start(segment);
                } catch (IllegalArgumentException e) {
                    continue;
                }

                // reserve room for all dots and dashes plus round joints
                final float period = pattern.periodLength;
                final int periods = (int) Math.ceil(segment.getLength() / period);
                final int dots = pattern.dotCount * periods;
                final int dashes = periods * pattern.dashCount;
                final int circleVertices = RoundGeometry.circleVertexCount(circDeltaAngleRad);
                final int jointVertices = joint == 2 ? RoundGeometry.arcVertexCount(circDeltaAngleRad, 3.1415927f) : 0;
                final int patternVertices = dashes * 4 + circleVertices * dots;
                final int baseVertices = segment.pointCount() * 4 + patternVertices;
                final int vertexCount = segment.pointCount() * jointVertices + baseVertices;
                final int circleIndices = RoundGeometry.circleIndexCount(circDeltaAngleRad);
                final int jointIndices = joint == 2 ? RoundGeometry.arcIndexCount(circDeltaAngleRad, 3.1415927f) : 0;
                final int patternIndices = dashes * 6 + dots * circleIndices;
                final int baseIndices = StrokeTessellator.computeIndexCount(segment) + patternIndices;
                final int indexCount = segment.pointCount() * jointIndices + baseIndices;
                this.vertexBuffer.ensureCapacity(vertexCount);
                this.texCoordBuffer.ensureCapacity(vertexCount);
                this.indexBuffer.ensureCapacity(indexCount);

                final PolylineIterator iterator = scratch.iterator;
                final PolylineIterator.SegmentState state = scratch.segment;
                // Positions are measured from the start of the current edge; the walk begins at
                // the inset of the first point.
                iterator.computeSegment(textureOrigin, radius, radius, state);
                float distance = state.inset;
                // type and remaining hold the current pattern element and how much of its length
                // is still to place; both carry over from one edge to the next.
                int type = (Integer) pattern.types.get(0);
                float remaining = (Float) pattern.lengths.get(0);
                // Cross-section that starts the open dash; -1 means no dash is open.
                final StrokeTessellator.IndexPair pending = scratch.pending;
                pending.first = -1;
                pending.second = -1;
                int patternIndex = 0;
                while (iterator.advance()) {
                    iterator.computeSegment(textureOrigin, radius, radius, state);
                    // Places elements while the current position still lies on this edge.
                    while (distance < state.length) {
                        if (type == 1) {
                            // dot
                            final boolean notAtEnd = !iterator.isAtEnd();
                            final StrokeTessellator.Emitter.DotScratch dot =
                                    (StrokeTessellator.Emitter.DotScratch) StrokeTessellator.Emitter.DOT_SCRATCH.get();
                            final float dotRadius = remaining * 0.5f;
                            final float needed = notAtEnd ? dotRadius : remaining;
                            if (state.length - distance < needed) {
                                break;
                            }
                            // Centre lies distance + dotRadius along the edge from its starting
                            // vertex; the back direction is negated to point forward.
                            final Vec2 offset = dot.offset;
                            offset.set(state.backDirection);
                            offset.x = -offset.x;
                            offset.y = -offset.y;
                            Vec2.scale(offset, distance + dotRadius, offset);
                            final IntPoint center = dot.center;
                            Vec2.offsetPoint(state.previousVertex, dot.offset, center);
                            final float unit = unitSize;
                            InboxReadAction.checkArgument(36, "radius must be >= 0: ", dotRadius, dotRadius >= 0.0);
                            InboxReadAction.checkArgument(42, "deltaAngleRad must be > 0: ", circDeltaAngleRad,
                                    circDeltaAngleRad > 0.0f);
                            InboxReadAction.checkArgument(37, "unitSize must be > 0: ", unit, unit > 0.0f);
                            final CircleVertexGenerator generator = dot.generator;
                            n6_2.c(generator, "circleVertexGenerator");
                            final int dotVertices = RoundGeometry.circleVertexCount(circDeltaAngleRad);
                            // Each dot grows the buffers again on top of the per-segment
                            // reservation.
                            this.vertexBuffer.ensureCapacity(dotVertices);
                            this.texCoordBuffer.ensureCapacity(dotVertices);
                            this.indexBuffer.ensureCapacity(RoundGeometry.circleIndexCount(circDeltaAngleRad));
                            // The generator steps around the circle from angle 0, one
                            // circDeltaAngleRad at a time.
                            generator.reset(center.x, center.y, dotRadius, 0.0f, circDeltaAngleRad);
                            final int centerIndex = this.vertexBuffer.addVertex(center.x, center.y, 0.0f, unit);
                            this.texCoordBuffer.addFixed(32768, 0);
                            int previousIndex = 0;
                            int firstIndex = 0;
                            float swept = 0.0f;
                            boolean first = true;
                            // fan of triangles around the dot's center
                            while (swept < 6.2831855f) {
                                final int index = this.vertexBuffer.addVertex(generator.getX(), generator.getY(),
                                        0.0f, unit);
                                this.texCoordBuffer.addFixed(65536, 0);
                                if (first) {
                                    firstIndex = index;
                                    first = false;
                                } else {
                                    this.indexBuffer.addTriangle(centerIndex, previousIndex, index);
                                }
                                generator.next();
                                swept += circDeltaAngleRad;
                                previousIndex = index;
                            }
                            this.indexBuffer.addTriangle(centerIndex, previousIndex, firstIndex);
                            // A dot uses its whole length at once; the zero remaining moves the
                            // pattern to its next element.
                            distance += remaining;
                            remaining = 0.0f;
                        } else if (type == 0) {
                            // dash
                            final float dashEnd = distance + remaining;
                            final boolean atStop = iterator.isAtEnd() || iterator.isAtBreak();
                            final float length = state.length;
                            final float inset = state.inset;
                            final float innerEnd = length - inset;
                            final float outerEnd = length + inset;
                            final StrokeTessellator.Emitter.Advance advance = scratch.advance;
                            final boolean proceed;
                            // A dash that starts inside the joint zone is pushed to the outer end
                            // with its leftover length. The inner loop stops so that the next edge
                            // carries it on.
                            if (distance > innerEnd) {
                                advance.position = outerEnd;
                                advance.remaining = dashEnd - distance;
                                proceed = false;
                            } else {
                                // A dash carried over from the previous edge keeps its open
                                // cross-section; only a new dash emits one here.
                                if (pending.first == -1 || pending.second == -1) {
                                    StrokeTessellator.Emitter.addCrossSection(state, distance, radius, unitSize,
                                            pending, this.vertexBuffer, this.texCoordBuffer);
                                }
                                // The dash ends on this edge, so it is closed with one quad and
                                // the pending pair is reset.
                                if (dashEnd <= innerEnd) {
                                    final StrokeTessellator.IndexPair end =
                                            (StrokeTessellator.IndexPair) StrokeTessellator.Emitter.SECTION_PAIR.get();
                                    StrokeTessellator.Emitter.addCrossSection(state, dashEnd, radius, unitSize, end,
                                            this.vertexBuffer, this.texCoordBuffer);
                                    this.indexBuffer.addQuad(pending.first, pending.second, end.first, end.second);
                                    pending.first = -1;
                                    pending.second = -1;
                                    advance.position = dashEnd;
                                    advance.remaining = 0.0f;
                                    proceed = true;
                                } else if (state.kind == 0) {
                                    if (atStop) {
                                        final StrokeTessellator.IndexPair end =
                                                (StrokeTessellator.IndexPair) StrokeTessellator.Emitter.SECTION_PAIR.get();
                                        StrokeTessellator.Emitter.addCrossSection(state, length, radius, unitSize,
                                                end, this.vertexBuffer, this.texCoordBuffer);
                                        this.indexBuffer.addQuad(pending.first, pending.second, end.first,
                                                end.second);
                                        pending.first = -1;
                                        pending.second = -1;
                                        advance.position = length;
                                        advance.remaining = 0.0f;
                                        proceed = true;
                                    } else {
                                        advance.position = outerEnd;
                                        advance.remaining = dashEnd - outerEnd;
                                        proceed = true;
                                    }
                                } else {
                                    final StrokeTessellator.JointResult jointResult =
                                            (StrokeTessellator.JointResult) StrokeTessellator.Emitter.PATTERN_JOINT_RESULT.get();
                                    StrokeTessellator.Emitter.addJoint(state, joint, radius, unitSize,
                                            circDeltaAngleRad, jointResult, this.vertexBuffer, this.indexBuffer,
                                            this.texCoordBuffer);
                                    this.indexBuffer.addQuad(pending.first, pending.second, jointResult.inLeft,
                                            jointResult.inRight);
                                    pending.first = jointResult.outLeft;
                                    pending.second = jointResult.outRight;
                                    // If the path stops here, or the dash ends within the joint
                                    // zone, the dash is closed at the outer end instead of being
                                    // carried on.
                                    if (atStop || dashEnd <= outerEnd) {
                                        // close the dash just past the joint
                                        final StrokeTessellator.IndexPair end =
                                                (StrokeTessellator.IndexPair) StrokeTessellator.Emitter.JOINT_END_PAIR.get();
                                        final StrokeTessellator.Emitter.OffsetScratch offsetScratch =
                                                (StrokeTessellator.Emitter.OffsetScratch) StrokeTessellator.Emitter.JOINT_OFFSET_SCRATCH.get();
                                        // The closing point lies (outerEnd - length) past the
                                        // vertex along the outgoing direction, and its two
                                        // vertices sit at plus and minus the radius along the
                                        // normal.
                                        final Vec2 offset = offsetScratch.offset;
                                        offset.set(state.direction);
                                        Vec2.scale(offset, outerEnd - length, offset);
                                        final IntPoint point = offsetScratch.point;
                                        Vec2.offsetPoint(state.vertex, offsetScratch.offset, point);
                                        offset.set(state.normal);
                                        Vec2.scale(offset, radius, offset);
                                        end.first = StrokeTessellator.Emitter.addVertex(offsetScratch.point,
                                                offsetScratch.offset, unitSize, 0, this.vertexBuffer,
                                                this.texCoordBuffer);
                                        offset.x = -offset.x;
                                        offset.y = -offset.y;
                                        final int secondIndex = end.second = StrokeTessellator.Emitter.addVertex(
                                                offsetScratch.point, offsetScratch.offset, unitSize, 65536,
                                                this.vertexBuffer, this.texCoordBuffer);
                                        this.indexBuffer.addQuad(pending.first, pending.second, end.first,
                                                secondIndex);
                                        pending.first = -1;
                                        pending.second = -1;
                                        advance.position = outerEnd;
                                        advance.remaining = 0.0f;
                                        proceed = true;
                                    } else {
                                        advance.position = outerEnd;
                                        advance.remaining = dashEnd - outerEnd;
                                        proceed = true;
                                    }
                                }
                            }
                            // A dash that did not proceed keeps its leftover length and stops this
                            // edge's loop; the outer loop then rebases distance for the next edge.
                            distance = advance.position;
                            remaining = advance.remaining;
                            if (!proceed) {
                                break;
                            }
                        } else {
                            // Type 2 (a gap) skips its length; any other unhandled type is dropped
                            // without moving the position.
                            if (type == 2) {
                                distance += remaining;
                            }
                            remaining = 0.0f;
                        }
                        // A finished element moves the pattern on cyclically: with three elements,
                        // index 2 wraps to 0.
                        if (remaining <= 0.0f) {
                            patternIndex++;
                            patternIndex %= pattern.types.size();
                            type = (Integer) pattern.types.get(patternIndex);
                            remaining = (Float) pattern.lengths.get(patternIndex);
                        }
                    }
                    // Rebases the position onto the next edge. For example, a distance of 35 on an
                    // edge of length 30 becomes 5.
                    distance -= state.length;
                }
                // Clears the pattern iterator's reference and positions, as the solid branch does.
                iterator.polyline = null;
                iterator.index = -1;
                iterator.startIndex = -1;
                iterator.endIndex = -1;
            }
        }

        // Recorded only after a full pass; the early returns above leave the previous scale in
        // place for the next shouldRebuild test.
        this.renderedScale = params.scale;
    }

    /** Appends a point to the builder unless it repeats the last one. */
    private static void appendDistinct(final Polyline.Builder builder, final int x, final int y) {
        // The coordinate array is doubled when it is full, before the duplicate test. For example,
        // 8 ints holding 4 points grow to 16.
        final int used = builder.count * 2;
        final int[] coords = builder.coords;
        if (used == coords.length) {
            final int[] grown = new int[coords.length * 2];
            System.arraycopy(coords, 0, grown, 0, used);
            builder.coords = grown;
        }
        final int count = builder.count;
        final int offset = count * 2;
        if (count > 0) {
            final int[] current = builder.coords;
            // A point equal to the last stored one is dropped, so a split point that coincides
            // with a neighbour does not repeat.
            if (x == current[offset - 2] && y == current[offset - 1]) {
                return;
            }
        }
        final int[] current = builder.coords;
        current[offset] = x;
        current[offset + 1] = y;
        builder.count = count + 1;
    }

    public final void updatePath(final DrawParams params) {
        // check if path needs to be regenerated
        final BoundingBox currentBounds = this.bounds;
        // Segments are kept while the scale stays within a factor of 2 of cachedScale and the view
        // centre stays inside bounds. With cachedScale 4, a rebuild happens above 8 or below 2.
        if (currentBounds != null) {
            if (!(params.scale > this.cachedScale * 2.0f)
                    && !(params.scale < this.cachedScale / 2.0f)
                    && currentBounds.contains(params.getVisibleRegion(0, 0, 0, 0).center)) {
                return;
            }
        }

        // Segments are rebuilt from scratch, and tessellation is forced at the end of this method.
        this.segments.clear();

        final float zoom = params.camera.zoom;

        Polyline rPath;
        // Above zoom 10 the full path is used, above 6 the simplified one, and otherwise the
        // coarse one.
        if (zoom > 10) {
            rPath = this.polyline;
        } else {
            if (this.simplifiedPath == null) {
                this.simplifiedPath = this.polyline
                        .simplify(PolygonOverlay
                                .computeTileScale(10, this.closed));
                this.coarsePath = this.simplifiedPath
                        .simplify(PolygonOverlay
                                .computeTileScale(6, this.closed));
            }
            rPath = zoom > 6 ? this.simplifiedPath : this.coarsePath;
        }

        // set new desired bounds for tessellation

        final BoundingBox extBounds = params.getVisibleRegion(
                0, 0, 0, 0).bounds;
        // Width and height of the visible region, in world units.
        final int dims = extBounds.width();
        final IntPoint extMax = extBounds.max;
        final int maxY = extMax.y;
        final IntPoint extMin = extBounds.min;
        final int minY = extMin.y;
        final int h = maxY - minY;

        // pad by four times the visible extent, unless the extent is huge
        final IntPoint lo;
        final IntPoint hi;
        // Normally the box grows by four times the extent on each side, so it spans nine view
        // widths. For example, width 1000 and height 500 push min x back by 4000 and min y by
        // 2000. For very large extents it becomes one world width centred horizontally on the
        // view, over the full vertical range.
        if (dims <= 119304647 && h <= 119304647) {
            final int padX = dims * 4;
            final int padY = h * 4;
            lo = new IntPoint(extMin.x - padX, minY - padY);
            hi = new IntPoint(extMax.x + padX, maxY + padY);
        } else {
            lo = new IntPoint(extBounds.center().x - 536870912, -1073741824);
            hi = new IntPoint(extBounds.center().x + 536870911, 1073741823);
        }
        this.bounds = new BoundingBox(lo, hi);

        // Scratch list that each clipping pass fills; it is emptied after each pass.
        final ArrayList<Polyline> outlins = new ArrayList<Polyline>();

        // Simplified again at the tolerance for the camera zoom plus one, truncated; zoom 12.7
        // uses 13.
        final Polyline localizedPath = rPath
                .simplify(PolygonOverlay
                        .computeTileScale((int) params.camera.zoom + 1,
                                this.closed));

        final List<Polyline> localized;

        // A path with fewer than two points is passed on whole, without wrap splitting.
        if (localizedPath.pointCount() < 2) {
            localized = Collections.singletonList(localizedPath);
        } else {
            localized = new ArrayList<Polyline>();

            final Polyline.Builder builder = new Polyline.Builder(
                    localizedPath.pointCount());

            // prev is a copy that the loop overwrites with each processed point.
            final IntPoint prev = localizedPath.copyPoint(0);
            builder.add(prev);
            final IntPoint curr = new IntPoint();

            for (int i = 1; i < localizedPath.pointCount(); i++) {
                localizedPath.getPoint(i, curr);
                final int currX = curr.x;
                final int prevX = prev.x;

                // split where the step is shorter going across the
                // wrap-around edge than going directly
                if (currX < prevX) {
                    // Crossing the edge is shorter when it is less than the direct step. Example:
                    // prevX 500,000,000 and currX -500,000,000 have a direct step of 1e9, but
                    // wrapped = 73,741,824. The crossing y lies at fraction 36,870,912 /
                    // 73,741,824 = 0.5 of the y change, at east x 536870911 and west x -536870912.
                    final int wrapped = currX - prevX + 1073741824;
                    if (wrapped < prevX - currX) {
                        final int y = prev.y + (int) Math.round(
                                (double) (curr.y - prev.y) * (536870912 - prevX) / wrapped);
                        appendDistinct(builder, 536870911, y);
                        localized.add(builder.build());
                        // Resetting the count starts the next piece in the same builder, beginning
                        // at the mirrored crossing point.
                        builder.count = 0;
                        appendDistinct(builder, -536870912, y);
                    }
                } else if (currX > prevX) {
                    // Mirror case: moving east by wrapping across the west edge, so the piece ends
                    // at the west edge and the next starts at the east edge.
                    final int wrapped = prevX - currX + 1073741824;
                    if (wrapped < currX - prevX) {
                        final int y = prev.y + (int) Math.round(
                                (double) (curr.y - prev.y) * (prevX + 536870912) / wrapped);
                        appendDistinct(builder, -536870912, y);
                        localized.add(builder.build());
                        builder.count = 0;
                        appendDistinct(builder, 536870911, y);
                    }
                }
                builder.add(curr);
                prev.x = curr.x;
                prev.y = curr.y;
            }

            // Only the final piece is checked for at least two points; pieces closed at a split
            // are added as they are.
            final Polyline lastPath = builder.build();
            if (lastPath.pointCount() >= 2) {
                localized.add(lastPath);
            }
        }

        // Each piece is clipped three times: to the box itself, to the box shifted one world width
        // east, and to the box shifted west. The shifted results are moved back so that they land
        // inside the box at their wrapped position.
        for (final Polyline localPolyline : localized) {
            // add the part inside the bounds
            new StrokeBuilder(this.bounds).collectOutlines(
                    localPolyline, outlins);
            this.segments.addAll(outlins);
            outlins.clear();
            // add the part one world width to the east, shifted back
            new StrokeBuilder(new BoundingBox(lo.plus(
                    EDGE_POSITIVE), hi.plus(EDGE_POSITIVE))).collectOutlines(
                    localPolyline, outlins);
            for (final Polyline path : outlins) {
                this.segments.add(path.translate(EDGE_NEGATIVE));
            }
            outlins.clear();
            // add the part one world width to the west, shifted back
            new StrokeBuilder(new BoundingBox(lo.plus(
                    EDGE_NEGATIVE), hi.plus(EDGE_NEGATIVE))).collectOutlines(
                    localPolyline, outlins);
            for (final Polyline path : outlins) {
                this.segments.add(path.translate(EDGE_POSITIVE));
            }
            outlins.clear();
        }

        // Stored only after segments are rebuilt, and compared with the frame scale on the next
        // call.
        this.cachedScale = params.scale;

        // Forces the next tessellate to rebuild whatever the scale, because the segments have
        // changed.
        synchronized (this) {
            this.needsRebuild = true;
        }
    }

    @Override
    public final void draw(final DrawContext ctx, final DrawParams params,
            final RenderState renderState) {
        // Everything is drawn in pass 0; other passes draw nothing.
        if (renderState.pass != 0) {
            return;
        }

        // regenerate vertex buffer(s) if scale changed significantly enough
        updatePath(params);
        // Must follow updatePath, which sets the bounds that tessellate reads.
        tessellate(params, ctx);

        if (this.vertexBuffer.count > 0) {
            final GL10 gl = ctx.gl;
            gl.glPushMatrix();

            final BoundingBox bounds = this.bounds;

            final IntPoint textureOrigin = bounds.min;
            final float textureUnitSize = bounds.width();
            // Maps buffer coordinates, which are relative to the box minimum and divided by its
            // width, back into world space.
            GlMatrixUtils.applyTransform(
                    gl,
                    params,
                    textureOrigin.x,
                    textureOrigin.y,
                    0,
                    textureUnitSize,
                    false);
            ctx.prepareState();

            // Source colour enters unscaled (GL_ONE), so blending treats colours as premultiplied.
            // MODULATE multiplies the bound texture by the line colour.
            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
            gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,
                    GL10.GL_MODULATE);
            final int color = getColor();
            // ARGB channels converted to 16.16 fixed point for glColor4x
            gl.glColor4x(
                    (color >> 8) & 0xff00,
                    color & 0xff00,
                    (color << 8) & 0xff00,
                    (color >> 16) & 0xff00);

            ctx.textureCache.textures[24].bind(gl);
            this.vertexBuffer.bind(ctx);
            this.texCoordBuffer.bind(ctx);
            this.indexBuffer.draw(ctx, GL10.GL_TRIANGLES);

            // reset color state
            gl.glColor4x(0x10000, 0x10000, 0x10000, 0x10000);

            gl.glPopMatrix();
        }

        // Cap bitmaps need a segment to sit on and a positive width to scale by.
        if (this.segments.isEmpty()) {
            return;
        }
        final float lineWidth = getLineWidth();
        if (lineWidth <= 0) {
            return;
        }

        Bitmap tempBitmap;
        float tempRefWidth;
        // Bitmap and reference width are read together under the lock, so a setter cannot pair one
        // call's bitmap with another's width.
        synchronized (this) {
            tempBitmap = this.startBitmap;
            tempRefWidth = this.startRefWidth;
        }

        // Overlay start cap on the segment at index 0 if necessary
        if (tempBitmap != null) {
            final Polyline firstSegment = this.segments.get(0);
            // The edge angle needs at least one non-degenerate edge.
            if (firstSegment.pointCount() >= 2
                    && !firstSegment.isDegenerate()) {
                firstSegment.getPoint(0, this.tmpPoint);
                final float startAngle = firstSegment.getSegmentAngle(0);
                // Sized by lineWidth / refWidth, so width 8 with reference 4 doubles the bitmap.
                // It is rotated 90 degrees from the first edge's angle.
                this.startCap.draw(ctx, params, tempBitmap, this.tmpPoint,
                        lineWidth / tempRefWidth,
                        (float) Math.toDegrees(startAngle) + 90);
            }
        }

        synchronized (this) {
            tempBitmap = this.endBitmap;
            tempRefWidth = this.endRefWidth;
        }

        // Overlay end cap on the segment at the last index if necessary
        if (tempBitmap != null) {
            final Polyline lastSegment = this.segments
                    .get(this.segments.size() - 1);
            if (lastSegment.pointCount() >= 2
                    && !lastSegment.isDegenerate()) {
                lastSegment.getLastPoint(this.tmpPoint);
                // Index of the last edge: with 5 points, edge 3 runs from point 3 to point 4.
                final int endVertexIndex = lastSegment.pointCount() - 2;
                final float endAngle = lastSegment.getSegmentAngle(endVertexIndex);
                // Rotated -90 degrees from the last edge's angle, the opposite of the start cap's
                // +90.
                this.endCap.draw(ctx, params, tempBitmap, this.tmpPoint,
                        lineWidth / tempRefWidth,
                        (float) Math.toDegrees(endAngle) - 90);
            }
        }
    }

    @Override
    public final void onRelease(final DrawContext ctx) {
        // Release on detach frees the same GL resources as releaseBuffers.
        releaseBuffers(ctx);
    }

    @Override
    public final void releaseBuffers(final DrawContext ctx) {
        // Frees the stroke buffers and both sprites' texture coordinates and textures.
        this.vertexBuffer.release(ctx);
        this.indexBuffer.release(ctx);
        this.texCoordBuffer.release(ctx);
        this.startCap.texCoords.release(ctx);
        final Texture startTexture = this.startCap.texture;
        if (startTexture != null) {
            startTexture.release();
            // Clearing bitmap as well makes the next CapSprite.draw see a different bitmap and
            // build a new texture.
            this.startCap.texture = null;
            this.startCap.bitmap = null;
        }
        this.endCap.texCoords.release(ctx);
        final Texture endTexture = this.endCap.texture;
        if (endTexture != null) {
            endTexture.release();
            this.endCap.texture = null;
            this.endCap.bitmap = null;
        }
    }

    /**
     * Draws a bitmap as a textured quad at one end of the polyline.
     */
    public static final class CapSprite {

        // the bitmap the current texture was made from
        public Bitmap bitmap = null;
        /**
         * Null when no bitmap has been seen or when the last bitmap had zero width or height.
         */
        public Texture texture = null;
        /**
         * Room for four (u, v) pairs, one per corner of the quad.
         */
        public final TexCoordBuffer texCoords = new TexCoordBuffer(8, false);

        public final void draw(final DrawContext ctx, final DrawParams params,
                final Bitmap sourceBitmap, final IntPoint dpos,
                final float dim, final float dang) {
            // Compared by reference, so a new Bitmap object with the same pixels still rebuilds
            // the texture.
            if (this.bitmap != sourceBitmap) {
                // cap has new source bitmap, create new texture
                this.bitmap = sourceBitmap;

                this.texCoords.reset(ctx);
                if (this.texture != null) {
                    this.texture.release();
                    this.texture = null;
                }

                // A zero-size bitmap is recorded but leaves the texture null. draw then returns
                // early every time until a different bitmap is passed.
                if (sourceBitmap.getWidth() > 0
                        && sourceBitmap.getHeight() > 0) {
                    final Texture created = new Texture(ctx);
                    this.texture = created;
                    created.linearFiltering = true;
                    created.clampToEdge = true;

                    created.setBitmap(sourceBitmap);
                    this.texture.upload();

                    // compute texture coordinates
                    this.texCoords.ensureCapacity(8);

                    // The far corner uses the texture's maxU and maxV instead of 1.
                    final float u = this.texture.maxU;
                    final float v = this.texture.maxV;
                    // Listed as (0,0), (0,v), (u,0), (u,v), matched one-to-one with the four
                    // vertices of ctx.unitSquareVertices in the strip.
                    this.texCoords.add(0, 0);
                    this.texCoords.add(0, v);
                    this.texCoords.add(u, 0);
                    this.texCoords.add(u, v);
                }
            }

            if (this.texture == null) {
                return;
            }

            final GL10 gl = ctx.gl;
            gl.glPushMatrix();

            // With the pixel size as unit, the following scale is in pixels around dpos.
            final float scale = params.getPixelSize();
            GlMatrixUtils.applyTransform(
                    gl, params, dpos.x, dpos.y, 0, scale, true);
            ctx.prepareState();

            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
            // REPLACE shows the bitmap's own colours, not tinted by the line colour.
            gl.glTexEnvx(GL10.GL_TEXTURE_ENV,
                    GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
            this.texture.bind(gl);
            ctx.unitSquareVertices.bind(ctx);
            this.texCoords.bind(ctx);
            // GL applies the later scale to the vertices first, so the quad is sized to half the
            // bitmap dimensions times dim, then rotated by dang degrees.
            gl.glRotatef(dang, 0, 0, 1);
            gl.glScalef(0.5f * sourceBitmap.getWidth() * dim, 0.5f
                    * sourceBitmap.getHeight() * dim, 1);
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
            gl.glPopMatrix();
        }
    }
}
