/*
 * Holds state shared by a map: a set of listeners, one slot each for an object, polygon-click,
 * polyline-click and ground-overlay-click listener, and the environment and action tracker given
 * at construction.
 */
package app.maps;

import app.maps.ipc.GroundOverlayClickListener;
import app.maps.ipc.MapObjectListener;
import app.maps.ipc.OnPolygonClickListener;
import app.maps.ipc.OnPolylineClickListener;
import common.MapEnvironment;

import java.util.HashSet;

public final class MapState {
   public final HashSet listeners = new HashSet();
   public MapObjectListener projection;
   public OnPolygonClickListener cameraController;
   public OnPolylineClickListener uiSettings;
   public GroundOverlayClickListener renderer;
   public final MapEnvironment eventBus;
   public final ActionTracker eventLogger;

   public MapState(MapEnvironment eventBus, MapActionTracker eventLogger) {
      this.eventBus = eventBus;
      this.eventLogger = eventLogger;
   }

   /**
    * Callback with no arguments for reporting a change.
    */
   public interface Listener {
      void onChanged();
   }
}
