/*
 * A marker image placed at a 3D position. It is drawn as a textured quad through the bitmap cache
 * of its MarkerLayer, hit-tested in screen pixels, and sorted by depth, screen Y and creation
 * order. update computes the scale, sort key, screen bounds and rotated world position; draw
 * returns early until update has set a non-zero scale. Most state is guarded by the sprite's own
 * monitor, and draw copies what it needs under the lock before doing the GL work. Cache entries
 * are obtained lazily in draw and returned when the atlas changes.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Rect;

import javax.microedition.khronos.opengles.GL10;

import app.draw.Camera;
import app.draw.DrawParams;
import app.gl.DrawContext;
import app.indoor.IndoorLevelRef;
import app.map.overlay.BubbleOverlay;
import app.map.overlay.Feature2;
import app.map.overlay.GlMatrixUtils;
import app.map.overlay.MarkerLayer;
import app.map.overlay.RenderState;
import app.maps.MarkerDelegate;
import geometry.IntPoint;
import geometry.Point3D;
import geometry.ScreenBounds;

public final class Sprite implements Feature2, Comparable
{
	/**
	 * Each new sprite takes the current value as its serial, then the value advances.
	 */
	public static int nextId;
	/**
	 * Scratch output for projection, shared by all sprites in update and draw.
	 */
	public static final float[] tmpCoords = new float[8];
	public int anchorX;
	public int anchorY;
	public final int pivotX;
	public final int pivotY;
	public MarkerDelegate marker;
	public boolean enabled;
	public float rotation;
	public float alpha;
	public float scale;
	public int width;
	public int height;
	public float depth;
	public final boolean opaque;
	public Rect bounds;
	/**
	 * Viewport rect from the last visibility test; onScreen holds that test's result.
	 */
	public ScreenBounds lastFrameKey;
	public boolean onScreen;
	public String name;
	public final int serial;
	public final Point3D transform;
	public final Point3D worldPosition;
	public Bitmap bitmap;
	public int originX;
	public int originY;
	public int offsetX;
	public int offsetY;
	public boolean dirty;
	/**
	 * Projected screen Y in 16.16 fixed point, set by update; it is the second sort key after
	 * depth.
	 */
	public int sortKey;
	public boolean flagged;
	public Point3D position;
	public String tag;
	public boolean screenSpace;
	public MarkerLayer atlas;
	public MarkerLayer.BitmapCache.CacheEntry bitmapTexture;
	public MarkerLayer.BitmapCache.CacheEntry blankTexture;

	/**
	 * The anchor starts at the origin and the horizontal offset at half of originX, e.g. originX
	 * 40 gives offsetX 20. Width and height are taken from the bitmap.
	 */
	public Sprite(Point3D paramPoint3D, float paramFloat, Bitmap paramBitmap1, int paramInt1, int paramInt2)
	{
		this.tag = null;
		this.enabled = true;
		this.screenSpace = true;
		this.rotation = 0.0F;
		this.alpha = 1.0F;
		this.transform = new Point3D();
		this.worldPosition = new Point3D();
		this.position = paramPoint3D;
		this.depth = paramFloat;
		this.bitmap = paramBitmap1;
		this.originX = paramInt1;
		this.originY = paramInt2;
		this.name = null;
		this.opaque = true;
		this.serial = (nextId++);
		int i = this.originX;
		int j = this.originY;
		this.anchorX = i;
		setOffset(i / 2, 0);
		updateSize();
		synchronized (this) {
			this.pivotX = 0;
			this.pivotY = 0;
		}
		this.anchorY = j;
	}

	public final synchronized void reset()
	{
	}

	public final synchronized void clearBitmapTexture()
	{
		// The entry is returned to the cache only if both an entry and an atlas exist; the field
		// is cleared either way.
		if ((this.bitmapTexture != null) && (this.atlas != null))
			this.atlas.bitmapCache.release(this.bitmap);
		this.bitmapTexture = null;
	}

	public final synchronized void clearBlankTexture()
	{
		if ((this.blankTexture != null) && (this.atlas != null))
			this.atlas.bitmapCache.release((Bitmap)null);
		this.blankTexture = null;
	}

	public final synchronized void updateSize()
	{
		if (this.bitmap != null)
		{
			this.width = this.bitmap.getWidth();
			this.height = this.bitmap.getHeight();
			return;
		}
		this.width = 0;
		this.height = 0;
	}

	public final void markDirty()
	{
		this.dirty = true;
	}

	public final synchronized void setRotation(float paramFloat)
	{
		this.rotation = paramFloat;
	}

	public final synchronized Point3D getPosition()
	{
		return this.position;
	}

	/**
	 * Orders by depth, then sortKey, then serial. Two sprites at equal depth and screen Y
	 * therefore sort by creation order.
	 */
	public final int compareTo(Object paramObject)
	{
		Sprite localSprite = (Sprite)paramObject;
		if (this.depth != localSprite.depth)
			return Float.compare(this.depth, localSprite.depth);
		if (this.sortKey != localSprite.sortKey)
			return this.sortKey - localSprite.sortKey;
		return this.serial - localSprite.serial;
	}

	public final synchronized void setPosition(Point3D paramPoint3D)
	{
		this.position = paramPoint3D;
	}

	public final IndoorLevelRef getDebugInfo()
	{
		return null;
	}

	public final void draw(DrawContext paramDrawContext, DrawParams paramDrawParams, RenderState paramRenderState)
	{
		// Returns early for pass numbers above 1, sprites without an atlas, disabled sprites, and
		// a zero scale.
		if ((paramRenderState.pass > 1) || (atlas == null) || (scale == 0.0F) || !enabled)
			return;
		Bitmap localBitmap;
		MarkerLayer.BitmapCache.CacheEntry entry;
		int tx, ty;
		int pass;
		float t; //rotation
		boolean b; //screenSpace
		float a; //alpha

		// Position, rotation, screen-space flag and alpha are copied under the lock, so the GL
		// calls below run without holding it.
		synchronized (this) {
			if((bitmap == null) || (position == null) || paramRenderState.pass == 0) return;
			transform.setFrom(position);
			t = rotation;
			b = screenSpace;
			a = alpha;
			pass = paramRenderState.pass;
			if(pass == 0)
			{
				if(blankTexture == null) blankTexture = atlas.bitmapCache.obtain(paramDrawContext, null);
				localBitmap = null;
				entry = blankTexture;
				tx = pivotX;
				ty = pivotY;
			} else {
				// The bitmap's cache entry is obtained once and kept until clearBitmapTexture or
				// setAtlas drops it.
				if(bitmapTexture == null) bitmapTexture = atlas.bitmapCache.obtain(paramDrawContext, bitmap);
				localBitmap = bitmap;
				entry = bitmapTexture;
				tx = width;
				ty = height;
			}
		}

		// snap to a whole pixel when the view is flat and the sprite is axis-aligned on screen
		if(!paramDrawParams.perspective) {
			Camera camera = paramDrawParams.camera;
			// b selects the test. Screen-space sprites need a rotation that is a multiple of 90.
			// Others need bearing minus rotation to be a multiple of 90; e.g. bearing 90 with
			// rotation 0 passes.
			if(camera.tilt == 0.0F && (b ? t % 90.0F == 0.0F : (camera.bearing - t) % 90.0F == 0.0F)) {
				float[] coords = tmpCoords;
				paramDrawParams.project(transform.x, transform.y, transform.z, coords);
				// Rounds the projected point to whole pixels and maps it back. If pointAt returns
				// null, nothing is drawn and no matrix has been pushed yet.
				IntPoint pt = paramDrawParams.pointAt(Math.round(coords[0]), Math.round(coords[1]));
				if (pt == null) return;
				transform.set(pt.x, pt.y, 0);
			}
		}
		GL10 gl = paramDrawContext.gl;
		gl.glPushMatrix();
		synchronized (this) {
			// Done under the lock because it reads scale.
			GlMatrixUtils.applyTransformAt(gl, paramDrawParams, transform, scale);
		}
		pass = paramRenderState.pass;
		if(pass == 0) {
			gl.glRotatex(-90 * 32768, 0, 0, 65536);
			gl.glRotatex(-180 * 32768, 65536, 0, 0);
		} else {
			// Screen-space sprites take their rotation from the view, while others are laid flat.
			// Rotation t then turns the quad about the Y axis.
			if(b) {
				GlMatrixUtils.rotateGl(gl, paramDrawParams);
			} else {
				gl.glRotatef(-90.0f, 1.0f, 0.0f, 0.0f);
			}
			gl.glRotatef(t, 0.0f, 1.0f, 0.0f);
		}

		entry.shape.bind(paramDrawContext);
		entry.texture.bind(gl);
		pass = paramRenderState.pass;
		if(pass == 1) {
			gl.glBlendFunc(1, 771);
			gl.glTexEnvx(8960, 8704, 8448);
			// Alpha is used for all four colour channels.
			gl.glColor4f(a, a, a, a);
		}
		// Width and height become 16.16 scale factors for X and Z. The translation shifts the quad
		// by the origin as a fraction of the bitmap size. E.g. width 64 with originX 32 gives tx =
		// -(32<<16)/64 = -32768, half a unit. Height 64 with originY 64 gives ty = 0.
		pass = tx << 16; int ax = ty << 16;
		tx = -(originX << 16) / localBitmap.getWidth();
		ty = (originY << 16) / localBitmap.getHeight() - 65536;
		gl.glScalex(pass, 65536, ax);
		gl.glTranslatex(tx, 0, ty);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}

	public final String getName()
	{
		return this.name;
	}

	public final boolean isOpaque()
	{
		return this.opaque;
	}

	public final float getDepth()
	{
		return this.depth;
	}

	public final synchronized void setAlpha(float paramFloat)
	{
		this.alpha = paramFloat;
	}

	public final Point3D getWorldPosition()
	{
		return this.worldPosition;
	}

	/**
	 * Returns the cached onScreen if the viewport rect equals the one from the last test. Bounds
	 * are computed here only when missing, so otherwise they date from the last update.
	 */
	public final synchronized boolean isVisible(DrawParams paramDrawParams)
	{
		boolean ret;
		if (!this.enabled || this.bitmap == null)
			return false;
		if (this.bounds == null)
			updateBounds(paramDrawParams);
		if(paramDrawParams.viewportRect(0, 0, 0, 0).equals(this.lastFrameKey)) return this.onScreen;
		Rect bds = this.bounds;
		// The bounds overlap the view when any pixel falls in [0, viewWidth) x [0, viewHeight).
		// For example, left -10 with right 5 counts as visible.
		ret = (bds.left < paramDrawParams.viewWidth) && (bds.right >= 0) && (bds.top < paramDrawParams.viewHeight) && (bds.bottom >= 0);
		this.onScreen = ret;
		this.lastFrameKey = paramDrawParams.viewportRect(0, 0, 0, 0);
		return ret;
	}

	public final void setOffset(int x, int y)
	{
		this.offsetX = x;
		this.offsetY = y;
	}

	/**
	 * Clears dirty and removes the delegate from its manager when one is set.
	 */
	public final void detach()
	{
		this.dirty = false;
		if (this.marker != null)
			this.marker.manager.remove(this.marker);
	}

	public final synchronized void setScreenSpace(boolean val)
	{
		this.screenSpace = val;
	}

	/**
	 * Rotates the touch point about the sprite's screen position by the sprite's on-screen
	 * rotation. It then returns the squared pixel distance from that point to the sprite
	 * rectangle, which is 0 inside. left and top hold the rectangle's centre. Example: width 20,
	 * height 10, anchor (10,10) at screen (100,100) gives centre (100,95); a touch at (115,95)
	 * gives 5 and 0, so the result is 25.
	 */
	public final synchronized int distanceSquared(float x, float y, DrawParams params)
	{
		int left, right, top, bottom;

		int[] coords = params.toScreen(this.position);

		float rot = screenSpace ? rotation : (rotation - params.camera.bearing);
		if (rot != 0.0f) {
			double bear = Math.toRadians(rot);
			float bearCos = (float) Math.cos(bear);
			float bearSin = (float) Math.sin(bear);
			float dx = x - coords[0];
			// Screen Y grows downward, so dy is negated before rotating and the result is flipped
			// back.
			float dy = -(y - coords[1]);
			x = coords[0] + ((dx * bearCos) - (dy * bearSin));
			y = coords[1] - ((dx * bearSin) + (dy * bearCos));
		}
		left = coords[0] - anchorX + width / 2;
		top = coords[1] - anchorY + height / 2;
		right = Math.max(((int) Math.abs(x - left)) - width / 2, 0);
		bottom = Math.max(((int) Math.abs(y - top)) - height / 2, 0);
		return (right * right) + (bottom * bottom);
	}

	/**
	 * Distances are truncated to whole pixels, so a point less than one pixel outside the
	 * rectangle still counts as contained.
	 */
	public final boolean containsPoint(float x, float y, DrawParams params)
	{
		int d;
		synchronized (this) {
			if (this.bitmap == null) {
				return false;
			}

			d = distanceSquared(x, y, params);
		}
		return (d == 0);
	}

	/**
	 * Rotates the offset-minus-anchor vector by minus the rotation, with Y flipped. Screen-space
	 * sprites pass it to BubbleOverlay.rotateToScreen; others add it, times scale, to position.
	 * Example: rotation 0, offset (20,0) and anchor (40,60) give (-20, 60).
	 */
	public final synchronized void updateTransform(DrawParams params)
	{
		double cos = Math.cos(Math.toRadians((double) (-this.rotation)));
		double sin = Math.sin(Math.toRadians((double) (-this.rotation)));
		int dx = this.offsetX - this.anchorX;
		int dy = 0 - (this.offsetY - this.anchorY);
		double x = ((double) dx) * cos - ((double) dy) * sin;
		double y = ((double) dx) * sin + ((double) dy) * cos;
		if (this.screenSpace)
		{
			BubbleOverlay.rotateToScreen(params, getPosition(), (int) x, (int) y, this.worldPosition);
			return;
		}
		this.worldPosition.set(this.position.x + ((int) (this.scale * x)), this.position.y + ((int) (this.scale * y)), this.position.z);
	}

	public final synchronized void setEnabled(boolean val)
	{
		this.enabled = val;
	}

	public final synchronized void updateBounds(DrawParams params)
	{
		int x, y;
		int[] coords = params.toScreen(this.position);
		x = coords[0] - this.anchorX;
		y = coords[1] - this.anchorY;
		this.bounds = new Rect(x, y, this.width + x, this.height + y);
	}

	public final synchronized boolean isEnabled()
	{
		return this.enabled;
	}

	public final synchronized Bitmap getBitmap()
	{
		return this.bitmap;
	}

	/**
	 * The same atlas is a no-op. Otherwise both cache entries are returned to the old atlas, so
	 * draw obtains new ones from the new atlas.
	 */
	public final synchronized void setAtlas(MarkerLayer paramMarkerLayer)
	{
		if(paramMarkerLayer == this.atlas) return;
		clearBitmapTexture();
		clearBlankTexture();
		this.atlas = paramMarkerLayer;
	}

	/**
	 * Disabled sprites keep their previous scale, sort key, bounds and world position. Bounds are
	 * rebuilt on every call, and isVisible relies on them.
	 */
	public final synchronized void update(DrawParams paramDrawParams)
	{
		if(enabled == false) return;
		scale = paramDrawParams.scaleFor(1.0F, paramDrawParams.zoom);
		Point3D tr = position; float[] coords = tmpCoords;
		paramDrawParams.project(tr.x, tr.y, tr.z, coords);
		sortKey = ((int) (coords[1] * 65536.0F));
		updateBounds(paramDrawParams);
		updateTransform(paramDrawParams);
	}
}
