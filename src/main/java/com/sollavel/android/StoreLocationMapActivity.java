package com.sollavel.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

/**
 * Display an embedded google map.
 *
 */
public class StoreLocationMapActivity extends MapActivity {
  
  /**
   * Called when the activity is first created.
   * 
   * @param savedInstanceState The instance state from the last save.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.store_location);
    
    Intent i = this.getIntent();
    String storeName = i.getStringExtra("storeName");
    String storePhoneNumber = i.getStringExtra("storePhoneNumber");
    // GeoPoint takes microdegrees, so degrees are scaled by 1E6 and truncated, e.g. 38.2527
    // becomes 38252700. A missing extra gives 0.
    int storeLat = (int) (i.getDoubleExtra("storeLatitude", 0) * 1E6);
    int storeLon = (int) (i.getDoubleExtra("storeLongitude", 0) * 1E6);
    
    GeoPoint center = new GeoPoint(storeLat, storeLon);
    
    //Loading the MapView Widget and Adding the required Listeners
    MapView mapView = findViewById(R.id.mapview);
    mapView.setBuiltInZoomControls(true);
    MapController mapController = mapView.getController();
    // The overlay turns a double tap into a one-level zoom-in.
    mapView.getOverlays().add(new EventsOverlay(getBaseContext(), mapView));
    
    //Create a view that shows information about the store
    // and add it to the MapView Widget
    LayoutInflater infalter = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent so it can be added to the MapView with map-anchored layout params
    // below.
    LinearLayout womLayout = (LinearLayout)infalter.inflate(R.layout.map_pin, null);
    mapView.removeView(womLayout);
    womLayout.setVisibility(View.VISIBLE);
    
    TextView titleText = womLayout.findViewById(R.id.map_store_address);
    titleText.setText(storeName);
    TextView bodyText = womLayout.findViewById(R.id.map_phone);
    bodyText.setText(storePhoneNumber);
    
    Button b = womLayout.findViewById(R.id.map_back_button);
    b.setOnClickListener(new Button.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        StoreLocationMapActivity.this.finish();
      }        
    });
    
    // BOTTOM_CENTER puts the panel's bottom centre on the store's GeoPoint, so the panel follows
    // the point as the map moves.
    mapView.addView(womLayout,
                     new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
                                              MapView.LayoutParams.WRAP_CONTENT,
                                              center,
                                              MapView.LayoutParams.BOTTOM_CENTER));
    mapView.invalidate();
    mapController.setCenter(center);
    // Centres on the store at zoom level 12.
    mapController.setZoom(12);
  }
  
  /**
   * @return True if a route is being displayed, false otherwise.
   */
  @Override
  protected boolean isRouteDisplayed() {
    // No route is drawn on this map.
    return false;
  }
  
  /**
   * An overlay for the map.
   *
   */
  public class EventsOverlay extends Overlay {
    
    private GestureDetector gestureDetector = null;
    
    /**
     * Construct a EventsOverlay.
     * 
     * @param context The current context.
     * @param mapView The map view this overlay is using.
     */
    public EventsOverlay(Context context, MapView mapView) {
      gestureDetector = new GestureDetector(context, new MapOnGestureListener(mapView));
    }
    
    /**
     * Passes touch events to the gesture detector; a double tap zooms in by 1.
     * 
     * @param motionEvent The touch event.
     * @param mapView The map view this overlay is using.
     * @return True if the tap was handled, false otherwise.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent, MapView mapView) {
      // Gestures the detector reports as unhandled are left to the map for panning and the
      // built-in zoom controls.
      return gestureDetector.onTouchEvent(motionEvent);
    }
  }
  
  /**
   * Gesture listener for the map display.
   *
   */
  public class MapOnGestureListener extends GestureDetector.SimpleOnGestureListener {
    
    private MapView mapView = null;
    
    /**
     * Construct a MapOnGestureListener object.
     * 
     * @param mapView The map view this object is using.
     */
    public MapOnGestureListener(MapView mapView) {
      this.mapView = mapView;
    }

    /**
     * Zooms in when double tapped.
     * 
     * @param motionEvent The motion event that was tapped on.
     * @return True if the event was handled, false otherwise.
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
      // Each double tap zooms in exactly one level.
      mapView.getController().zoomIn();
      return true;
    }
  }
}
