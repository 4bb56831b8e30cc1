/*
 * Draws one tile as a single textured square. The constructor fills a four-vertex buffer sized
 * from the scale. render sets replace-mode texturing and premultiplied blending only for passes up
 * to 1, then binds pipeline slot 20. draw places the square at the tile's bounds and issues it as
 * a triangle strip. The other Compositor methods return fixed values or do nothing.
 */
package app.render;

import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

import buffers.TexCoordBuffer;
import geometry.BoundingBox;
import geometry.IntPoint;
import graphics.DrawContext;
import app.label.LabelSource;
import outline.TileKey;
import app.map.overlay.GlMatrixUtils;
import app.map.overlay.LabelMode;
import app.map.overlay.RankMergingFeatureIterator;
import app.map.overlay.RenderState;
import view.DrawParams;

public final class QuadOverlay implements Compositor {

    public final TileKey owner;
    public final BoundingBox transform;
    public final TexCoordBuffer vertices;

    public QuadOverlay(TileKey tile, int scale) {
        this.owner = tile;
        transform = tile.getBounds();
        vertices = new TexCoordBuffer(4, false);
        // Converts scale to 16.16 fixed point divided by 32: a scale of 32 gives 65536, a side of
        // 1.0.
        scale = scale * (1 << 16) / 32;
        // Corners in strip order (0,0), (0,s), (s,0), (s,s), so the strip's two triangles cover
        // the square.
        vertices.add(0, 0);
        vertices.add(0, scale);
        vertices.add(scale, 0);
        vertices.add(scale, scale);
    }

    @Override public TileKey getShape() {
        return owner;
    }

    @Override public int getLayer(DrawParams dp, LabelMode mode) {
        // Layer 0 in AMBIENT mode and 1 in every other mode.
        return mode == LabelMode.AMBIENT ? 0 : 1;
    }

    @Override public void invalidate() {
    }

    @Override public int getVertexCount() {
        return vertices.count;
    }

    @Override public int getDirtyFlags() {
        return vertices.byteSize();
    }

    @Override public void setup(DrawContext ctx) {
    }

    @Override public void release(DrawContext ctx) {
    }

    @Override public void collectPrograms(HashSet<String> programs) {
    }

    @Override public void collectNames(HashSet<String> names) {
    }

    @Override public boolean isEnabledState() {
        return false;
    }

    @Override public boolean isDirty() {
        return false;
    }

    @Override public boolean isReadyFor(RankMergingFeatureIterator lines) {
        return false;
    }

    @Override public boolean isVisible() {
        return false;
    }

    @Override public void setBounds(LabelSource bounds) {
    }

    @Override public void setOpacity(float opacity) {
    }

    @Override public boolean isFlipped() {
        return true;
    }

    @Override public int getZOrder() {
        // Fixed z-order of -1, the same value TextureLayer reports for a node without encoded
        // data.
        return -1;
    }

    @Override public void render(DrawContext ctx, DrawParams dp, RenderState state) {
        int pass = state.pass;
        // Passes above 1 leave GL state untouched.
        if (pass > 1) return;
        GL10 gl = ctx.gl;
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
        ctx.bindDefaults();
        ctx.textureState.apply(ctx);
        ctx.pipeline.slots[20].bind(gl);
    }

    @Override public void draw(DrawContext ctx, DrawParams dp, RenderState state) {
        GL10 gl = ctx.gl;
        gl.glPushMatrix();
        BoundingBox b = transform;
        IntPoint min = b.min;
        float size = b.getWidth();
        // Tile matrix from the bounds' minimum corner and width; push and pop keep it out of later
        // draws.
        GlMatrixUtils.applyTileMatrix(gl, dp, min.x, min.y, 0, size, true);
        vertices.bind(ctx);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glPopMatrix();
    }
}
