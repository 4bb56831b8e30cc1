/*
 * Draws one polyline for a Shape as one or more PolylineOverlay pieces. rebuildPaths reads the
 * Shape's points, splits them through PolylineConverter.convert wherever a segment jumps more than
 * half a world in x, and builds an overlay for each non-empty piece, with the start cap on the
 * first and the end cap on the last. onStep, which the constructor runs with every bit set, either
 * rebuilds or pushes a single style value to all pieces. Taps test a small square against each
 * piece, plus a copy shifted across the world edge when the square reaches past it.
 */
package app.overlay;

import camera.DrawParams;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.m4b.maps.model.Cap;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PatternItem;

import app.maps.CapBitmaps;
import geometry.Shape;

import geometry.AngleMath;
import geometry.BoundingBox;
import geometry.IntPoint;
import geometry.Quad;

import graphics.DrawContext;

import java.util.ArrayList;
import java.util.List;

import render.PolylineOverlay;
import app.map.overlay.RenderState;
import render.Viewport;

public final class PolylineRenderer implements Overlay, Shape.Listener
{
    public final OverlayRendererManager manager;

    public final Shape options;

    /**
     * Holds the integer polylines from the last convert call, one per piece between world-edge
     * crossings. The list is reused in place and read by onTap under this renderer's lock.
     */
    public final ArrayList<geometry.Polyline> paths;

    /**
     * Holds overlays only for the non-empty entries of paths, so it can be shorter than paths; its
     * first and last entries carry the caps.
     */
    public final ArrayList<PolylineOverlay> polylines;

    public float zIndex;

    public final ArrayList<LatLng> latLngs;

    public PolylineRenderer(OverlayRendererManager manager, Shape options)
    {
        PolylineConverter converter = PolylineConverter.INSTANCE;
        // The lists are created before onStep(-1) below, which fills them; -1 sets every change
        // bit.
        this.paths = new ArrayList<>();
        this.polylines = new ArrayList<>();
        this.latLngs = new ArrayList<>();
        if (manager == null) throw new NullPointerException("OverlayRendererManager cannot be null.");
        this.manager = manager;
        this.options = options;
        n6_2.c(converter, "PolylineConverter cannot be null.");
        onStep(-1);
    }

    @Override public final void setVisible(boolean visible)
    {
    }

    @Override public final void release()
    {
    }

    @Override public final void pause()
    {
    }

    @Override public final synchronized void prepare(DrawParams dp, DrawContext dc)
    {
        if (this.options == null || !this.options.isVisible()) return;

        for (PolylineOverlay r : this.polylines)
        {
            r.updatePath(dp);
        }
    }

    @Override public final void setFlags(int changes)
    {
    }

    @Override public final synchronized void layout(DrawContext dc, Viewport vp)
    {
    }

    @Override public final float getRotation()
    {
        return this.zIndex;
    }

    public final synchronized void rebuildPaths()
    {
        this.latLngs.clear();
        // Takes a fresh copy of the Shape's points, so later point changes reach the overlays only
        // through another rebuild.
        this.latLngs.addAll(this.options.getPoints());

        PolylineConverter.convert(this.latLngs, this.paths);
        ArrayList<geometry.Polyline> paths = this.paths;
        float width = this.options.getStrokeWidth();
        int color = this.options.getStrokeColor();
        CapBitmaps startCap = this.options.getStartCap();
        CapBitmaps endCap = this.options.getEndCap();
        int jointType = this.options.getJointType();
        PatternItem[] pattern = this.options.getStrokePattern();

        // Old overlays are dropped and new ones are built with the current width, color, joint
        // type and pattern, so a rebuild needs no separate style updates afterwards.
        this.polylines.clear();

        int argb = DeviceUtil.toColorInt(color);
        for (geometry.Polyline poly : paths)
        {
            // convert always appends a final piece, which is empty when there are no points, and
            // such pieces get no overlay.
            if (poly.getPointCount() <= 0) continue;

            PolylineOverlay r = new PolylineOverlay(poly, width, argb, jointType, pattern, false);
            this.polylines.add(r);
        }

        // Caps are applied only after the list is complete, because they pick its first and last
        // entries.
        applyStartCap(this.polylines, startCap);
        applyEndCap(this.polylines, endCap);
    }

    public final synchronized void updateWidth()
    {
        for (PolylineOverlay r : this.polylines)
        {
            r.setLineWidth(this.options.getStrokeWidth());
        }
    }

    public final synchronized void updateColor()
    {
        for (PolylineOverlay r : this.polylines)
        {
            r.setColor(DeviceUtil.toColorInt(this.options.getStrokeColor()));
        }
    }

    public final synchronized void updateStartCap()
    {
        applyStartCap(this.polylines, this.options.getStartCap());
    }

    public final synchronized void updateEndCap()
    {
        applyEndCap(this.polylines, this.options.getEndCap());
    }

    public final synchronized void updateJointType()
    {
        for (PolylineOverlay r : this.polylines)
        {
            r.setJointType(this.options.getJointType());
        }
    }

    public final synchronized void updatePattern()
    {
        for (PolylineOverlay r : this.polylines)
        {
            r.setStrokePattern(this.options.getStrokePattern());
        }
    }

    @Override public final void onStep(int changeFlags)
    {
        // Only bit 1 rebuilds the geometry here; each other bit updates one property on the
        // existing overlays.
        if ((changeFlags & 1) != 0)
        {
            rebuildPaths();
        }

        if ((changeFlags & 8) != 0)
        {
            updateColor();
        }

        if ((changeFlags & 4) != 0)
        {
            updateWidth();
        }

        if ((changeFlags & 0x80) != 0)
        {
            updateStartCap();
        }

        if ((changeFlags & 0x100) != 0)
        {
            updateEndCap();
        }

        if ((changeFlags & 0x200) != 0)
        {
            updateJointType();
        }

        if ((changeFlags & 0x400) != 0)
        {
            updatePattern();
        }

        // The zIndex change and the re-sort happen under the manager's lock, as other changes to
        // its list do.
        if ((changeFlags & 0x40) != 0)
        {
            synchronized (this.manager)
            {
                this.zIndex = this.options.getZIndex();
                this.manager.sortRenderers();
            }

            this.manager.notifyMapChanged();
        }

        this.manager.notifyMapChanged();
    }

    @Override public final synchronized void draw(DrawContext dc, DrawParams dp, RenderState rs)
    {
        if (this.options == null || !this.options.isVisible()) return;

        for (PolylineOverlay r : this.polylines)
        {
            r.draw(dc, dp, rs);
        }
    }

    @Override public final void recycle()
    {
    }

    @Override public final String getId2()
    {
        return this.options.getId();
    }

    @Override public final boolean onTap(float x, float y, IntPoint p, DrawParams dp)
    {
        Shape options = this.options;
        if (!options.isClickable()) return false;

        final float radius = 15;
        // The tap square reaches 15 times dp.scale on each side, so scale 1 gives a 30-unit
        // square, which rectQuad then converts.
        final float r = radius * dp.scale;
        float x0 = x - r;
        float x1 = x + r;
        float y0 = y - r;
        float y1 = y + r;
        Quad tapQuad = dp.rectQuad(x0, x1, y0, y1);

        BoundingBox box = tapQuad.box;
        // The corners of the square's bounding box are checked with AngleMath.isOutsideWorld to
        // tell whether the square crosses the world's edge.
        boolean overlapsAntimeridian = AngleMath.isOutsideWorld(box.max.x, box.max.y) ||
                AngleMath.isOutsideWorld(box.min.x, box.min.y);

        /*
         * Translate the quad to the other side of the world.
         */
        Quad antipodalTapQuad = null;
        if (overlapsAntimeridian)
        {
            // The points are copied so that shifting them leaves tapQuad untouched for the main
            // test.
            IntPoint[] translatedTapPoints = new IntPoint[tapQuad.points.length];
            for (int jj = 0, size = translatedTapPoints.length; jj < size; jj++)
            {
                IntPoint point = tapQuad.points[jj];
                translatedTapPoints[jj] = new IntPoint(point);
            }

            // Beyond +536870912 the copy is shifted by -1073741824, and beyond -536870912 by
            // +1073741824; for example, a max x of 536871012 moves to -536870812. If neither
            // applies, the original quad is reused.
            int xOffset;

            /*
             * Tap quad is on the east side of the world.
             */
            if (tapQuad.box.max.x > 536870912)
            {
                xOffset = -1073741824;
            }

            /*
             * Tap quad is on the west side of the world.
             */
            else if (tapQuad.box.min.x < -536870912)
            {
                xOffset = 1073741824;
            }

            else
            {
                xOffset = 0;
            }

            if (xOffset == 0)
            {
                antipodalTapQuad = tapQuad;
            }

            else
            {
                for (int jj = 0, size = translatedTapPoints.length; jj < size; jj++)
                {
                    IntPoint point = translatedTapPoints[jj];
                    point.x += xOffset;
                }

                antipodalTapQuad = new Quad(translatedTapPoints);
            }
        }

        boolean hit = false;
        // paths is rebuilt by the synchronized rebuildPaths, so it is read under the same lock;
        // the quad work above needs no lock.
        synchronized (this)
        {
            for (geometry.Polyline path : this.paths)
            {
                // A piece counts as hit if it crosses the tap square or, near the edge, the
                // shifted copy, and the first hit ends the loop.
                boolean intersects = path.intersects(tapQuad);

                if (intersects || (overlapsAntimeridian && path.intersects(antipodalTapQuad)))
                {
                    hit = true;
                    break;
                }
            }
        }

        if (hit)
        {
            options.remove();
            return true;
        }

        return false;
    }

    @Override public final synchronized boolean isReady()
    {
        return true;
    }

    @Override
    public final void onDone()
    {
        synchronized (this.manager)
        {
            this.manager.removeRenderer(this);
        }

        this.manager.notifyMapChanged();
    }

    public static void applyStartCap(List<PolylineOverlay> polylines, CapBitmaps capBitmaps)
    {
        // An empty list, as when every piece was empty, leaves the caps unset.
        if (polylines.isEmpty()) return;

        PolylineOverlay polyline = polylines.get(0);
        int capType = capBitmaps.cap.b_3;
        // The cap type and the dirty flag are set together under the overlay's own lock, so
        // another holder of that lock sees both or neither.
        synchronized (polyline)
        {
            polyline.startCapType = capType;
            polyline.dirty = true;
        }

        // Cap type 3 draws the cap bitmap.
        Cap cap = capBitmaps.cap;
        if (cap.b_3 == 3)
        {
            polyline.setStartBitmap(capBitmaps.bitmap, cap.d);
        }

        else
        {
            polyline.clearStartBitmap();
        }
    }

    public static void applyEndCap(List<PolylineOverlay> polylines, CapBitmaps capBitmaps)
    {
        if (polylines.isEmpty()) return;

        // The end cap goes on the last piece, which is the same overlay as the start cap when the
        // line has only one piece.
        PolylineOverlay polyline = polylines.get(polylines.size()-1);
        int capType = capBitmaps.cap.b_3;
        synchronized (polyline)
        {
            polyline.endCapType = capType;
            polyline.dirty = true;
        }

        Cap cap = capBitmaps.cap;
        if (cap.b_3 == 3)
        {
            polyline.setEndBitmap(capBitmaps.bitmap, cap.d);
        }

        else
        {
            polyline.clearEndBitmap();
        }
    }

    public static final class PolylineConverter
    {
        public static final PolylineConverter INSTANCE = new PolylineConverter();

        /**
         * out is cleared first, so the caller's list is reused. Each segment whose x gap exceeds
         * 536870912 closes the current piece at one edge and starts a new one at the other.
         */
        public static void convert(List<LatLng> points, List<geometry.Polyline> out)
        {
            out.clear();

            geometry.Polyline.Builder shape = new geometry.Polyline.Builder();

            IntPoint lastPoint = null;
            for (LatLng llPoint : points)
            {
                IntPoint point = new IntPoint(llPoint);
                if (lastPoint != null && Math.abs(point.x - lastPoint.x) > 536870912)
                {
                    int x = point.x;
                    int lastX = lastPoint.x;

                    /*
                     * The next point is more than half a world to the east.
                     */
                    if (x - lastX > 536870912)
                    {
                        int y = point.y;
                        int lastY = lastPoint.y;
                        // The slope is taken over the x gap measured the other way round, which is
                        // the gap minus 1073741824, twice the threshold. Example: lastX
                        // -500000000, lastY 0, x 500000000 and y 73741824 give a gap of -73741824
                        // and m = -1.
                        float m = (float)(y - lastY) / (x - lastX - 1073741824);

                        // Each crossing y is extrapolated from its own endpoint, and in the
                        // example both come to 36870912, so the two pieces meet at the same
                        // height. The old piece ends at x -536870912, and the new one begins at
                        // 536870911 before the point itself is added.
                        int split1y = (int)((-536870912 - lastX) * m + lastY);
                        int split2y = (int)(m * (536870912 - x) + y);

                        appendPoint(shape, -536870912, split1y);
                        out.add(shape.build());
                        shape = new geometry.Polyline.Builder();
                        appendPoint(shape, 536870911, split2y);
                        shape.add(point);
                    }

                    /*
                     * The next point is more than half a world to the west.
                     */
                    else
                    {
                        // This is reachable only if the gap lay inside the threshold, which the
                        // outer test already rules out.
                        if (x - lastX >= -536870912)
                        {
                            throw new AssertionError();
                        }

                        int lastY = lastPoint.y;
                        int y = point.y;
                        // This mirrors the eastward case: the gap is measured from the point back
                        // to the last point, the old piece ends at 536870911, and the new one
                        // starts at -536870912.
                        float m = (float)(lastY - y) / (lastX - x - 1073741824);

                        int split1y = (int)((536870911 - lastX) * m + lastY);
                        int split2y = (int)(m * (-536870912 - x) + y);

                        appendPoint(shape, 536870911, split1y);
                        out.add(shape.build());
                        shape = new geometry.Polyline.Builder();
                        appendPoint(shape, -536870912, split2y);
                        shape.add(point);
                    }
                }

                else
                {
                    shape.add(point);
                }

                lastPoint = point;
            }

            // The last piece is always added, even when it is empty, which is why rebuildPaths
            // skips pieces with no points.
            out.add(shape.build());
        }

        // Appends a point unless it repeats the previous one, growing the buffer when full.
        private static void appendPoint(geometry.Polyline.Builder builder, int x, int y)
        {
            // Only the edge split points come through here; regular points go through shape.add.
            int count = builder.count;
            int[] buffer = builder.points;
            if (count * 2 == buffer.length)
            {
                int[] grown = new int[buffer.length * 2];
                System.arraycopy(buffer, 0, grown, 0, count * 2);
                builder.points = grown;
            }

            int size = builder.count;
            int index = size * 2;
            if (size > 0 && x == builder.points[index - 2] && y == builder.points[index - 1])
            {
                return;
            }
            builder.points[index] = x;
            builder.points[index + 1] = y;
            builder.count = size + 1;
        }
    }

}
