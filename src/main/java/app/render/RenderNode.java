/*
 * A tile-sized scene object that holds optional arrays of drawable parts (overlays, markers, line
 * groups, icons, polygons, routes, labels and shadow labels) plus a list of label pairs, and
 * passes most lifecycle calls on to whichever arrays are non-null. Drawing is split into numbered
 * passes. render() sets GL blend, texture-env and line-style state for state.pass, then draw()
 * pushes a matrix built from the tile bounds and draws only the parts of that pass. The matrix is
 * recomputed only when the frame id changes. The label share of getDirtyFlags is cached in
 * cachedBytes until setBounds rebuilds the entries. cachedVisible is null until the first draw
 * decides it, and setup forces it to FALSE.
 */
package app.render;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import app.label.LabelPair;
import app.label.LabelSource;
import app.map.overlay.GLTileNode;
import app.map.overlay.GlMatrixUtils;
import app.map.overlay.LabelMode;
import app.map.overlay.RankMergingFeatureIterator;
import app.map.overlay.RenderState;
import buffers.TexCoordBuffer;
import config.RenderFlags;
import geometry.BoundingBox;
import geometry.IntPoint;
import gl.DrawContext;
import indoor.IndoorLevelIds;
import outline.Block;
import outline.Line;
import outline.TileKey;
import tile.zoom.BitMask;
import tile.zoom.ZoomTableManager;
import time.Clock;
import view.DrawParams;

public final class RenderNode implements SceneObject
{
  @Override
  public final int getZOrder()
  {
    // Returns order unchanged; nothing in this class assigns it.
    return this.order;
  }

  // Orders label pairs by descending priority of their blocks.
  public static final class DepthComparator implements Comparator<LabelPair>
  {
    @Override
    public final int compare(LabelPair first, LabelPair second)
    {
      // Subtracting first from second sorts higher priority first; e.g. first 5 and second 2 give
      // 2 - 5 = -3, so the priority-5 pair comes before the priority-2 pair.
      return second.key.getPriority() - first.key.getPriority();
    }
  }

  public static final GLAreaGroup.OutlineStyle labelStyleLarge = new GLAreaGroup.OutlineStyle(0, 120, false, -48, 48, true, 0x6FFFFFFF);

  public static final GLAreaGroup.OutlineStyle labelStyleMedium = new GLAreaGroup.OutlineStyle(0, 60, false, -24, 24, true, 0x6FFFFFFF);

  public static final GLAreaGroup.OutlineStyle labelStyleSmall = new GLAreaGroup.OutlineStyle(0, 30, false, -6, 6, true, 0x6FFFFFFF);

  public static final GLAreaGroup.OutlineStyle haloStyleLarge = new GLAreaGroup.OutlineStyle(48, 120, true, -0.0F, 0, false, 0xCCFFFFFF);

  public static final GLAreaGroup.OutlineStyle haloStyleMedium = new GLAreaGroup.OutlineStyle(24, 60, true, -0.0F, 0, false, 0xCCFFFFFF);

  public static final GLAreaGroup.OutlineStyle haloStyleSmall = new GLAreaGroup.OutlineStyle(16, 40, true, -0.0F, 0, false, 0xCCFFFFFF);

  /**
   * Tile key given to the constructor; its bounds become projection, and its zoom field drives the
   * line-style choice in render.
   */
  public final TileKey info;

  /**
   * Tile bounds: min is the origin of the draw transform, and getWidth is passed as its scale
   * input.
   */
  public final BoundingBox projection;

  public final ZoomTableManager textureCache;

  /**
   * Four-value transform filled by GlMatrixUtils.computeTransform at most once per frame id and
   * applied on every draw call.
   */
  public final float[] matrix = new float[4];

  /**
   * Node-level names, added to the set first in collectPrograms, before the names of each part.
   */
  public final HashSet<String> names;

  /**
   * Frame id whose transform is currently held in matrix.
   */
  public long lastFrameId = 0;

  /**
   * Each part array is null when the tile has no parts of that kind. Every loop below checks for
   * null before iterating, and a non-null array turns on its bit in getLayer.
   */
  public Marker[] markers;

  /**
   * Two-level array: each inner group is iterated in full without a null check, so inner arrays
   * must be non-null.
   */
  public LineSegment[][] lineGroups;

  public LayerGroup[] polygons;

  public ShapeNode[] routes;

  public BitmapQuad[] overlays;

  public NamedLayer[] labels;

  public NamedLayer[] shadowLabels;

  public Marker[] icons;

  public static final BitMask defaultBlend;

  public int order;

  /**
   * -1 means the label-entry share of getDirtyFlags must be recomputed; volatile so a value
   * written on one thread is seen by others.
   */
  public volatile int cachedBytes = -1;

  /**
   * Label pairs for this tile. It must be non-null before getDirtyFlags, isReadyFor or setBounds
   * run, since they use it unchecked.
   */
  public ArrayList<LabelPair> entries;

  /**
   * Label source last applied to the entries by setBounds; starts null.
   */
  public LabelSource viewport = null;

  /**
   * Three states: null until the first draw decides it, and FALSE after setup. isFlipped treats
   * null as true.
   */
  public Boolean cachedVisible = null;

  public Line painter;

  public Set<IndoorLevelIds> listeners;

  /**
   * Deadline in elapsed-realtime milliseconds; a negative value turns off the check in
   * isEnabledState.
   */
  public long visibleUntil = -1;

  /**
   * Deadline in elapsed-realtime milliseconds; a negative value turns off the check in isDirty.
   */
  public long hiddenUntil = -1;

  /**
   * Static scratch shared by all instances; draw reads back the first two projected values from
   * it.
   */
  public static final float[] tmpCoords = new float[8];

  static
  {
    defaultBlend = BitMask.DEFAULT;
  }

  @Override
  public final TileKey getShape()
  {
    return this.info;
  }

  @Override
  public final int getDirtyFlags()
  {
    int rtnValue;

    // Sums a base of 256, plus 16 for each non-null part array (the overlay case folds this into
    // 272), plus countIndices of every part, plus the cached label share. E.g. two overlays of 10
    // and 20, all else null and no entries: 272 + 30 + 24 = 326.
    BitmapQuad[] overlays1 = this.overlays;
    if (overlays1 != null)
    {
      rtnValue = 272;
      for (BitmapQuad overlay : overlays1)
        rtnValue = overlay.countIndices() + rtnValue;
    } else
    {
      rtnValue = 256;
    }

    Marker[] markers1 = this.markers;
    if (markers1 != null)
    {
      rtnValue = 16 + rtnValue;
      for (Marker marker : markers1)
        rtnValue = marker.countIndices() + rtnValue;
    }

    LineSegment[][] lineGroups1 = this.lineGroups;
    if (lineGroups1 != null)
    {
      rtnValue = 16 + rtnValue;
      for (LineSegment[] group : lineGroups1)
        for (LineSegment line : group)
          rtnValue = line.countIndices() + rtnValue;
    }

    Marker[] icons1 = this.icons;
    if (icons1 != null)
    {
      rtnValue = 16 + rtnValue;
      for (Marker icon : icons1)
        rtnValue = icon.countIndices() + rtnValue;
    }

    LayerGroup[] polygons1 = this.polygons;
    if (polygons1 != null)
    {
      rtnValue = 16 + rtnValue;
      for (LayerGroup polygon : polygons1)
        rtnValue = polygon.countIndices() + rtnValue;
    }

    ShapeNode[] routes1 = this.routes;
    if (routes1 != null)
    {
      rtnValue = 16 + rtnValue;
      for (ShapeNode route : routes1)
        rtnValue = route.countIndices() + rtnValue;
    }

    NamedLayer[] labels1 = this.labels;
    if (labels1 != null)
    {
      rtnValue = 16 + rtnValue;
      for (NamedLayer label : labels1)
        rtnValue = label.countIndices() + rtnValue;
    }

    NamedLayer[] shadowLabels1 = this.shadowLabels;
    if (shadowLabels1 != null)
    {
      rtnValue = 16 + rtnValue;
      for (NamedLayer shadowLabel : shadowLabels1)
        rtnValue = shadowLabel.countIndices() + rtnValue;
    }

    // The label entries' share is cached until the entries change.
    int bytes = this.cachedBytes;
    if (bytes == -1)
    {
      ArrayList<LabelPair> entries1 = this.entries;
      int size = entries1.size();
      // Empty entries still count 24, and each entry adds 16 plus its key's byte size; e.g. keys
      // of 8 and 12 give 24 + 24 + 28 = 76.
      bytes = 24;
      for (int i = 0; i < size; i++)
        bytes = entries1.get(i).key.getByteSize() + (16 + bytes);
      // Stays valid until setBounds resets it to -1 after replacing the entries.
      this.cachedBytes = bytes;
    }

    return (rtnValue + bytes);
  }

  public RenderNode(TileKey user, ZoomTableManager caller)
  {
    // The key must be non-null because its bounds are read at once. Entries and all part arrays
    // start unset, and entries must be assigned before the methods that read it.
    this.info = user;
    this.textureCache = caller;
    this.projection = user.getBounds();
    this.names = new HashSet<>();
  }

  @Override
  public final int getVertexCount()
  {
    // Plain sum of countVertices over every part of all eight arrays. Unlike getDirtyFlags, it
    // adds no per-array overhead and ignores the label entries.
    int rtnValue = 0;
    BitmapQuad[] overlays1 = this.overlays;
    if (overlays1 != null)
    {
      for (BitmapQuad overlay : overlays1)
      {
        rtnValue = rtnValue + overlay.countVertices();
      }
    }

    Marker[] markers1 = this.markers;
    if (markers1 != null)
    {
      for (Marker marker : markers1)
      {
        rtnValue = rtnValue + marker.countVertices();
      }
    }

    LineSegment[][] segments = this.lineGroups;
    if (segments != null)
    {
      for (LineSegment[] group : segments)
      {
        for (LineSegment segment : group)
        {
          rtnValue = rtnValue + segment.countVertices();
        }
      }
    }

    Marker[] icons1 = this.icons;
    if (icons1 != null)
    {
      for (Marker icon : icons1)
      {
        rtnValue = rtnValue + icon.countVertices();
      }
    }

    LayerGroup[] polygons1 = this.polygons;
    if (polygons1 != null)
    {
      for (LayerGroup polygon : polygons1)
      {
        rtnValue = rtnValue + polygon.countVertices();
      }
    }

    ShapeNode[] routes1 = this.routes;
    if (routes1 != null)
    {
      for (ShapeNode route : routes1)
      {
        rtnValue = rtnValue + route.countVertices();
      }
    }

    NamedLayer[] labels1 = this.labels;
    if (labels1 != null)
    {
      for (NamedLayer label : labels1)
      {
        rtnValue = rtnValue + label.countVertices();
      }
    }

    NamedLayer[] shadowLabels1 = this.shadowLabels;
    if (shadowLabels1 != null)
    {
      for (NamedLayer shadowLabel : shadowLabels1)
      {
        rtnValue = rtnValue + shadowLabel.countVertices();
      }
    }
    return rtnValue;
  }

  /**
   * Adds nothing here; the node's and its parts' names sets go into the set passed to
   * collectPrograms instead.
   */
  @Override
  public final void collectNames(HashSet nameSet)
  {
  }

  @Override
  public final void collectPrograms(HashSet vecProgram)
  {
    // The node's own names go in first, then each part's names set; since the target is a set,
    // names shared by several parts appear once.
    vecProgram.addAll(this.names);

    BitmapQuad[] overlays1 = this.overlays;
    if (overlays1 != null)
    {
      for (BitmapQuad overlay : overlays1)
      {
        vecProgram.addAll(overlay.names);
      }
    }

    NamedLayer[] labels1 = this.labels;
    if (labels1 != null)
    {
      for (NamedLayer label : labels1)
      {
        vecProgram.addAll(label.names);
      }
    }

    Marker[] markers1 = this.markers;
    if (markers1 != null)
    {
      for (Marker marker : markers1)
      {
        vecProgram.addAll(marker.names);
      }
    }

    LineSegment[][] lineGroups1 = this.lineGroups;
    if (lineGroups1 != null)
    {
      for (LineSegment[] groups : lineGroups1)
      {
        for (LineSegment line : groups)
        {
          vecProgram.addAll(line.names);
        }
      }
    }

    NamedLayer[] shadowLabels1 = this.shadowLabels;
    if (shadowLabels1 != null)
    {
      for (NamedLayer shadowLabel : shadowLabels1)
      {
        vecProgram.addAll(shadowLabel.names);
      }
    }

    Marker[] icons1 = this.icons;
    if (icons1 != null)
    {
      for (Marker icon : icons1)
      {
        vecProgram.addAll(icon.names);
      }
    }

    LayerGroup[] polygons1 = this.polygons;
    if (polygons1 != null)
    {
      for (LayerGroup polygon : polygons1)
      {
        vecProgram.addAll(polygon.names);
      }
    }

    ShapeNode[] routes1 = this.routes;
    if (routes1 != null)
    {
      for (ShapeNode route : routes1)
      {
        vecProgram.addAll(route.names);
      }
    }
  }

  @Override
  public final boolean isReadyFor(RankMergingFeatureIterator featureIterator)
  {
    // With no entries it returns false and registers nothing. Otherwise a fresh iterator over the
    // non-empty list always has a next element, so it is added and true is returned.
    if (this.entries.isEmpty())
    {
      return (false);
    }

    Iterator<LabelPair> entryIterator = this.entries.iterator();

    // The merging iterator accepts new sources only before it yields its first element; once
    // current is set, this call fails with IllegalStateException.
    if (featureIterator.current != null)
    {
      throw new IllegalStateException("Cannot call addIterator after next has been called");
    }
    if (entryIterator.hasNext())
    {
      featureIterator.iterators.add(entryIterator);
    }

    return (true);
  }

  @Override
  public final int getLayer(DrawParams drawParams, LabelMode labelMode)
  {
    // Builds a bit mask of the passes this node has parts for. Overlays set 0x2, labels 0x4,
    // markers 0x8, line groups 0x180 plus zoom-dependent bits, and shadow labels 0x200. Icons set
    // 0x400, polygons 0x1000 (plus 0x800 when tilted) and routes 0x2000.
    int rtnValue = 0;

    // In AMBIENT mode a node with overlays reports only the overlay bit, so its other kinds are
    // left out.
    if ((labelMode == LabelMode.AMBIENT) && (this.overlays != null))
    {
      rtnValue = 2;
    } else
    {
      if (this.overlays != null)
      {
        rtnValue |= 0x2;
      }

      if (this.labels != null)
      {
        rtnValue |= 0x4;
      }

      if (this.markers != null)
      {
        rtnValue |= 0x8;
      }

      if (this.lineGroups != null)
      {
        float baseWidth = LineSegment.baseWidth;

        float d = drawParams.camera.zoom;

        int i = 0;
        // 0x20 is set unless HYBRID mode is zoomed past 17.5. NORMAL adds 0x14, and NORMAL or
        // NIGHT add 0x40 from zoom 15.5 up. E.g. NORMAL at zoom 16 gives 0x20 | 0x14 | 0x40 |
        // 0x180 = 0x1F4.
        if ((labelMode != LabelMode.HYBRID) || (d <= 17.5F))
        {
          i = 32;
        }

        if (labelMode == LabelMode.NORMAL)
        {
          i |= 20;
        }

        if ((d >= 15.5D) && ((labelMode == LabelMode.NORMAL) || (labelMode == LabelMode.NIGHT)))
        {
          i |= 64;
        }

        rtnValue |= i | 0x180;
      }

      if (this.shadowLabels != null)
      {
        rtnValue |= 0x200;
      }

      if (this.icons != null)
      {
        rtnValue |= 1024;
      }

      if (this.polygons != null)
      {
        if (drawParams.camera.tilt > 0.0D)
        {
          rtnValue |= 2048;
        }

        rtnValue |= 4096;
      }

      if (this.routes != null)
      {
        rtnValue |= 8192;
      }
    }
    return (rtnValue);
  }

  @Override
  public final boolean isFlipped()
  {
    Boolean visible = this.cachedVisible;
    // Treats the undecided null state as true.
    return (visible == null || visible.booleanValue());
  }

  @Override
  public final void setOpacity(float opacity)
  {
    BitmapQuad[] overlays1 = this.overlays;

    if (overlays1 != null)
    {
      for (BitmapQuad overlay : overlays1)
      {
        // Clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0; only overlays receive the value.
        overlay.opacity = Math.max(0.0F, Math.min(opacity, 1.0F));
      }
    }
  }

  @Override
  public final void setup(DrawContext drawContext)
  {
    // Draw decides visibility only while it is null, so after setup the value stays FALSE until
    // something assigns it again.
    this.cachedVisible = Boolean.FALSE;

    BitmapQuad[] overlays1 = this.overlays;
    if (overlays1 != null)
    {
      for (BitmapQuad overlay : overlays1)
      {
        overlay.release(drawContext);
      }
    }

    NamedLayer[] labels1 = this.labels;
    if (labels1 != null)
    {
      for (NamedLayer label : labels1)
      {
        label.setup(drawContext);
      }
    }

    Marker[] markers1 = this.markers;
    if (markers1 != null)
    {
      for (Marker marker : markers1)
      {
        marker.setup(drawContext);
      }
    }

    LineSegment[][] lineGroups1 = this.lineGroups;
    if (lineGroups1 != null)
    {
      for (LineSegment[] group : lineGroups1)
      {
        for (LineSegment line : group)
        {
          line.setup(drawContext);
        }
      }
    }

    NamedLayer[] shadowLabels1 = this.shadowLabels;
    if (shadowLabels1 != null)
    {
      for (NamedLayer shadowLabel : shadowLabels1)
      {
        shadowLabel.setup(drawContext);
      }
    }

    Marker[] icons1 = this.icons;
    if (icons1 != null)
    {
      for (Marker icon : icons1)
      {
        icon.setup(drawContext);
      }
    }

    LayerGroup[] polygons1 = this.polygons;
    if (polygons1 != null)
    {
      for (LayerGroup polygon : polygons1)
      {
        polygon.setup(drawContext);
      }
    }

    ShapeNode[] routes1 = this.routes;
    if (routes1 != null)
    {
      for (int m = 0; m < routes1.length; ++m)
      {
        routes1[m].setup(drawContext);
      }
    }
  }

  @Override
  public final void release(DrawContext drawContext)
  {
    // Releases the parts of every non-null array in the same order setup uses; the arrays
    // themselves stay in place.
    BitmapQuad[] overlays1 = this.overlays;
    if (overlays1 != null)
    {
      for (BitmapQuad overlay : overlays1)
      {
        overlay.release(drawContext);
      }
    }

    NamedLayer[] labels1 = this.labels;
    if (labels1 != null)
    {
      for (NamedLayer label : labels1)
      {
        label.release(drawContext);
      }
    }

    Marker[] markers1 = this.markers;
    if (markers1 != null)
    {
      for (Marker marker : markers1)
      {
        marker.release(drawContext);
      }
    }

    LineSegment[][] lineGroups1 = this.lineGroups;
    if (lineGroups1 != null)
    {
      for (LineSegment[] group : lineGroups1)
      {
        for (LineSegment line : group)
        {
          line.release(drawContext);
        }
      }
    }

    NamedLayer[] shadowLabels1 = this.shadowLabels;
    if (shadowLabels1 != null)
    {
      for (NamedLayer shadowLabel : shadowLabels1)
      {
        shadowLabel.release(drawContext);
      }
    }

    Marker[] icons1 = this.icons;
    if (icons1 != null)
    {
      for (Marker icon : icons1)
      {
        icon.release(drawContext);
      }
    }

    LayerGroup[] polygons1 = this.polygons;
    if (polygons1 != null)
    {
      for (LayerGroup polygon : polygons1)
      {
        polygon.release(drawContext);
      }
    }

    ShapeNode[] routes1 = this.routes;
    if (routes1 != null)
    {
      for (int m = 0; m < routes1.length; ++m)
      {
        routes1[m].release(drawContext);
      }
    }
  }

  @Override
  public final void draw(DrawContext drawContext, DrawParams drawParams, RenderState renderState)
  {
    GL10 gl = drawContext.gl;
    // Pushed here and popped after the pass switch, so this tile's transform does not carry over
    // to whatever is drawn next.
    gl.glPushMatrix();

    // The transform depends only on the frame's view, so the first pass of a frame computes it and
    // later passes with the same frame id reuse it.
    if (drawParams.frameId != this.lastFrameId)
    {
      this.lastFrameId = drawParams.frameId;
      IntPoint localPoint = this.projection.min;

      // Snap the origin to whole screen pixels when the view is still, flat,
      // unrotated and at an integral zoom level.
      if ((!drawParams.moving) && (drawParams.camera.tilt == 0.0D) && (drawParams.camera.bearing == 0.0D) && (drawParams.camera.zoom == (int) drawParams.camera.zoom))
      {
        // Projects the bounds' min to the screen, rounds x and y to whole pixels and unprojects,
        // so a screen x of 103.6 becomes 104 and the tile's origin lands on a pixel.
        drawParams.project(localPoint.x, localPoint.y, 0, tmpCoords);

        localPoint = drawParams.unproject(Math.round(tmpCoords[0]), Math.round(tmpCoords[1]));
      }

      float width = this.projection.getWidth();
      float[] transform = this.matrix;

      ThreadLocal scratch = GlMatrixUtils.scratch;
      // Fills the four-value matrix from the (possibly snapped) origin, the tile bounds' width and
      // a true flag.
      GlMatrixUtils.computeTransform(drawParams, localPoint.x, localPoint.y, 0, width, true, transform);
    }

    // Applied on every draw, including passes in which this node draws nothing.
    GlMatrixUtils.applyTranslationScale(gl, this.matrix);

    // Each pass draws only the parts that match the state render set for it. Line groups draw on
    // passes 4 to 8, and again with labels on 2. Polygons draw on 11 and 12, markers on 3, icons
    // on 10, shadow labels on 9, routes on 13 and overlays on 1. The outline loop draws on 15.
    switch (renderState.pass)
    {
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:

        if (this.lineGroups != null)
        {
          for (LineSegment[] group : this.lineGroups)
          {
            for (LineSegment line : group)
            {
              line.draw(drawContext, drawParams, renderState);
            }
          }
        }

        break;
      case 12:
        if (this.polygons != null)
        {
          for (LayerGroup polygon : this.polygons)
          {
            polygon.draw(drawContext, drawParams, renderState);
          }
        }

        break;
      case 11:

        if (this.polygons != null)
        {
          for (LayerGroup polygon : this.polygons)
          {
            polygon.draw(drawContext, drawParams, renderState);
          }
        }

        break;

      case 3:

        if (this.markers != null)
        {
          for (Marker marker : this.markers)
          {
            marker.draw(drawContext, drawParams, renderState);
          }
        }
        break;
      case 10:

        if (this.icons != null)
        {
          for (Marker icon : this.icons)
          {
            icon.draw(drawContext, drawParams, renderState);
          }
        }
        break;
      case 2:

        if (this.labels != null)
        {
          for (NamedLayer label : this.labels)
          {
            label.draw(drawContext, drawParams, renderState);
          }
        }

        if (this.lineGroups != null)
        {
          for (LineSegment[] group : this.lineGroups)
          {
            for (LineSegment line : group)
            {
              line.draw(drawContext, drawParams, renderState);
            }
          }
        }

        break;
      case 9:

        if (this.shadowLabels != null)
        {
          for (NamedLayer shadowLabel : this.shadowLabels)
          {
            shadowLabel.draw(drawContext, drawParams, renderState);
          }
        }
        break;
      case 13:

        if (this.routes != null)
        {
          for (ShapeNode route : this.routes)
          {
            route.draw(drawContext, drawParams, renderState);
          }
        }
        break;
      case 1:

        if (this.overlays != null)
        {
          for (BitmapQuad overlay : this.overlays)
          {
            overlay.draw(drawContext, drawParams, renderState);
          }
        }
        break;
      case 15:

        if (OutlinePass.enabled)
        {
          // Draws the first four vertices as a closed line loop, only when render's pass 15 found
          // the outline line visible.
          drawContext.gl.glDrawArrays(GL10.GL_LINE_LOOP, 0, 4);
        }
        break;

      default:
        break;
    }

    gl.glPopMatrix();

    // Decided once, after the first draw. With checkVisibility the value is true only when the
    // node has no parts other than overlays; without it the value is always true.
    if (this.cachedVisible == null)
    {
      if (drawContext.checkVisibility)
      {
        boolean flag = RenderFlags.enabled;
        this.cachedVisible = Boolean.valueOf((this.labels == null) && (this.lineGroups == null) && (this.markers == null) && (this.shadowLabels == null) && (this.icons == null) && (this.polygons == null) && (this.routes == null));
      } else
      {
        this.cachedVisible = Boolean.TRUE;
      }
    }
  }

  @Override
  public final boolean isDirty()
  {
    // True only once hiddenUntil is non-negative and elapsed realtime has passed it; e.g.
    // hiddenUntil 5000 gives false at time 5000 and true at 5001.
    if (this.hiddenUntil >= 0L)
    {
      Clock clock = Clock.INSTANCE;

      if (SystemClock.elapsedRealtime() > this.hiddenUntil)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean isEnabledState()
  {
    // True only once visibleUntil is non-negative and elapsed realtime has strictly passed it;
    // before that, or when it is negative, false.
    if (this.visibleUntil >= 0L)
    {
      Clock clock = Clock.INSTANCE;

      if (SystemClock.elapsedRealtime() > this.visibleUntil)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean isVisible()
  {
    // True when any overlay still has needsDecode set; invalidate clears that flag on all of them.
    boolean rtnValue = false;
    BitmapQuad[] overlays1 = this.overlays;
    if (overlays1 != null)
    {
      for (BitmapQuad overlay : overlays1)
      {
        rtnValue = overlay.needsDecode || rtnValue;
      }
    }
    return rtnValue;
  }

  @Override
  public final void render(DrawContext rc, DrawParams params, RenderState state)
  {
    // Sets up the GL state for a render pass before the pass is drawn.
    switch (state.pass)
    {
      default:
        break;
      case 1:
        final Map<Float, TexCoordBuffer> vertNodePairs = BitmapQuad.scaleCache;

        final GL10 gl10 = rc.gl;

        // Premultiplied-alpha blending with texture modulate, then the overlay program is applied.
        gl10.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl10.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

        rc.prepareTextures();

        rc.overlayProgram.apply(rc);
        break;

      case 2:
        // Pass 2 (labels with their line groups) and pass 9 (shadow labels) share the same
        // area-group base state.
        GLAreaGroup.applyBaseState(rc, state);
        break;

      case 3:
        final float markerScale = Marker.baseScale;

        final GL10 gl10Markers = rc.gl;

        rc.prepareTextures();

        gl10Markers.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl10Markers.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

        // 65536 is 1.0 in the 16.16 fixed point of glColor4x, so under modulate the color is
        // opaque white and textures show unchanged.
        rc.gl.glColor4x(65536, 65536, 65536, 65536);
        break;

      case 4:

        final float zoom = params.camera.zoom;

        final int tileZoom = this.info.zoom;

        final float baseWidth = LineSegment.baseWidth;

        final GL10 gl10RasteredStroke = rc.gl;

        // Standard alpha blending with replace mode, so texels are drawn without the current
        // color.
        gl10RasteredStroke.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl10RasteredStroke.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

        rc.prepareLines();

        rc.prepareTextures();

        // The line style depends on how far the view is zoomed in past the tile's own zoom.
        final float zoomDelta = zoom - tileZoom;

        final int arrowIndex;

        // Picks the line style from zoomDelta; e.g. camera zoom 17.5 on a zoom-15 tile gives 2.5,
        // which meets the 2.25 step and binds entry 4. The 1.0 step applies only to tiles of zoom
        // 17 or more.
        if (zoomDelta >= 4.0f)
        {
          arrowIndex = 2;
        } else if (zoomDelta >= 3.0f)
        {
          arrowIndex = 3;
        } else if (zoomDelta >= 2.25f)
        {
          arrowIndex = 4;
        } else if (zoomDelta >= 1.0f && tileZoom >= 17)
        {
          arrowIndex = 5;
        } else
        {
          arrowIndex = 22;
        }
        // The style table must hold at least 23 entries for this pass, and 31 for pass 8 below.
        rc.lineStyles.entries[arrowIndex].bind(gl10RasteredStroke);
        break;

      case 5:
        final LabelMode labelMode = state.labelMode;

        final float fadeStartTick = params.camera.zoom;

        final int endTick = this.info.zoom;

        final float deltaTick = LineSegment.baseWidth;

        final GL10 gl10LineSmoothing = rc.gl;

        gl10LineSmoothing.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl10LineSmoothing.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

        rc.prepareLines();

        rc.prepareTextures();

        final int visionStyleIndex;

        // HYBRID mode looks only at camera zoom: 7 below zoom 16, 21 from it. Other modes use pass
        // 4's delta steps, each one index lower (1 to 4), with 6 as the fallback.
        if (labelMode == LabelMode.HYBRID)
        {
          visionStyleIndex = fadeStartTick < 16.0f ? 7 : 21;
        } else
        {
          final float progressTick = fadeStartTick - endTick;

          if (progressTick >= 4.0f)
          {
            visionStyleIndex = 1;
          } else if (progressTick >= 3.0f)
          {
            visionStyleIndex = 2;
          } else if (progressTick >= 2.25f)
          {
            visionStyleIndex = 3;
          } else if (progressTick >= 1.0f && endTick >= 17)
          {
            visionStyleIndex = 4;
          } else
          {
            visionStyleIndex = 6;
          }
        }
        rc.lineStyles.entries[visionStyleIndex].bind(gl10LineSmoothing);

        break;

      case 6:
        final float zoom2 = params.camera.zoom;

        final float delta2 = LineSegment.baseWidth;

        final GL10 gl10ShadowFading = rc.gl;

        gl10ShadowFading.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // Pass 6 modulates texture with color and always binds entry 0, whatever the zoom.
        gl10ShadowFading.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

        rc.prepareTextures();

        rc.lineStyles.entries[0].bind(gl10ShadowFading);

        break;

      case 7:

        final float zoomLine = params.camera.zoom;

        final int textureZoomLine = this.info.zoom;

        final float deltaLine = LineSegment.baseWidth;

        final GL10 gl10SmallFade = rc.gl;

        gl10SmallFade.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl10SmallFade.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

        rc.prepareLines();

        rc.prepareTextures();

        final float differenceLine = zoomLine - textureZoomLine;

        final int colorIndex;

        // Same delta steps as pass 4, mapped onto entries 25 to 29; e.g. a delta of 0.5 falls
        // through to 29.
        if (differenceLine >= 4.0f)
        {
          colorIndex = 25;
        } else if (differenceLine >= 3.0f)
        {
          colorIndex = 26;
        } else if (differenceLine >= 2.25f)
        {
          colorIndex = 27;
        } else if (differenceLine >= 1.0f && textureZoomLine >= 17)
        {
          colorIndex = 28;
        } else
        {
          colorIndex = 29;
        }
        rc.lineStyles.entries[colorIndex].bind(gl10SmallFade);

        break;

      case 8:
        final float viewZoom = params.camera.zoom;

        final float profileZoom = LineSegment.baseWidth;

        final GL10 gl10Alphas = rc.gl;

        gl10Alphas.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl10Alphas.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

        rc.prepareLines();

        rc.prepareTextures();

        // Pass 8 always binds entry 30, independent of zoom.
        rc.lineStyles.entries[30].bind(gl10Alphas);

        break;

      case 9:

        GLAreaGroup.applyBaseState(rc, state);

        break;

      case 10:

        final float iconScale = Marker.baseScale;

        final GL10 gl10Icons = rc.gl;

        rc.prepareTextures();

        gl10Icons.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl10Icons.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

        rc.gl.glColor4x(65536, 65536, 65536, 65536);

        break;

      case 11:

        // Both polygon passes pass the pass number on, so LayerGroup can set different state for
        // 11 and 12.
        LayerGroup.applyState(rc, state.pass);

        break;

      case 12:

        LayerGroup.applyState(rc, state.pass);

        break;

      case 13:

        final float sqrt25 = ShapeNode.sqrt2;

        final GL10 gl10RouteHighlights = rc.gl;

        rc.prepareTextures();

        // Routes use the same premultiplied blending and modulate mode as overlays and markers,
        // but no color or program is set here.
        gl10RouteHighlights.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl10RouteHighlights.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

        break;

      case 15:
        final GL10 gl10Heights = rc.gl;

        // The layer's node must be a GLTileNode in this pass, or the cast throws
        // ClassCastException.
        final GLTileNode texNodeHeight = (GLTileNode) state.layer.node;

        final Line heightPainter = texNodeHeight.line;

        // Remembered so that draw() knows whether to draw the outline in this pass.
        if (OutlinePass.enabled = heightPainter.isVisible())
        {
          // Line width 5 and the outline program are applied only when the line is visible;
          // otherwise the GL state is left as it was.
          heightPainter.apply(gl10Heights);

          gl10Heights.glLineWidth(5.0f);

          rc.outlineProgram.apply(rc);
        }
        break;

    }
  }

  @Override
  public final void invalidate()
  {
    BitmapQuad[] arrayOfMapOverlay;

    // Clears needsDecode on every overlay, which makes isVisible return false until a flag is set
    // again.
    if (this.overlays != null)
    {
      int i = (arrayOfMapOverlay = this.overlays).length;

      for (int j = 0; j < i; ++j)
      {
        BitmapQuad localMapOverlay = arrayOfMapOverlay[j];

        localMapOverlay.needsDecode = false;
      }
    }
  }

  @Override
  public final void setBounds(LabelSource src)
  {
    // Does nothing when the new source equals the current one (two nulls count as equal), so
    // repeating the same viewport keeps the entries and the cached size.
    LabelSource stale = viewport;
    if ((src == null) ? stale == null : src.equals(stale))
    {
      return;
    } else
    {
      viewport = src;
      int s = 0;
      // Rebuilds each pair in place and in order, with its existing key and the new source;
      // entries must be non-null.
      for (int n = entries.size(); s < n; s++)
      {
        LabelPair lp = entries.get(s);
        Block blk = lp.key;
        entries.set(s, new LabelPair(blk, src));
      }
      // Forces getDirtyFlags to recompute the label share on its next call, since the entries were
      // replaced.
      cachedBytes = -1;
    }
  }

}
