/*
 * Performs map setup once: the first call prepares the environment, creates a map instance, checks
 * for OpenGL ES 2.0 and Google Play services, and only if both pass registers a callback that
 * marks the map ready when loading finishes. It then runs the maps initializer and shows a warning
 * toast if the API version is outdated. The synchronized static flag makes every later call return
 * at once.
 */
package app.maps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.widget.Toast;

import app.maps.core.MapInstance;
import app.maps.core.MapReadyCallback;
import app.maps.core.MapReadyEvent;
import app.maps.core.MapsInitializer;
import app.maps.device.ProcessCheck;
import app.maps.platform.GlCapabilities;
import app.maps.platform.Logger2;

import com.google.android.m4b.maps.R;

public final class MapInitializer {
    public static boolean initialized;

    public static synchronized void initialize(MapInitConfig config) {
        if (initialized) return;
        // The flag is set before any work, so a call that throws partway through is not retried.
        initialized = true;

        Context context = config.context;
        config.environment.initialize(context);
        MapInstance mapInstance = config.mapFactory.create();

        GlCapabilities capabilities = GlCapabilities.INSTANCE;
        boolean supported = false;
        boolean skipGlCheck = false;
        try {
            skipGlCheck = ProcessCheck.shouldSkipGlCheck();
        } catch (Exception e) {
            // a failing check falls back to the OpenGL ES test
        }
        // Passing the process check alone is enough; otherwise the OpenGL ES 2.0 test decides.
        if (skipGlCheck || GlCapabilities.supportsGlEs2(context)) {
            supported = true;
        } else {
            Logger2.log("Google Maps Android API v2 only supports devices with OpenGL ES 2.0 and above");
        }

        if (supported) {
            try {
                // Only tests that the Play services package is installed; if it is missing, the
                // lookup throws and no ready callback is registered.
                context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                config.mapLoader.addCallback(new MapReadyListener(mapInstance));
            } catch (PackageManager.NameNotFoundException e2) {
                Logger2.log("Google Play services is not present on this device.");
            }
        }

        // Runs whether or not the device checks passed.
        MapsInitializer.initialize(context, config.options);
        Resources resources = config.resources;
        if (config.apiVersion.outdated) {
            Toast.makeText(context, resources.getString(R.string.maps_API_OUTDATED_WARNING), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Connects the loader's ready event to the map instance created during initialization.
     */
    private static final class MapReadyListener implements MapReadyCallback {
        private final MapInstance map;

        MapReadyListener(MapInstance mapInstance) {
            this.map = mapInstance;
        }

        @Override
        public final void onReady(MapReadyEvent event) {
            this.map.notifyReady();
        }
    }
}
