/*
 * Holds the renderer of each marker in a concurrent map and routes marker and info-window events
 * to the listeners that are set. Every event records a tracker change type that tells whether a
 * listener existed and, for marker clicks, whether it consumed the click. RemoteException from a
 * listener call is rethrown as the unchecked WrappedRemoteException. A marker click that no
 * listener consumes shows that marker's info window and, unless events are suppressed, asks the
 * render scheduler to focus it. MarkerDelegate reaches back into this class for renderer lookup,
 * the render scheduler and the renderer map during remove.
 */
package app.maps;

import android.content.res.Resources;
import android.os.RemoteException;

import com.fullstory.FS;
import ipc.InfoWindowAdapter;
import ipc.MapDelegate;
import app.maps.ipc.OnInfoWindowClickListener;
import app.maps.ipc.OnInfoWindowCloseListener;
import app.maps.ipc.OnInfoWindowLongClickListener;
import ipc.OnMarkerClickListener;
import maps.parcel.WrappedRemoteException;
import util.Logger2;
import util.ThreadChecker;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/** Stores and manages a collection of Markers. */
public final class MarkerManager {

  /**
   * Supplies a renderer per marker and the current marker list, whose size decides auto-pan on
   * click.
   */
  public interface MarkerHost {
    MarkerDelegate.MarkerRenderer createRenderer(MarkerDelegate markerDelegate);

    ArrayList getMarkers();
  }

  public final MarkerHost host;
  public final MapDelegate mapDelegate;
  public final IconCache iconCache;
  public final ThreadChecker threadChecker;
  public final ActionTracker tracker;
  public final RenderScheduler renderScheduler;
  public final GestureSettings mapConfig;
  /**
   * When true, onMarkerClick does not ask the render scheduler to focus the clicked marker.
   */
  public final boolean suppressEvents;
  public final Resources resources;
  public InfoWindowAdapter infoWindowAdapter;
  public OnInfoWindowClickListener infoWindowClickListener;
  public OnInfoWindowLongClickListener infoWindowLongClickListener;
  public OnInfoWindowCloseListener infoWindowCloseListener;
  public OnMarkerClickListener clickListener;
  public int counter = 0;

  /** MarkerRenderers keyed by their marker. */
  public final ConcurrentHashMap renderers = new ConcurrentHashMap<>();

  public MarkerManager(
      MarkerHost host,
      MyLocationChangeListener mapDelegate,
      IconCache iconCache,
      ThreadChecker threadChecker,
      ActionTrackerImpl tracker,
      RenderScheduler renderScheduler,
      GestureSettings mapConfig,
      boolean suppressEvents,
      Resources resources) {
    this.host = host;
    this.mapDelegate = mapDelegate;
    this.iconCache = iconCache;
    this.threadChecker = threadChecker;
    this.tracker = tracker;
    this.renderScheduler = renderScheduler;
    this.mapConfig = mapConfig;
    this.suppressEvents = suppressEvents;
    this.resources = resources;
  }

  /**
   * Only markers that have a registered renderer are touched; change value 64 is the one
   * setVisible uses, since suppression changes what isVisible reports.
   */
  public void setAllSuppressed(boolean suppressed) {
    for (Object key : renderers.keySet()) {
      MarkerDelegate marker = (MarkerDelegate) key;
      marker.threadChecker.check();
      synchronized (marker) {
        marker.suppressed = suppressed;
      }
      int changeType = 64;
      marker.requestRedraw(changeType);
    }
  }

  /**
   * Returns null when the marker has no renderer, logging the marker id first; callers must check
   * for null.
   */
  public MarkerDelegate.MarkerRenderer getRenderer(MarkerDelegate marker) {
    MarkerDelegate.MarkerRenderer renderer = (MarkerDelegate.MarkerRenderer) renderers.get(marker);
    if (renderer == null) {
      if (Logger2.isLoggable(6, "u")) {
        FS.log_e("u", "MarkerRenderer is null for Marker: " + marker);
      }
    }
    return renderer;
  }

  /**
   * Returns true only when the listener consumes the click; in that case no info window is shown
   * and the camera is left alone.
   */
  public boolean onMarkerClick(MarkerDelegate marker) {
    try {
      if (this.clickListener != null) {
        if (this.clickListener.onMarkerClick(marker)) {
          tracker.record(ActionTracker.ChangeType.MARKER_CLICK_WITH_INTERRUPTING_LISTENER);
          return true;
        } else tracker.record(ActionTracker.ChangeType.MARKER_CLICK_WITH_LISTENER);
      } else tracker.record(ActionTracker.ChangeType.MARKER_CLICK_WITHOUT_LISTENER);
      // Shows the info window of the clicked marker.
      if (!marker.removed) {
        marker.threadChecker.check();
        marker.tracker.record(ActionTracker.ChangeType.MARKER_SHOW_INFO_BUBBLE);
        MarkerDelegate.MarkerRenderer renderer = marker.manager.getRenderer(marker);
        if (renderer != null) {
          renderer.showInfoWindow();
        }
      }
      if (!suppressEvents) {
        ArrayList markers = host.getMarkers();
        // Example: with one marker autoPan is false; with three it is true.
        boolean autoPan = markers.size() > 1;
        renderScheduler.focus(true, marker, autoPan);
      }
      // False tells the caller the click was not consumed by a listener, even though the info
      // window was shown.
      return false;
    } catch (RemoteException e) {
      throw new WrappedRemoteException(e);
    }
  }

  public void onInfoWindowClick(MarkerDelegate marker) {
    // Without a listener only the tracker record happens; the other info-window handlers follow
    // the same pattern.
    if (this.infoWindowClickListener == null) {
      tracker.record(ActionTracker.ChangeType.MARKER_INFO_WINDOW_CLICK_WITHOUT_LISTENER);
      return;
    }
    try {
      tracker.record(ActionTracker.ChangeType.MARKER_INFO_WINDOW_CLICK_WITH_LISTENER);
      this.infoWindowClickListener.onInfoWindowClick(marker);
    } catch (RemoteException e) {
      throw new WrappedRemoteException(e);
    }
  }

  public void onInfoWindowLongClick(MarkerDelegate marker) {
    // Same pattern as onInfoWindowClick, for long presses.
    if (this.infoWindowLongClickListener == null) {
      tracker.record(ActionTracker.ChangeType.MARKER_INFO_WINDOW_LONG_CLICK_WITHOUT_LISTENER);
      return;
    }
    try {
      tracker.record(ActionTracker.ChangeType.MARKER_INFO_WINDOW_LONG_CLICK_WITH_LISTENER);
      this.infoWindowLongClickListener.onInfoWindowLongClick(marker);
    } catch (RemoteException e) {
      throw new WrappedRemoteException(e);
    }
  }

  public void onInfoWindowClose(MarkerDelegate marker) {
    // Same pattern again, called when an info window closes.
    if (this.infoWindowCloseListener == null) {
      tracker.record(ActionTracker.ChangeType.MARKER_INFO_WINDOW_CLOSE_WITHOUT_LISTENER);
      return;
    }
    try {
      tracker.record(ActionTracker.ChangeType.MARKER_INFO_WINDOW_CLOSE_WITH_LISTENER);
      this.infoWindowCloseListener.onInfoWindowClose(marker);
    } catch (RemoteException e) {
      throw new WrappedRemoteException(e);
    }
  }
}
