/*
 * Restricts a tiled MapLayer to zooms below zoomThreshold. Above the threshold, the parent's
 * prepare and draw are skipped and redrawPending is set; below it, the parent runs, with a late
 * prepare in draw when prepareFrame skipped it.
 */
package app.map.overlay;

import app.map.core.MapRenderer;
import app.map.view.ViewParams;
import app.render.DrawContext;
import map.tiles.LayerFactory;
import outline.Line;
import tile.zoom.ZoomTableManager;

public final class ThresholdLayer extends MapLayer {

    /**
     * Zooms strictly below this value are drawn; it starts at 0, and no constructor here sets it.
     */
    public float zoomThreshold;
    /**
     * True when the last prepareFrame skipped the parent's prepare because the zoom was at or
     * above the threshold.
     */
    public boolean needsPrepare;

    public ThresholdLayer(Line line, MapRenderer mapRenderer,
                          LayerFactory layerFactory, int minZoom,
                          int maxZoom, int tileStep,
                          OverlayFeature.LayerType layerType, int layerId,
                          boolean visible, boolean hasLabels, boolean cullMasked,
                          boolean sortLabels, boolean debugEnabled,
                          boolean flat, ZoomTableManager zoomManager) {
        super(line, mapRenderer, layerFactory, minZoom, maxZoom, tileStep, layerType, layerId, visible, hasLabels, cullMasked, sortLabels, debugEnabled, flat, zoomManager);
    }

    @Override
    public final boolean prepareFrame(ViewParams viewParams, DrawContext drawContext) {
        if (viewParams.camera.zoom < this.zoomThreshold) {
            needsPrepare = false;
            super.prepareFrame(viewParams, drawContext);
            return true;
        }
        needsPrepare = true;
        return true;
    }

    @Override
    public final ButtonClickable.Priority getPriority() {
        return ButtonClickable.Priority.DEFAULT;
    }

    @Override
    public final void draw(DrawContext drawContext, ViewParams viewParams, DrawParams drawParams) {
        if (viewParams.camera.zoom < this.zoomThreshold) {
            // The zoom dropped below the threshold after prepareFrame ran above it, so the parent
            // prepare runs here instead. needsPrepare stays set, so later draws keep re-preparing
            // until prepareFrame next runs below the threshold.
            if (needsPrepare) {
                super.prepareFrame(viewParams, drawContext);
            }
            super.draw(drawContext, viewParams, drawParams);
        } else {
            // At or above the threshold nothing is drawn; only the parent's redrawPending flag is
            // set.
            this.redrawPending = true;
        }
    }
}
