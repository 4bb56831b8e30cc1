/*
 * Drives the my-location button and the location updates behind it. Locations arrive through the
 * Binder stub, go to the callback and to an optional remote listener, and the latest one is kept.
 * A click on the button is offered to an optional remote handler first. If that handler does not
 * consume it, the camera animates to the last location at a zoom fitted to its accuracy, and with
 * accessibility active a PlaceLookup is submitted whose result is announced. The button shows and
 * takes clicks only while ready and enabled are both true.
 */
package app.maps;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import app.maps.ipc.LocationChangeListener;
import app.maps.ipc.LocationSourceDelegate;
import app.maps.ipc.MyLocationButtonClickListener;
import app.maps.ipc.OnMyLocationChangeListener;
import app.util2.MapMeasurementUtils;
import maps.parcel.WrappedRemoteException;
import support.MapInstance;
import wrapper.ObjectRef;
import wrapper.ObjectWrapper;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;

public final class MyLocationController extends LocationChangeListener.Stub implements View.OnClickListener {
   public final ImageViewHolder buttonHolder;
   public final MapCameraControl map;
   public final ActionTracker eventLogger;
   public final Context context;
   public final MyLocationController.Callback callback;
   public final Resources resources;
   public final MapInstance dispatcher;
   public final LocationSourceDelegate initialCamera;
   public boolean enabled;
   public LocationSourceDelegate camera;
   public Location lastLocation;
   public OnMyLocationChangeListener remote;
   public MyLocationButtonClickListener enabledChecker;
   public boolean ready;

   public MyLocationController(Context context, Resources resources, MapCameraControl map, ImageViewHolder buttonHolder, MyLocationController.Callback callback, CheckoutSession locationSource, MapActionTracker eventLogger, MapInstance dispatcher) {
      // Registers this object as the local implementation for that descriptor, so Binder calls on
      // this stub reach onLocationChange.
      this.attachInterface(this, "com.google.android.m4b.maps.internal.IOnLocationChangeListener");
      this.context = context;
      this.resources = resources;
      if (map == null) {
         throw new NullPointerException("null reference");
      } else {
         this.map = map;
         if (buttonHolder == null) {
            throw new NullPointerException("null reference");
         } else {
            this.buttonHolder = buttonHolder;
            if (callback == null) {
               throw new NullPointerException("null reference");
            } else {
               this.callback = callback;
               // The same source starts as both initialCamera and camera; disableMyLocation
               // deactivates camera.
               this.initialCamera = locationSource;
               this.camera = locationSource;
               this.eventLogger = eventLogger;
               this.ready = true;
               this.dispatcher = dispatcher;
            }
         }
      }
   }

   public final void setButtonHidden(boolean hidden) {
      if (this.ready && this.enabled) {
         // 8 is View.GONE and 0 is View.VISIBLE; the click listener stays as updateButton last set
         // it.
         this.buttonHolder.imageView.setVisibility(hidden ? 8 : 0);
         MyLocationController.Callback callback = this.callback;
         if (hidden) {
            callback.onHidden();
         } else {
            callback.onShown();
         }

      }
   }

   @Override
   public final void onLocationChange(ObjectRef locationRef) {
      this.notifyLocationChanged((Location) ObjectWrapper.unwrap(locationRef));
   }

   public final void notifyLocationChanged(Location location) {
      this.callback.onLocationChanged(location);
      if (this.remote != null) {
         try {
            // The remote listener gets its own copy, so changes on its side do not touch the
            // Location kept here.
            Location copy = new Location(location);
            this.remote.onMyLocationChange(new ObjectWrapper<>(copy));
         } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
         }
      }

      // Stored only after both listeners return; if the remote call throws, the previous location
      // is kept.
      this.lastLocation = location;
   }

   public final void disableMyLocation() {
      if (this.enabled) {
         this.enabled = false;
         // The button is hidden before the source is deactivated; if deactivate throws, enabled is
         // already false and onHidden is not called.
         this.updateButton();

         try {
            this.camera.deactivate();
         } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
         }

         this.callback.onHidden();
      }
   }

   public final void updateButton() {
      boolean visible = this.ready && this.enabled;
      ImageView imageView = this.buttonHolder.imageView;
      imageView.setVisibility(visible ? 0 : 8);
      // Removing the listener while the button is hidden keeps stray clicks from reaching onClick.
      imageView.setOnClickListener(visible ? this : null);
   }

   @Override
   public final void onClick(View clickedView) {
      this.eventLogger.trackAction(ActionTracker.ChangeType.MY_LOCATION_BUTTON_CLICK);
      if (this.enabledChecker != null) {
         try {
            // A true return means the remote handler consumed the click, so the camera move and
            // the announcement are skipped.
            if (this.enabledChecker.onMyLocationButtonClick()) {
               return;
            }
         } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
         }
      }

      n6_2.d("MyLocation layer not enabled", this.enabled);
      // With no location received yet, a click only records the action.
      if (this.lastLocation != null) {
         LatLng target = new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude());
         float zoom = this.computeZoomForAccuracy(target, this.lastLocation.getAccuracy());
         MapCameraControl map = this.map;
         CameraPosition position = map.getCameraPosition();
         // Only target and zoom change; the other two values of the current position are kept, and
         // -1 is passed as the duration.
         map.animateToPosition(new CameraPosition(target, zoom, position.d, position.e), -1);
      }

      if (AccessibilityState.isActive(this.context) && this.lastLocation != null) {
         LatLng target = new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude());
         float zoom = this.computeZoomForAccuracy(target, this.lastLocation.getAccuracy());
         PlaceLookup lookup = new PlaceLookup(target, zoom);
         LocationAnnouncer announcer = new LocationAnnouncer();
         announcer.controller = this;
         announcer.view = clickedView;
         lookup.callback = announcer;
         this.dispatcher.submit(lookup);
      }

   }

   public final float computeZoomForAccuracy(LatLng target, float accuracy) {
      MapCameraControl map = this.map;
      float currentZoom = map.getCameraPosition().c;
      float zoom = currentZoom;
      // At or below zoom 10 the starting zoom is 15; above 10 the current zoom is kept.
      if (currentZoom <= 10.0F) {
         zoom = 15.0F;
      }

      // 6371009 m is the mean earth radius, used to turn metres into degrees.
      float fittedZoom = map.getPositionForBounds(MapMeasurementUtils.boundsAround(target, 0.5D, 0.5D, Math.toDegrees(accuracy * 2.0D / 6371009.0D), Math.toDegrees(accuracy * 2.0D / (Math.cos(Math.toRadians(target.b)) * 6371009.0D)))).c;
      // For an accuracy of 50 m the latitude span is toDegrees(100 / 6371009), about 0.0009
      // degrees, and the longitude span is that divided by the cosine of target.b. A fitted zoom
      // of -1 returns the starting zoom; otherwise the smaller wins, so a current zoom of 8 with a
      // fitted 17 gives 15, and with a fitted 13 gives 13.
      if (fittedZoom == -1.0F) {
         return zoom;
      } else {
         return Math.min(zoom, fittedZoom);
      }
   }

   public interface Callback {
      void onShown();

      void onLocationChanged(Location location);

      void onHidden();
   }
}
