/*
 * Declares the camera operations a map exposes: moving, animating, scrolling and zooming the view,
 * changing tilt, bearing and padding, reading back position, zoom, scale and projection, and
 * registering listeners and callbacks for camera changes. Implementations carry all behaviour; the
 * only concrete value here is a default camera.
 */
package app.maps;

import app.maps.ipc.CancelableCallback;
import app.maps.ipc.OnCameraChangeListener;

import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

public interface MapCameraControl {
    /**
     * Looks at latitude 0, longitude 0 at zoom 1, with zero tilt and zero bearing, a fully
     * zoomed-out view centred where the equator meets the prime meridian.
     */
    CameraPosition defaultCamera = new CameraPosition(new LatLng(0.0, 0.0), 1.0f, 0.0f, 0.0f);

    void moveToLatLng(LatLng latLng, int length);

    void setPadding(int left, int top, int right, int bottom);

    void animateToPosition(CameraPosition position, int durationMs);

    void setZoom(float zoomLevel, int durationMs);

    void zoomAt(int zoomDelta, float jumpSize, int xAnchor, int yAnchor);

    void addCallback(CameraChangeListener callback, int backgroundColor, CancelableCallback updateListener, CameraChangeReason reason);

    void animateToBounds(LatLngBounds box, int padding, int durationMs);

    void setTilt(float viewAngle, int durationMs);

    void applyUpdate(OnCameraChangeListener update);

    CameraPosition getCameraPosition();

    CameraPosition getPositionForBounds(LatLngBounds boundingBox);

    float getZoom();

    void setBearing(float bearing);

    float getScaleAt(LatLng point);

    Projection getProjection();

    void cancel();

    void startUpdate(app.maps.ipc.OnCameraChangeListener update);

    void scrollByPixels(float xPixels, float yPixels, int duration);

    void setUpdateListener(OnCameraChangeListener listener);

    void animateTo(LatLng target, float zoomLevel, int durationMs);

    void animateToBoundsWithPadding(LatLngBounds boundingBox, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    void moveToPosition(CameraPosition position, int durationMs);

    /**
     * Receives the control whose camera changed, together with a state code and the reason for the
     * change.
     */
    interface CameraChangeListener {
        void onCameraChange(MapCameraControl control, int cameraChangeState, CameraChangeReason reason);
    }
}
