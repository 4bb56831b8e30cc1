/*
 * Hosts GL map rendering in an Android view and routes touch input to map overlays. The
 * constructor wires the gesture recognizer to a UiRunnable and builds the EGL config choosers, the
 * map layer and the drawer that owns the overlay list and selection overlay. It then starts the
 * render thread. Touch handlers build DrawParams from the camera's current state and the view
 * size, try overlays from the end of drawer.getOverlays() backwards, and report the tap to the
 * map's click listeners when none handles it. onRender only flags a frame under renderLock and
 * wakes the render thread.
 */
package app.map.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.maps.DynamicCreator;
import app.maps.MapOptions;
import app.maps.RenderScheduler;
import app.maps.ipc.OnMapClickListener;
import app.maps.ipc.OnMapLongClickListener;
import app.map.draw.DrawParams;
import app.map.draw.Viewport;
import app.map.input.GestureRecognizer;
import app.overlay.ConnectionState;
import app.overlay.DeviceUtil;
import app.overlay.MapHolder;
import app.overlay.MapView;
import app.render.Sprite;
import geometry.IntPoint;
import maps.parcel.WrappedRemoteException;
import outline.Line;
import tile.zoom.ZoomTableManager;

import com.braintreepayments.api.n3_2;
import com.fullstory.FS;
import com.fullstory.instrumentation.FSDispatchDraw;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;

/**
 * Custom view with Open GL rendering.
 */
public class RenderView extends BaseRenderView
  implements UiRunnable.Callback, RenderDriver.RenderCallback, FSDispatchDraw {
  /**
   * Picks among standalone overlays in handleRelease; its needsRebuild flag is raised there when
   * needsRedraw is false or the camera state changed.
   */
  public final FeaturePicker gestureHandler = new FeaturePicker();
  public final RenderScheduler touchDispatcher;
  public final MyLocationChangeListener drawer;
  public final UiRunnable renderer;
  public final RenderDriver overlay;
  public final GestureRecognizer.GestureHolder gestureDetector;
  public final Resources resources;
  public MapLayer layer;

  /**
   * Set by attachLayer and cleared by resetView; handleRelease reads it to decide whether the
   * picker must rebuild.
   */
  public boolean needsRedraw;
  public FrameListener gestureListener;
  /**
   * Camera state at the last release, compared on the next one.
   */
  public Viewport lastViewport;
  /**
   * Overlay pressed in handleDown; cleared by clearSelection, including when removeItem removes
   * it.
   */
  public OverlayFeature selectedItem;
  /**
   * Uptime in milliseconds of the last throttleFrames call.
   */
  public long lastFrameTime = Long.MIN_VALUE;
  public TapListener listener;
  public MapCameraController scene;
  /**
   * Set by setCamera; its callbacks run on every render request and frame request.
   */
  public n3_2 tracker;

  public interface FrameListener {
  }

  /**
   * Creates a new RenderView.
   */
  public RenderView(Context ctx, Resources resources, TextView view, RenderScheduler touchDispatcher,
                    DynamicCreator creator, ZoomTableManager zoomTable, MapOptions options) {
    super(ctx);
    this.resources = resources;
    this.touchDispatcher = touchDispatcher;
    this.enabled = true;
    this.renderer = new UiRunnable(this);
    this.gestureDetector = new GestureRecognizer.GestureHolder();
    Context viewContext = getContext();
    gestureDetector.listener = renderer;
    gestureDetector.detector = new GestureRecognizer(viewContext, gestureDetector);
    setFocusable(true);
    setClickable(true);

    float density = resources.getDisplayMetrics().density;
    boolean isTablet = viewContext != null && DeviceUtil.isTablet(viewContext);
    overlay = new RenderDriver(isTablet, this);

    // Three candidate sizes, each marked non-strict before being handed to the chooser.
    List<ComponentConfigChooser.ComponentSize> components = new ArrayList<ComponentConfigChooser.ComponentSize>();
    components.add(new ComponentConfigChooser.ComponentSize(8, 8, 8, 0, 16, 8));
    components.add(new ComponentConfigChooser.ComponentSize(5, 6, 5, 0, 16, 8));
    components.add(new ComponentConfigChooser.ComponentSize(5, 6, 5, 0, 16, 0));
    for (ComponentConfigChooser.ComponentSize size : components) {
      size.strict = false;
    }

    ComponentConfigChooser chooser = new ComponentConfigChooser(
            components.toArray(new ComponentConfigChooser.ComponentSize[components.size()]));
    chooseConfig();
    configChooser = chooser;

    // Initial draw parameters for the drawer: the default viewport at 256 by 256 with the display
    // density.
    DrawParams props = new DrawParams(DrawParams.DEFAULT_VIEWPORT, 256, 256, density);
    if (options == null) {
      this.layer = MapLayer.create(Line.DEFAULT, null, this.resources, creator, zoomTable, null);
    } else {
      this.layer = MapLayer.create(Line.DEFAULT, lineStyle(options), this.resources, creator, zoomTable, null);
    }

    this.drawer = new MyLocationChangeListener(overlay, this.resources, props, this.layer, view, zoomTable);
    chooseConfig();
    // Fallback chooser when none is set: 5-6-5 color, no alpha, 16-bit depth and no stencil; the
    // spec is attribute-value pairs ended by EGL_NONE, as EGL requires.
    if (this.configChooser == null) {
      EglConfigChooser eglChooser = new DefaultConfigChooser();
      eglChooser.view = this;
      eglChooser.configSpec = new int[] {EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5, EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_NONE};
      eglChooser.configCount = new int[1];
      eglChooser.redSize = 5;
      eglChooser.greenSize = 6;
      eglChooser.blueSize = 5;
      eglChooser.depthSize = 16;
      configChooser = eglChooser;
    }
    // The input handler and frame timer are created only if still null at this point.
    if (this.inputHandler == null) {
      inputHandler = new RenderHandler((MapView) this);
    }
    if (this.frameTimer == null) {
      frameTimer = new FrameTimer();
    }

    drawable = drawer;
    this.renderThread = new RenderThread(renderLoop);
    this.renderThread.start();
    this.renderThread.setSleepMode(0);
  }

  /**
   * Null options give null, which MapLayer.create also receives when the constructor has no
   * options; otherwise the alternate flag selects ALTERNATE over STANDARD.
   */
  public static Line lineStyle(MapOptions options) {
    if (options == null) {
      return null;
    } else {
      return options.alternate ? Line.ALTERNATE : Line.STANDARD;
    }
  }

  /**
   * Wraps the drawer's selection overlay in a new MarkerLayer on each call.
   */
  public final MarkerLayer getPicker() {
    return new MarkerLayer(drawer.selectionOverlay);
  }

  /**
   * The same state goes to the drawer when present and becomes the tracker notified by onRender
   * and onFrameRequested.
   */
  public final void setCamera(ConnectionState state) {
    if (drawer != null) {
      drawer.connectionState = state;
    }
    tracker = state;
  }

  public final float getDensity() {
    return resources.getDisplayMetrics().density;
  }

  /**
   * Holds the drawer's monitor while requesting a frame and rendering into the given bitmap, so
   * other code locking the drawer cannot interleave with these steps.
   */
  public final Bitmap captureBitmap(Bitmap inputBitmap) {
    synchronized (drawer) {
      this.onRender();
      return drawer.renderToBitmap(inputBitmap);
    }
  }

  /**
   * Removing the selected item also deselects it and requests a render via clearSelection.
   */
  public final void removeItem(OverlayFeature item) {
    drawer.removeOverlay(item);
    if (selectedItem == item) {
      clearSelection();
    }
  }

  public final void addItem(OverlayFeature item) {
    drawer.addOverlay(item);
  }

  public final void attachLayer(Sprite sprite, LocationCallbackImpl callback) {
    this.needsRedraw = true;
    drawer.addLayer(sprite, callback);
  }

  public void fadeOverlay(boolean forQueen, boolean now) {
    overlay.requestInterrupt(forQueen, now);
  }

  public final void setSmoothing(boolean newValue) {
    renderer.settings.smoothing = newValue;
  }

  /**
   * Returns false without a camera. Only overlays with a selection are asked, topmost first, and
   * DrawParams is built once, lazily, for the first such overlay; the first onTouchUp that returns
   * true ends the search with true.
   */
  @Override
  public final boolean hitTest(float vertexX, float vertexY) {
    if (scene == null) {
      return false;
    } else {
      ArrayList<OverlayFeature> dirty = drawer.getOverlays();
      DrawParams drawParams = null;
      for (int index = dirty.size() - 1; index >= 0; index--) {
        OverlayFeature snippet = dirty.get(index);
        if (snippet.hasSelection()) {
          if (drawParams == null) {
            drawParams = new DrawParams(scene.currentState, this.getWidth(), this.getHeight(), this.getDensity());
            drawParams.toPoint(vertexX, vertexY);
          }
          if (snippet.onTouchUp(vertexX, vertexY, drawParams)) {
            return true;
          }
        }
      }
      return false;
    }
  }

  public final MyLocationOverlay getState() {
    return new MyLocationOverlay(drawer.overlayState, drawer.selectionOverlay);
  }

  @Override
  public final boolean isOpaque() {
    return true;
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    fsSuperDispatchDraw_cef1efb3c5e8c3d00599e1b66bdda473(canvas);
  }

  public boolean drawChild(Canvas canvas, View child, long drawingTime) {
    return fsSuperDrawChild_cef1efb3c5e8c3d00599e1b66bdda473(canvas, child, drawingTime);
  }

  /**
   * While FS reports it is recording this draw, the normal dispatch is skipped; drawChild likewise
   * returns false without drawing the child.
   */
  public void fsSuperDispatchDraw_cef1efb3c5e8c3d00599e1b66bdda473(Canvas canvas) {
    if (FS.isRecordingDispatchDraw(this, canvas)) {
      return;
    }
    super.dispatchDraw(canvas);
  }

  public boolean fsSuperDrawChild_cef1efb3c5e8c3d00599e1b66bdda473(Canvas canvas, View child, long drawingTime) {
    if (FS.isRecordingDrawChild(this, canvas, child, drawingTime)) {
      return false;
    }
    return super.drawChild(canvas, child, drawingTime);
  }

  /**
   * Returns true only with a camera, a selection overlay and a hit; the overlay's monitor is held
   * during the test.
   */
  @Override
  public final boolean pickAt(float vertexX, float vertexY) {
    boolean isHit = false;
    if (scene != null) {
      if (drawer.selectionOverlay != null) {
        DrawParams viewportMetrics = new DrawParams(scene.currentState, this.getWidth(), this.getHeight(), this.getDensity());
        viewportMetrics.toPoint(vertexX, vertexY);
        SelectionOverlay selection = drawer.selectionOverlay;
        synchronized (selection) {
          if (selection.isHit(vertexX, vertexY, viewportMetrics)) {
            isHit = true;
          }
        }
      }
    }
    return isHit;
  }

  @Override
  public Resources getResources() {
    return resources;
  }

  public final void setAntialias(boolean value) {
    renderer.settings.antialias = value;
  }

  public final void setDithering(boolean value) {
    renderer.settings.dithering = value;
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
  }

  /**
   * Disabled or non-clickable views decline every event; otherwise each event goes to the gesture
   * detector and is reported consumed.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent ev) {
    if (!isEnabled()) {
      return false;
    } else if (!isClickable()) {
      return false;
    } else {
      gestureDetector.onTouch(ev);
      return true;
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    drawer.setInteractive(hasWindowFocus);
  }

  public final void resetView() {
    this.needsRedraw = false;
    drawer.selectionOverlay.clearHover();
  }

  @Override
  public void onIdle() {
  }

  public final DrawParams createViewport() {
    return new DrawParams(scene.currentState, this.getWidth(), this.getHeight(), this.getDensity());
  }

  public final boolean isDithering() {
    return renderer.settings.dithering;
  }

  /**
   * Notifies the tracker first, then flags a render request under renderLock and wakes any waiting
   * thread; it returns without waiting for the frame.
   */
  @Override
  public final void onRender() {
    n3_2 currentTracker = this.tracker;
    if (currentTracker != null) {
      currentTracker.c();
    }
    RenderThread thread = renderThread;
    RenderLock lock = renderLock;
    synchronized (lock) {
      thread.renderRequested = true;
      lock.notifyAll();
    }
  }

  /**
   * Clears a pending pause, requests a render and resets renderComplete, so the wait below ends
   * only on a new frame, an exit or leaving the paused state.
   */
  public final void pauseRendering() {
    RenderThread thread = renderThread;
    RenderLock lock = renderLock;
    synchronized (lock) {
      thread.pauseRequested = false;
      thread.renderRequested = true;
      thread.renderComplete = false;
      lock.notifyAll();
      // Block until the render thread has exited, left the paused state or finished a frame.
      while (!thread.exited && thread.paused && !thread.renderComplete) {
        try {
          renderLock.wait();
        } catch (InterruptedException e) {
          // Restores the interrupt flag rather than abandoning the wait.
          Thread.currentThread().interrupt();
        }
      }
    }
    // Started after renderLock is released, so the overlay thread is not launched while this
    // thread holds the lock.
    overlay.startThread();
  }

  @Override
  public final void onFrameRequested() {
    n3_2 currentTracker = this.tracker;
    if (currentTracker != null) {
      currentTracker.b();
    }
  }

  public final boolean isSmoothing() {
    return renderer.settings.smoothing;
  }

  @Override
  public final MapCameraController getCameraController() {
    return scene;
  }

  public final boolean isFilterEnabled() {
    return renderer.settings.filterEnabled;
  }

  /**
   * Marks the drawer throttled when calls come less than 20 seconds apart: calls 5 s apart
   * throttle, and a call 25 s after the last one unthrottles.
   */
  public final void throttleFrames() {
    long currentTime = SystemClock.uptimeMillis();
    if (currentTime - lastFrameTime < 20000L) {
      drawer.setThrottled(true);
    } else {
      drawer.setThrottled(false);
    }
    lastFrameTime = currentTime;
  }

  public final void setFilterEnabled(boolean enabled) {
    renderer.settings.filterEnabled = enabled;
  }

  /**
   * Does nothing, including no render request, when nothing is selected.
   */
  @Override
  public final void clearSelection() {
    OverlayFeature item = selectedItem;
    if (item != null) {
      item.deselect();
      selectedItem = null;
      this.onRender();
    }
  }

  public final boolean isAntialias() {
    return renderer.settings.antialias;
  }

  /**
   * Tries the selection overlay first, then the other overlays topmost first; an overlay whose
   * onTap returns true stops the scan and suppresses the listener.
   */
  @Override
  public final void handleClick(float vertexX, float vertexY) {
    if (scene == null) {
      return;
    } else {
      DrawParams drawParams = new DrawParams(scene.currentState, this.getWidth(), this.getHeight(), this.getDensity());
      IntPoint pixelPoint = drawParams.toPoint(vertexX, vertexY);
      SelectionOverlay selection = drawer.selectionOverlay;
      boolean handled = false;
      if (selection != null) {
        handled = selection.onTap(vertexX, vertexY, drawParams);
      }
      if (gestureListener != null && !handled) {
        handled = false;
      }
      ArrayList<OverlayFeature> dirty = drawer.getOverlays();
      int index = dirty.size() - 1;
      while (true) {
        if (index < 0) {
          // Reached only after every overlay declined; the point goes to the map view's long-click
          // listener unless the selection overlay handled the tap.
          if (!handled && listener != null) {
            OnMapLongClickListener callback = ((MapHolder) listener).mapView.clickListener;
            if (callback != null) {
              try {
                // A RemoteException from the listener is rethrown unchecked as
                // WrappedRemoteException.
                callback.onMapLongClick(pixelPoint.toLatLng());
              } catch (RemoteException e) {
                throw new WrappedRemoteException(e);
              }
            }
          }
          break;
        }
        OverlayFeature snippet = dirty.get(index);
        if (snippet != drawer.selectionOverlay && snippet.onTap(vertexX, vertexY, drawParams)) {
          break;
        }
        index--;
      }
      // A render is requested after every click that has a camera, whether handled or not.
      this.onRender();
    }
  }

  /**
   * Every overlay, including the selection overlay, is asked topmost first; the first whose
   * onPress returns true becomes selectedItem and triggers a render.
   */
  @Override
  public final void handleDown(float vertexX, float vertexY) {
    if (scene == null) {
      return;
    } else {
      DrawParams geometry = new DrawParams(scene.currentState, this.getWidth(), this.getHeight(), this.getDensity());
      ArrayList<OverlayFeature> dirty = drawer.getOverlays();
      for (int index = dirty.size() - 1; index >= 0; index--) {
        OverlayFeature gestureAutomation = dirty.get(index);
        if (gestureAutomation.onPress(vertexX, vertexY, geometry)) {
          selectedItem = gestureAutomation;
          this.onRender();
          break;
        }
      }
    }
  }

  /**
   * Uses the event's raw x and y; a consumed touch-down calls fadeOverlay(false, true), which asks
   * the render driver to interrupt.
   */
  @Override
  public final boolean onTapEvent(MotionEvent ev) {
    if (scene == null) {
      return false;
    } else {
      ArrayList<OverlayFeature> dirty = drawer.getOverlays();
      DrawParams drawParams = null;
      for (int index = dirty.size() - 1; index >= 0; index--) {
        OverlayFeature snippet = dirty.get(index);
        if (snippet.hasSelection()) {
          if (drawParams == null) {
            drawParams = new DrawParams(scene.currentState, this.getWidth(), this.getHeight(), this.getDensity());
          }
          if (snippet.onTouchDown(ev.getX(), ev.getY(), drawParams)) {
            fadeOverlay(false, true);
            return true;
          }
        }
      }
      return false;
    }
  }

  /**
   * Resolves a tap in stages: the selection overlay, the non-standalone overlays above the topmost
   * standalone, the picker over standalone overlays, the overlays below the topmost standalone,
   * and then the map click listener. Afterwards lastViewport is updated and a render is requested.
   */
  @Override
  public final void handleRelease(float vertexX, float vertexY) {
    if (scene == null) {
      return;
    } else {
      DrawParams drawParams = new DrawParams(scene.currentState, this.getWidth(), this.getHeight(), this.getDensity());
      IntPoint pickedPixel = drawParams.toPoint(vertexX, vertexY);
      boolean redundant = this.needsRedraw;
      boolean handled = false;
      boolean consumed = false;
      // At most two passes; a pass leaves handled false only when every stage declined and no
      // listener is set, so only that case repeats.
      int retryCounter = 0;
      while (!handled) {
        if (retryCounter >= 2) {
          break;
        }

        if (!handled) {
          SelectionOverlay selection = drawer.selectionOverlay;
          if (selection != null) {
            handled = selection.onSingleTap(vertexX, vertexY, pickedPixel, drawParams);
          }
        }

        if (gestureListener != null && !handled) {
          handled = false;
        }

        ArrayList<OverlayFeature> dirty = drawer.getOverlays();
        int dirtyCount = dirty.size();
        ArrayList<Overlay2> standalones = new ArrayList<Overlay2>();

        // Example: with overlays [A, S1, B, S2, C] where S1 and S2 are standalone, this sweep
        // tries C, collects S2 and S1, and skips B and A because a standalone was already found.
        int index = dirtyCount - 1;
        while (!handled && index >= 0) {
          OverlayFeature current = dirty.get(index);
          if (current.isStandalone()) {
            standalones.add((Overlay2) current);
          } else if (standalones.isEmpty() && current != drawer.selectionOverlay) {
            if (current.onSingleTap(vertexX, vertexY, pickedPixel, drawParams)) {
              handled = true;
            }
          }
          index--;
        }

        if (!handled && !standalones.isEmpty()) {
          // The picker rebuilds when needsRedraw is false or the camera state differs from
          // lastViewport.
          if (!redundant || !scene.currentState.equals(lastViewport)) {
            gestureHandler.needsRebuild = true;
          }
          if (gestureHandler.pick(vertexX, vertexY, drawParams, standalones)) {
            handled = true;
          }
        }

        // Only overlay hits count as consumed; the fallback below does not.
        consumed = handled;

        // In the example above, the sweep starts at indexOf(S2) - 1, trying B and then A and
        // skipping S1.
        if (!handled) {
          // This sweep reaches only overlays below the topmost standalone, which were not tried
          // above.
          for (int gestureIdx = standalones.isEmpty() ? -1 : dirty.indexOf(standalones.get(0)) - 1; !handled && gestureIdx >= 0; gestureIdx--) {
            OverlayFeature gestureOverlay = dirty.get(gestureIdx);
            if (!gestureOverlay.isStandalone() && gestureOverlay != drawer.selectionOverlay) {
              if (gestureOverlay.onSingleTap(vertexX, vertexY, pickedPixel, drawParams)) {
                handled = true;
              }
            }
          }
        }

        // Reports the tap to the map view's click listener; handled is set even when that listener
        // is null, which ends the retry loop.
        if (!handled && listener != null) {
          OnMapClickListener clickListener = ((MapHolder) listener).mapView.cameraListener;
          if (clickListener != null) {
            try {
              clickListener.onMapClick(pickedPixel.toLatLng());
            } catch (RemoteException e) {
              throw new WrappedRemoteException(e);
            }
          }
          handled = true;
        }

        retryCounter++;
      }

      // The touch dispatcher is flushed only when no overlay consumed the tap before the fallback
      // stages.
      if (!consumed) {
        touchDispatcher.flush();
      }
      lastViewport = scene.currentState;
      this.onRender();
    }
  }

  public interface TapListener {
  }
}
