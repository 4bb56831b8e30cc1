/*
 * Draws a tinted six-vertex band standing on an edge of the view frustum when the camera is
 * tilted, in every label mode except NONE and RASTER_ONLY. prepareFrame marks the band dirty each
 * frame, and draw rebuilds the vertices when they are dirty or the label mode changed. The
 * vertices are stored relative to horizonCenter, and draw hands that point and distance to the
 * transform before drawing them as a strip with either the night or the normal color set.
 */
package app.map.overlay;

import app.map.view.ViewParams;
import app.render.DrawContext;
import app.render.buffer.ColorBuffer;
import app.render.buffer.VertexBuffer;
import geometry.Point3D;
import geometry.Quad;

import javax.microedition.khronos.opengles.GL10;

public final class SkyLayer extends OverlayFeature {

    /**
     * Tangents of the 5° and 3° margins; the band height is the eye-to-corner distance times the
     * tangent that matches the mode.
     */
    public static final float TAN_5_DEG = (float) Math.tan(Math.toRadians(5.0));
    public static final float TAN_3_DEG = (float) Math.tan(Math.toRadians(3.0));

    public boolean dirty;
    public int distance;
    public LabelMode currentMode;
    public final Point3D horizonCenter;
    public final Point3D edgeStart;
    public final Point3D edgeEnd;
    public final VertexBuffer domeBuffer;
    public final ColorBuffer normalColors;
    public final ColorBuffer nightColors;

    /**
     * Takes bits 8–15 of the first three palette entries and packs them into the top three bytes
     * with a low byte of 0; {0x1234, 0xABCD, 0x5678} gives 0x12AB5600.
     */
    public static int packColor(int[] palette) {
        return (palette[0] & 0xFF00) << 16
             | (palette[1] & 0xFF00) << 8
             | (palette[2] & 0xFF00);
    }

    public SkyLayer() {
        this.horizonCenter = new Point3D();
        this.distance = 1;
        this.currentMode = LabelMode.NONE;
        this.edgeStart = new Point3D();
        this.edgeEnd = new Point3D();
        this.domeBuffer = new VertexBuffer(6, false);

        this.normalColors = new ColorBuffer(6, false);
        int[] normalPalette = MyLocationChangeListener.getPalette(LabelMode.NORMAL);
        int c1 = packColor(normalPalette);
        // Each color set stores the packed value once with low byte 0 and once with low byte 0xFF.
        this.normalColors.put(c1, 2);
        this.normalColors.put(c1 | 0x00FF, 4);

        this.nightColors = new ColorBuffer(6, false);
        int[] nightPalette = MyLocationChangeListener.getPalette(LabelMode.NIGHT);
        int c2 = packColor(nightPalette);
        this.nightColors.put(c2, 2);
        this.nightColors.put(c2 | 0x00FF, 4);
    }

    @Override
    public final boolean prepareFrame(ViewParams viewParams, DrawContext drawContext) {
        // Forces a vertex rebuild on the next draw.
        this.dirty = true;
        return true;
    }

    @Override
    public final void draw(DrawContext drawContext, ViewParams viewParams, DrawParams drawParams) {
        LabelMode mode = drawParams.labelMode;
        boolean needsRebuild = false;

        // The vertices are rebuilt when marked dirty or when the label mode differs from the one
        // they were built for.
        if (!this.dirty) {
            if (mode != this.currentMode) {
                needsRebuild = true;
            }
        } else {
            needsRebuild = true;
        }

        if (needsRebuild) {
            this.currentMode = mode;
            this.dirty = false;
            // Clearing first means a frame that fails the mode, tilt or height checks leaves count
            // at 0 and draws nothing.
            this.domeBuffer.begin(drawContext);
            this.domeBuffer.clear();

            if (mode != LabelMode.NONE
                    && mode != LabelMode.RASTER_ONLY
                    && viewParams.camera.tilt != 0.0f) {

                float eyeZ = viewParams.getEyePosition().z;
                // The angle is acos(eyeZ/262144) in degrees when eyeZ is below ViewParams.MIN_COS,
                // otherwise a fixed 75; the threshold sits 3° below it in HYBRID mode and 5° below
                // in other modes.
                float horizonAngle = eyeZ < ViewParams.MIN_COS
                        ? (float) Math.toDegrees(Math.acos(eyeZ / 262144.0f))
                        : 75.0f;

                float threshold;
                if (mode == LabelMode.HYBRID) {
                    threshold = horizonAngle - 3.0f;
                } else {
                    threshold = horizonAngle - 5.0f;
                }
                float tilt = viewParams.camera.tilt;
                float altitude = viewParams.viewHeight * 0.5f;

                // The band is built only when half the view height plus the tilt exceeds the
                // threshold; with threshold 70 and tilt 45, a view height of 60 gives 75 and
                // builds, while 40 gives 65 and does not.
                if (!(altitude + tilt <= threshold)) {
                    int scale = (int) viewParams.scale;
                    // distance keeps the scale of the last build and is used by the transform in
                    // later draws.
                    this.distance = scale;

                    Quad frustum = viewParams.frustumAt(threshold, 0, 0, 0, 0).quad;

                    // edgeStart is frustum point 3 placed at the origin, and edgeEnd is the vector
                    // from point 3 to point 2.
                    horizonCenter.setFromPoint(frustum.points[3]);
                    this.edgeStart.set(0, 0, 0);
                    this.edgeEnd.setFromPoint(frustum.points[2]);
                    Point3D.subtractInto(this.edgeEnd, horizonCenter, this.edgeEnd);

                    // Three pairs of vertices, at z 0, at the margin height and at z equal to the
                    // scale, make a strip of two quads.
                    this.domeBuffer.add(this.edgeStart, scale);
                    this.domeBuffer.add(this.edgeEnd, scale);

                    Point3D eyePos = viewParams.getEyePosition();
                    float toHorizonX = horizonCenter.x - eyePos.x;
                    float toHorizonY = horizonCenter.y - eyePos.y;
                    float toHorizonZ = horizonCenter.z - eyePos.z;
                    float horizonDist = (float) Math.sqrt(toHorizonX * toHorizonX + toHorizonY * toHorizonY + toHorizonZ * toHorizonZ);

                    float tanThreshold = mode == LabelMode.HYBRID ? TAN_3_DEG : TAN_5_DEG;
                    // For example, a corner distance of 1000 in a non-HYBRID mode gives (int)(1000
                    // × tan 5°) = 87.
                    int edgeHeight = (int) (horizonDist * tanThreshold);

                    this.edgeStart.z = edgeHeight;
                    this.edgeEnd.z = edgeHeight;
                    this.domeBuffer.add(this.edgeStart, scale);
                    this.domeBuffer.add(this.edgeEnd, scale);

                    this.edgeStart.z = scale;
                    this.edgeEnd.z = scale;
                    this.domeBuffer.add(this.edgeStart, scale);
                    this.domeBuffer.add(this.edgeEnd, scale);
                }
            }
        }

        if (this.domeBuffer.count == 0) {
            return;
        }

        GL10 gl = drawContext.gl;
        gl.glPushMatrix();
        GlMatrixUtils.applyTransformAt(gl, viewParams, this.horizonCenter, this.distance);
        drawContext.resetState();

        // Bit 0x10 of the context flags records that GL_DITHER (3024) is on, so glEnable is issued
        // only while the bit is clear.
        if ((drawContext.flags & 0x10) == 0) {
            drawContext.gl.glEnable(3024);
            drawContext.setFlag(0x10, true);
        }

        gl.glBlendFunc(770, 771);
        this.domeBuffer.bind(drawContext);

        // Only NIGHT takes the night colors; every other mode uses the normal colors.
        if (drawParams.labelMode == LabelMode.NIGHT) {
            this.nightColors.bind(drawContext);
        } else {
            this.normalColors.bind(drawContext);
        }

        gl.glDrawArrays(5, 0, this.domeBuffer.count);
        gl.glPopMatrix();
    }

    @Override
    public final LayerType getLayerType() {
        return LayerType.SKY;
    }
}
