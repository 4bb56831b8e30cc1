/*
 * Reports the owning overlay's current indoor level ids as its supported sets, reading the overlay
 * field on each call, so that field must be set first; render and drawLayer do nothing and
 * compareTo returns 0.
 */
package app.map.overlay;

import app.draw.DrawParams;
import gl.DrawContext;
import levels.IndoorLevelIds;

import java.util.Set;

public final class ElevatedSetProvider implements OverlayLayer {
    public IndoorLevelOverlay overlay;

    @Override
    public final void render(DrawContext gl, DrawParams view, RenderState state, double progress) {
    }

    @Override
    public final int compareTo(Object other) {
        return 0;
    }

    @Override
    public final void drawLayer(DrawContext gl, RenderState state) {
    }

    @Override
    public final Set<IndoorLevelIds> getSupportedSets() {
        return this.overlay.indoorLevelIds;
    }
}
