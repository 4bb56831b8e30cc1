/*
 * Contract for map overlays driven by a renderer: layout, prepare and draw against GL draw state,
 * tap hit-testing that returns whether the tap was consumed, and pause, recycle and release
 * lifecycle calls.
 */
package app.overlay;

import glrender.DrawContext;
import camera.DrawParams;
import app.map.overlay.LayoutParams;
import app.map.overlay.RenderState;
import geometry.IntPoint;

public interface Overlay {

    void draw(DrawContext ctx, DrawParams params, RenderState state);

    void layout(DrawContext ctx, LayoutParams params);

    void prepare(DrawParams params, DrawContext ctx);

    void pause();

    void recycle();

    void release();

    void setFlags(int flags);

    void setVisible(boolean visible);

    boolean isReady();

    String getId2();

    float getRotation();

    boolean onTap(float tapX, float tapY, IntPoint center, DrawParams params);
}
