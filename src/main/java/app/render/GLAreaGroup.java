/*
 * Turns a run of tile path records into GPU geometry for area fills, edge lines and thick
 * outlines. The static build method reads records from a cursor until the buffers are full, a
 * non-path block appears, or the group must split. It sizes and fills two vertex arrays and their
 * TexturedBuffer sets. It also stitches flagged triangle edges into polylines, which become marker
 * entries and, when an OutlineStyle is given, outline strips held in AreaBuffers. The instance
 * then takes setup to upload its buffers, draw to bind and draw them according to the layer's
 * overlay mode, and release to delete them.
 */
package app.render;

import com.google.android.gms.internal.ads.bk;

import app.map.overlay.OverlayType;
import app.map.overlay.RenderState;
import geometry.BoundingBox;
import geometry.IntPoint;
import geometry.Polyline;
import geometry.TriangleList;
import geometry.Vector2;
import texture.TextureUnits;
import outline.Block;
import outline.Block2;
import outline.BlockSource;
import outline.Encoding;
import outline.IndoorProperty;
import outline.PathRecord;
import outline.PolylineIterator;
import outline.Property;
import outline.Stroke;
import outline.TileKey;
import view.DrawParams;
import logging.Logger;
import graphics.DrawContext;
import graphics.EdgeLinker;
import graphics.ScratchState;
import graphics.ShaderState;
import graphics.Texture;
import graphics.TexturedBuffer;
import indoor.IndoorLevelIds;
import gpu.ArrayBuffer;
import gpu.AttribBuffer;
import gpu.TriangleIndexBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draw group for area fills and their outlines.
 */
public final class GLAreaGroup extends NamedLayer {

  /**
   * Polyline stroke color and alignment properties.
   */
  public static final Encoding OUTLINE_STYLE_NARROW = new Encoding(
      -1, 2, new int[0], new Stroke[] {new Stroke(0xffba8b61, 1.5f, new int[0], 0)}, null, null, null, null);

  // at most 16K fill and 16K line vertices per group
  private static final int FILL_VERTICES_PER_BUFFER = 0x4000;
  /**
   * build checks these limits twice: once to skip a record that alone exceeds a buffer, and once
   * to end the group when the running total would pass 16384.
   */
  private static final int LINE_VERTICES_PER_BUFFER = 0x4000;

  /**
   * Scratch points for reading triangles.
   */
  public static final ThreadLocal<IntPoint[]> SCRATCH_POINTS = new ThreadLocal<IntPoint[]>() {
    @Override
    public final IntPoint[] initialValue() {
      // Three points per thread, overwritten for every triangle read, so the copy loops in build
      // and AreaBuffers allocate nothing per triangle; a caller must not keep them across reads.
      return new IntPoint[] {new IntPoint(), new IntPoint(), new IntPoint()};
    }
  };

  /**
   * Number of vertices needed to draw the lines around an individual triangle
   * based on its border flags.
   */
  public static final int[] EDGE_COUNTS = new int[] {0, 2, 2, 4, 2, 4, 4, 6};

  /**
   * The vertex array.
   */
  public final ArrayBuffer fillVertices;
  /**
   * lineVertices holds two vertices per flagged edge of simple records, drawn as GL_LINES;
   * fillVertices holds three per triangle of records whose encoding has a non-empty dashes array.
   */
  public final ArrayBuffer lineVertices;

  /**
   * The copy pass in build makes one allocate call per record on each set, keyed by the record's
   * first dash entry for fills and its first stroke color for lines, sized by the vertices it just
   * added.
   */
  public final TexturedBuffer fillSet;
  public final TexturedBuffer lineSet;

  /**
   * Null unless build received an outline style and collected at least one outline polyline; draw,
   * release, setup and the count methods all check for that.
   */
  public final AreaBuffers buffers;

  /**
   * Initializes this draw group with vertex and index buffers and layer names.
   *
   * @param fillVertexCount number of fill vertices
   * @param lineVertexCount number of line vertices
   * @param layerKeySet the set of layer names present in the buffer
   */
  public GLAreaGroup(int fillVertexCount, int lineVertexCount, HashSet<String> layerKeySet,
      AreaBuffers buffers, DrawContext context) {
    super(layerKeySet);
    // Capacities are the totals build computes before copying, so these arrays are sized once and
    // never grow here.
    fillVertices = new ArrayBuffer(fillVertexCount, 0);
    lineVertices = new ArrayBuffer(lineVertexCount, 0);
    fillSet = new TexturedBuffer(fillVertexCount, context.shaderState);
    lineSet = new TexturedBuffer(lineVertexCount, context.shaderState);
    this.buffers = buffers;
  }

  /**
   * Builds a draw group from the path records at the cursor.
   *
   * @param key the tile query key to which the block buffer is aligned
   * @param lookup key index to name lookup table
   * @param cursor the data cursor at the beginning of the block set
   * @param markers a collection of map markers
   * @param outlineStyle the style of flagged outlines, or null
   * @param context the draw context
   * @return a new group holding as many records as fit in its buffers
   */
  public static GLAreaGroup build(TileKey key, String[] lookup, BlockSource.Cursor cursor,
      Marker.ItemClickListener markers, OutlineStyle outlineStyle, DrawContext context) {
    // The min corner is subtracted from every stored coordinate, so vertices are tile-relative;
    // the width is passed as the fourth argument of every addVertex.
    BoundingBox origin = key.getBounds();

    // read as many vertices from the data stream as possible
    boolean prevSimple = false;
    // The accepted records are kept for the copy pass below and for the flagged subset handed to
    // AreaBuffers.
    ArrayList<PathRecord> records = new ArrayList<PathRecord>();
    HashSet<String> layerKeySet = new HashSet<String>();
    int fillVertexCount = 0;
    int lineVertexCount = 0;

    // add outlined regions
    ArrayList<Polyline> outlines = null;
    // The list exists only when a style is given, and its being non-null and non-empty later
    // decides whether AreaBuffers is built.
    if (outlineStyle != null) {
      outlines = new ArrayList<Polyline>();
    }

    // group a limited number of records into a single set of vertex arrays
    while (cursor.hasNext()) {
      Block block = cursor.current();
      // Breaking without cursor.next() leaves that block current, so the caller sees it next.
      if (!(block instanceof PathRecord)) {
        break;
      }

      PathRecord record = (PathRecord) block;

      // start a new group when a filled record follows a simple one
      if (prevSimple && record.parent.dashes != null && record.parent.dashes.length > 0) {
        // The loop ends here without advancing, so a patterned record that follows a simple one
        // becomes the first record of the next group.
        break;
      }

      // This is set before the size checks, so an oversized record that is skipped still counts as
      // the previous record for the split test.
      prevSimple = isSimple(record);

      boolean surface = isSimple(record);
      int fillIncrement = 0;
      // Only records with a non-empty dashes array get fill vertices, three per triangle; for
      // example, 10 triangles add 30.
      if (record.parent.dashes != null && record.parent.dashes.length > 0) {
        fillIncrement = record.points.getTriangleCount() * 3;
      }
      int lineIncrement = 0;
      if (surface) {
        for (int i = 0; i < record.data.length; ++i) {
          int flags = record.data[i] & 7;
          // EDGE_COUNTS maps the three edge bits to two vertices per set bit; flags 5 (edges a-b
          // and c-a) add 4, and flags 7 add 6.
          lineIncrement += EDGE_COUNTS[flags];
        }
      }

      // skip records that are larger than a whole buffer
      if (fillIncrement > FILL_VERTICES_PER_BUFFER || lineIncrement > LINE_VERTICES_PER_BUFFER) {
        if (Logger.isLoggable(3, "GLAreaGroup")) {
          new StringBuilder(String.valueOf(key).length() + 132);
        }
        cursor.next();
        continue;
      }
      // check if this region will fit in the current draw group
      if (fillVertexCount + fillIncrement > FILL_VERTICES_PER_BUFFER) {
        break;
      }
      if (lineVertexCount + lineIncrement > LINE_VERTICES_PER_BUFFER) {
        break;
      }

      // grow the layer name set with the tags referenced by this record
      for (int index : block.getIndices()) {
        if (index >= 0 && index < lookup.length) {
          layerKeySet.add(lookup[index]);
        }
      }

      // Totals grow only after both fit checks pass, so they never exceed the per-buffer limits.
      records.add(record);
      fillVertexCount += fillIncrement;
      lineVertexCount += lineIncrement;

      // flagged records get an outline when an outline style is given
      boolean outline = false;
      // An outline needs both a style and the bk.e(record.size, 4) test; the same test alone, at
      // 237, also adds the tile-styled marker entries.
      if (outlineStyle != null && bk.e(record.size, 4)) {
        outline = true;
      }

      boolean simple = isSimple(record);

      byte[] lineSegmentFlags = record.data;
      TriangleList triangles = record.points;

      // A simple record with no outline needs no polylines, because the copy pass writes its
      // flagged edges directly as line pairs.
      if (!outline && simple) {
        cursor.next();
        continue;
      }

      if (lineSegmentFlags != null) {
        // Each flagged triangle edge is passed to EdgeLinker.link with this map, which is keyed by
        // IntPoint endpoints.
        HashMap<IntPoint, EdgeLinker.Chain> edgeMap = new HashMap<IntPoint, EdgeLinker.Chain>();

        for (int i = 0; i < triangles.getTriangleCount(); ++i) {
          // These are fresh points for each triangle, unlike the scratch points, because they are
          // handed to link and used as map keys.
          IntPoint a = new IntPoint();
          IntPoint b = new IntPoint();
          IntPoint c = new IntPoint();
          triangles.getTriangle(i, a, b, c);

          // Bit 1 is edge a-b, bit 2 is b-c and bit 4 is c-a, the same mapping the copy pass and
          // EDGE_COUNTS use.
          if ((lineSegmentFlags[i] & 1) != 0) {
            EdgeLinker.link(edgeMap, a, b);
          }
          if ((lineSegmentFlags[i] & 2) != 0) {
            EdgeLinker.link(edgeMap, b, c);
          }
          if ((lineSegmentFlags[i] & 4) != 0) {
            EdgeLinker.link(edgeMap, c, a);
          }
        }

        // Copying the map values into a set drops repeated chain values, so each distinct chain
        // becomes one polyline.
        HashSet<EdgeLinker.Chain> edgeSet = new HashSet<EdgeLinker.Chain>(edgeMap.values());
        ArrayList<Polyline> polylines = new ArrayList<Polyline>(edgeSet.size());
        for (EdgeLinker.Chain path : edgeSet) {
          Polyline.Builder polyline = new Polyline.Builder(path.points.size());
          for (IntPoint point : path.points) {
            polyline.add(point);
          }
          polylines.add(polyline.build());
        }

        // Non-simple records get marker entries styled by their own encoding. A flagged record
        // also gets entries in the tile outline style, so one record can add both.
        if (!simple) {
          addOutlines(markers, record, polylines, null);
        }

        // add the indoor outline around flagged areas
        if (bk.e(record.size, 4)) {
          addOutlines(markers, record, polylines, key);
        }

        // keep the flagged outlines for the outline buffers
        if (outline) {
          // Only records with an outline keep their polylines here, and those polylines become the
          // strips built in AreaBuffers.
          outlines.addAll(polylines);
        }
      }

      cursor.next();
    }

    AreaBuffers buffers = null;
    // AreaBuffers receives only the flagged records; its scaleWithZoom pass copies the patterned
    // ones among them as fills.
    if (outlines != null && !outlines.isEmpty()) {
      ArrayList<PathRecord> indoorRecords = new ArrayList<PathRecord>();
      for (PathRecord record : records) {
        if (bk.e(record.size, 4)) {
          indoorRecords.add(record);
        }
      }
      buffers = new AreaBuffers(origin, outlines, indoorRecords, outlineStyle);
    }

    // create a draw group from the region, rail, and path lines
    GLAreaGroup group = new GLAreaGroup(
        fillVertexCount, lineVertexCount, layerKeySet, buffers, context);

    // scratch points for reading triangles
    ThreadLocal<IntPoint[]> scratch = SCRATCH_POINTS;

    // copy the fills and simple outlines of each record into the group buffers
    for (PathRecord data : records) {
      Encoding paint = data.parent;
      TriangleList planar = data.points;
      // A record with no triangles is skipped so that it adds no zero-length allocate entries.
      int vertexCount = planar.getTriangleCount() * 3;
      if (vertexCount == 0) {
        continue;
      }

      boolean usePattern = data.parent.dashes != null && data.parent.dashes.length > 0;
      boolean simple = isSimple(data);
      // Records that are neither patterned nor simple added nothing to the totals, so skipping
      // them keeps the arrays filled exactly to the sizes counted.
      if (!usePattern && !simple) {
        continue;
      }

      // the X, Y coordinates of the tile origin in world space
      int OX = origin.min.x;
      int OY = origin.min.y;

      int layer = origin.getWidth();
      // isSimple has already read strokes[0] for simple records, so this read cannot be out of
      // range; each key is 0 when its set receives no vertices from this record.
      int pattern = usePattern ? paint.dashes[0] : 0;
      // only apply a line style to simple regions
      int indoor = simple ? paint.strokes[0].color : 0;

      // read triangle data on demand rather than allocating a new TriangleList
      IntPoint A = scratch.get()[0];
      IntPoint B = scratch.get()[1];
      IntPoint C = scratch.get()[2];

      int fillVertices = 0;
      int lineIndices = 0;
      for (int i = 0; i < planar.getTriangleCount(); ++i) {
        // The vertices array holds six ints per triangle, x and y for each corner; triangle 2
        // starts at offset 12.
        int offset = i * 6;
        int[] points = planar.vertices;
        // With a tile min of (1000, 2000), a corner at (1010, 2005) is stored as (10, 5).
        A.x = points[offset + 0] - OX;
        A.y = points[offset + 1] - OY;
        B.x = points[offset + 2] - OX;
        B.y = points[offset + 3] - OY;
        C.x = points[offset + 4] - OX;
        C.y = points[offset + 5] - OY;

        if (usePattern) {
          group.fillVertices.addVertex(A.x, A.y, 0, layer);
          group.fillVertices.addVertex(B.x, B.y, 0, layer);
          group.fillVertices.addVertex(C.x, C.y, 0, layer);
          fillVertices += 3;
        }

        if (simple) {
          // Each set bit writes its two endpoints as a separate GL_LINES pair, so an edge flagged
          // in two triangles is drawn twice.
          if ((data.data[i] & 1) != 0) {
            group.lineVertices.addVertex(A.x, A.y, 0, layer);
            group.lineVertices.addVertex(B.x, B.y, 0, layer);
            lineIndices += 2;
          }
          if ((data.data[i] & 2) != 0) {
            group.lineVertices.addVertex(B.x, B.y, 0, layer);
            group.lineVertices.addVertex(C.x, C.y, 0, layer);
            lineIndices += 2;
          }
          if ((data.data[i] & 4) != 0) {
            group.lineVertices.addVertex(C.x, C.y, 0, layer);
            group.lineVertices.addVertex(A.x, A.y, 0, layer);
            lineIndices += 2;
          }
        }
      }

      // The allocation sizes equal the vertices this record just appended, which keeps each set's
      // ranges in step with the vertex arrays.
      group.fillSet.allocate(pattern, fillVertices);
      group.lineSet.allocate(indoor, lineIndices);
    }

    return group;
  }

  /**
   * Vertex, texture coordinate and index buffers for the outlines of flagged areas.
   */
  public static final class AreaBuffers {
    /**
     * layerIndex is the texture unit that draw selects before drawing the strips.
     */
    public final int layerIndex;
    public final ArrayBuffer fillVertices;
    public final TriangleIndexBuffer triangleIndices;
    public final AttribBuffer fillIndices;
    public final ArrayBuffer outlineVertices;
    public final AttribBuffer outlineIndices;

    public AreaBuffers(BoundingBox origin, ArrayList<Polyline> outlines, ArrayList<PathRecord> records,
        OutlineStyle outlineStyle) {
      // The sizing pass reserves five vertices per point, which is the most any step adds: two
      // sides plus a center for kind 0, and four corners plus a center otherwise. A 3-point
      // polyline reserves 15.
      int totalVertexCount = 0;
      for (Polyline polyline : outlines) {
        int vertices = polyline.getPointCount();

        // at most five vertices per point
        totalVertexCount += vertices * 5;
      }

      fillVertices = new ArrayBuffer(totalVertexCount);
      fillIndices = new AttribBuffer(totalVertexCount);

      int totalIndexCount = 0;
      for (Polyline polyline : outlines) {
        int vertices = polyline.getPointCount();
        // This is the worst case of four connecting triangles per segment and two join triangles
        // per point; for 3 points it gives 6 + 8 = 14 triangles, or 42 indices.
        int triangles = vertices * 2 + (vertices - 1) * 4;
        int indices = triangles * 3;
        totalIndexCount += indices;
      }

      triangleIndices = new TriangleIndexBuffer(totalIndexCount);

      for (Polyline polyline : outlines) {
        IntPoint origin1 = origin.min;
        // The style's offset, truncated to int, is added to the tile origin that is passed to the
        // iterator, and the fill pass below uses the same offset.
        int OX1 = origin1.x + (int) outlineStyle.offsetX;
        int OY1 = origin1.y + (int) outlineStyle.offsetY;
        IntPoint offsetOrigin = new IntPoint(OX1, OY1);

        int originWidth = origin.getWidth();

        float W1;
        float W2;
        float WN = outlineStyle.widthNear;
        float WF = outlineStyle.widthFar;

        // dashed swaps which side gets the near width and which gets the far width.
        W1 = (outlineStyle.dashed) ? WF : WN;
        W2 = (outlineStyle.dashed) ? WN : WF;

        // The two sides get the values 0 and 65536, swapped by dashed. The center value below
        // weights each side by the other side's width: not dashed with WN=2 and WF=6 gives
        // (65536*2 + 0*6)/8 = 16384.
        int color1 = (outlineStyle.dashed) ? 1 << 16 : 0;
        int color2 = (outlineStyle.dashed) ? 0 : 1 << 16;

        // populate the position and texture coordinate buffers
        ScratchState scratchState1 = ScratchState.CURRENT.get();
        // The walker, step, tangent and offset points are per-thread scratch shared across
        // polylines, which is why the walker fields are reset after each walk.
        PolylineIterator iterator = scratchState1.walker;

        // A rejected polyline is skipped before any allocate, so the totals reserved above stay an
        // upper bound.
        try {
          iterator.setPolyline(polyline);
        } catch (IllegalArgumentException error) {
          // skip polylines the iterator rejects
          continue;
        }

        int vertexCount = polyline.getPointCount();
        int triangleCount = vertexCount * 2 + (vertexCount - 1) * 4;

        // the new offset for this polyline in the buffer
        fillVertices.allocate(vertexCount * 5);
        fillIndices.allocate(vertexCount * 5);
        triangleIndices.allocate(triangleCount * 3);

        // texture coordinate of the center line, weighted by the two widths
        int indoor = (int) ((color2 * W1 + color1 * W2) / (W1 + W2));

        // The prev values carry the previous step's left, center and right vertex indices into the
        // connecting triangles of the next step.
        int joinIn = -1;
        int joinOut = -1;
        int prevRight = -1;
        int prevLeft = -1;
        int prevCenter = -1;

        // walk the polyline and create vertices
        boolean more = true;
        while (more) {
          PolylineIterator.Step step = scratchState1.step;
          // advance fills the shared step with the point, its normals, a kind and a length; the
          // kind decides how many side vertices this point gets.
          iterator.advance(offsetOrigin, W1, W2, step);
          Vector2 tangent = scratchState1.tangent;

          int first;
          int left;
          int right;
          int nextLeft;
          int nextRight;
          // For kind 0 there is one vertex at point - W1*normal and one at point + W2*normal. For
          // example, point (100,50), normal (0,1), W1=2 and W2=6 give (100,48) and (100,56).
          if (step.kind == 0) {

            tangent.set(step.normal);
            Vector2.scale(tangent, -W1, tangent);
            Vector2.addRounded(step.point, tangent, scratchState1.offsetStart);

            tangent.x = step.normal.x;
            tangent.y = step.normal.y;
            Vector2.scale(tangent, W2, tangent);
            Vector2.addRounded(step.point, tangent, scratchState1.offsetEnd);

            first = fillVertices.addVertex(scratchState1.offsetStart.x, scratchState1.offsetStart.y, 0, originWidth);
            nextRight = fillVertices.addVertex(scratchState1.offsetEnd.x, scratchState1.offsetEnd.y, 0, originWidth);

            // One attribute is written per vertex, in the same order as addVertex, so fillIndices
            // stays aligned with fillVertices.
            fillIndices.put(color1, 0);
            fillIndices.put(color2, 0);

            left = first;
            right = nextRight;
            nextLeft = left;

          } else if (step.kind == 1) {

            // For kind 1 the W2 side gets separate corners along normalIn and normalOut, while the
            // W1 side gets one vertex offset by step.length along the normal.
            tangent.set(step.normal);
            Vector2.scale(tangent, -W2, tangent);
            Vector2.addRounded(step.point, tangent, scratchState1.offsetStart);

            tangent.x = step.normal.x;
            tangent.y = step.normal.y;
            Vector2.scale(tangent, step.length, tangent);
            Vector2.addRounded(step.point, tangent, scratchState1.offsetEnd);

            tangent.set(step.normalOut);
            Vector2.scale(tangent, -W2, tangent);
            Vector2.addRounded(step.point, tangent, scratchState1.tmpEnd);

            tangent.set(step.normalIn);
            Vector2.scale(tangent, W2, tangent);
            Vector2.addRounded(step.point, tangent, scratchState1.tmpStart);

            first = fillVertices.addVertex(
                scratchState1.offsetStart.x, scratchState1.offsetStart.y, 0, originWidth);
            left = fillVertices.addVertex(
                scratchState1.offsetEnd.x, scratchState1.offsetEnd.y, 0, originWidth);
            nextRight = fillVertices.addVertex(
                scratchState1.tmpEnd.x, scratchState1.tmpEnd.y, 0, originWidth);
            joinIn = fillVertices.addVertex(
                scratchState1.tmpStart.x, scratchState1.tmpStart.y, 0, originWidth);

            fillIndices.put(color2, 0);
            fillIndices.put(color1, 0);
            fillIndices.put(color2, 0);
            fillIndices.put(color2, 0);

            // joinOut and joinIn keep the two corner vertices whose gap the join triangles fill;
            // right and nextRight differ, so this segment ends at one corner and the next starts
            // at the other.
            joinOut = nextRight;
            nextLeft = left;
            right = joinIn;

          } else {

            // The remaining kind mirrors kind 1: the W1 side gets the two corners and the W2 side
            // gets the step.length vertex.
            tangent.set(step.normal);
            Vector2.scale(tangent, step.length, tangent);
            Vector2.addRounded(step.point, tangent, scratchState1.offsetEnd);

            tangent.x = step.normal.x;
            tangent.y = step.normal.y;
            Vector2.scale(tangent, -W1, tangent);
            Vector2.addRounded(step.point, tangent,
                scratchState1.offsetStart);

            tangent.set(step.normalIn);
            Vector2.scale(tangent, -W1, tangent);
            Vector2.addRounded(step.point, tangent, scratchState1.tmpStart);

            tangent.set(step.normalOut);
            Vector2.scale(tangent, W1, tangent);
            Vector2.addRounded(step.point, tangent, scratchState1.tmpEnd);

            first = fillVertices.addVertex(
                scratchState1.offsetStart.x, scratchState1.offsetStart.y, 0, originWidth);
            nextRight = fillVertices.addVertex(
                scratchState1.offsetEnd.x, scratchState1.offsetEnd.y, 0, originWidth);
            joinIn = fillVertices.addVertex(
                scratchState1.tmpStart.x, scratchState1.tmpStart.y, 0, originWidth);
            nextLeft = fillVertices.addVertex(
                scratchState1.tmpEnd.x, scratchState1.tmpEnd.y, 0, originWidth);

            fillIndices.put(color1, 0);
            fillIndices.put(color2, 0);
            fillIndices.put(color1, 0);
            fillIndices.put(color1, 0);

            joinOut = nextLeft;
            left = joinIn;
            right = nextRight;

          }

          // Every step adds one center vertex carrying the weighted value, which brings kind 0 to
          // three vertices and the other kinds to five.
          int center = fillVertices.addCenter(originWidth, step.point);
          fillIndices.put(indoor, 0);

          // fill the join between two segments
          if (step.kind != 0 && !iterator.isClosed()) {
            // The two join triangles fan from the center across the corner gap, with their order
            // set by which side holds the corner; they are skipped for kind 0 and for closed
            // polylines.
            triangleIndices.addTriangle(step.kind == 1 ? joinOut : joinIn, center, first);
            triangleIndices.addTriangle(center, step.kind == 1 ? joinIn : joinOut, first);
          }

          // connect the previous point to this one
          if (!iterator.isFirstCap() && (!iterator.hasJoin() || iterator.limit == -1 || iterator.index >= iterator.limit)) {
            triangleIndices.addTriangle(prevLeft, prevCenter, center);
            triangleIndices.addTriangle(prevCenter, prevRight, center);

            triangleIndices.addTriangle(prevLeft, center, left);
            triangleIndices.addTriangle(center, prevRight, right);
          }

          // The prev values are updated only after the bridge, so the next step connects to this
          // one.
          more = iterator.hasNext();
          prevCenter = center;
          prevRight = nextRight;
          prevLeft = nextLeft;
        }

        // Clearing the walker fields means the shared scratch walker holds no reference to this
        // polyline and its position is reset before the next setPolyline.
        iterator.polyline = null;
        iterator.limit = -1;
        iterator.index = -1;
        iterator.segment = -1;
      }

      // With scaleWithZoom, the triangles of the patterned records among the given records are
      // also copied as plain fills, each vertex with one constant attribute.
      if (outlineStyle.scaleWithZoom) {
        int totalCount = 0;
        for (PathRecord record : records) {
          if (record.parent.dashes == null || record.parent.dashes.length <= 0) {
            continue;
          }
          totalCount += record.points.getTriangleCount() * 3;
        }

        // Both buffers stay null when no patterned triangles exist, and draw, setup and release
        // check for that.
        if (totalCount > 0) {
          outlineVertices = new ArrayBuffer(totalCount);
          outlineIndices = new AttribBuffer(totalCount);

          for (PathRecord data : records) {
            if (data.parent.dashes == null || data.parent.dashes.length <= 0) {
              continue;
            }

            TriangleList planar = data.points;
            if (planar.getTriangleCount() == 0) {
              continue;
            }

            // The same offset origin as the strips is used, so the fills line up with their
            // outlines.
            int OX = origin.min.x + (int) outlineStyle.offsetX;
            int OY = origin.min.y + (int) outlineStyle.offsetY;

            int originWidth = origin.getWidth();

            // read triangle data on demand rather than allocating a new TriangleList
            IntPoint A = SCRATCH_POINTS.get()[0];
            IntPoint B = SCRATCH_POINTS.get()[1];
            IntPoint C = SCRATCH_POINTS.get()[2];

            int vtxCount = 0;
            int triangleCount = planar.getTriangleCount();
            for (int i = 0; i < triangleCount; ++i) {
              int offset = i * 6;
              int[] points = planar.vertices;
              A.x = points[offset + 0] - OX;
              A.y = points[offset + 1] - OY;
              B.x = points[offset + 2] - OX;
              B.y = points[offset + 3] - OY;
              C.x = points[offset + 4] - OX;
              C.y = points[offset + 5] - OY;

              outlineVertices.addVertex(A.x, A.y, 0, originWidth);
              outlineVertices.addVertex(B.x, B.y, 0, originWidth);
              outlineVertices.addVertex(C.x, C.y, 0, originWidth);
              vtxCount += 3;
            }

            int indoor = (outlineStyle.dashed) ? 1 << 16 : 0;
            // Every vertex of this record gets the same value: 65536 when dashed and 0 otherwise.
            outlineIndices.fill(indoor, 0, vtxCount);
          }
        } else {
          outlineVertices = null;
          outlineIndices = null;
        }
      } else {
        outlineVertices = null;
        outlineIndices = null;
      }

      layerIndex = outlineStyle.layerIndex;
    }
  }

  /**
   * Applies the layer rendering state.
   *
   * @param context the draw context
   * @param layer the render state of the layer
   */
  public static void applyBaseState(DrawContext context, RenderState layer) {
    // context.reset() runs in every overlay mode except UNDERGROUND_STENCIL.
    if (layer.overlay.mode != OverlayType.Mode.UNDERGROUND_STENCIL) {
      context.reset();
    }

    GL10 gl = context.gl;

    // one-pixel lines
    gl.glLineWidthx(0x10000);

    gl.glBlendFunc(GL10.GL_ONE, 0x303);

    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
    // Four channels of 0x10000 give opaque white, so GL_MODULATE leaves texture colors as they
    // are.
    gl.glColor4x(0x10000, 0x10000, 0x10000, 0x10000);
  }

  /**
   * Adds a marker entry for each outline polyline, styled by the record or,
   * when a tile key is given, by the indoor outline style.
   */
  public static void addOutlines(Marker.ItemClickListener clickListener, PathRecord data,
      ArrayList<Polyline> outlines, TileKey key) {
    // With a tile key, the level ids come from the tile's INDOOR property and the style is a fixed
    // one: a 2.0-wide stroke above zoom 18 and a 1.5-wide stroke otherwise. Without a key, the
    // record's own type and encoding are used.
    IndoorLevelIds indoorKey = null;
    Encoding paint = null;
    if (key != null) {
      indoorKey = ((IndoorProperty) key.properties.get(Property.Type.INDOOR)).level.ids;
      paint = key.zoom > 18.0f ? OUTLINE_STYLE_WIDE : OUTLINE_STYLE_NARROW;
    } else {
      indoorKey = data.type;
      paint = data.parent;
    }

    // No entries are added for a record without triangles or edge flags, or when the chosen paint
    // has no strokes.
    if (data.points.getTriangleCount() == 0) {
      return;
    } else if (paint.strokeCount() == 0) {
      return;
    } else if (data.data == null) {
      return;
    }

    int brightness = data.flags;
    String labels = data.name;
    int[] indices = data.indices;

    for (Polyline outline : outlines) {
      // Every polyline of the record shares its labels, flags and indices; the last argument is
      // true whenever level ids are present.
      Block2 block = new Block2(indoorKey, outline, null, paint, labels, brightness, 0.0f, indices, indoorKey != null);
      clickListener.entries.add(new Marker.Entry(block, clickListener.order));
    }
  }

  /**
   * Returns whether the record has only thin, solid strokes and edge flags.
   */
  public static boolean isSimple(PathRecord data) {
    // A record is simple only if it has at least one stroke and edge flags, and no stroke is wider
    // than 1.0 or dashed. A 1.5-wide stroke, like the narrow outline style, makes it non-simple.
    if (data.parent.strokeCount() == 0) {
      return false;
    } else if (data.data == null) {
      return false;
    }

    for (int i = 0; i < data.parent.strokeCount(); ++i) {
      Stroke stroke = data.parent.strokes[i];
      if (stroke.width > 1.0f) {
        return false;
      }
      if (stroke.dashes != null && stroke.dashes.length > 0) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int countIndices() {
    // The total is in bytes: a fixed 156 for the group, 24 for each TexturedBuffer, and another
    // 156 when AreaBuffers exists, plus each buffer's byteSize.
    int count = 156;
    count += lineVertices.byteSize();
    count += fillVertices.byteSize();
    count += 24 + lineSet.buffer.byteSize();
    count += 24 + fillSet.buffer.byteSize();
    if (buffers != null) {
      AreaBuffers outline = buffers;
      count += 156;
      count += outline.fillVertices.byteSize();
      if (outline.outlineVertices != null) {
        count += outline.outlineVertices.byteSize();
      }
      count += outline.outlineIndices != null ? outline.outlineIndices.byteSize() : 0;
      count += outline.triangleIndices.byteSize();
      count += outline.fillIndices.byteSize();
    }
    return count;
  }

  @Override
  public int countVertices() {
    // This sums the element counts of every buffer, including the index and attribute buffers.
    int count = 0;
    count += lineVertices.count;
    count += fillVertices.count;
    count += lineSet.buffer.count;
    count += fillSet.buffer.count;
    if (buffers != null) {
      AreaBuffers outline = buffers;
      count += outline.fillVertices.count;
      if (outline.outlineVertices != null) {
        count += outline.outlineVertices.count;
      }
      count += outline.outlineIndices != null ? outline.outlineIndices.count : 0;
      count += outline.triangleIndices.indexCount;
      count += outline.fillIndices.count;
    }
    return count;
  }

  public static final Encoding OUTLINE_STYLE_WIDE = new Encoding(
      -1, 2, new int[0], new Stroke[]{new Stroke(0xffba8b61, 2.0f, new int[0], 0)},
      null, null, null, null);

  @Override
  public void draw(DrawContext context, DrawParams params, RenderState layer) {
    GL10 gl = context.gl;

    // Flat overlays draw fills then lines with their sets and shader state; the stencil mode draws
    // the same geometry without sets; the two drop-shadow modes draw only AreaBuffers. Any other
    // mode draws nothing.
    if (layer.overlay.isFlat()) {
      ShaderState.enable(context);

      // draw simple area fills
      if (fillVertices.drawCount > 0) {
        fillVertices.bind(context);
        fillSet.bind(context);
        gl.glDrawArrays(GL10.GL_TRIANGLES, 0, fillVertices.drawCount);
      }

      // draw simple line-like regions
      if (lineVertices.drawCount > 0) {
        lineVertices.bind(context);
        lineSet.bind(context);
        gl.glDrawArrays(GL10.GL_LINES, 0, lineVertices.drawCount);
      }

      ShaderState.disable(context);
    } else if (layer.overlay.mode == OverlayType.Mode.UNDERGROUND_STENCIL) {

      // draw simple area fills
      if (fillVertices.drawCount > 0) {
        fillVertices.bind(context);
        gl.glDrawArrays(GL10.GL_TRIANGLES, 0, fillVertices.drawCount);
      }

      // draw simple line-like regions
      if (lineVertices.drawCount > 0) {
        lineVertices.bind(context);
        gl.glDrawArrays(GL10.GL_LINES, 0, lineVertices.drawCount);
      }

      return;
    } else if (layer.overlay.mode == OverlayType.Mode.DROP_SHADOWS_INNER || layer.overlay.mode == OverlayType.Mode.DROP_SHADOWS_OUTER) {
      if (buffers != null) {
        AreaBuffers outline = buffers;

        // The texture unit comes from the outline style's layerIndex, and it is selected before
        // program 23 is applied.
        TextureUnits.select(gl, outline.layerIndex);

        // apply the outline shader state
        context.shaders.programs[23].apply(gl);

        // draw the outline strips
        outline.fillVertices.bind(context);
        outline.fillIndices.bind(context);
        // The strips are drawn through the triangle index buffer; the optional fills after them
        // are drawn as plain arrays.
        outline.triangleIndices.draw(context, GL10.GL_TRIANGLES);

        if (outline.outlineVertices != null && outline.outlineIndices != null) {
          // draw the outlined area fills
          outline.outlineVertices.bind(context);
          outline.outlineIndices.bind(context);
          gl.glDrawArrays(GL10.GL_TRIANGLES, 0, outline.outlineVertices.drawCount);
        }

        // Resetting the current color to opaque white leaves the same color state that
        // applyBaseState sets.
        gl.glColor4x(0x10000, 0x10000, 0x10000, 0x10000);
      }
    }
  }

  @Override
  public void release(DrawContext context) {
    // Each texture reference is nulled after release, so a later setup or release does not release
    // it again.
    fillVertices.delete(context);
    lineVertices.delete(context);
    fillSet.buffer.delete(context);
    Texture fillTexture = fillSet.texture;
    if (fillTexture != null) {
      fillTexture.release();
      fillSet.texture = null;
    }
    lineSet.buffer.delete(context);
    Texture lineTexture = lineSet.texture;
    if (lineTexture != null) {
      lineTexture.release();
      lineSet.texture = null;
    }
    if (buffers != null) {
      AreaBuffers outline = buffers;
      outline.fillVertices.delete(context);
      outline.triangleIndices.delete(context);
      outline.fillIndices.delete(context);
      if (outline.outlineVertices != null && outline.outlineIndices != null) {
        outline.outlineVertices.delete(context);
        outline.outlineIndices.delete(context);
      }
    }
  }

  @Override
  public void setup(DrawContext context) {
    // Uploads every buffer that build filled, and releases and clears any texture held by the two
    // sets, in the same way release does.
    fillVertices.upload(context);
    lineVertices.upload(context);
    fillSet.buffer.upload(context);
    Texture fillTexture = fillSet.texture;
    if (fillTexture != null) {
      fillTexture.release();
      fillSet.texture = null;
    }
    lineSet.buffer.upload(context);
    Texture lineTexture = lineSet.texture;
    if (lineTexture != null) {
      lineTexture.release();
      lineSet.texture = null;
    }
    if (buffers != null) {
      AreaBuffers outline = buffers;
      outline.fillVertices.upload(context);
      outline.triangleIndices.upload(context);
      outline.fillIndices.upload(context);
      if (outline.outlineVertices != null && outline.outlineIndices != null) {
        outline.outlineVertices.upload(context);
        outline.outlineIndices.upload(context);
      }
    }
  }

  /**
   * Widths, offsets and texture layer of the outline drawn around flagged areas.
   */
  public static final class OutlineStyle {

    /**
     * The offsets are truncated to int when they are added to the tile origin, so fractional parts
     * have no effect.
     */
    public final float offsetX;
    public final float offsetY;
    public final float widthNear;
    public final float widthFar;
    public final boolean dashed;
    public final boolean scaleWithZoom;
    public final int layerIndex;

    /**
     * The parameter order differs from the field order: the widths and dashed come first, then the
     * offsets, scaleWithZoom and layerIndex.
     */
    public OutlineStyle(float widthNear, float widthFar, boolean dashed, float offsetX, float offsetY, boolean scaleWithZoom, int layerIndex) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.widthNear = widthNear;
      this.widthFar = widthFar;
      this.dashed = dashed;
      this.scaleWithZoom = scaleWithZoom;
      this.layerIndex = layerIndex;
    }
  }
}
