/*
 * Draws one encoded image as a textured quad that fades in. The image bytes are decoded lazily
 * inside draw and uploaded to a texture. The quad's texture-coordinate strip comes from a static
 * cache keyed by the texture's scale. release drops the texture and sets needsDecode, so a later
 * draw decodes the bytes again and starts a new fade.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fullstory.FS;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.khronos.opengles.GL10;

import app.animation.FadeAnimation;
import app.draw.DrawParams;
import app.gl.DiagnosticSink;
import app.gl.DrawContext;
import app.gl.Texture;
import app.gl.buffer.TexCoordBuffer;
import app.map.overlay.RenderState;

public final class BitmapQuad extends NamedLayer {
	/**
	 * Texture holding the decoded image.
	 */
	public volatile Texture texture;

	/**
	 * Texture coordinates for the quad.
	 */
	public TexCoordBuffer quad;

	/**
	 * Encoded image data, decoded again whenever the texture has to be rebuilt.
	 */
	public final byte[] encodedBytes;

	public final long fadeStart;

	public float opacity;

	public boolean needsDecode;

	public FadeAnimation fade;

	/**
	 * Shared by every instance and wrapped for synchronized access. Quads whose textures report
	 * the same scale reuse one coordinate buffer.
	 */
	public static final Map<Float, TexCoordBuffer> scaleCache =
			Collections.synchronizedMap(new TreeMap<Float, TexCoordBuffer>());

	/**
	 * Starts fully opaque with needsDecode set, so the first draw decodes encodedBytes.
	 */
	public BitmapQuad(byte[] data, HashSet attributions) {
		super(attributions);
		encodedBytes = data;
		fadeStart = 0L;
		opacity = 1.0f;
		needsDecode = true;
	}

	@Override
	public final int countVertices() {
		Texture texture = this.texture;
		return (texture != null) ? texture.memorySize : 0;
	}

	@Override
	public final void draw(DrawContext context, DrawParams params, RenderState pass) {
		// The volatile field is read once, so the null checks and the later binding all see the
		// same texture.
		Texture texture = this.texture;
		if (texture == null) {
			Bitmap bitmap = null;
			// a first decode waits for frame budget and fades in; later decodes are just charged to the budget
			if(needsDecode) {
				// If the reservation fails, bitmap stays null and nothing is drawn this frame; a
				// later draw tries again.
				if(context.reserve(20000)) {
					bitmap = decodeBitmap(context);
					fade = new FadeAnimation(fadeStart, 250L);
				}
			} else {
				context.budget.used += 20000;
				bitmap = decodeBitmap(context);
			}
			if (bitmap != null) {
				texture = new Texture(context);
				texture.retained = true;
				texture.upload(bitmap);
				// The texture is stored in the field only after upload, so readers of the field
				// get an uploaded texture.
				this.texture = texture;

				final float scale = texture.scale;
				quad = (scaleCache.containsKey(scale)) ?
						scaleCache.get(scale) : createTexture(scaleCache, scale);
				FS.bitmap_recycle(bitmap);
			}
		}
		if (texture == null) {
			return;
		}

		final int op;
		GL10 gl = context.gl;
		quad.bind(context);
		texture.bind(gl);
		FadeAnimation fadeAnim = this.fade;
		if(fadeAnim != null) {
			op = fadeAnim.value(context);
			// 65536 is full opacity in 16.16 fixed point. Once the fade reaches it, the animation
			// is dropped and needsDecode is cleared.
			if(op == 65536) {
				this.fade = null;
				needsDecode = false;
			}
		} else {
			op = 65536;
		}
		// Example: a fade value of 32768 (half) with opacity 0.5 gives 16384, a quarter, written
		// to all four colour channels.
		final int opt = (int) (op * opacity);
		gl.glColor4x(opt, opt, opt, opt);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}

	private static TexCoordBuffer createTexture(Map<Float, TexCoordBuffer> paramTreeMap, float scale) {
		TexCoordBuffer result = new TexCoordBuffer(8, false);
		// Converts scale to 16.16 fixed point, so scale 1.0 gives corners from (0,0) to
		// (65536,65536), added in triangle-strip order.
		int size = (int) (scale * 65536.0F);
		result.addVertex(0, 0);
		result.addVertex(0, size);
		result.addVertex(size, 0);
		result.addVertex(size, size);
		paramTreeMap.put(scale, result);
		return result;
	}

	@Override
	public final void release(DrawContext ctx) {
		if(texture != null) {
			texture.release();
			texture = null;
			needsDecode = true;
		}
	}

	@Override
	public final int countIndices() {
		if(encodedBytes != null) return encodedBytes.length + 112;
		return 96;
	}

	/**
	 * RGB_565 takes two bytes per pixel and has no alpha. After an OutOfMemoryError the decode is
	 * retried once with a warning; a second failure returns null, and draw treats that as not
	 * ready.
	 */
	public final Bitmap decodeBitmap(final DrawContext ctx) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap result = null;
		try {
			final DiagnosticSink diag = ctx.diagnostics;
			byte[] imgData = encodedBytes;
			try {
				result = BitmapFactory.decodeByteArray(imgData, 0, imgData.length, options);
			} catch(OutOfMemoryError e) {
				diag.warn("OutOfMemory in decodeByteArray");
				result = BitmapFactory.decodeByteArray(imgData, 0, imgData.length, options);
			}
		} catch(OutOfMemoryError e) {

		}

		return result;
	}
}
