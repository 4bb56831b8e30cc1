/*
 * Finds the device location without blocking the UI. Before the background step it registers
 * listeners with the location providers, then polls for up to 15 seconds for a fix from the
 * provider chosen for fine accuracy, and falls back to the most accurate fix any other provider
 * reported. LocationHelper holds the listeners and both candidate locations; the task itself
 * returns nothing, so the outcome is read through getLocationHelper after execution. Listeners are
 * removed when the task completes or is cancelled, and a progress dialog is shown only when at
 * least one provider is registered.
 */
package com.sollavel.android.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import com.sollavel.android.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Provides asynchronous method of using LocationManager to find best constrained location
 */
public class LocationTask extends AsyncTask<Void, Void, Void> {

    protected Activity parentActivity;
    private boolean hasProviders = false;
    private LocationHelper locationHelper;
    private ProgressDialog dialog;
    
    public LocationTask(Activity parentActivity) {
        this.parentActivity = parentActivity;
        locationHelper = new LocationHelper();
    }

    @Override
    protected void onPreExecute() {
        // Registration runs here on the main thread because requestLocationUpdates without a
        // Looper argument delivers callbacks on the calling thread's looper, which the background
        // thread lacks. hasProviders is false only when the manager lists no providers at all.
        hasProviders = locationHelper.findCurrentLocation(parentActivity);
        if (hasProviders) {
            dialog = ProgressDialog.show(parentActivity, null,
                parentActivity.getResources().getString(R.string.current_location), true,
                false);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Without providers the background step does nothing and currentLocation stays null.
        if (hasProviders) {
            // Try to find location for 15 seconds
            Long startTime = Calendar.getInstance().getTimeInMillis();
            // Polls once a second; because currentLocation is volatile, a fix written by the
            // listener on the main thread is seen here. The wait can overrun by up to one sleep: a
            // check at 14.9 s sleeps once more and ends near 15.9 s.
            while (locationHelper.getCurrentLocation() == null
                && Calendar.getInstance().getTimeInMillis() - startTime < 15000) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt, as from cancel(true), restores the flag and stops waiting; the
                    // fallback below still runs.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            // If the best provider never reported, the best backup fix is taken, which is itself
            // null when no provider reported anything.
            if (locationHelper.getCurrentLocation() == null) {
                locationHelper.useBackupLocation();
            }
        }
        return null;
    }

    protected LocationHelper getLocationHelper() {
        return locationHelper;
    }

    protected Activity getParentActivity() {
        return parentActivity;
    }

    @Override
    protected void onCancelled() {
       // Cancellation unregisters every listener so providers stop reporting after the task is
       // abandoned.
       locationHelper.cleanup();
       if (dialog != null && dialog.isShowing()) {
           dialog.dismiss();
       }
    }
    
    @Override
    protected void onPostExecute(Void result) {
    	// The best listener may already have run cleanup, so this can be a second call, with
    	// listeners already empty.
    	locationHelper.cleanup();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Simple helper class that provides current location and backup location
     */
    public static class LocationHelper {

        Criteria criteria;
        /**
         * Holds every backup listener so cleanup can unregister each one.
         */
        ArrayList<LocationListener> listeners;
        /**
         * Written by the best-provider listener on the main thread and read by the polling loop on
         * the background thread, hence volatile.
         */
        private volatile Location currentLocation;
        /**
         * The most accurate fix from any provider other than the best one; it becomes the result
         * only when the best provider gives nothing in time.
         */
        private Location backupLocation;
        private LocationManager locationManager;

        public LocationHelper() {
            criteria = new Criteria();
            listeners = new ArrayList<LocationListener>();
        }

        /**
         * Registers locationListenerBest on the enabled provider that getBestProvider picks for
         * fine accuracy, and a separate backup listener on every other listed provider. Returns
         * true when anything was registered; when no enabled provider qualifies, the first other
         * provider makes the return value true, but its fixes still only feed backupLocation.
         */
        public boolean findCurrentLocation(Context context) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Setup criteria for best possible result
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            String bestProvider = locationManager.getBestProvider(criteria, true);
            if (bestProvider != null) {
                Log.d("LOCATION", "BEST PROVIDER " + bestProvider);
                // A minimum time and distance of 0 ask for every update the provider produces.
                locationManager.requestLocationUpdates(bestProvider, 0, 0, locationListenerBest);
            }

            List<String> providers = locationManager.getAllProviders();
            for (String provider : providers) {
                // The best provider is already registered
                if (bestProvider != null && provider.equals(bestProvider)) {
                    continue;
                }

                LocationListener listener = getLocationListener();
                Log.d("LOCATION", "BACKUP PROVIDER " + provider);

                listeners.add(listener);

                locationManager.requestLocationUpdates(provider, 0, 0, listener);

                if (bestProvider == null) {
                    bestProvider = provider;
                }
            }

            return bestProvider != null;
        }

        /**
         * Each backup provider gets its own listener, but all of them write to the shared
         * backupLocation.
         */
        private LocationListener getLocationListener() {
            LocationListener locationListener = new LocationListener() {

                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                public void onProviderEnabled(String provider) {
                }

                public void onProviderDisabled(String provider) {
                }

                public void onLocationChanged(Location location) {
                    Log.d("LOCATION", "BACKUP### " + location.getProvider());
                    // The first fix is kept; a later fix replaces it only if it has an accuracy
                    // and the stored fix either has none or a larger radius. For a stored 50 m
                    // fix, a 20 m fix replaces it, while an 80 m fix or one without accuracy is
                    // ignored.
                    if (backupLocation != null) {
                        if (location.hasAccuracy()) {
                            if (backupLocation.hasAccuracy()) {
                                if (location.getAccuracy() < backupLocation.getAccuracy()) {
                                    backupLocation = location;
                                }
                            } else {
                                backupLocation = location;
                            }
                        }
                    } else {
                        backupLocation = location;
                    }
                }
            };
            return locationListener;
        }

        /**
         * Needs locationManager, which findCurrentLocation sets, so it must not run before that
         * call.
         */
        public void cleanup() {
        	locationManager.removeUpdates(locationListenerBest);
            for (LocationListener listener : listeners) {
            	locationManager.removeUpdates(listener);
            }
            listeners.clear();
        }

        public Location getCurrentLocation() {
            return currentLocation;
        }

        /**
         * Fills currentLocation only while it is still empty, so a best fix that already arrived
         * is kept.
         */
        public void useBackupLocation() {
            if (currentLocation == null) {
            	Log.d("LOCATION", "USING BACKUP LOCATION " + 
            			(backupLocation == null ? "NOLOCATION" :  backupLocation.getProvider())  );
                currentLocation = backupLocation;
            }
        }

        private LocationListener locationListenerBest = new LocationListener() {
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }

            // The first best fix is taken and all listeners are removed at once, so later updates
            // cannot replace it.
            public void onLocationChanged(Location location) {
                // Most accurate possible results, so those take the priority:
                Log.d("LOCATION", "BEST### " + location.getProvider());
                currentLocation = location;
                cleanup();
            }
        };
        
        private static final int MIN_DISTANCE = 100;
        private static final long MAX_TIME = 15 * DateUtils.MINUTE_IN_MILLIS;

        /**
         * Returns a cached fix using a 15 minute age limit through getLastBestLocation.
         */
        public Location getLastLocation() {
        	return getLastBestLocation(MIN_DISTANCE, MAX_TIME);
        }
    	/**
    	 * Serves up last best location that cached by a provider, if any
    	 * 
    	 * @param MIN_DISTANCE
    	 * @param MIN_TIME
    	 * @return
    	 */
        public Location getLastBestLocation(int MIN_DISTANCE, long MIN_TIME) {
        	// Among cached fixes no older than MIN_TIME, the smallest accuracy value wins; a stale
        	// fix is taken only while no fresh one has been taken, since bestAccuracy stays at
        	// Float.MAX_VALUE until then, and the newest stale fix wins. With a 15 minute limit,
        	// fixes of 5 min/30 m, 2 min/10 m and 40 min/5 m give the 2 minute one; with only 40
        	// min and 20 min fixes, the 20 minute one is returned.
        	Location bestResult = null;
        	float bestAccuracy = Float.MAX_VALUE;
        	long bestTime = Long.MAX_VALUE;
        	long currentTime = System.currentTimeMillis();
        	
        	Log.d("LOCATION", "TRYING FOR LastBestLocation");

        	// Reads only cached fixes, so it returns at once; locationManager must already be set
        	// by findCurrentLocation.
        	List<String> providers = locationManager.getAllProviders();
        	
        	for (String provider : providers) {
        		Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
        		if (lastKnownLocation != null) {
        			float accuracy = lastKnownLocation.getAccuracy();
        			long time = currentTime - lastKnownLocation.getTime();

        			if (time <= MIN_TIME && accuracy < bestAccuracy) {
        				bestResult = lastKnownLocation;
        				bestAccuracy = accuracy;
        				bestTime = time;
        			} else if (time > MIN_TIME && bestAccuracy == Float.MAX_VALUE && time < bestTime) {
        				bestResult = lastKnownLocation;
        				bestTime = time;
        			}
        		}
        	}
        	
        	Log.d("LOCATION", (bestResult == null ? "NOLOCATION" : "USING " + bestResult.getProvider()));
        	
        	return bestResult;
        }
    }
}
