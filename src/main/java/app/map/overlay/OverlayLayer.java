/*
 * Contract for overlay layers: render with a factor, draw with a render state, report supported
 * indoor level sets, and order via Comparable.
 */
package app.map.overlay;

import java.util.Set;

import camera.DrawParams;
import graphics.DrawContext;
import levels.IndoorLevelIds;

public abstract interface OverlayLayer extends Comparable<OverlayLayer> {
  public abstract void render(DrawContext dc, DrawParams params, RenderState state, double factor);

  public abstract void drawLayer(DrawContext dc, RenderState state);

  public abstract Set<? extends IndoorLevelIds> getSupportedSets();
}
