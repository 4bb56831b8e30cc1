/*
 * Receives activity lifecycle and memory callbacks once registered with the application. It logs
 * the creation, resume and destruction of each activity by its simple class name through Timber.
 * Memory pressure goes to Glide: trim levels are forwarded unchanged, and a low-memory signal
 * clears Glide's memory cache outright. The other callbacks are left empty.
 */
package com.sollavel.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import timber.log.Timber;

/**
 * Follows the application's activities and memory state: it leaves a log trail of the screens the
 * user goes through and hands memory trims on to the image cache.
 */
public class SollaVelAppLifecycleHandler implements ComponentCallbacks2, Application.ActivityLifecycleCallbacks {

    /**
     * Used only to reach the Glide instance. The handler keeps this reference for its whole life,
     * so whatever context is passed stays reachable that long.
     */
    private final Context context;

    public SollaVelAppLifecycleHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        Timber.i("%s created", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Timber.i("%s resumed", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Timber.i("%s destroyed", activity.getClass().getSimpleName());
    }

    @Override
    public void onTrimMemory(int level) {
        // The level is passed through unchanged, so Glide decides how much to drop for each
        // ComponentCallbacks2 level.
        Glide.get(context).trimMemory(level);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // Unlike onTrimMemory, this empties Glide's memory caches completely, whatever the level.
        Glide.get(context).clearMemory();
    }
}
