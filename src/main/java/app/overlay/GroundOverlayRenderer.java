/*
 * Draws a ground overlay image as a textured quad on the GL map and hit-tests taps against it.
 * update rebuilds the anchor, vertex buffer and bounds from the GroundOverlayImpl options for the
 * change bits it receives, drops the texture when asked, and resorts the manager's renderers when
 * rotation changes. The constructor passes -1 so every part is built once. draw loads the texture
 * and texture coordinates lazily, then moves, rotates and scales the unit quad around the anchor.
 * The mutating methods are synchronized on the renderer, and draw also holds the options monitor
 * while it reads them.
 */
package app.overlay;

import android.os.RemoteException;

import app.maps.ActionTracker;
import app.maps.GroundOverlayImpl;
import app.maps.ipc.GroundOverlayClickListener;
import app.map.overlay.GlMatrixUtils;
import app.map.overlay.RenderState;
import app.map.overlay.LayoutParams;
import camera.DrawParams;
import geometry.AngleMath;
import geometry.BoundingBox;
import geometry.IntPoint;
import geometry.IntQuad;
import glbuffer.TexCoordBuffer;
import glbuffer.VertexBuffer;
import glrender.DrawContext;
import glrender.Texture;
import maps.parcel.WrappedRemoteException;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

import javax.microedition.khronos.opengles.GL10;

public final class GroundOverlayRenderer implements Overlay, GroundOverlayImpl.Listener {

    public final OverlayRendererManager map;
    public final GroundOverlayImpl options;
    public IntPoint anchor;
    public TexCoordBuffer outline;
    public VertexBuffer vertices;
    public IntQuad bounds;
    /**
     * Culling box: the same as bounds when bearing is zero, otherwise a square around the anchor
     * that contains the quad at any rotation.
     */
    public IntQuad rotatedBounds;
    public Texture texture;
    public float rotation;

    public GroundOverlayRenderer(OverlayRendererManager map, GroundOverlayImpl options) {
        this.anchor = new IntPoint();
        this.map = map;
        this.options = options;
        update(-1);
    }

    @Override
    public synchronized void draw(DrawContext ctx, DrawParams params, RenderState state) {
        synchronized (this.options) {
            if (this.options.isValid()) {
                // Draws when the view shape overlaps the culling box, and also whenever min.x
                // exceeds max.x, a case in which the overlap test is not relied on.
                if (params.getViewShape(0, 0, 0, 0).overlaps(this.rotatedBounds.box) || this.rotatedBounds.min.x > this.rotatedBounds.max.x) {
                    GL10 gl = ctx.gl;
                    this.vertices.bind(ctx);
                    ctx.checkError();

                    // A null texture means either the first draw or a release by recycle, release
                    // or update bit 4; loading also clears outline so it is rebuilt for the new
                    // size.
                    if (this.texture == null) {
                        this.texture = new Texture(ctx);
                        this.texture.repeat = true;
                        this.texture.mipmap = true;
                        this.texture.load(this.options.getBitmap());
                        this.outline = null;
                    }

                    // Rebuilt after each texture load, so the coordinates match the texture size.
                    // The corner order matches the vertex order set in update.
                    if (this.outline == null) {
                        this.outline = new TexCoordBuffer(8, false);
                        Texture texture = this.texture;
                        float width = texture.width;
                        float height = texture.height;
                        this.outline.add(0.0f, 0.0f);
                        this.outline.add(0.0f, height);
                        this.outline.add(width, 0.0f);
                        this.outline.add(width, height);
                    }

                    gl.glBlendFunc(1, 771);
                    gl.glTexEnvx(8960, 8704, 8448);

                    // Transparency 0 gives alpha 1, and 0.25 gives 0.75; all four colour
                    // components get this same value.
                    float alpha = 1.0f - this.options.getTransparency();
                    gl.glColor4f(alpha, alpha, alpha, alpha);
                    gl.glPushMatrix();

                    // Moves the origin to the anchor, then rotates by the bearing about the
                    // negative z axis, so the anchor-relative vertex offsets from update pivot
                    // around the anchor.
                    GlMatrixUtils.applyTransform(gl, params, this.anchor.x, this.anchor.y, 0, 1.0f, true);
                    gl.glRotatef(this.options.getBearing(), 0.0f, 0.0f, -1.0f);

                    IntQuad quad = QuadFactory.fromBounds(this.options.getBounds());
                    // Scales the unit quad to the bounds' world width and height, so vertex x from
                    // -u to 1-u and y from v-1 to v span the whole overlay.
                    gl.glScalef(quad.box.getWidth(), quad.max.y - quad.min.y, 1.0f);

                    this.outline.bind(ctx);
                    this.texture.bindTexture(gl);
                    // Draws four vertices, matching the four vertex entries and the four
                    // texture-coordinate entries.
                    gl.glDrawArrays(5, 0, 4);

                    gl.glPopMatrix();
                }
            }
        }
    }

    @Override
    public float getRotation() {
        return this.rotation;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void layout(DrawContext ctx, LayoutParams params) { }

    @Override
    public boolean onTap(float tapX, float tapY, IntPoint center, DrawParams params) {
        GroundOverlayImpl opts = this.options;
        if (!opts.isClickable()) { return false; }

        IntPoint anchorPx = this.anchor;
        double rotationDeg = opts.getBearing();
        IntPoint offset = center.subtract(anchorPx);
        double radians = -Math.toRadians(rotationDeg);
        int rotatedX = (int) Math.round(Math.sin(radians) * offset.y + Math.cos(radians) * offset.x);
        int rotatedY = (int) Math.round(Math.cos(radians) * offset.y - Math.sin(radians) * offset.x);
        int localX = anchorPx.x + rotatedX;
        int localY = anchorPx.y + rotatedY;

        IntQuad quad = this.bounds;
        // Adds the quad's wrap offset and keeps the low 30 bits, so x values shifted by the 2^30
        // world width fold back into one range before the minX..maxX test.
        int tileX = (localX + quad.wrapOffset) & 0x3FFFFFFF;
        boolean inside = (tileX >= quad.minX && tileX <= quad.maxX)
                && (localY >= quad.min.y && localY <= quad.max.y);
        if (!inside) { return false; }

        // Flushes the options' dispatcher before notifying; the tap counts as handled even without
        // a listener, and the log records which case applied.
        opts.dispatcher.flush();
        try {
            GroundOverlayClickListener renderer = opts.state.renderer;
            ActionTracker logger = opts.state.eventLogger;
            if (renderer != null) {
                renderer.onGroundOverlayClick(opts);
                logger.log(ActionTracker.ChangeType.GROUND_OVERLAY_CLICK_WITH_LISTENER);
            } else {
                logger.log(ActionTracker.ChangeType.GROUND_OVERLAY_CLICK_WITHOUT_LISTENER);
            }
            return true;
        } catch (RemoteException e) {
            // A RemoteException from the click listener propagates unchecked.
            throw new WrappedRemoteException(e);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void prepare(DrawParams params, DrawContext ctx) { }

    @Override
    public synchronized void recycle() {
        if (this.texture != null) {
            this.texture.release();
            this.texture = null;
        }
    }

    @Override
    public synchronized void release() {
        if (this.texture != null) {
            this.texture.release();
            this.texture = null;
        }
    }

    @Override
    public void setFlags(int flags) {
    }

    @Override
    public void setVisible(boolean visible) { }

    @Override
    public String getId2() {
        return this.options.id;
    }

    /**
     * Removes this renderer under the manager's lock, then invalidates after releasing it.
     */
    public final void detach() {
        synchronized (this.map) {
            this.map.removeRenderer(this);
        }
        this.map.invalidate();
    }

    /**
     * flags is a bit mask, and -1 sets every bit. Bit 16 recomputes the anchor; any of bits 1, 2,
     * 4 or 16 (mask 23) rebuilds the vertices and bounds; bit 4 also drops the texture; bit 8
     * reloads rotation and resorts. The anchor step comes first because the rotated culling box is
     * centred on it.
     */
    public synchronized void update(int flags) {
        if ((flags & 16) != 0) {
            LatLngBounds latLngBox = this.options.getBounds();
            LatLng northeast = latLngBox.northeast;
            IntPoint upper;
            // bounds crossing the antimeridian: shift the east corner by one world width
            if (northeast.longitude < latLngBox.southwest.longitude) {
                int eastX = AngleMath.lngToX(northeast.longitude);
                int northY = AngleMath.latToY(northeast.latitude);
                upper = new IntPoint(eastX + 1073741824, northY);
            } else {
                upper = new IntPoint(northeast);
            }
            LatLng southwest = latLngBox.southwest;
            int westX = AngleMath.lngToX(southwest.longitude);
            int southY = AngleMath.latToY(southwest.latitude);
            double u = this.options.getAnchorU();
            double v = this.options.getAnchorV();
            // The anchor interpolates between west and east x by u and between north and south y
            // by v. Example: u = 0.5, westX = 100 and upper.x = 300 give anchorX = 200; v = 0
            // gives the north y.
            int anchorX = (int) (u * upper.x + (1.0 - u) * westX);
            int anchorY = (int) (v * southY + (1.0 - v) * upper.y);
            this.anchor = new IntPoint(anchorX, anchorY);
        }
        if ((flags & 23) != 0) {
            this.vertices = new VertexBuffer(4, false);
            // Offsets put the anchor at the origin: x runs from -u to 1-u and y from v down to
            // v-1, in the same corner order as the texture coordinates built in draw.
            this.vertices.add(-this.options.getAnchorU(), this.options.getAnchorV(), 0.0f);
            this.vertices.add(-this.options.getAnchorU(), this.options.getAnchorV() - 1.0f, 0.0f);
            this.vertices.add(1.0f - this.options.getAnchorU(), this.options.getAnchorV(), 0.0f);
            this.vertices.add(1.0f - this.options.getAnchorU(), this.options.getAnchorV() - 1.0f, 0.0f);
            this.bounds = QuadFactory.fromBounds(this.options.getBounds());
            if (this.options.getBearing() == 0.0f) {
                this.rotatedBounds = this.bounds;
            } else {
                // Uses the diagonal of the bounds as the half-width, so the square around the
                // anchor holds the quad at any bearing, wherever the anchor sits inside it.
                int width = (int) Math.hypot(this.bounds.box.getWidth(), this.bounds.max.y - this.bounds.min.y);
                int centerX = this.anchor.x;
                int centerY = this.anchor.y;
                this.rotatedBounds = IntQuad.fromBox(new BoundingBox(new IntPoint(centerX - width, centerY - width), new IntPoint(centerX + width, centerY + width)));
            }
        }
        if ((flags & 4) != 0) {
            if (this.texture != null) {
                this.texture.release();
                this.texture = null;
            }
        }
        if ((flags & 8) != 0) {
            // Rotation is written under the manager's lock, the same one detach uses, while the
            // renderers are resorted.
            synchronized (this.map) {
                this.rotation = this.options.getRotation();
                this.map.sortRenderers();
            }
        }
        // Invalidates on every call, including calls whose flags match none of the bits above.
        this.map.invalidate();
    }
}
