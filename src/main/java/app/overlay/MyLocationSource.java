/*
 * Feeds device location fixes into a my-location overlay and adds or removes that overlay on the
 * map host. onHidden creates the overlay on first use, sizes it from resources and adds it to the
 * host; onShown removes it. onLocationChanged converts the fix to world coordinates, rewrites the
 * overlay's LocationState under the overlay's lock, updates its animator and then invalidates the
 * host view.
 */
package app.overlay;

import android.content.res.Resources;
import android.location.Location;

import animation.LocationAnimator;
import app.maps.MyLocationController;
import app.map.overlay.MyLocationOverlay;
import app.map.overlay.RenderDriver;
import geometry.AngleMath;
import geometry.Point3D;
import outline.LocationState;
import util.ObjectUtil;

import com.google.android.m4b.maps.R;

public final class MyLocationSource implements MyLocationController.Callback {

    public final MapHost host;
    public final Resources resources;
    /**
     * Created lazily by onHidden and reused across later add and remove calls.
     */
    public MyLocationOverlay overlay;

    public MyLocationSource(MapHost host) {
        if (host == null) {
            throw new NullPointerException("null reference");
        }
        this.host = host;
        this.resources = host.getResources();
    }

    @Override
    public void onHidden() {
        if (this.overlay == null) {
            this.overlay = this.host.createOverlay();
            float bubbleSize = this.resources.getDimension(R.dimen.maps_vm_mylocation_dot_size);
            int dotAlpha = this.resources.getInteger(R.integer.maps_vm_mylocation_dot_opaque_percent);
            int cursorAlpha = this.resources.getInteger(R.integer.maps_vm_mylocation_chevron_opaque_percent);
            MyLocationOverlay marker = this.overlay;
            // Half of the dot dimension; the two resource percentages become fractions, so 80
            // becomes 0.8.
            marker.bubbleSize = bubbleSize * 0.5f;
            marker.hitScale = dotAlpha / 100.0f;
            marker.hitScaleAlt = cursorAlpha / 100.0f;
        }
        this.host.addOverlay(this.overlay);
    }

    @Override
    public void onShown() {
        // Removes the same instance that onHidden added; the instance is kept for reuse.
        this.host.removeOverlay(this.overlay);
    }

    @Override
    public void onLocationChanged(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Point3D worldCoord = new Point3D(AngleMath.lngToX(longitude), AngleMath.latToY(latitude), 0);

        float bearing = location.getBearing();
        boolean hasBearing = location.hasBearing();
        int accuracy = (int) location.getAccuracy();

        Point3D center = new Point3D(worldCoord);

        MyLocationOverlay target = this.overlay;
        synchronized (target) {
            LocationState state = target.state;
            // needsUpdate is set when there was no previous position, the level id was non-null,
            // or altitude was present, since the writes below clear the level id and altitude.
            if (state.position == null || !ObjectUtil.equal(state.levelId, null) || target.state.hasAltitude) {
                target.needsUpdate = true;
            }
            LocationState next = target.state;
            next.position = new Point3D(center);
            next.bearing = bearing;
            next.accuracy = accuracy;
            next.rawPosition = new Point3D(worldCoord);
            next.hasBearing = hasBearing;
            next.levelId = null;
            next.hasAltitude = false;
            next.altitude = 0.0f;
            next.hasSpeed = false;
            next.speed = 0.0f;
            if (target.state.position != null) {
                // Hands the newly written state to the overlay's current animator.
                target.helper.animate(target.state);
            } else {
                target.helper = new LocationAnimator();
            }
            // When a render driver is attached, interrupts it so the new state gets drawn.
            if (target.callback != null) {
                ((RenderDriver) target.callback).requestInterrupt(false, false);
            }
        }

        this.host.invalidateView(true, true);
    }
}
