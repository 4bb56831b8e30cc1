package com.sollavel.android.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;
import javax.inject.Named;

public class PermissionsChecker {

    private Context context;

    /**
     * Receives the Context bound under the qualifier "application_context".
     */
    @Inject
    public PermissionsChecker(@Named("application_context") Context context){
        this.context = context;
    }

    /**
     * Check whether or not a fine location permission is active.
     * @return True if permission is granted. False if not.
     */
    public boolean hasFineLocationPermission(){

        // Checks only ACCESS_FINE_LOCATION. A grant of coarse location alone returns false.
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);

        return result == PackageManager.PERMISSION_GRANTED;

    }


}
