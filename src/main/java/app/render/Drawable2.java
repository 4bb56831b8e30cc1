/*
 * Contract for objects drawn with context, view parameters and render state, plus setup and
 * release hooks.
 */
package app.render;

import graphics.DrawContext;
import app.map.overlay.RenderState;
import view.DrawParams;

public interface Drawable2 {

    void draw(DrawContext ctx, DrawParams dp, RenderState state);

    void setup(DrawContext ctx);

    void release(DrawContext ctx);
}
