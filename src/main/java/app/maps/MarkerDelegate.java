/*
 * Keeps the state of one map marker, copied from MarkerOptions at construction, and serves it to
 * callers and to the marker's renderer. Public calls usually check the calling thread, write
 * fields under the object's own lock, and then call requestRedraw with a change value;
 * requestRedraw looks up this marker's renderer in MarkerManager.renderers and forwards the value
 * to update. The synchronized getters read under the same lock without a thread check. The current
 * icon is retained in IconCache while it is in use and released when replaced or when the marker
 * is removed. After remove sets the removed flag, redraw requests and info-window calls stop
 * reaching the renderer.
 */
package app.maps;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.MarkerOptions;
import delegate.IMarkerDelegate;
import dynamic.ObjectRef;
import dynamic.ObjectWrapper;
import util.Logger2;
import util.ThreadChecker;

/**
 * Implementation of the IMarkerDelegate interface. Most calls check the calling thread first.
 */
public final class MarkerDelegate extends IMarkerDelegate.Stub {
  /**
   * Shared wrapper around null; it is the tag of a new marker and the tag again after remove.
   */
  public static final ObjectWrapper NULL_WRAPPER = new ObjectWrapper<>(null);
  /**
   * A fresh MarkerOptions whose fields are the baseline the constructor compares against when
   * choosing which change types to record.
   */
  public static final MarkerOptions DEFAULT_OPTIONS = new MarkerOptions();
  public final String markerId;
  /**
   * Set once by remove(); requestRedraw, isInfoWindowShown, hideInfoWindow and remove itself check
   * it first and skip renderer work when it is true.
   */
  public boolean removed;

  public ObjectRef tag;

  /**
   * Retained in iconCache while this is the current icon, released by setIcon on replacement or by
   * remove.
   */
  public BitmapDescriptorFactory icon;
  public final IconCache iconCache;
  public float anchorU;
  public float anchorV;
  public float infoWindowAnchorU;
  public float infoWindowAnchorV;

  public LatLng position;
  public boolean flat;
  public float rotation;
  public float alpha;
  public String title;
  public String snippet;
  public float zIndex;

  public boolean draggable;

  public final MarkerManager manager;
  public MarkerRenderer renderer;
  public boolean visible;
  /**
   * Set for every marker with a renderer by MarkerManager.setAllSuppressed; isVisible reports
   * false while it is true, whatever visible holds.
   */
  public boolean suppressed;
  public final ThreadChecker threadChecker;
  public final ActionTracker tracker;
  public final Resources resources;

  /**
   * The drawing side of one marker, stored in MarkerManager.renderers under the marker; update
   * receives the change value chosen by the setter that triggered it.
   */
  public static interface MarkerRenderer {
    void draw();
    void update(int changeType);
    boolean isInfoWindowShown();
    void showInfoWindow();
    void remove();
    void refresh();
    void hideInfoWindow();
    Rect getBounds();
  }

  public MarkerDelegate(String markerId, MarkerOptions markerOptions, MarkerManager manager,
                 IconCache iconCache, ThreadChecker threadChecker, ActionTracker tracker, Resources resources) {
    // Registers this object as the local implementation for the descriptor string, so a Binder
    // lookup in the same process gets this object back.
    attachInterface(this, "com.google.android.m4b.maps.model.internal.IMarkerDelegate");
    this.markerId = markerId;
    this.manager = manager;
    this.iconCache = iconCache;
    this.tracker = tracker;
    this.threadChecker = threadChecker;
    this.resources = resources;
    this.tag = NULL_WRAPPER;

    n6_2.b(markerOptions.b);
    this.position = markerOptions.b;

    this.zIndex = markerOptions.o;
    // Without an icon in the options the default marker from resources is used; otherwise the
    // descriptor is unwrapped from the options' binder.
    if (markerOptions.e == null) {
      this.icon = BitmapDescriptorFactory.defaultMarker(resources);
    } else {
      this.icon = (BitmapDescriptorFactory) ObjectWrapper.unwrap(markerOptions.e.binder);
    }
    // Each retain here is paired with a release in setIcon or remove.
    iconCache.retain(icon);
    this.anchorU = markerOptions.f;
    this.anchorV = markerOptions.g;
    this.flat = markerOptions.j;
    this.rotation = markerOptions.k;
    this.alpha = markerOptions.n;
    this.title = markerOptions.c;
    this.snippet =  markerOptions.d;
    this.draggable = markerOptions.h;
    this.visible = markerOptions.i;
    this.infoWindowAnchorU = markerOptions.l;
    this.infoWindowAnchorV = markerOptions.m;

    // Records which options differ from the defaults.
    if ((this.anchorU != DEFAULT_OPTIONS.f) || (this.anchorV != DEFAULT_OPTIONS.g)) {
      tracker.record(ActionTracker.ChangeType.MARKER_ANCHOR);
    }
    if ((infoWindowAnchorU != DEFAULT_OPTIONS.l)
        || (infoWindowAnchorV != DEFAULT_OPTIONS.m)) {
      tracker.record(ActionTracker.ChangeType.MARKER_INFO_WINDOW_ANCHOR);
    }
    // The icon check looks at the options object, not at this.icon, so the default chosen above is
    // not recorded as an icon change.
    if (markerOptions.e != DEFAULT_OPTIONS.e) {
      tracker.record(ActionTracker.ChangeType.MARKER_ICON);
    }
    // Title and snippet are compared with != on String, which tests reference identity.
    if (title != DEFAULT_OPTIONS.c) {
      tracker.record(ActionTracker.ChangeType.MARKER_TITLE);
    }
    if (snippet != DEFAULT_OPTIONS.d) {
      tracker.record(ActionTracker.ChangeType.MARKER_SNIPPET);
    }
    if (draggable != DEFAULT_OPTIONS.h) {
      tracker.record(ActionTracker.ChangeType.MARKER_DRAGGABLE);
    }
    if (visible != DEFAULT_OPTIONS.i) {
      tracker.record(ActionTracker.ChangeType.MARKER_VISIBILITY);
    }
    if (flat != DEFAULT_OPTIONS.j) {
      tracker.record(ActionTracker.ChangeType.MARKER_FLAT);
    }
    if (rotation != DEFAULT_OPTIONS.k) {
      tracker.record(ActionTracker.ChangeType.MARKER_ROTATION);
    }
    if (alpha != DEFAULT_OPTIONS.n) {
      tracker.record(ActionTracker.ChangeType.MARKER_ALPHA);
    }
    if (zIndex != DEFAULT_OPTIONS.o) {
      tracker.record(ActionTracker.ChangeType.MARKER_Z_INDEX);
    }
  }

  @Override
  public String getSnippet() {
    // Reads the snippet without taking the lock, unlike getTitle, which goes through getTitleSync.
    threadChecker.check();
    return snippet;
  }

  /**
   * Like the other synchronized getters, this skips the thread check and reads under the lock the
   * setters write under, so the value returned is one a setter finished writing.
   */
  public synchronized float getInfoWindowAnchorV() {
    return infoWindowAnchorV;
  }

  /**
   * Resolves the icon under the lock, so setIcon cannot release and swap it during the lookup.
   */
  public synchronized Bitmap getIcon() {
    return iconCache.getBitmap(icon);
  }

  public synchronized float getAnchorV() {
    return anchorV;
  }

  /**
   * Gives false once removed; otherwise the renderer registered for this marker is read with no
   * null check and answers directly.
   */
  public boolean isInfoWindowShown() {
    threadChecker.check();
    boolean bubbleShown = false;
    if (!removed) {
      MarkerRenderer renderer = (MarkerRenderer) manager.renderers.get(this);
      bubbleShown = renderer.isInfoWindowShown();
    }
    return bubbleShown;
  }

  public synchronized LatLng getPositionSync() {
    return position;
  }

  public synchronized String getTitleSync() {
    return title;
  }

  public synchronized float getAnchorU() {
    return anchorU;
  }

  public synchronized boolean isDraggable() {
    return draggable;
  }

  public synchronized boolean isVisible() {
    // Example: visible true with suppressed true yields false; both must allow it for the marker
    // to count as visible.
    return visible && !suppressed;
  }

  public synchronized boolean isFlat() {
    return flat;
  }

  public synchronized float getRotation() {
    return rotation;
  }

  public synchronized float getAlpha() {
    return alpha;
  }

  public synchronized float getZIndexSync() {
    return zIndex;
  }

  /**
   * Setters share one order: thread check, write under the lock, then redraw outside the lock;
   * alpha uses change value 1024.
   */
  public void setAlpha(float alpha) {
    threadChecker.check();
    synchronized (this) {
      this.alpha = alpha;
    }
    requestRedraw(1024);
  }

  public void setAnchor(float anchorU, float anchorV) {
    threadChecker.check();
    synchronized (this) {
      this.anchorU = anchorU;
      this.anchorV = anchorV;
    }
    // Both anchor coordinates are written in one locked block and redrawn with change value 4.
    requestRedraw(4);
  }

  /**
   * Does nothing after remove; when no renderer is registered, getRenderer logs the marker id and
   * the update is skipped, e.g. setFlat(true) then reaches renderer.update(8) only while a
   * renderer exists.
   */
  public void requestRedraw(int changeType) {
    if (removed) return;
    MarkerRenderer renderer = manager.getRenderer(this);
    if (renderer != null) {
      renderer.update(changeType);
    }
  }

  public void setFlat(boolean flat) {
    threadChecker.check();
    synchronized (this) {
      this.flat = flat;
    }
    requestRedraw(8);
  }

  /**
   * Swapping the icon releases the old one before retaining the new one, all under the lock; a
   * null reference falls back to the default marker; change value 2.
   */
  public void setIcon(ObjectRef iconRef) {
    threadChecker.check();
    synchronized (this) {
      iconCache.release(icon);
      if (iconRef == null) {
        icon = BitmapDescriptorFactory.defaultMarker(resources);
      } else {
        icon = (BitmapDescriptorFactory) ObjectWrapper.unwrap(iconRef);
      }
      iconCache.retain(icon);
    }
    requestRedraw(2);
  }

  public void setInfoWindowAnchor(float infoWindowAnchorU, float infoWindowAnchorV) {
    threadChecker.check();
    synchronized (this) {
      this.infoWindowAnchorU = infoWindowAnchorU;
      this.infoWindowAnchorV = infoWindowAnchorV;
    }
    requestRedraw(512);
  }

  public void setRotation(float rotation) {
    threadChecker.check();
    synchronized (this) {
      this.rotation = rotation;
    }
    requestRedraw(16);
  }

  /**
   * Stores under the lock only, with no thread check, tracker record or redraw request.
   */
  public synchronized void setPosition(LatLng position) {
    this.position = position;
  }

  public void setTitle(String title) {
    threadChecker.check();
    synchronized (this) {
      this.title = title;
    }
    requestRedraw(128);
  }

  /**
   * Records the tag change, then stores it without the lock; getTag reads it back.
   */
  @Override
  public void setTag(ObjectRef tag) {
    threadChecker.check();
    tracker.record(ActionTracker.ChangeType.MARKER_SET_TAG);
    this.tag = tag;
  }

  public void setVisible(boolean visible) {
    threadChecker.check();
    synchronized (this) {
      this.visible = visible;
    }
    requestRedraw(64);
  }

  @Override
  public LatLng getPosition() {
    threadChecker.check();
    return getPositionSync();
  }

  @Override
  public String getTitle() {
    threadChecker.check();
    return getTitleSync();
  }

  @Override
  public ObjectRef getTag() {
    threadChecker.check();
    return tag;
  }

  public synchronized float getInfoWindowAnchorU() {
    return infoWindowAnchorU;
  }

  public float getZIndex() {
    threadChecker.check();
    return getZIndexSync();
  }

  @Override
  public String toString() {
    return markerId;
  }

  /**
   * Removes this marker: hides its info window, releases its icon and drops its renderer.
   */
  public void remove() {
    // An early return makes a second remove a no-op.
    if (removed) return;
    // The info window must be hidden before removed is set, because hideInfoWindow returns at once
    // when removed is true.
    if (isInfoWindowShown()) {
      hideInfoWindow();
    }
    tag = NULL_WRAPPER;
    removed = true;
    synchronized (this) {
      // Released under the lock so it cannot interleave with setIcon or getIcon.
      iconCache.release(icon);
    }
    RenderScheduler renderScheduler = manager.renderScheduler;
    // If the render scheduler still has this marker selected and has not dismissed it, it is
    // dismissed so it stops referring to a removed marker.
    if (renderScheduler.selectedMarker == this && !renderScheduler.dismissed) {
      renderScheduler.dismiss();
    }
    // The renderer is told to remove itself and then dropped from the map; if none was registered,
    // the marker id is logged instead.
    MarkerRenderer renderer = (MarkerRenderer) manager.renderers.get(this);
    if (renderer != null) {
      renderer.remove();
      manager.renderers.remove(this);
    } else {
      if (Logger2.isLoggable(6, "u")) {
        FS.log_e("u", "MarkerRenderer is null for Marker: " + this);
      }
    }
  }

  public void hideInfoWindow() {
    // Returns before the thread check when already removed or when no info window is shown, so the
    // tracker records only real hides.
    if (removed || !isInfoWindowShown()) return;
    threadChecker.check();
    tracker.record(ActionTracker.ChangeType.MARKER_HIDE_INFO_BUBBLE);
    MarkerRenderer markerRenderer = manager.getRenderer(this);
    if (markerRenderer != null) {
      markerRenderer.hideInfoWindow();
    }
  }
}
