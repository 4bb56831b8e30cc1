/*
 * Draws one filled polygon with holes for a Shape and keeps it in step with later changes to that
 * Shape. Depending on which change bits are set, onStep either rebuilds the PolygonOverlay from
 * the Shape's outline and holes or updates one style property on it. For a rebuild, toShape turns
 * each ring into an integer polyline with a fixed winding, and the constructor runs onStep with
 * every bit set. Drawing, frame preparation and readiness go to that overlay, while taps are
 * tested against the stored outline and holes, and onDone takes the renderer out of the manager.
 */
package app.overlay;

import camera.DrawParams;

import com.google.android.m4b.maps.model.LatLng;

import geometry.Shape;

import geometry.AngleMath;
import geometry.IntPoint;
import geometry.Quad;

import graphics.DrawContext;

import java.util.ArrayList;
import java.util.List;

import app.map.overlay.PolygonOverlay;
import app.map.overlay.RenderState;
import render.Viewport;

public final class PolygonRenderer implements Overlay, Shape.Listener
{
    public final OverlayRendererManager manager;

    public final Shape options;

    /**
     * Copied from the Shape only when bit 0x40 arrives in onStep, and read by the manager's
     * comparator through getRotation.
     */
    public float zIndex;

    public PolygonOverlay polygon;

    public geometry.Polyline outline;

    public ArrayList<geometry.Polyline> holes;

    public final ArrayList<LatLng> outerPoints = new ArrayList<>();

    public final ArrayList<List<LatLng>> holePoints = new ArrayList<>();

    /**
     * Kept from layout so that a PolygonOverlay rebuilt in onStep can be given the same context
     * and viewport right away.
     */
    public DrawContext canvas;

    public Viewport viewport;

    public PolygonRenderer(OverlayRendererManager manager, Shape options)
    {
        if (manager == null) throw new NullPointerException("OverlayRendererManager cannot be null.");
        this.manager = manager;
        this.options = options;
        // The value -1 has every bit set, so each branch of onStep runs and polygon is assigned
        // before construction ends.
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

        this.polygon.prepareFrame(dp, dc);
    }

    @Override public final void setFlags(int changes)
    {
    }

    @Override public final synchronized void layout(DrawContext dc, Viewport vp)
    {
        this.canvas = dc;
        this.viewport = vp;

        this.polygon.setListener(dc, vp);
    }

    @Override public final float getRotation()
    {
        return this.zIndex;
    }

    public static geometry.Polyline toShape(List<LatLng> points)
    {
        geometry.Polyline.Builder builder = new geometry.Polyline.Builder();
        for (LatLng llPoint : points)
        {
            int lat = AngleMath.latToInt(llPoint.c);
            int lng = AngleMath.lngToInt(llPoint.b);

            // Grow the point buffer when it is full.
            int count = builder.count;
            int[] buffer = builder.points;
            // The buffer doubles when count*2 equals its length, leaving room for the pair written
            // below; for example, a 4-int buffer already holding 2 points grows to 8.
            if (count * 2 == buffer.length)
            {
                int[] grown = new int[buffer.length * 2];
                System.arraycopy(buffer, 0, grown, 0, count * 2);
                builder.points = grown;
            }

            // Skip a point that repeats the previous one.
            int size = builder.count;
            int index = size * 2;
            if (size > 0 && lat == builder.points[index - 2] && lng == builder.points[index - 1])
            {
                continue;
            }
            builder.points[index] = lat;
            builder.points[index + 1] = lng;
            builder.count = size + 1;
        }

        geometry.Polyline poly = builder.build();
        // The wrapped copy, shifted around the polyline's central longitude, is used only to get
        // the sign of the area; the polyline returned keeps the unwrapped coordinates.
        int centralLongitude = poly.getCentralLongitude();
        geometry.Polyline wrapped = poly.wrap(centralLongitude);

        long sum = 0;

        for (int i = 0, size = wrapped.points.length / 2; i < size-1; i++)
        {
            IntPoint p = wrapped.getPoint(i);
            IntPoint q = wrapped.getPoint(i+1);

            // This is a shoelace term, and the casts to long stop products of large int
            // coordinates from overflowing. For (0,0),(1,0),(1,1),(0,1) the loop adds 0, 1 and 1,
            // and the closing edge below adds 0, for a sum of 2; an open ring needs that closing
            // edge added separately.
            long term = (long)p.x * (long)q.y - (long)q.x * (long)p.y;
            sum += term;
        }

        if (!wrapped.isClosed())
        {
            IntPoint p = wrapped.getLastPoint();
            IntPoint q = wrapped.getPoint(0);

            long term = (long)p.x * (long)q.y - (long)q.x * (long)p.y;
            sum += term;
        }

        // Reverse the point order when the signed area is not positive.
        if (sum <= 0)
        {
            // Copies point pairs back to front while keeping the order within each pair, so
            // [ax,ay,bx,by,cx,cy] becomes [cx,cy,bx,by,ax,ay]. The square above with its points
            // reversed sums to -2 and would take this branch.
            int[] newPoints = new int[poly.points.length];
            for (int ii = 0, size = poly.points.length; ii < size; ii+=2)
            {
                newPoints[ii] = poly.points[size-ii-2];
                newPoints[ii+1] = poly.points[size-ii-1];
            }
            poly = new geometry.Polyline(newPoints);
        }

        return poly;
    }

    @Override
    public final void onDone()
    {
        // removeRenderer also recycles this renderer; a second onDone finds it already gone from
        // the set and changes nothing.
        synchronized (this.manager)
        {
            this.manager.removeRenderer(this);
        }

        this.manager.notifyMapChanged();
    }

    @Override public final synchronized void draw(DrawContext dc, DrawParams dp, RenderState rs)
    {
        if (this.options == null || !this.options.isVisible()) return;

        this.polygon.draw(dc, dp, rs);
    }

    @Override public final void onStep(int changeFlags)
    {
        // Bits 1 and 2 both force a full rebuild of the outline, the holes and a new
        // PolygonOverlay, which replaces the earlier one and carries all current style values.
        if ((changeFlags & 3) != 0)
        {
            this.outerPoints.clear();
            this.outerPoints.addAll(this.options.getPoints());
            this.outline = toShape(this.outerPoints);

            this.holes = new ArrayList<>();
            this.holePoints.clear();
            this.holePoints.addAll(this.options.getHoles());
            for (List<LatLng> hole : this.holePoints)
            {
                this.holes.add(toShape(hole));
            }

            this.polygon = new PolygonOverlay(this.outline, this.holes,
                options.getStrokeWidth(),
                DeviceUtil.toColorInt(this.options.getStrokeColor()),
                this.options.getJointType(),
                this.options.getStrokePattern(),
                DeviceUtil.toColorInt(this.options.getFillColor()),
                this.options.isClickable());

            // A fresh overlay has no listener yet. If layout has already run, it is connected
            // here; otherwise layout connects it later.
            if (this.canvas != null && this.viewport != null)
            {
                this.polygon.setListener(this.canvas, this.viewport);
            }
        }

        if ((changeFlags & 0x10) != 0)
        {
            this.polygon.setColor(DeviceUtil.toColorInt(this.options.getFillColor()));
        }

        if ((changeFlags & 8) != 0)
        {
            this.polygon.setDetail(DeviceUtil.toColorInt(this.options.getStrokeColor()));
        }

        if ((changeFlags & 4) != 0)
        {
            this.polygon.setLineWidth(this.options.getStrokeWidth());
        }

        if ((changeFlags & 0x200) != 0)
        {
            this.polygon.setJointType(this.options.getJointType());
        }

        if ((changeFlags & 0x400) != 0)
        {
            this.polygon.applyPatterns(this.options.getStrokePattern());
        }

        if ((changeFlags & 0x40) != 0)
        {
            // The zIndex is written and the list re-sorted under the manager's lock, so draw and
            // hitTest, which take that lock, never see a half-sorted list.
            synchronized (this.manager)
            {
                this.zIndex = this.options.getZIndex();
                this.manager.sortRenderers();
            }
        }

        this.manager.notifyMapChanged();
    }

    @Override public final synchronized boolean isReady()
    {
        // A hidden polygon reports ready so that it never holds up the manager's isReady.
        if (this.options == null || !this.options.isVisible()) return true;

        return this.polygon.isIdle();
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
        // Returns false unless isClickable is true.
        if (!options.isClickable()) return false;

        // A tap inside the outline but outside every hole hits.
        boolean hit = false;
        if (this.outline.containsPoint(p))
        {
            hit = true;
            for (geometry.Polyline hole : this.holes)
            {
                if (hole.containsPoint(p))
                {
                    hit = false;
                    break;
                }
            }
        }

        if (!hit)
        {
            // This fallback covers taps near the edge: a square reaching 15 times dp.scale on each
            // side of (x, y), 30 at scale 2, is turned into a Quad and tested against the outline
            // only.
            final float radius = 15;
            final float r = radius * dp.scale;
            float x0 = x - r;
            float x1 = x + r;
            float y0 = y - r;
            float y1 = y + r;
            Quad tapQuad = dp.rectQuad(x0, x1, y0, y1);

            boolean overlaps = this.outline.intersects(tapQuad);
            if (!overlaps) return false;
        }

        options.remove();
        return true;
    }

}
