/*
 * Adapts a camera's DrawParams plus a fixed screen rectangle (originX, originY, width, height) to
 * the map's Projection interface. getVisibleRegion asks the camera for the projected region of
 * that rectangle and repackages its corners and bounding box as LatLng values. toScreenLocation
 * and fromScreenLocation go through the camera's worldToScreen and screenToWorld. All fields are
 * final, so a new instance is needed whenever the camera or the rectangle changes.
 */
package app.overlay;

import android.graphics.Point;

import camera.DrawParams;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.model.VisibleRegion;

import delegate.ProjectionDelegate;

import geometry.AngleMath;
import geometry.IntPoint;
import geometry.ProjectedRegion;

import util.ToStringHelper;

public final class CameraProjection implements ProjectionDelegate.Projection
{
    public final int originY;
    public final int width;

    public final DrawParams camera;
    public final int originX;
    public final int height;

    public CameraProjection(DrawParams camera, int originX, int originY, int width, int height)
    {
        super();
        this.camera = camera;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
    }

    @Override
    public final VisibleRegion getVisibleRegion()
    {
        ProjectedRegion viewportBounds = this.camera.getProjectedRegion(this.originX, this.originY, this.width, this.height);

        // Corners 0 and 1 become the far-left and far-right pair, corner 3 then corner 2 the
        // near-left and near-right pair, and the bounds' near and far points become southwest and
        // northeast.
        LatLng farLeft = viewportBounds.corners[0].toLatLng();
        LatLng farRight = viewportBounds.corners[1].toLatLng();
        LatLng nearLeft = viewportBounds.corners[3].toLatLng();
        LatLng nearRight = viewportBounds.corners[2].toLatLng();
        LatLng southwest = viewportBounds.bounds.near.toLatLng();
        LatLng northeast = viewportBounds.bounds.far.toLatLng();

        return new VisibleRegion(farLeft, farRight,
            nearLeft, nearRight,
            new LatLngBounds(southwest, northeast));
    }

    @Override
    public final Point toScreenLocation(LatLng latLng)
    {
        int lat = AngleMath.latToInt(latLng.c);
        int lng = AngleMath.lngToInt(latLng.b);
        // Every point is projected at ground level, with altitude fixed at zero.
        int alt = 0;

        DrawParams camera = this.camera;
        int[] xy = camera.worldToScreen(lat, lng, alt);
        return new Point(xy[0], xy[1]);
    }

    @Override
    public final LatLng fromScreenLocation(Point pt)
    {
        float x = pt.x;
        float y = pt.y;
        IntPoint p = this.camera.screenToWorld(x, y);
        // When screenToWorld yields no point the method returns null instead of a LatLng, so
        // callers must check the result.
        if (p == null) return null;

        return p.toLatLng();
    }

    @Override
    public final String toString()
    {
        ToStringHelper h = ToStringHelper.of(this);
        h.add(this.camera, "camera");
        return h.toString();
    }
}
