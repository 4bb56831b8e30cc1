/*
 * Concrete map view that wires a camera model, renderer, accessibility helper, camera control and
 * callbacks onto MapViewBase, and manages which tile layers are stacked on it. Map type, style
 * string and ambient state flow through setMapType into updateBaseLayer, which picks a raster
 * overlay, a label mode and a base layer, and rebuilds the indoor layer when the base changes.
 * Traffic, indoor and threshold layers are built when enabled and removed and nulled when
 * disabled; the threshold layer is claimed across views through a static dispatcher id.
 * onMapLoaded posts the ready task once, and onDestroy stops the render thread and waits for it.
 */
package app.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.maps.ActionTracker;
import app.maps.AmbientState;
import app.maps.DynamicCreator;
import app.maps.FrameScheduler;
import app.maps.MapCameraControl;
import app.maps.MapEventSource;
import app.maps.MapOverlayView;
import app.maps.MapRendering;
import app.maps.MapSettings;
import app.maps.MarkerAccessibilityHelper;
import app.maps.MyLocationController;
import app.maps.OverlayBase;
import app.maps.OverlayManager;
import app.maps.ReadyPoster;
import app.maps.ResourcesHolder;
import app.maps.TimeSource;
import app.maps.TrackerConfig;

import app.maps.ipc.CameraChangeListener;
import app.maps.ipc.OnMapLongClickListener;
import app.maps.ipc.OnPoiClickListener;

import app.map.overlay.BubbleOverlay;
import app.map.overlay.IndoorLayer;
import app.map.overlay.LabelMode;
import app.map.overlay.MapCameraController;
import app.map.overlay.MapLayer;
import app.map.overlay.MapModel;
import app.map.overlay.MapViewBase;
import app.map.overlay.MarkerLayer;
import app.map.overlay.OverlayUtils;
import app.map.overlay.PoiClickDispatcher;
import app.map.overlay.SurfaceRenderView;
import app.map.overlay.ThresholdLayer;
import app.map.overlay.TrafficLayer;
import app.map.overlay.ViewPointRecorder;

import app.util.Helpers;

import camera.CameraLimits;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.m4b.maps.model.LatLngBounds;

import common.Equality;

import diagnostics.ConfigCache;
import diagnostics.Logger2;
import diagnostics.Tracing;

import java.util.concurrent.ScheduledExecutorService;

import app.label.LabelPlacer;
import labels.LabelStyle;
import loading.TileLoader;
import loading.TileManager;
import outline.Line;
import outline.TitleOption;
import session.MapInstance;
import telemetry.Telemetry;
import tile.zoom.CacheStorage;
import tile.zoom.ZoomTableManager;

/**
 * Map Tiles View Implementation. This class is responsible for creating common overlays and
 * interacting with the static MapLayer factory to create various tile types (Base, Traffic,
 * Raster)
 */
public final class MapTileView extends MapViewBase implements Overlay2 {

  public static final int DEFAULT_MODE = 0;

  public CameraChangeListener cameraChangeListener;
  public OnMapLongClickListener clickListener;
  /**
   * Optional layers: each is null while its feature is off and is created on first enable.
   */
  public TrafficLayer markerLayerTraffic;
  public IndoorLayer indoorLayer;
  public MapLayer rasterOverlay;
  public ThresholdLayer parentLayer;
  /**
   * Starts at 1, which setMapType's default branch maps to BASE tiles with NORMAL labels; only
   * type 1 lets a style string reach the base layer.
   */
  public int mapType = 1;
  /**
   * currentMapType and currentLanguage record the base configuration last applied, so
   * updateBaseLayer can return early when nothing would change.
   */
  public Line currentMapType;
  /**
   * Style string stored by setMapStyle; it is used as the base layer's language only while mapType
   * is 1.
   */
  public String pendingQuery;
  public String currentLanguage;
  public final DynamicCreator styleRepo;
  public final Context context;
  public final MapInstance mapInstance;
  public final CacheStorage tileCache;
  public final ZoomTableManager executorHolder;
  public final TimeSource locationSource;
  public final MapCameraController mapModel;
  public final ViewPointRecorder cameraController;
  /**
   * Serves as the view's overlay manager and is added as a layer at the end of the constructor.
   */
  public final OverlayRendererManager gestureHandler;
  public final MapRenderer renderer;
  public final MarkerAccessibilityHelper accessibilityHelper;
  public final CameraControlImpl overlayController;
  public final MyLocationSource callbacks;
  public final ConnectionState connectionState;
  public final CallbackDispatcher dispatcher;
  public final TileStyleFactory styleFactory;
  public final AmbientState styleOptions;
  public final ActionTracker tracker;
  public final FlipRenderer markerHandler;
  public final CurrentLocationCallback tileOverlay;
  public final ReadyPoster readyPoster;

  public MapTileView(Context paramContext, Resources paramResources, MapCameraController paramMapModel, ViewPointRecorder paramViewPointRecorder, TileStyleFactory paramTileStyleFactory, CallbackDispatcher paramCallbackDispatcher, ScheduledExecutorService paramScheduledExecutorService, FrameScheduler.Listener paramListener, MapOverlayView paramMapOverlayView, boolean paramBoolean, TextView paramTextView, MapSettings paramMapSettings, Tracing paramTracing, TimeSource paramTimeSource, MapInstance paramMapInstance, TrackerConfig paramTrackerConfig, DynamicCreator paramDynamicCreator, ZoomTableManager paramZoomTableManager, CacheStorage paramCacheStorage, AmbientState paramAmbientState, ResourcesHolder paramResourcesHolder)
  {
    // The base view gets its frame from the overlay view; the remaining fields are set afterwards,
    // so nothing here may be used by the super constructor.
    super(paramContext, paramResources, paramTextView, paramMapOverlayView.frame, paramDynamicCreator, paramZoomTableManager, paramAmbientState);
    // Starting with BASE and a null language means the first updateBaseLayer call with mapType 1
    // and no style computes (null, BASE) and returns early without rebuilding.
    Line baseType = this.currentMapType = Line.BASE;
    this.pendingQuery = null;
    this.currentLanguage = null;
    this.styleRepo = paramDynamicCreator;
    this.context = paramContext;
    this.mapInstance = paramMapInstance;
    this.tileCache = paramCacheStorage;
    this.executorHolder = paramZoomTableManager;
    this.locationSource = paramTimeSource;
    this.mapModel = paramMapModel;
    this.mapModel.limits.maxTilt = 67.5F;
    // The wrapper camera is shared by the renderer and the camera control, while mapModel itself
    // becomes the view's camera, shares its tracer, and is linked into the model's limits and
    // camera list.
    MapCamera localCamera = new MapCamera(this.mapModel, this);
    this.camera = this.mapModel;
    this.mapModel.tracer = this.tracer;
    this.mapModel.active = true;
    CameraLimits localLimits = this.mapModel.limits;
    localLimits.model = this.model;
    this.model.cameras.add(this.mapModel);
    this.attached = true;
    // Paused when paramBoolean is false; the render thread is resumed only when not paused,
    // caching is on, and a thread exists that is not already running.
    this.paused = (!paramBoolean);
    if ((!this.paused) && (this.cacheEnabled)) {
      SurfaceRenderView.RenderThread localThread = this.workerThreads;
      if ((localThread != null) && (!localThread.isRunning())) {
        this.workerThreads.resume();
      }
    }
    this.cameraController = paramViewPointRecorder;
    // The recorder receives a location callback and is also attached to the camera model, so both
    // sides refer to the same recorder.
    this.cameraController.locationCallback = new LocationCallbackImpl();
    this.mapModel.recorder = paramViewPointRecorder;
    this.gestureHandler = new OverlayRendererManager(this, paramScheduledExecutorService, paramZoomTableManager);

    // The renderer draws from the model's marker layer and bubble overlay; the accessibility
    // helper reads the same renderer, so hover and accessibility events follow what is drawn.
    MarkerLayer localMarkerLayer = getMarkerLayer();
    BubbleOverlay localBubbleOverlay = getBubbleOverlay();
    this.renderer = new MapRenderer(this, localCamera, localMarkerLayer, localBubbleOverlay, paramTracing);
    this.accessibilityHelper = new MarkerAccessibilityHelper(this, this.renderer);
    ViewCompat.setAccessibilityDelegate(this, this.accessibilityHelper);
    // A handler on the main looper is handed to the camera control.
    Handler localHandler = new Handler(Looper.getMainLooper());
    this.overlayController = new CameraControlImpl(this, localCamera, localHandler, paramResourcesHolder);
    this.callbacks = new MyLocationSource(this);
    // The connection state is attached to the view and kept in a field so onMapLoaded can later
    // mark it ready and notify its listener.
    ConnectionState localConnectionState = new ConnectionState(paramMapSettings, paramTrackerConfig);
    this.attachState(localConnectionState);
    this.connectionState = localConnectionState;
    this.dispatcher = paramCallbackDispatcher;
    this.styleFactory = paramTileStyleFactory;
    this.styleOptions = paramAmbientState;
    this.tracker = paramTrackerConfig;
    if(!Helpers.isNullOrEmpty(""))
    {
    	this.baseLayer = paramTileStyleFactory.createTile(baseType, getResources(), null);
        this.model.setBaseLayer(this.baseLayer);
    }
    ConfigCache.Entry localEntry = ConfigCache.current();
    RelativeLayout localContainer = paramMapOverlayView.container;
    this.markerHandler = new FlipRenderer(this, paramListener, localContainer, localEntry, paramTimeSource);
    // Both callbacks keep a back reference to this view; the current-location callback becomes the
    // camera event listener whenever a camera-change or long-click listener is set.
    CurrentLocationCallback localLocationCallback = new CurrentLocationCallback();
    localLocationCallback.mapView = this;
    this.tileOverlay = localLocationCallback;
    LocationResultCallback localResultCallback = new LocationResultCallback();
    localResultCallback.mapView = this;
    // The ready poster wraps the result callback; onMapLoaded posts it at most once.
    this.readyPoster = new ReadyPoster(localResultCallback);
    LabelStyle style = LabelStyle.DEFAULT;
    MapModel m = this.model;
    // The model's label style ends up ALTERNATE; the placer is marked dirty only when its own
    // style differs, and a frame is requested whenever a placer exists and the model style
    // changed.
    style = LabelStyle.ALTERNATE;
    if(style!=m.labelStyle)
    {
    	m.labelStyle = style;
    	LabelPlacer lp = m.labelPlacer;
    	if(lp!=null)
    	{
    		if(style!=lp.style)
    		{
    			lp.style = style;
    			lp.dirty = true;
    		}
    		m.frameRequester.requestFrame(true, false);
    	}
    }
    // The renderer's overlay layer and the gesture handler are added last, after the base layer
    // and label style are configured.
    addLayer(this.renderer.overlayLayer);
    addLayer(this.gestureHandler);
  }

  // Calls the base implementation directly, without the accessibility refresh and forced flag of the override.
  public static void requestFullRender(MapTileView paramMapTileView) {
    paramMapTileView.superRequestRender(true, false);
  }

  /**
   * Configure the presentation of the map. This applies correct styling and sets the appropriate
   * base layer given the current map type and style
   */
  public final void updateBaseLayer() {
    String language = null;
    if ((this.mapType == 1) && (this.pendingQuery != null)) {
      language = this.pendingQuery;
    }

    Line mapType = Line.BASE;
    if ((this.mapType != 1) && (
        this.locationSource.hasElapsed(9600000))) {
      mapType = Line.BASE_VARIANT;
    }

    if (Equality.equal(this.currentLanguage, language) && this.currentMapType == mapType) {
      return;
    }

    this.currentLanguage = language;
    this.currentMapType = mapType;

    // Style resources are prepared before the tile is created so the new base layer can use them.
    OverlayUtils.prepareStyle(mapType, this.context, getResources(), this.mapInstance, this.styleRepo, this.tileCache, this.locationSource, language);

    this.baseLayer = this.styleFactory.createTile(mapType, getResources(), language);
    this.model.setBaseLayer(this.baseLayer);
    // Toggling indoor off and on rebuilds the indoor layer from the new base layer's style source
    // and current language; without it the indoor layer would keep the old ones.
    if (this.indoorLayer != null)
    {
      setIndoorEnabled(false);
      setIndoorEnabled(true);
    }

    MapModel localModel = this.model;
    LabelPlacer localLabelPlacer = localModel.labelPlacer;
    // Labels are re-placed against the new base layer; with no placer there is nothing to redraw.
    if (localLabelPlacer != null) {
    	localLabelPlacer.dirty = true;
    	localModel.frameRequester.requestFrame(true, false);
    }
  }

  public final BubbleOverlay getBubbleOverlay() {
    return this.model.bubbleOverlay;
  }

  @Override
  public final void setMapReadyCallback(Overlay2.MapReadyCallback paramMapReadyCallback) {
	  if(paramMapReadyCallback==null)
		  this.readyCallback = null;
    else
        this.readyCallback = paramMapReadyCallback;
  }

  @Override
  public final void requestRender(boolean paramBoolean1, boolean paramBoolean2) {
    this.accessibilityHelper.refresh();
    super.requestRender(paramBoolean1, true);
  }

  @Override
  public final void setMapType(int paramInt) {
    AmbientState localAmbientState = this.styleOptions;
    Line tileType;
    LabelMode labelMode;
    if ((localAmbientState != null) && (localAmbientState.enabled)) {
      tileType = MapViewBase.getAmbientTileType(localAmbientState);
      labelMode = LabelMode.AMBIENT;
    }
    else {
      switch (paramInt) {
      case 0:
        labelMode = LabelMode.RASTER_ONLY;
        tileType = null;
        break;
      case 2:
        tileType = Line.SATELLITE;
        labelMode = LabelMode.RASTER_ONLY;
        break;
      case 3:
        tileType = Line.TERRAIN;
        labelMode = LabelMode.TERRAIN;
        break;
      case 4:
        tileType = Line.SATELLITE;
        labelMode = LabelMode.HYBRID;
        break;
      default:
        tileType = Line.BASE;
        labelMode = LabelMode.NORMAL;
        break;
      }
    }
      // The previous raster layer is always removed first, so switching types never stacks two
      // rasters; a raster is added only for a non-null, non-BASE tile type.
      if (this.rasterOverlay != null) {
        removeLayer(this.rasterOverlay);
        this.rasterOverlay = null;
      }
      if ((tileType != null) && (tileType != Line.BASE)) {
        TileStyleFactory localTileStyleFactory = this.styleFactory;
        // The ambient raster variant is used only when the chosen type is the one the ambient
        // state maps to.
        if ((localAmbientState != null) && (tileType == MapViewBase.getAmbientTileType(localAmbientState)))
          this.rasterOverlay = MapLayer.createAmbientRaster(getResources(), tileType, localTileStyleFactory.tileSource, localTileStyleFactory.styleTable);
        else
          this.rasterOverlay = MapLayer.createRaster(getResources(), tileType, localTileStyleFactory.tileSource, localTileStyleFactory.styleTable);
        addLayer(this.rasterOverlay);
      }
      // mapType must be stored before updateBaseLayer, which reads it to decide whether the style
      // string applies.
      this.mapType = paramInt;

      this.model.setMapType(tileType, labelMode);
      updateBaseLayer();
    }

  @Override
  public final void onMapLoaded() {
    ConnectionState localConnectionState = this.connectionState;
    Logger2.trace(2, "h");
    // Only the ready flag is set under the lock; the listener is notified after the lock is
    // released.
    synchronized (localConnectionState) {
      localConnectionState.ready = true;
    }
    localConnectionState.stateListener.onStateChanged(false);

    ReadyPoster localReadyPoster = this.readyPoster;
    // The posted flag ensures the ready task is posted once even if the map reports loaded again.
    if (!localReadyPoster.posted) {
      localReadyPoster.posted = true;
      localReadyPoster.handler.post(localReadyPoster.task);
    }
  }

  @Override
  public final void setMinZoomPreference(float paramFloat) {
    CameraLimits localLimits = this.mapModel.limits;
    Logger2.trace(3, "d");
    localLimits.minZoom = paramFloat;
    // Raises maxZoom when needed so min never exceeds max: with max 10, setting min 15 makes both
    // 15.
    localLimits.maxZoom = Math.max(localLimits.maxZoom, paramFloat);
  }

  @Override
  public final void setMaxZoomPreference(float paramFloat) {
    CameraLimits localLimits = this.mapModel.limits;
    Logger2.trace(3, "d");
    localLimits.maxZoom = paramFloat;
    // Lowers minZoom when needed so min never exceeds max: with min 12, setting max 5 makes both
    // 5.
    localLimits.minZoom = Math.min(localLimits.minZoom, paramFloat);
  }

  @Override
  public final boolean canScrollHorizontally(int paramInt) {
    return canScroll();
  }

  @Override
  public final boolean canScrollVertically(int paramInt) {
    return canScroll();
  }

  @Override
  public final View asView() {
    return this;
  }

  @Override
  public final boolean dispatchHoverEvent(MotionEvent paramMotionEvent) {
    // The accessibility helper gets hover events first; the view handles them only if the helper
    // does not consume them.
    if (this.accessibilityHelper.dispatchHoverEvent(paramMotionEvent)) {
      return true;
    }
    return super.dispatchHoverEvent(paramMotionEvent);
  }

  @Override
  public final MapCameraControl getCameraControl() {
    return this.overlayController;
  }

  @Override
  public final MapRendering.Delegate getRenderDelegate() {
    return this.renderer;
  }

  @Override
  public final OverlayManager getOverlayManager() {
    return this.gestureHandler;
  }

  @Override
  public final MyLocationController.Callback getMyLocationCallback() {
    return this.callbacks;
  }

  @Override
  public final MapEventSource getEventSource() {
    return this.dispatcher;
  }

  @Override
  public final OverlayBase getMarkerOverlay() {
    return this.markerHandler;
  }

  @Override
  public final void trimMemory() {
    OverlayUtils.trimMemory();
  }

  @Override
  public final AmbientState getAmbientState() {
    return this.styleOptions;
  }

  @Override
  public final boolean setIndoorEnabled(boolean paramBoolean) {
	  // Enabling builds the indoor layer from the current base layer's style source and language,
	  // adding a title option only when the factory language is non-empty. Enabling twice or
	  // disabling while off does nothing, and the requested value is returned rather than the
	  // result.
	  if (paramBoolean) {
	      if (this.indoorLayer == null)
	      {
	        String str = this.currentLanguage;
	        MapLayer localMapLayer = this.baseLayer;
	        Resources localResources = getResources();
	        TileStyleFactory localTileStyleFactory = this.styleFactory;
	        IndoorLayer lch = MapLayer.createIndoor(localMapLayer.styleSource, Line.BASE, localResources, localTileStyleFactory.styleTable, localTileStyleFactory.tileSource, str);
	        String titleText = localTileStyleFactory.language;
	        if (!Helpers.isNullOrEmpty(titleText)) {
	        	lch.addTitleOption(new TitleOption(titleText));
	        }
	        this.indoorLayer = lch;
	        addLayer(this.indoorLayer);
	      }
	  }
	  else if (this.indoorLayer != null)
	  {
	    removeLayer(this.indoorLayer);
	    this.indoorLayer = null;
	  }
	  return paramBoolean;
  }

  @Override
  public final void refreshMapType() {
    // Reapplies the stored map type so a changed ambient state takes effect; with no ambient state
    // it does nothing.
    if (this.styleOptions != null) {
      setMapType(this.mapType);
    }
  }

  @Override
  public final void setOnPoiClickListener(OnPoiClickListener paramPoiClickListener) {
    MapModel localModel = this.model;
    if (paramPoiClickListener == null)
    {
      localModel.poiDispatcher.listener = null;
    }
    else {
      // The app listener is wrapped in a PoiClickListener that converts clicked labels into
      // PointOfInterest objects; passing null clears the dispatcher's listener.
      PoiClickDispatcher poiDispatcher = localModel.poiDispatcher;
      PoiClickListener lo = new PoiClickListener();
      lo.listener = paramPoiClickListener;
      poiDispatcher.listener = lo;
    }
  }

  @Override
  public final void onDestroy()
  {
    // Shutdown and tracer stop come before signalling the render thread to exit.
    shutdown();
    this.tracer.stop();
    SurfaceRenderView.RenderThread localThread = this.workerThreads;
    SurfaceRenderView.ThreadLock localLock = SurfaceRenderView.LOCK;
    // Exit is signalled under the lock the render thread shares, then this thread waits until it
    // reports exited or finished; an interruption restores the interrupt status and the flags are
    // checked again.
    synchronized (localLock) {
      localThread.shouldExit = true;
      localLock.notifyAll();
      while ((!localThread.exited) && (!localThread.finished)) {
        try {
        	localLock.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }
    Telemetry localTelemetry = Telemetry.getInstance();
    if ((localTelemetry != null) && (this.model != null)) {
      localTelemetry.bindTo(this.model.renderContext);
    }
    // The tracker is released last, after rendering has stopped.
    this.tracker.release();
  }

  @Override
  public final void resetMinMaxZoomPreference() {
    this.mapModel.limits.reset();
  }

  @Override
  public final void setOnCameraChangeListener(CameraChangeListener paramCameraChangeListener) {
    this.cameraChangeListener = paramCameraChangeListener;
    // One internal callback serves both camera-change and long-click listeners: it stays installed
    // while either is set and is cleared only when both are null.
    if ((paramCameraChangeListener == null) && (this.clickListener == null))
      this.cameraEventListener = null;
    else
      this.cameraEventListener = this.tileOverlay;
  }

  @Override
  public final void refreshAccessibility()
  {
    this.accessibilityHelper.refresh();
  }

  @Override
  public final void setOnMapLongClickListener(OnMapLongClickListener paramOnMapLongClickListener) {
    this.clickListener = paramOnMapLongClickListener;
    if ((this.cameraChangeListener == null) && (paramOnMapLongClickListener == null))
      this.cameraEventListener = null;
    else
      this.cameraEventListener = this.tileOverlay;
  }

  @Override
  public final boolean setThresholdLayerEnabled(boolean paramBoolean) {
    CallbackDispatcher localCallbackDispatcher = this.dispatcher;
    if ((localCallbackDispatcher != null) && (localCallbackDispatcher.isEnabled() != paramBoolean))
    {
        if (paramBoolean)
        {
          long activeId = CallbackDispatcher.activeId;
          long id = localCallbackDispatcher.id;
          // The layer is shared by all maps: only the owning dispatcher (or any, when -1) may add it.
          if ((activeId == id) || (activeId == -1L))
          {
            // Claims the layer for this dispatcher before building it, so other views see it as
            // owned.
            CallbackDispatcher.activeId = id;
            TileStyleFactory localTileStyleFactory = this.styleFactory;
            addLayer(this.parentLayer = MapLayer.createThreshold(getResources(), localTileStyleFactory.cacheKey.tileSpec, localTileStyleFactory.styleTable, localTileStyleFactory.tileSource));
          }
        }
        else
        {
          // Disabling detaches the layer from the view, its tile manager and its tile source, then
          // flushes the loader.
          removeLayer(this.parentLayer);
          ThresholdLayer localLayer = this.parentLayer;
          TileManager localTileManager = localLayer.tileManager;
          localTileManager.layers.remove(localLayer);
          localLayer.tileSource.layers.remove(localLayer);
          TileLoader localLoader = localTileManager.loader;
          localLoader.flush();
          Object localLock = localLoader.lock;
          unregister: {
            // If the loader has not started, the layer is dropped from its pending list under the
            // lock and the next loader is skipped; otherwise it is dropped from the next loader's
            // pending list.
            synchronized (localLock) {
              if (!localLoader.started) {
                localLoader.pendingLayers.remove(localLayer);
                break unregister;
              }
            }
            if (localLoader.next != null) {
              localLoader.next.pendingLayers.remove(localLayer);
            }
          }
          this.parentLayer = null;
          // Ownership is released only if this dispatcher held it, leaving another view's claim
          // intact.
          if (CallbackDispatcher.activeId == localCallbackDispatcher.id)
            CallbackDispatcher.activeId = -1L;
        }
    }
    CallbackDispatcher localCallbackDispatcher1 = this.dispatcher;
    return (localCallbackDispatcher1 != null) && (localCallbackDispatcher1.isEnabled());
  }

  @Override
  public final void reset() {
    // Reset disables the threshold layer, unpauses the view, resumes the render thread if needed,
    // cancels a pending zoom table load under the manager's lock, and finally resets the model.
    setThresholdLayerEnabled(false);
    this.paused = false;
    if ((this.cacheEnabled) && (this.workerThreads != null) && (!this.workerThreads.isRunning())) {
      this.workerThreads.resume();
    }

    ZoomTableManager localZoomTableManager = this.executorHolder;
    synchronized (localZoomTableManager) {
      ZoomTableManager.PendingLoad localPendingLoad = localZoomTableManager.pendingLoad;
      if (localPendingLoad != null) {
        localPendingLoad.cancel();
        localZoomTableManager.pendingLoad = null;
      }
    }
    this.model.reset();
  }

  @Override
  public final boolean setTrafficEnabled(boolean paramBoolean) {
    // Same lazy pattern as indoor: the traffic layer is created on first enable, removed and
    // nulled on disable, and the requested value is returned.
    if (paramBoolean) {
      if (this.markerLayerTraffic == null) {
        TileStyleFactory localTileStyleFactory = this.styleFactory;
        TrafficLayer localLocalMapLayerTraffic = MapLayer.createTraffic(getResources(), Line.TRAFFIC, localTileStyleFactory.tileSource, localTileStyleFactory.styleTable);
        String titleText = localTileStyleFactory.language;
        if (!Helpers.isNullOrEmpty(titleText)) {
        	localLocalMapLayerTraffic.addTitleOption(new TitleOption(titleText));
        }

        this.markerLayerTraffic = localLocalMapLayerTraffic;
        addLayer(this.markerLayerTraffic);
      }

    }
    else if (this.markerLayerTraffic != null) {
      removeLayer(this.markerLayerTraffic);
      this.markerLayerTraffic = null;
    }

    return paramBoolean;
  }

  @Override
  public final void setLatLngBoundsForCameraTarget(LatLngBounds paramLatLngBounds) {
    this.mapModel.setLatLngBounds(paramLatLngBounds);
  }

  @Override
  public final void setMapStyle(String paramString) {
    // The style is stored first; updateBaseLayer applies it only while mapType is 1 and rebuilds
    // only if the resulting language differs.
    this.pendingQuery = paramString;
    updateBaseLayer();
  }

  private void superRequestRender(boolean paramBoolean1, boolean paramBoolean2) {
    super.requestRender(paramBoolean1, paramBoolean2);
  }

  /**
   * Holds the style table, tile source, title language and dispatcher used to build every tile
   * layer for the view.
   */
  public static final class TileStyleFactory {
    public final DynamicCreator styleTable;
    public final ZoomTableManager tileSource;
    public final String language;
    public final CallbackDispatcher cacheKey;

    public TileStyleFactory(DynamicCreator paramDynamicCreator, ZoomTableManager paramZoomTableManager, CallbackDispatcher paramCallbackDispatcher) {
      this.styleTable = paramDynamicCreator;
      this.tileSource = paramZoomTableManager;
      this.language = "";
      this.cacheKey = paramCallbackDispatcher;
    }

    public final MapLayer createTile(Line paramLocalMapType, Resources paramResources, String paramString) {
      // The condition passed here holds only when no style string is given or the type is BASE,
      // because styling applies to BASE tiles only.
      n6_2.f("Invalid attempt to add styling to non-BASE tiles.", (paramString == null) || (paramLocalMapType == Line.BASE));
      MapLayer localMapLayer = MapLayer.createBase(paramLocalMapType, null, paramResources, this.styleTable, this.tileSource, paramString);
      String titleText = this.language;
      if (!Helpers.isNullOrEmpty(titleText)) {
        localMapLayer.addTitleOption(new TitleOption(titleText));
      }
      return localMapLayer;
    }
  }
}
