/*
 * Collects quads into GL buffers and draws them as shaded, depth-tested geometry in passes 11 and
 * 12. addQuad appends four positions, one shaded colour, the quad's indices and one edge. setup
 * uploads the buffers and release deletes them. applyState sets depth and blend state for the same
 * pass numbers that draw distinguishes. draw issues triangles in both passes and edge lines only
 * in pass 12, scaling along z by a keyframe animation until it reaches its end value.
 */
package app.render;

import java.util.Comparator;
import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

import anim.AnimationHolder;
import anim.KeyframeAnimation;
import buffers.ColorBuffer;
import buffers.IndexBuffer;
import buffers.LineBuffer;
import buffers.PositionBuffer;
import geometry.IntPoint;
import geometry.Point3D;
import graphics.DrawContext;
import outline.ExtendedRecord;
import app.map.overlay.RenderState;
import view.DrawParams;

public final class LayerGroup extends NamedLayer {
    public final PositionBuffer vertexBuffer;
    public final ColorBuffer colorBuffer;
    public final IndexBuffer quadBuffer;
    public final LineBuffer lineBuffer;
    public final LineBuffer indexBuffer;
    public final Point3D tmpNormal;

    public final IntPoint edge0, edge1, edge2;
    public final Point3D corner0, corner1, corner2;
    public final Point3D tmp0, tmp1, tmp2, tmp3, tmp4;
    /**
     * Set to a new holder in the constructor and cleared by draw once the keyframe value reaches 1
     * << 16, after which draw stops scaling.
     */
    public AnimationHolder animation;

    /**
     * Buffer capacities come only from the caller's Params: positions and colours from slots,
     * lineBuffer from size plus offset, edges from stride, quadBuffer from size.
     */
    public LayerGroup(Params params, HashSet<String> tagNames) {
        super(tagNames);
        animation = new AnimationHolder();
        vertexBuffer = new PositionBuffer(params.slots);
        colorBuffer = new ColorBuffer(params.slots);
        lineBuffer = new LineBuffer(params.size + params.offset);
        indexBuffer = new LineBuffer(params.stride);
        quadBuffer = new IndexBuffer(params.size, false);
        corner0 = new Point3D();
        corner1 = new Point3D();
        corner2 = new Point3D();
        edge0 = new IntPoint();
        edge1 = new IntPoint();
        edge2 = new IntPoint();
        tmp0 = new Point3D();
        tmp1 = new Point3D();
        tmp2 = new Point3D();
        tmp3 = new Point3D();
        tmp4 = new Point3D();
        tmpNormal = new Point3D();
    }

    public static final class Params {
        public int size, offset, slots, stride;
    }

    /**
     * Bits 0x20 and 0x40 of ctx.flags record that depth test and polygon fill offset are already
     * on, so each enable call is skipped once its bit is set. Offset values of 1 << 16 are 1.0 in
     * GL's 16.16 fixed-point form.
     */
    public static void applyState(DrawContext ctx, int pass) {
        GL10 gl = ctx.gl;
        if ((ctx.flags & 0x20) == 0) {
            ctx.depthEnabled = true;
            gl.glEnable(GL10.GL_DEPTH_TEST);
            ctx.setFlag(32, true);
        }
        if ((ctx.flags & 0x40) == 0) {
            ctx.gl.glEnable(GL10.GL_POLYGON_OFFSET_FILL);
            ctx.setFlag(64, true);
        }
        gl.glPolygonOffsetx(1 << 16, 1 << 16);
        // GL_ZERO, GL_ONE blending leaves colour untouched while depth is still written with
        // GL_LESS, so only the nearest surfaces are recorded.
        if (pass == 11) {
            gl.glBlendFunc(GL10.GL_ZERO, GL10.GL_ONE);
            gl.glDepthFunc(GL10.GL_LESS);
        } else if (pass == 12) {
            ctx.flushState();
            gl.glDepthFunc(GL10.GL_LEQUAL);
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            gl.glLineWidthx(1 << 16);
        }
    }

    @Override
    public int countVertices()
    { return vertexBuffer.count + colorBuffer.count
            + lineBuffer.count + indexBuffer.count + quadBuffer.count; }

    @Override
    public void draw(DrawContext ctx, DrawParams dp, RenderState state) {
        // Nothing was added by addQuad, so nothing is bound or drawn.
        if (vertexBuffer.count == 0) return;
        vertexBuffer.bind(ctx);
        colorBuffer.bind(ctx);
        // Z scale in 16.16 fixed point; 1 << 16 means unscaled and also gates edge drawing below.
        int scale = 1 << 16;
        if (animation != null) {
            long time = ctx.time;
            KeyframeAnimation anim = animation.animation;
            if (!anim.hasStarted()) anim.start();
            anim.getTransformation(time, null);
            // The keyframe index is progress spread over the value list, truncated and clamped:
            // with 5 values and progress 0.6, factor is 2.4 and index 2 is used.
            float factor = anim.progress * (anim.values.length - 1);
            int i = Math.max((int) factor, 0);
            i = Math.min(i, anim.values.length - 1);
            scale = (Integer) (anim.value = anim.values[i]);
            // Keeps the context marked as animating until the animation ends.
            if (!anim.hasEnded()) ctx.animating = true;
            // Reaching the unscaled value drops the holder so later draws skip the animation; any
            // other value scales only z on the current matrix.
            if (scale == 1 << 16) {
                animation = null;
            } else {
                ctx.gl.glScalex(1 << 16, 1 << 16, scale);
            }
        }
        int pass = state.pass;
        LineBuffer lines = lineBuffer;
        if (pass == 11) {
            lines.draw(ctx, GL10.GL_TRIANGLES);
        } else if (pass == 12) {
            lines.draw(ctx, GL10.GL_TRIANGLES);
            // edges only once the scale animation has finished
            if (scale == 1 << 16)
                indexBuffer.draw(ctx, GL10.GL_LINES);
        }
    }

    @Override
    public void setup(DrawContext ctx) {
        vertexBuffer.upload(ctx);
        colorBuffer.upload(ctx);
        lineBuffer.upload(ctx);
        indexBuffer.upload(ctx);
    }

    @Override
    public void release(DrawContext ctx) {
        vertexBuffer.delete(ctx);
        colorBuffer.delete(ctx);
        lineBuffer.delete(ctx);
        indexBuffer.delete(ctx);
    }

    /**
     * A byte estimate: a fixed 352 (88 * 4) plus the byte size of each of the five buffers.
     */
    @Override public int countIndices() {
        int dataSize = 88 * 4;
        dataSize += vertexBuffer.byteSize();
        dataSize += colorBuffer.byteSize();
        dataSize += lineBuffer.byteSize();
        dataSize += indexBuffer.byteSize();
        dataSize += quadBuffer.byteSize();
        return dataSize;
    }

    public static final Point3D HALF_RANGE = new Point3D(46340, 46340, 0);

    /**
     * Vertices are stored as a, c, b, d, so with offset o the quad gets indices o+1, o, o+3, o+2
     * (c, a, d, b) and the edge runs from c (o+1) to d (o+3).
     */
    public void addQuad(Point3D a, Point3D b, Point3D c, Point3D d, int shape, int color) {
        PositionBuffer concreteVertexBuffer = vertexBuffer;

        int vertexOffset = concreteVertexBuffer.count;
        concreteVertexBuffer.add(a, shape);
        concreteVertexBuffer.add(c, shape);
        concreteVertexBuffer.add(b, shape);
        concreteVertexBuffer.add(d, shape);
        quadBuffer.addQuad(1 + vertexOffset, vertexOffset, 3 + vertexOffset, 2 + vertexOffset);
        indexBuffer.add((short) (1 + vertexOffset), (short) (3 + vertexOffset));

        // shade the face by the angle between its edge and a fixed diagonal
        Point3D normal = tmpNormal;
        Point3D.subtractInto(b, a, normal);
        int alpha = 0xff000000 & color;
        int red = 0xff & (color >> 16);
        int green = 0xff & (color >> 8);
        int blue = 0xff & color;
        Point3D range = HALF_RANGE;
        float projection = (float) normal.x * range.x + (float) normal.y * range.y + (float) normal.z * range.z;
        float magnitudeSquared = (float) normal.x * normal.x + (float) normal.y * normal.y + (float) normal.z * normal.z;
        // Dividing by the edge length leaves the projection of HALF_RANGE on the edge's unit
        // direction. Its absolute value adds absDot * 19660 >> 16 to a base of 45875: for an edge
        // perpendicular to HALF_RANGE, absDot is 0 and a red of 200 becomes 200 * 45875 >> 16 =
        // 139.
        int dotFixed = (int) (projection / (float) Math.sqrt(magnitudeSquared));
        int absDot = dotFixed < 0 ? -dotFixed : dotFixed;
        int brightness = 45875 + (absDot * 19660 >> 16);
        red = red * brightness >> 16;
        green = green * brightness >> 16;
        blue = blue * brightness >> 16;
        // Alpha passes through unchanged; the single shaded colour is added with 4, the number of
        // vertices appended above.
        colorBuffer.add(alpha | (red << 16) | (green << 8) | blue, 4);
    }

    /**
     * Orders records by flags, largest first: flags 5 and 3 give 3 - 5 = -2, so the record with 5
     * sorts ahead.
     */
    public static final Comparator DEPTH_ORDER = new Comparator() {
        @Override
        public int compare(Object sp1, Object sp2) {
            ExtendedRecord r1 = (ExtendedRecord) sp1;
            ExtendedRecord r2 = (ExtendedRecord) sp2;
            return r2.flags - r1.flags;
        }
    };
}
