/*
 * Draws one info bubble above a target feature and reports taps on it. createBubbleBitmap pads a
 * source bitmap into bubbleBitmap, draw turns that into a GL texture when needed, and the texture
 * is drawn as an upright quad at the target, scaled by view depth. The tap, long-press and press
 * handlers hit-test the bubble's screen rectangle and send clicks, long clicks and closes to the
 * marker delegate found through the listener. Mutable state is guarded by this object's monitor;
 * onUpdate and onRecreate rebuild the bitmap, and release frees it.
 */
package app.map.overlay;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.fullstory.FS;
import com.google.android.m4b.maps.R;

import app.maps.MarkerDelegate;
import app.overlay.OverlayController;
import camera.DrawParams;
import geometry.AngleMath;
import geometry.Bounds;
import geometry.IntPoint;
import geometry.Point3D;
import geometry.Quad;
import glstate.ColorState;
import glstate.VertexArrayState;
import graphics.DrawContext;
import graphics.Texture;
import indoor.IndoorEntry;
import indoor.IndoorStateManager;
import levels.IndoorLevelRef;

import javax.microedition.khronos.opengles.GL10;

public final class BubbleOverlay extends OverlayFeature {
    /**
     * GL copy of bubbleBitmap; draw creates it when null, and recycleBitmaps releases it.
     */
    public Texture texture;
    /**
     * Feature the bubble is anchored to; while it is null, nothing is drawn or hit.
     */
    public Feature2 target;
    /**
     * Unpadded bubble content; recycleBitmaps keeps it, so createBubbleBitmap can rebuild from it.
     */
    public Bitmap sourceBitmap;
    public Bitmap bubbleBitmap;
    public BubbleListener listener;
    public int bitmapWidth;
    public int bitmapHeight;
    public float scale;
    /**
     * Its pressed flag selects the highlighted draw path; onPress sets it on a hit and resetState
     * clears it.
     */
    public LocationCallbackImpl hoverState;
    public int lastWidth;
    public int lastHeight;
    public final float[] corners = new float[8];
    public final Point3D pointBuffer = new Point3D();
    public final IntPoint tmpPoint = new IntPoint();
    public final LayerType type;
    public final int highlightColor;

    public BubbleOverlay(Resources resources) {
        type = OverlayFeature.LayerType.BUBBLE;
        if(resources == null) {
            highlightColor = 0xFFFFFF00;
        } else {
            highlightColor = resources.getColor(R.color.maps_bubble_highlight);
        }
    }

    // Moves origin by a screen-space offset, taking the camera tilt and bearing into account.
    public static void applyScreenOffset(DrawParams params, Point3D origin, int offsetX, int offsetY, Point3D result) {
        // Offsets become map units at the current zoom. Tilt splits the Y part into a ground share
        // (cos) and a height share (sin), and bearing then turns the ground vector. With tilt 0
        // and bearing 0 the result is origin plus (dx, dy, 0); with bearing 90 it is origin plus
        // (dy, -dx, 0); with tilt 90 the whole Y offset goes into z. The int casts truncate each
        // component toward zero.
        float scaledY = params.scaledValue(offsetY, params.zoom);
        float scaledX = params.scaledValue(offsetX, params.zoom);
        double cosTilt = Math.cos(Math.toRadians(params.camera.tilt));
        double sinTilt = Math.sin(Math.toRadians(params.camera.tilt));
        double cosBearing = Math.cos(Math.toRadians(params.camera.bearing));
        double sinBearing = Math.sin(Math.toRadians(params.camera.bearing));
        int originX = origin.x;
        double dy = scaledY;
        double horizontal = cosTilt * dy;
        double dx = scaledX;
        result.set(originX + (int) (dx * cosBearing + horizontal * sinBearing), origin.y + (int) (horizontal * cosBearing - dx * sinBearing), origin.z + (int) (dy * sinTilt));
    }

    @Override
    public final OverlayFeature.LayerType getType() {
        return type;
    }

    @Override
    public final boolean onSingleTap(float x, float y, IntPoint geo, DrawParams params) {
        // A hit reports an info-window click and consumes the tap; a miss while a bubble is open
        // closes it, reports the close and returns false.
        synchronized (this) {
            if(this.isHit(x, y, params)) {
                if(listener != null) {
                    OverlayController controller = (OverlayController) listener;
                    controller.threadChecker.check();
                    MarkerDelegate delegate = controller.findDelegate(target);
                    if(delegate != null) {
                        delegate.manager.notifyInfoWindowClick(delegate);
                    }
                }

                return true;
            } else {
                if(target != null) {
                    // The target is saved first because releaseTarget sets the field to null
                    // before the close is reported.
                    Feature2 closed = target;
                    this.releaseTarget();
                    if(listener != null) {
                        OverlayController controller = (OverlayController) listener;
                        controller.threadChecker.check();
                        MarkerDelegate delegate = controller.findDelegate(closed);
                        if(delegate != null) {
                            delegate.manager.notifyInfoWindowClose(delegate);
                        }
                    }
                }

                return false;
            }
        }
    }

    @Override
    public final boolean onLongPress(float x, float y, DrawParams params) {
        // A hit reports a long click and clears the pressed highlight; unlike a single tap, a miss
        // leaves the bubble open.
        synchronized (this) {
            if(this.isHit(x, y, params)) {
                if(listener != null) {
                    OverlayController controller = (OverlayController) listener;
                    controller.threadChecker.check();
                    MarkerDelegate delegate = controller.findDelegate(target);
                    if(delegate != null) {
                        delegate.manager.notifyInfoWindowLongClick(delegate);
                    }
                }

                this.resetState();
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onPress(float x, float y, DrawParams params) {
        synchronized (this) {
            boolean hit = this.isHit(x, y, params);
            if(hit) {
                this.hoverState.pressed = true;
            }

            return hit;
        }
    }

    @Override
    public final boolean onUpdate(DrawParams params, DrawContext dc) {
        synchronized (this) {
            scale = params.scaledValue(1.0F, params.zoom);
            int width = params.width;
            int height = params.height;
            if(width != lastWidth || height != lastHeight) {
                lastWidth = width;
                lastHeight = height;
                // Only an existing bubble is rebuilt; recycling also drops the texture, so draw
                // loads a fresh one from the new bitmap.
                if(bubbleBitmap != null) {
                    this.recycleBitmaps();
                    bubbleBitmap = this.createBubbleBitmap();
                }
            }

            return true;
        }
    }

    @Override
    public final synchronized void resetState() {
        if(hoverState != null) {
            hoverState.pressed = false;
        }

    }

    /**
     * The hit box is centred horizontally on the target's screen point and reaches bitmapHeight
     * upward from it, edges included. For a point at (200, 300) and a 100 by 40 source, x must lie
     * in 150..250 and y in 260..300. The method does not lock; the handlers here call it while
     * holding this object's monitor.
     */
    public final boolean isHit(float x, float y, DrawParams params) {
        if(target == null) {
            return false;
        } else if(target.getGeometry() == null) {
            return false;
        } else {
            int[] position = params.toScreen(target.getPoint());
            int loffset = bitmapWidth / 2;
            int l = position[0] - loffset;
            if(!(x < (float)l) && !(x > (float)(l + bitmapWidth))) {
                int t = position[1];
                return !(y < (float)(t - bitmapHeight)) && !(y > (float)t);
            } else {
                return false;
            }
        }
    }

    public final synchronized void releaseTarget() {
        if(target != null) {
            target.release();
        }

        target = null;
    }

    /**
     * Frees the texture and the padded bitmap but keeps sourceBitmap; afterwards onUpdate skips
     * rebuilding until bubbleBitmap is set again.
     */
    public final void recycleBitmaps() {
        if(texture != null) {
            texture.release();
            texture = null;
        }

        if(bubbleBitmap != null) {
            FS.bitmap_recycle(bubbleBitmap);
            bubbleBitmap = null;
        }

    }

    public final Bitmap createBubbleBitmap() {
        bitmapWidth = sourceBitmap.getWidth();
        bitmapHeight = sourceBitmap.getHeight();
        // Records the source size as a side effect, so sourceBitmap must be non-null. The canvas
        // sizes come from Texture.align with 64 and 32, and the canvas is cleared to transparent.
        // The source is centred horizontally and flush with the bottom edge. If align yields 128
        // by 64 for a 100 by 40 source, the source is drawn at (14, 24).
        int width = Texture.align(bitmapWidth, 64);
        int height = Texture.align(bitmapHeight, 32);
        Bitmap bubble = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bubble.eraseColor(0);
        Canvas canvas = new Canvas(bubble);
        canvas.translate((float)((width - bitmapWidth) / 2), (float)(height - bitmapHeight));
        canvas.drawBitmap(sourceBitmap, 0.0F, 0.0F, new Paint());
        return bubble;
    }

    @Override
    public final void draw(DrawContext dc, DrawParams params, RenderState state) {
        if(state.pass == 0) {
            synchronized (this) {
                if(target == null) {
                    return;
                }

                if(bubbleBitmap == null) {
                    return;
                }

                Point3D position = target.getPoint();
                if(position == null) {
                    return;
                }

                pointBuffer.setFrom(position);
                // On an indoor level with a resolved entry, z is replaced by the height that entry
                // resolves for the current view.
                IndoorLevelRef levelRef = target.getLevelRef();
                if(levelRef != null) {
                    IndoorEntry entry = IndoorStateManager.instance.resolveEntry(levelRef.levelId, false, false);
                    if(entry != null) {
                        pointBuffer.z = (int)entry.resolveHeight(params, AngleMath.normalize(AngleMath.toRadians(pointBuffer.y)));
                    }
                }

                Quad viewQuad = params.getQuad(0, 0, 0, 0);
                Bounds viewBounds = viewQuad.bounds;
                tmpPoint.x = pointBuffer.x;
                tmpPoint.y = pointBuffer.y;
                // The screen-space check runs only when the anchor is outside the view bounds or
                // quad and the target also reports itself invisible; otherwise drawing goes ahead.
                if((!viewBounds.contains(tmpPoint) || !viewQuad.contains(tmpPoint)) && !target.isVisible(params)) {
                    if(bubbleBitmap == null) {
                        return;
                    }

                    // skip the bubble when it lies completely off screen
                    int[] screen = params.toScreen(target.getPoint());
                    int halfWidth = bubbleBitmap.getWidth() / 2;
                    int height = bubbleBitmap.getHeight();
                    int sx = screen[0];
                    int sy = screen[1];
                    // The padded bitmap's half width and full height serve as margins on both
                    // axes. With a view width of 800 and halfWidth 64, an anchor at x 850 still
                    // draws, because 786 is below 800.
                    if(sx + halfWidth < 0 || sx - halfWidth >= params.width || sy + height < 0 || sy - height >= params.height) {
                        return;
                    }
                }

                // Without perspective, the point is projected to the screen and mapped back, which
                // puts it on the ground at z 0; a null map point skips drawing.
                if(!params.perspective) {
                    params.project(pointBuffer.x, pointBuffer.y, pointBuffer.z, this.corners);
                    IntPoint mapPoint = params.toMapPoint(Math.round(this.corners[0]), Math.round(this.corners[1]));
                    if(mapPoint == null) {
                        return;
                    }

                    pointBuffer.set(mapPoint.x, mapPoint.y, 0);
                }

                GL10 gl = dc.gl;
                dc.beginDraw();
                gl.glBlendFunc(1, 771);
                gl.glTexEnvx(8960, 8704, 7681);
                if(texture == null) {
                    texture = new Texture(dc);
                    texture.loadBitmap(bubbleBitmap);
                }

                gl.glPushMatrix();
                GlMatrixUtils.applyTransformAt(gl, params, pointBuffer, scale);
                GlMatrixUtils.rotateGl(gl, params);
                Point3D eye = params.eye();
                Point3D center = params.center;
                int cx = center.x;
                int cy = center.y;
                int cz = center.z;
                int ex = eye.x;
                int ey = eye.y;
                int ez = eye.z;
                float fdx = (float)(cx - ex);
                float fdy = (float)(cy - ey);
                float fdz = (float)(cz - ez);
                float fx = (float)(pointBuffer.x - ex);
                float fy = (float)(pointBuffer.y - ey);
                float fz = (float)(pointBuffer.z - ez);
                // depth of the point along the view direction, keeps the bubble at a constant on-screen size
                float k = (fx * fdx + fy * fdy + fz * fdz) / (fdx * fdx + fdy * fdy + fdz * fdz);
                // k is the point's depth along the eye-to-centre direction divided by the centre's
                // depth. A point twice as deep as the centre gets k 2, which makes the quad twice
                // as large in map units.
                float currentWidth = (float)bubbleBitmap.getWidth() * k;
                float currentHeight = (float)bubbleBitmap.getHeight() * k;
                // Shifting left by half the width centres the quad on the anchor; the scale
                // stretches it along x and z to the bubble's pixel size times k.
                gl.glTranslatef(-currentWidth * 0.5F, 0.0F, 0.0F);
                gl.glScalef(currentWidth, 1.0F, currentHeight);
                if(hoverState.pressed) {
                    gl.glTexEnvx(8960, 8704, 8448);
                    int color = highlightColor;
                    gl.glColor4x(color >> 8 & '\uff00', color & '\uff00', color << 8 & '\uff00', color >> 16 & '\uff00');
                }

                VertexArrayState vaState = dc.vertexState;
                ColorState colorState = dc.colorState;
                vaState.enable(dc);
                colorState.bind(dc);
                texture.bind(gl);
                gl.glDrawArrays(5, 0, 4);
                gl.glPopMatrix();
            }
        }
    }

    @Override
    public final synchronized void release(DrawContext dc) {
        this.recycleBitmaps();
    }

    @Override
    public final synchronized void onRecreate(DrawContext dc, FrameListener listener) {
        if(target != null) {
            bubbleBitmap = this.createBubbleBitmap();
        }

    }

    /**
     * Empty type; the handlers cast the listener to OverlayController, so any other implementation
     * fails with ClassCastException once a hit or close reaches it.
     */
    public abstract interface BubbleListener {
    }
}
