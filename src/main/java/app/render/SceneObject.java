/*
 * Declares what the renderer asks of a drawable scene item beyond Drawable2. That covers its tile
 * shape, layer and z-order, visibility, enabled and dirty state, vertex count, opacity and bounds,
 * plus rendering with a context, draw params and render state. Callers pass HashSets to
 * collectPrograms and collectNames.
 */
package app.render;

import java.util.HashSet;

import app.draw.DrawParams;
import app.gl.DrawContext;
import app.label.LabelSource;
import app.map.overlay.LabelMode;
import app.map.overlay.RankMergingFeatureIterator;
import app.map.overlay.RenderState;
import outline.TileKey;

public interface SceneObject extends Drawable2
{
	public abstract void collectPrograms(HashSet paramHashSet);

	public abstract TileKey getShape();

	public abstract void setOpacity(float paramFloat);

	public abstract int getLayer(DrawParams paramDrawParams, LabelMode paramLabelMode);

	public abstract void setBounds(LabelSource paramLabelSource);

	public abstract boolean isDirty();

	public abstract boolean isEnabledState();

	public abstract void render(DrawContext paramDrawContext, DrawParams paramDrawParams, RenderState paramRenderState);

	public abstract int getZOrder();

	public abstract void invalidate();

	public abstract boolean isVisible();

	public abstract int getDirtyFlags();

	public abstract boolean isReadyFor(RankMergingFeatureIterator paramRankMergingFeatureIterator);

	public abstract void collectNames(HashSet paramHashSet);

	public abstract int getVertexCount();

	public abstract boolean isFlipped();
}
