/*
 * A SceneObject that stands in for a tile with nothing to show. Its lifecycle, draw and collect
 * calls do nothing. Its counts and masks are zero, its flags are false and its z-order is -1. Its
 * only state is one TileKey, built with zeros and a null last argument.
 */
package app.render;

import java.util.HashSet;

import app.label.LabelSource;
import app.map.overlay.LabelMode;
import app.map.overlay.RankMergingFeatureIterator;
import app.map.overlay.RenderState;
import gl.DrawContext;
import outline.TileKey;
import view.DrawParams;

public final class NullRenderNode implements SceneObject
{
  /**
   * Built once per instance, and getShape returns this same key on every call.
   */
  public final TileKey info = new TileKey(0, 0, 0, null);

  @Override
  public final TileKey getShape()
  {
    return this.info;
  }

  @Override
  public final int getVertexCount()
  {
    return 0;
  }

  @Override
  public final void setup(DrawContext drawContext)
  {
  }

  @Override
  public final void release(DrawContext drawContext)
  {
  }

  @Override
  public final void invalidate()
  {
  }

  @Override
  public final void render(DrawContext drawContext, DrawParams drawParams, RenderState renderState)
  {
  }

  @Override
  public final void draw(DrawContext drawContext, DrawParams drawParams, RenderState renderState)
  {
  }

  @Override
  public final boolean isVisible()
  {
    return (false);
  }

  @Override
  public final int getLayer(DrawParams drawParams, LabelMode labelMode)
  {
    // In RenderNode the result is a bit mask of the passes the node takes part in, and zero sets
    // none of them.
    return (0);
  }

  @Override
  public final int getZOrder()
  {
    return (-1);
  }

  @Override
  public final boolean isFlipped()
  {
    return (false);
  }

  @Override
  public final boolean isEnabledState()
  {
    return (false);
  }

  @Override
  public final boolean isDirty()
  {
    return (false);
  }

  @Override
  public final boolean isReadyFor(RankMergingFeatureIterator featureIterator)
  {
    // Unlike RenderNode, it registers nothing with the iterator, so it cannot throw once the
    // iterator has started.
    return (false);
  }

  @Override
  public final void setOpacity(float opacity)
  {
  }

  @Override
  public final int getDirtyFlags()
  {
    return (0);
  }

  @Override
  public final void setBounds(LabelSource labelSource)
  {
  }

  @Override
  public final void collectNames(HashSet nameSet)
  {
  }

  @Override
  public final void collectPrograms(HashSet programSet)
  {
  }
}
