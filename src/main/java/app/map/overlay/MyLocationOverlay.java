/*
 * Draws the device-location marker and makes it tappable. Writers change the live LocationState
 * under this object's lock; each draw copies it into drawState so one frame renders a consistent
 * snapshot, then draws the accuracy circle and marker textures, with an indoor level layer around
 * them when one matches. The look comes from a Style chosen by the state's sensor, active and
 * animating flags, and marker textures are decoded once per resource id and cached until
 * invalidate. zoomScale stays 0 until updateScale first runs, so the marker and its hit box have
 * zero size until then.
 */
package app.map.overlay;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.m4b.maps.R$color;
import com.google.android.m4b.maps.R$dimen;
import com.google.android.m4b.maps.R$drawable;

import camera.DrawParams;
import camera.InfoWindow;
import collect.StyleList;
import geometry.AngleMath;
import geometry.Point3D;
import indoor.IndoorEntry;
import indoor.IndoorStateManager;
import level.IndoorLevelRef;
import outline.LocationState;
import render.DrawContext;
import render.Texture;
import support.MapHelper;
import token.Token;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class MyLocationOverlay extends Overlay2 implements ExtractStatusFunction, Feature2 {
    public MapHelper helper;
    public volatile FrameListener callback;
    /**
     * Size factor from camera zoom, set in updateScale.
     */
    public float zoomScale;
    public final boolean visible;
    /**
     * True at start and after invalidate; collectFeatures rebuilds its output only while it is
     * true.
     */
    public volatile boolean needsUpdate = true;
    public final Resources resources;
    /**
     * Location projected with the bubble's y offset, refilled by updateScale and returned by
     * getPoint.
     */
    public final Point3D scratchPoint = new Point3D();
    /**
     * Live state from location updates; read and written under this object's lock.
     */
    public final LocationState state = new LocationState();
    /**
     * Per-frame copy of state made in draw; the drawing code reads only this copy.
     */
    public final LocationState drawState;
    /**
     * Indoor level of the location, cached by collectFeatures and used by draw to find the
     * matching layer.
     */
    public volatile IndoorLevelRef locationSource;
    /**
     * Marker size in pixels before scaling by depth and zoomScale.
     */
    public float bubbleSize;
    /**
     * Fraction of the bubble size used as the hit-box half-size in isInView; hitScaleAlt applies
     * when the current style is accurate.
     */
    public float hitScale;
    public float hitScaleAlt;
    public final int yOffset;
    /**
     * Textures keyed by drawable resource id; filled by textureFor, emptied by clearCache.
     */
    public final HashMap bitmapCache = new HashMap();
    public MarkerRenderer markerRenderer;
    /**
     * Ordered list searched by findStyle; earlier entries win.
     */
    public final StyleList styles;

    static {
        new Token(4, false).register(1931574222, 4);
    }

    public MyLocationOverlay(Resources resources, BubbleOverlay placer) {
        super(placer);
        new LocationState();
        this.drawState = new LocationState();
        this.resources = resources;
        this.visible = true;
        // Two styles: the first matches sensor state, is accurate and uses the chevron drawable;
        // the second matches non-sensor state with the blue dot. Both leave the other match fields
        // null, so every state matches exactly one.
        Style[] styleArray = new Style[2];
        Integer chevron = R$drawable.maps_chevron;
        int lineColor = resources.getColor(R$color.maps_accuracy_circle_line_color);
        int fillColor = resources.getColor(R$color.maps_accuracy_circle_fill_color);
        n6_2.d("Texture ID must be specified.", chevron != null);
        styleArray[0] = new Style(Boolean.TRUE, true, chevron, chevron, lineColor, fillColor);
        Integer blueDot = R$drawable.maps_blue_dot;
        int lineColor2 = resources.getColor(R$color.maps_accuracy_circle_line_color);
        int fillColor2 = resources.getColor(R$color.maps_accuracy_circle_fill_color);
        n6_2.d("Texture ID must be specified.", blueDot != null);
        styleArray[1] = new Style(Boolean.FALSE, false, blueDot, blueDot, lineColor2, fillColor2);
        synchronized (this) {
            this.styles = new StyleList<>(styleArray);
            clearCache();
        }
        this.bubbleSize = 64.0f;
        this.hitScale = 0.5f;
        this.hitScaleAlt = 0.5f;
        this.yOffset = resources.getDimensionPixelSize(R$dimen.maps_dav_my_location_bubble_y_offset);
        this.helper = new MapHelper();
    }

    /**
     * Frees every cached texture before emptying the map, so the next textureFor call decodes and
     * uploads again.
     */
    public final synchronized void clearCache() {
        for (Texture texture : (Collection<Texture>) this.bitmapCache.values()) {
            texture.destroy();
        }
        this.bitmapCache.clear();
    }

    /**
     * Builds a drawable's texture on first use: decode, upload at the bitmap's size, recycle the
     * bitmap, then cache by id.
     */
    public final synchronized Texture textureFor(DrawContext drawContext, int resourceId) {
        Texture texture = (Texture) this.bitmapCache.get(resourceId);
        if (texture == null) {
            texture = new Texture(drawContext);
            texture.fromBitmap = true;
            Bitmap decode = Texture.decode(this.resources, resourceId);
            texture.upload(decode, decode.getWidth(), decode.getHeight());
            FS.bitmap_recycle(decode);
            this.bitmapCache.put(resourceId, texture);
        }
        return texture;
    }

    public final synchronized LocationState getState() {
        return this.state;
    }

    /**
     * Runs inside the matrix pushed by draw: the accuracy circle first, then moves to the location
     * and draws the marker layers, undoing each layer's transforms after its draw so the next
     * starts from the marker's base matrix.
     */
    public final synchronized void drawMyLocation(DrawContext context, DrawParams params, RenderState renderState) {
        // An accuracy level of 0 or below skips the circle.
        if (this.drawState.level > 0) {
            if (this.markerRenderer == null) {
                // Created once and reused; its empty center and zero radius make the check below
                // rebuild it on first use.
                MarkerRenderer renderer = new MarkerRenderer();
                renderer.center = null;
                renderer.radius = 0;
                renderer.rebuild();
                renderer.lineColor = 0;
                renderer.fillColor = 0;
                this.markerRenderer = renderer;
                renderer.strokeWidth = 2.0f;
            }
            MarkerRenderer renderer2 = this.markerRenderer;
            // The accuracy circle falls back to the location itself when no separate center is known.
            Point3D point = this.drawState.accuracyCenter;
            if (point == null) {
                point = this.drawState.point;
                n6_2.b(point);
            }
            // Radius is twice the level: level 15 gives radius 30.
            int radius = this.drawState.level * 2;
            // Center is compared by reference, and draw copies accuracyCenter into a new Point3D
            // each frame when set, so that case rebuilds every frame.
            if (point != renderer2.center || renderer2.radius != radius) {
                renderer2.center = point;
                renderer2.radius = radius;
                renderer2.rebuild();
            }
            Style markerStyle = currentStyle();
            MarkerRenderer renderer3 = this.markerRenderer;
            renderer3.lineColor = markerStyle.lineColor;
            renderer3.fillColor = markerStyle.fillColor;
            renderer3.draw(context, params, renderState);
        }
        Point3D location = this.drawState.point;
        float depthOf = params.depthOf(location.x, location.y, location.z);
        // Scale for the bubble at the location's depth, reduced by zoomScale (0.8 below zoom 10).
        float scaleAt = params.scaleAt(this.bubbleSize, depthOf) * this.zoomScale;
        GL10 gl = context.gl;
        GlMatrixUtils.applyTransformAt(gl, params, this.drawState.point, scaleAt);
        // Batched drawing is flushed and programs and render state applied before the direct GL
        // calls below.
        context.flush();
        context.programs.bindAll(context);
        context.state.apply(context);
        Style style = currentStyle();
        // True only when a style has a separate pulse texture; the constructor's styles use one
        // drawable for both.
        boolean pulsing = style.pulseTexture != style.plainTexture;
        gl.glBlendFunc(1, 771);
        gl.glTexEnvx(8960, 8704, 7681);
        gl.glColor4x(65536, 65536, 65536, 65536);
        if (style.arrowTexture != 0) {
            gl.glTexEnvx(8960, 8704, 8448);
            Texture textureFor = textureFor(context, style.arrowTexture);
            textureFor.bind(gl);
            float f = this.drawState.tilt;
            float f2 = (10.0f * f) + 1.0f;
            float f3 = 1.0f - (3.0f * f);
            float f4 = f * 4.0f;
            float f5 = f * (-4.0f);
            gl.glColor4f(f3, f3, f3, f3);
            gl.glTranslatef(f4, f5, 0.0f);
            gl.glScalef(f2, f2, f2);
            gl.glDrawArrays(5, 0, 4);
            float f6 = 1.0f / f2;
            gl.glScalef(f6, f6, f6);
            gl.glTranslatef(-f4, -f5, 0.0f);
            gl.glColor4x(65536, 65536, 65536, 65536);
            gl.glTexEnvx(8960, 8704, 7681);
        }
        // A zero tilt leaves z unchanged; otherwise the offset scales with tilt and the normalized
        // angle taken from point.y.
        if (this.drawState.tilt != 0.0f) {
            gl.glTranslatef(0.0f, 0.0f, this.drawState.tilt * ((float) AngleMath.normalize(AngleMath.toRadians(this.drawState.point.y))));
        }
        if (this.drawState.sensor && style.headingTexture != 0) {
            gl.glRotatef(-this.drawState.bearing, 0.0f, 0.0f, 1.0f);
            gl.glScalef(2.0f, 2.0f, 2.0f);
            Texture textureFor2 = textureFor(context, style.headingTexture);
            textureFor2.bind(gl);
            gl.glDrawArrays(5, 0, 4);
            gl.glScalef(0.5f, 0.5f, 0.5f);
            gl.glRotatef(this.drawState.bearing, 0.0f, 0.0f, 1.0f);
        }
        // Accurate styles turn with the location's bearing; the others are counter-rotated by the
        // camera's bearing and tilt.
        if (currentStyle().accurate) {
            gl.glRotatef(-this.drawState.bearing, 0.0f, 0.0f, 1.0f);
        } else {
            gl.glRotatef(-params.view.bearing, 0.0f, 0.0f, 1.0f);
            gl.glRotatef(params.view.tilt, 1.0f, 0.0f, 0.0f);
        }
        // The pulse texture is used only at scale exactly 1.0; any other scale draws the plain
        // texture.
        if (pulsing && this.drawState.scale == 1.0f) {
            Texture textureFor3 = textureFor(context, style.pulseTexture);
            textureFor3.bind(gl);
        } else {
            Texture textureFor4 = textureFor(context, style.plainTexture);
            textureFor4.bind(gl);
        }
        gl.glDrawArrays(5, 0, 4);
    }

    /**
     * The three flags are read together under the lock so the style fits one consistent state.
     */
    public final Style currentStyle() {
        boolean isSensor;
        boolean isAnimating;
        boolean isActive;
        synchronized (this) {
            LocationState state = getState();
            isSensor = state.sensor;
            isAnimating = state.animating;
            isActive = state.active;
        }
        return findStyle(isSensor, isActive, isAnimating);
    }

    @Override
    public final boolean updateScale(DrawParams params, DrawContext context) {
        // The offset uses zoomScale from the previous call; the new value is computed below.
        Point3D point = getLocation();
        if (point != null) {
            BubbleOverlay.projectOffset(params, point, 0, Math.round(this.yOffset * this.zoomScale), this.scratchPoint);
        }
        float f = params.view.zoom;
        // Zoom 14 and above gives 1.0, below 10 gives 0.8, and zooms in between go through the
        // helper with those bounds.
        this.zoomScale = f >= 14.0f ? 1.0f : f < 10.0f ? 0.8f : androidx.appcompat.graphics.drawable.a_2.d(f, 10.0f, 0.049999997f, 0.8f);
        return true;
    }

    /**
     * Returns false and leaves the list untouched unless invalidated since the last call.
     * Otherwise reloads locationSource from the state and, when an indoor entry resolves for its
     * level, outputs one clickable for it; without one it defers to the base class.
     */
    @Override
    public final boolean collectFeatures(List<ButtonClickable> outFeatures) {
        if (this.needsUpdate) {
            this.needsUpdate = false;
            this.locationSource = getLocationSource();
            IndoorEntry resolveEntry = this.locationSource != null ? IndoorStateManager.instance.resolveEntry(this.locationSource.levelId, false, false) : null;
            outFeatures.clear();
            if (this.locationSource != null && resolveEntry != null) {
                outFeatures.add(new ButtonClickable(this, ButtonClickable.Kind.DEFAULT, new OverlayLayer[]{resolveEntry}));
                return true;
            }
            return super.collectFeatures(outFeatures);
        }
        return false;
    }

    @Override
    public final OverlayFeature.Type getType() {
        return OverlayFeature.Type.MY_LOCATION_OVERLAY_VECTORMAPS;
    }

    @Override
    public final ExtractStatusFunction asExtractStatusFunction() {
        return this;
    }

    /**
     * Adds this overlay as its own candidate, with raw squared distance, only when visible and
     * strictly inside the hit radius.
     */
    @Override
    public final void addHitCandidate(ArrayList outCandidates, float x, float y, DrawParams params, int maxDistSq) {
        int distance;
        if (!this.visible || (distance = distanceSquared(x, y, params)) >= maxDistSq) {
            return;
        }
        outCandidates.add(new Candidate(this, this, distance));
    }

    /**
     * Returns the first style whose non-null match fields equal the given flags, a null field
     * matching either value, or null when none matches.
     */
    public final synchronized Style findStyle(boolean sensor, boolean active, boolean animating) {
        for (Object item : this.styles.items) {
            Style style = (Style) item;
            if (style.sensorMatch == null || style.sensorMatch.booleanValue() == sensor) {
                if (style.headingMatch == null || style.headingMatch.booleanValue() == active) {
                    if (style.modeMatch == null || style.modeMatch.booleanValue() == animating) {
                        return style;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final int getDrawOrder(DrawParams params) {
        return 0;
    }

    @Override
    public final synchronized Point3D getLocation() {
        return this.state.point;
    }

    @Override
    public final InfoWindow getInfoWindow() {
        return null;
    }

    @Override
    public final synchronized IndoorLevelRef getLocationSource() {
        return getState().info;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Always 0, so in FeaturePicker this marker ties on heading and is ranked by distance.
     */
    @Override
    public final float getHeading() {
        return 0.0f;
    }

    /**
     * Holds the projected location only after updateScale has run.
     */
    @Override
    public final Point3D getPoint() {
        return this.scratchPoint;
    }

    /**
     * Screen-space box test: with bubbleSize 64, zoomScale 1 and scale 0.5 the half-size is 32, so
     * the marker is in view while any part of its 64-pixel square overlaps the screen; with no
     * location it never is.
     */
    @Override
    public final boolean isInView(DrawParams params) {
        Point3D location = getLocation();
        if (location == null) {
            return false;
        }
        int[] screen = params.toScreen(location.x, location.y, location.z);
        float f = currentStyle().accurate ? this.hitScaleAlt : this.hitScale;
        int ceil = (int) Math.ceil(this.bubbleSize * this.zoomScale * f);
        return screen[0] - ceil < params.width && screen[0] + ceil >= 0 && screen[1] - ceil < params.height && screen[1] + ceil >= 0;
    }

    @Override
    public final void onRelease() {
    }

    /**
     * Integer.MAX_VALUE when there is no location, which FeaturePicker leaves unpenalized; only
     * the projection runs under the lock.
     */
    @Override
    public final int distanceSquared(float x, float y, DrawParams params) {
        int[] screenPoint;
        synchronized (this) {
            Point3D point = this.state.point;
            if (point == null) {
                return Integer.MAX_VALUE;
            }
            screenPoint = params.toScreenPoint(point);
        }
        float f = x - screenPoint[0];
        float f2 = y - screenPoint[1];
        return (int) ((f2 * f2) + (f * f));
    }

    @Override
    public final void setCallback(DrawContext context, FrameListener callback) {
        this.callback = callback;
    }

    /**
     * Drops cached textures and marks features for rebuild, so both are recreated on next use.
     */
    @Override
    public final void invalidate(DrawContext glContext) {
        clearCache();
        this.needsUpdate = true;
    }

    @Override
    public final void draw(DrawContext glContext, DrawParams params, RenderState renderState) {
        if (renderState.pass <= 0 && this.state.point != null) {
            OverlayLayer overlayLayer;
            synchronized (this) {
                // Snapshot the live location state for this frame.
                LocationState target = this.drawState;
                LocationState source = this.state;
                overlayLayer = null;
                if (source == null) {
                    target.point = null;
                    target.bearing = 0.0f;
                    target.level = -1;
                    target.accuracyCenter = null;
                    target.sensor = false;
                    target.info = null;
                    target.animating = false;
                    target.tilt = 0.0f;
                    target.active = false;
                    target.scale = 1.0f;
                } else {
                    Point3D point = source.point;
                    float bearing = source.bearing;
                    int level = source.level;
                    // Points are copied, so later writes to the live state cannot change this
                    // frame's snapshot.
                    target.point = point == null ? null : new Point3D(point);
                    target.bearing = bearing;
                    target.level = level;
                    Point3D accuracyCenter = source.accuracyCenter;
                    target.accuracyCenter = accuracyCenter == null ? null : new Point3D(accuracyCenter);
                    target.sensor = source.sensor;
                    target.info = source.info;
                    target.animating = source.animating;
                    target.tilt = source.tilt;
                    target.active = source.active;
                    target.scale = source.scale;
                }
                // The live point can be cleared between the unlocked check above and taking the
                // lock.
                if (this.drawState.point == null) {
                    return;
                }
            }
            GL10 gl10 = glContext.gl;
            // Push and pop keep the marker's transforms from leaking into later overlays.
            gl10.glPushMatrix();
            if (this.locationSource != null) {
                // The indoor layer for the location's level renders before the marker and finishes
                // with drawLayer after it.
                overlayLayer = (OverlayLayer) renderState.layers.layersByLevel.get(this.locationSource.levelId);
                if (overlayLayer != null) {
                    overlayLayer.render(glContext, params, renderState, AngleMath.normalize(AngleMath.toRadians(this.drawState.point.y)));
                }
            }
            drawMyLocation(glContext, params, renderState);
            if (overlayLayer != null) {
                overlayLayer.drawLayer(glContext, renderState);
            }
            gl10.glPopMatrix();
        }
    }

    public static final class Style {
        public final Boolean sensorMatch;
        /**
         * A null match field accepts either flag value in findStyle.
         */
        public final Boolean headingMatch;
        public final Boolean modeMatch;
        public final boolean accurate;
        public final int plainTexture;
        public final int pulseTexture;
        public final int arrowTexture;
        public final int headingTexture;
        public final int lineColor;
        public final int fillColor;

        /**
         * Styles built here restrict only the sensor flag and have no arrow or heading texture.
         */
        public Style(Boolean isSensor, boolean accurate, int plainTexture, int pulseTexture, int lineColor, int fillColor) {
            this.sensorMatch = isSensor;
            this.headingMatch = null;
            this.modeMatch = null;
            this.accurate = accurate;
            this.plainTexture = plainTexture;
            this.pulseTexture = pulseTexture;
            this.arrowTexture = 0;
            this.headingTexture = 0;
            this.lineColor = lineColor;
            this.fillColor = fillColor;
        }
    }
}
