/*
 * When run, passes the stored camera update to the map's camera controller.
 */
package app.maps;

import app.maps.ipc.CameraUpdate;

public final class MapUpdateRunnable implements Runnable {
    public CameraUpdate update;
    public app.maps.MapDelegate map;

    @Override
    public final void run() {
        this.map.cameraController.update(null, this.update, true);
    }
}
