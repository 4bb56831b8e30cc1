/*
 * Darkens the map with one full-screen quad, drawn only when the current label mode has a nonzero
 * entry in nightLevels; that entry is passed to TextureBinder.bind before the quad is drawn.
 */
package app.map.overlay;

import app.gl.TextureBinder;
import app.map.view.ViewParams;
import app.render.DrawContext;

import javax.microedition.khronos.opengles.GL10;

public class NightDimmerLayer extends OverlayFeature {
    /**
     * Indexed by drawParams.labelMode.index; a 0 entry means nothing is drawn for that mode.
     */
    public final int[] nightLevels = new int[LabelMode.COUNT + 1];
    public final LayerType layerType;

    public NightDimmerLayer() {
        this.layerType = LayerType.NIGHT_DIMMER;
    }

    @Override
    public final LayerType getLayerType() {
        return this.layerType;
    }

    @Override
    public final void draw(DrawContext drawContext, ViewParams viewParams, DrawParams drawParams) {
        int labelModeIndex = drawParams.labelMode.index;
        int darkness = nightLevels[labelModeIndex];

        // Only passes 0 or below draw.
        if (drawParams.pass <= 0 && darkness != 0) {
            GL10 gl = drawContext.gl;
            gl.glPushMatrix();
            // The identity matrix plus a −1 z shift fixes the quad in view space regardless of the
            // map transform; it is blended with GL_SRC_ALPHA / GL_ONE_MINUS_SRC_ALPHA as a
            // four-vertex triangle strip.
            gl.glLoadIdentity();
            gl.glTranslatef(0.0f, 0.0f, -1.0f);
            gl.glBlendFunc(770, 771);
            TextureBinder.bind(gl, darkness);
            drawContext.fullscreenQuad.bind(drawContext);
            gl.glDrawArrays(5, 0, 4);
            gl.glPopMatrix();
        }
    }
}
