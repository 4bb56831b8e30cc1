/*
 * Builds on the location lookup in LocationTask to open driving directions from the device's
 * position to a store. After the base post-execute step runs, it prefers the current fix and falls
 * back to the last known one. It tries the maps app directly and otherwise offers a chooser. With
 * no location at all, it asks the parent activity to show the no-GPS dialog.
 */
package com.sollavel.android.tasks;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.sollavel.android.R;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.util.Utils;

public class DrivingDirectionsTask extends LocationTask {
    /**
     * Dialog id passed to showDialog when no location is known; the parent activity must build a
     * dialog for this id.
     */
    public static int DIALOG_NO_GPS = 1;
    private Store store;

    public DrivingDirectionsTask(Activity parentActivity, Store store) {
        super(parentActivity);
        this.store = store;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The base class runs first, so the location helper has been updated before it is read
        // here.
        super.onPostExecute(result);
        Uri directionsUri = null;
        // A current fix wins over the last known location; if both are null, directionsUri stays
        // null and the no-GPS branch runs.
        if (getLocationHelper().getCurrentLocation() != null)
            directionsUri = Uri.parse(Utils.drivingDirectionsURL(getLocationHelper().getCurrentLocation(), store.getGeoAddress()));
        else if (getLocationHelper().getLastLocation() != null)
            directionsUri = Uri.parse(Utils.drivingDirectionsURL(getLocationHelper().getLastLocation(), store.getGeoAddress()));
        if (directionsUri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, directionsUri);
            // Targets the maps activity by explicit package and class name, so the URI opens there
            // whenever that app is installed.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            PackageManager pm = parentActivity.getPackageManager();
            // If no installed component matches the explicit class, a fresh implicit VIEW intent
            // is wrapped in a chooser so any app that can handle the URI may open it.
            if (intent.resolveActivity(pm) == null) {
                intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, directionsUri), parentActivity.getResources().getString(R.string.driving_directions_chooser));
            }
            parentActivity.startActivity(intent);
        } else {
            parentActivity.showDialog(DIALOG_NO_GPS);
        }
    }


}
