/*
 * Draws a tile's decoded bitmap content, built from a tree node by fromSource. Encoded nodes
 * supply a BitmapQuad plus program names, tag names and z-order flags. Other nodes get empty
 * arrays, flags -1 and no bitmap. render sets modulate texturing and blending. draw loads the tile
 * matrix, recomputing it only on a new frame, then draws the bitmap in pass 1 or an outline in
 * pass 15.
 */
package app.render;

import java.util.HashSet;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import buffers.TexCoordBuffer;
import geometry.BoundingBox;
import geometry.IntPoint;
import graphics.DrawContext;
import app.label.LabelSource;
import outline.EncodedNode;
import outline.TileKey;
import outline.TreeNode;
import app.map.overlay.GlMatrixUtils;
import app.map.overlay.LabelMode;
import app.map.overlay.RankMergingFeatureIterator;
import app.map.overlay.RenderState;
import view.DrawParams;
import view.Rotation;

public final class TextureLayer implements Compositor {

    /**
     * Null for non-encoded nodes; methods touching it check for null, and draw returns early in
     * pass 1.
     */
    public BitmapQuad animator;
    public final TileKey context;
    public final BoundingBox transform;
    public final float[] fadeParams = new float[4];
    /**
     * Frame number whose matrix is cached in fadeParams; 0 until the first draw.
     */
    public long lastSeed = 0;
    public String[] labels;
    public String[] tagNames;
    public int flags;

    public static TextureLayer fromSource(TreeNode source) {
        TileKey s = source.getKey();
        source.getTile();
        TextureLayer layer = new TextureLayer(s);
        if (source instanceof EncodedNode) {
            EncodedNode node = (EncodedNode) source;
            Object o = BitmapQuad.scaleCache;
            HashSet tags = new HashSet();
            layer.animator = new BitmapQuad(node.data, tags);
            layer.labels = node.names;
            layer.tagNames = node.tags;
            layer.flags = node.flags;
        } else {
            layer.labels = new String[0];
            layer.tagNames = new String[0];
            layer.flags = -1;
        }
        return layer;
    }

    public TextureLayer(TileKey ctx) {
        this.context = ctx;
        transform = ctx.getBounds();
    }

    @Override public TileKey getShape() {
        return context;
    }

    @Override public int getLayer(DrawParams dp, LabelMode mode) {
        // Layer 2 when a bitmap exists, otherwise 0.
        return animator != null ? 2 : 0;
    }

    @Override public void invalidate() {
        // Clearing needsDecode makes isVisible report false from then on.
        if (animator != null) animator.needsDecode = false;
    }

    @Override public int getVertexCount() {
        return animator == null ? 0 : animator.countVertices();
    }

    @Override public int getDirtyFlags() {
        // A fixed 136 plus the bitmap's own estimate.
        return 136 + (animator != null ? animator.countIndices() : 0);
    }

    @Override public void setup(DrawContext ctx) {
        // Setup only frees the bitmap's resources, exactly as release does.
        if (animator != null) animator.release(ctx);
    }

    @Override public void release(DrawContext ctx) {
        if (animator != null) animator.release(ctx);
    }

    @Override public void collectPrograms(HashSet<String> programs) {
        // Duplicate names from several layers collapse into one set entry.
        for (String s : labels) {
            programs.add(s);
        }
    }

    @Override public void collectNames(HashSet<String> names) {
        for (String s : tagNames) {
            names.add(s);
        }
    }

    @Override public boolean isEnabledState() {
        return false;
    }

    @Override public boolean isDirty() {
        return false;
    }

    @Override public boolean isReadyFor(RankMergingFeatureIterator s) {
        return false;
    }

    @Override public boolean isVisible() {
        return animator != null && animator.needsDecode;
    }

    @Override public boolean isFlipped() {
        return true;
    }

    @Override public int getZOrder() {
        return flags;
    }

    @Override public void setBounds(LabelSource bounds) {
    }

    @Override public void setOpacity(float opacity) {
        if (animator != null) {
            // Clamped to 0..1: 1.4 becomes 1 and -0.2 becomes 0.
            animator.opacity = Math.max(0, Math.min(opacity, 1f));
        }
    }

    @Override public void render(DrawContext ctx, DrawParams dp, RenderState state) {
        Map<Float, TexCoordBuffer> o = BitmapQuad.scaleCache;
        GL10 gl = ctx.gl;
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // MODULATE multiplies texture colour by the current colour, unlike QuadOverlay's REPLACE.
        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
        ctx.bindDefaults();
        ctx.textureState.apply(ctx);
    }

    @Override public void draw(DrawContext ctx, DrawParams dp, RenderState state) {
        // Without a bitmap, pass 1 has nothing to draw; other passes still run.
        if (animator == null && state.pass == 1) return;
        GL10 gl = ctx.gl;
        gl.glPushMatrix();
        // The matrix is rebuilt only when the frame number changes and is otherwise reloaded from
        // fadeParams.
        if (dp.frame != lastSeed) {
            lastSeed = dp.frame;
            IntPoint origin = transform.min;
            // Snapping needs an untransformed view, no skew and a whole-number angle; otherwise
            // the exact origin is used.
            if (!dp.transformed) {
                Rotation rotation = dp.rotation;
                if (rotation.skewX == 0f && rotation.skewY == 0f) {
                    float angle = rotation.angle;
                    if (angle == (int) angle) {
                        // snap the tile origin to a whole screen pixel
                        float[] scratch = ctx.scratch;
                        dp.toScreen(origin.x, origin.y, 0, scratch);
                        // The rounded screen position is mapped back to a world origin that lands
                        // on a pixel boundary.
                        origin = dp.fromScreen(Math.round(ctx.scratch[0]), Math.round(ctx.scratch[1]));
                    }
                }
            }
            float size = transform.getWidth();
            float[] params = fadeParams;
            GlMatrixUtils.computeTileMatrix(dp, origin.x, origin.y, 0, size, true, params);
        }
        GlMatrixUtils.loadMatrix(gl, fadeParams);
        int pass = state.pass;
        if (pass == 1) {
            animator.draw(ctx, dp, state);
        } else if (pass == 15 && CheckoutActivity.enabled) {
            ctx.gl.glDrawArrays(GL10.GL_LINE_LOOP, 0, 4);
        }
        gl.glPopMatrix();
    }
}
