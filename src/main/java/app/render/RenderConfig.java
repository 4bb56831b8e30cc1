/*
 * Holds a static enabled flag and a drawable whose draw does nothing.
 */
package app.render;

import app.draw.DrawParams;
import app.gl.DrawContext;
import app.map.overlay.RenderState;

public final class RenderConfig implements Drawable2
{
	public static boolean enabled;

	public final void draw(DrawContext paramDrawContext, DrawParams paramDrawParams, RenderState paramRenderState)
	{
	}
}
