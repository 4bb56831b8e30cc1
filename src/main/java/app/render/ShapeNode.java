/*
 * Draws a tile shape from four GPU buffers in up to two indexed triangle passes that share one
 * index buffer. The outline and stroke buffers are bound once. The first pass runs only in NORMAL
 * and TERRAIN label modes and uses texture slot 10 at full white. The second pass uses slot 11
 * with the fill buffer, after the context state is reset. setup uploads all four buffers.
 */
package app.render;

import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

import app.draw.DrawParams;
import app.gl.DrawContext;
import app.gl.Texture;
import app.gl.buffer.FillBuffer;
import app.gl.buffer.IndexBuffer;
import app.gl.buffer.TexCoordBuffer;
import app.gl.buffer.VertexBuffer;
import app.map.overlay.LabelMode;
import app.map.overlay.RenderState;
import outline.TileKey;

public final class ShapeNode extends NamedLayer {
	public static final float sqrt2 = (float) Math.sqrt(2.0d);
	public final TileKey shape;
	public final VertexBuffer outline;
	public final FillBuffer fill;
	public final TexCoordBuffer stroke;
	public final IndexBuffer marker;

	/**
	 * Dimensions.width sizes the three per-vertex buffers, and height sizes the index buffer.
	 */
	public ShapeNode(TileKey shape, Dimensions parts, HashSet names) {
		super(names);
		this.shape = shape;
		this.outline = new VertexBuffer(parts.width, false);
		this.fill = new FillBuffer(parts.width, false);
		this.stroke = new TexCoordBuffer(parts.width, false);
		this.marker = new IndexBuffer(parts.height, false);
	}

	@Override
	public final int countVertices() {
		return this.outline.vertexCount + this.fill.vertexCount + this.stroke.vertexCount + this.marker.totalVertices;
	}

	@Override
	public void draw(DrawContext paramDrawContext, DrawParams paramDrawParams, RenderState paramRenderState) {
		// An empty index buffer means there is nothing to draw, so no state is changed.
		if (this.marker.indexCount == 0) {
			return;
		}

		this.outline.bind(paramDrawContext);
		this.stroke.bind(paramDrawContext);

		// Flipped once the camera is at least half a zoom level past the shape, e.g. camera 12.6
		// over shape 12.0. The sqrt2 matrix scale set here is reset to identity at the end of
		// draw.
		final boolean flipped = (paramDrawParams.camera.zoom - this.shape.zoom) >= 0.5f;
		if(flipped) {
			final GL10 gl = paramDrawContext.gl;
			gl.glMatrixMode(5890);
			gl.glLoadIdentity();
			gl.glScalef(sqrt2, sqrt2, sqrt2);
			gl.glMatrixMode(5888);
		}

		LabelMode mode = paramRenderState.mode;
		if(mode == LabelMode.NORMAL || mode == LabelMode.TERRAIN) {
			Texture texture = paramDrawContext.textures.entries[10];
			GL10 gl = paramDrawContext.gl;
			texture.bind(gl);
			gl.glColor4x(65536, 65536, 65536, 65536);
			this.marker.drawElements(paramDrawContext, GL10.GL_TRIANGLES);
		}
		paramDrawContext.textures.entries[11].bind(paramDrawContext.gl);
		// State is reset between the two passes, before the fill buffer is bound for the second.
		paramDrawContext.resetState();
		this.fill.bind(paramDrawContext);
		this.marker.drawElements(paramDrawContext, GL10.GL_TRIANGLES);

		if(flipped) {
			final GL10 gl = paramDrawContext.gl;
			gl.glMatrixMode(5890);
			gl.glLoadIdentity();
			gl.glMatrixMode(5888);
		}
	}

	@Override
	public final int countIndices() {
		int count = 184 + this.outline.estimateSize();
		
		count = count + this.fill.estimateSize();
		
		count = count + this.stroke.estimateSize();

		return this.marker.sizeInBytes() + count;
	}

	@Override
	public final void setup(DrawContext paramDrawContext) {
		outline.setup(paramDrawContext);
		fill.setup(paramDrawContext);
		stroke.setup(paramDrawContext);
		marker.upload(paramDrawContext);
	}
	
	@Override
	public final void release(DrawContext paramDrawContext) {
	}

    /**
     * Buffer capacities passed to the ShapeNode constructor.
     */
    public static final class Dimensions {
        public int width;
        public int height;
    }
}
