/*
 * Performs one-time, process-wide map startup and supplies two services: tile layer creation and a
 * stack trace trimmer that collapses recursive runs. initialize loads overlay resources through
 * OverlayLoader and registers an hourly fetch throttle backed by shared preferences. It may also
 * trigger a refresh when the last persistent fetch is older than the creator's interval.
 * createLayer chooses a quad-tree or dense layer from the sparse flag.
 */
package app.overlay;

import android.content.Context;
import android.content.SharedPreferences;

import app.maps.DynamicCreator;
import app.maps.HourlyFetchThrottle;
import app.maps.InstanceProvider;
import app.maps.MapInitConfig;
import app.map.overlay.OverlayLoader;
import core.MapInstance;
import core.MapInstanceCore;
import map.tiles.DenseTileLayer;
import map.tiles.LayerFactory;
import map.tiles.QuadTreeTileLayer;
import map.tiles.TileLayer;
import outline.Line;
import outline.VersionedState;
import tile.zoom.CacheStorage;
import tile.zoom.ZoomTableManager;
import trace.StackTraceTrimmer;

import com.google.android.m4b.maps.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class MapsInitializer implements LayerFactory, StackTraceTrimmer {

    /**
     * Set before any loading work starts, so every later call returns at once.
     */
    public static boolean initialized;

    public static synchronized void initialize(MapInitConfig config, ZoomTableManager zoomTableManager, CacheStorage cacheStorage) {
        if (initialized) {
            return;
        }
        initialized = true;
        Line[] tileTypes = {Line.BASE, Line.LABELS, Line.TRAFFIC, Line.TRANSIT, Line.BICYCLING, Line.TERRAIN, Line.INDOOR};

        InstanceProvider provider = config.provider;
        MapInstance mapInstance = provider.getMapInstance();
        Context ctx = config.context;
        DynamicCreator creator = config.creator;

        OverlayLoader.load(ctx, config.clientKey, tileTypes, R.raw.maps_dav_k2, mapInstance, creator, zoomTableManager, cacheStorage, config.settings);

        SharedPreferences prefs = ctx.getSharedPreferences("MapviewInitializerPreferences", 0);
        HourlyFetchThrottle throttle = new HourlyFetchThrottle();
        // The throttle starts with no recorded fetch time.
        throttle.lastFetchTime = 0L;
        throttle.prefs = prefs;
        ((MapInstanceCore) mapInstance).register(throttle);

        // Example: intervalDays 7 gives 604800000 ms.
        long requiredMs = TimeUnit.DAYS.toMillis(creator.intervalDays);
        if (!provider.needsRefresh(false)) {
            long now = System.currentTimeMillis();
            // A missing key defaults to now, so the difference is 0 and no refresh happens on the
            // first run.
            long lastFetch = prefs.getLong("LAST_FETCH_PERSISTENT_TAG", now);
            if (now - lastFetch > requiredMs) {
                OverlayLoader.refresh();
            }
        }
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] originalTrace) {
        HashMap lastSeen = new HashMap();
        StackTraceElement[] trimmed = new StackTraceElement[originalTrace.length];
        int repeats = 1;
        int writePos = 0;
        int i = 0;
        while (i < originalTrace.length) {
            StackTraceElement frame = originalTrace[i];
            Integer firstOccurrence = (Integer) lastSeen.get(frame);
            int span = firstOccurrence != null ? i - firstOccurrence.intValue() : 0;
            // index of the last frame handled in this step
            int last = i;
            // A frame seen for the first time, or whose span would run past the end, is copied as
            // a single frame and resets the repeat count.
            if (firstOccurrence == null || i + span > originalTrace.length) {
                trimmed[writePos++] = originalTrace[i];
                repeats = 1;
            } else {
                boolean repeated = true;
                for (int j = 0; j < span; j++) {
                    if (!originalTrace[firstOccurrence.intValue() + j].equals(originalTrace[i + j])) {
                        repeated = false;
                        break;
                    }
                }
                if (repeated) {
                    int runLength = i - firstOccurrence.intValue();
                    // Example: 30 frames of a two-frame recursion keep the first pair plus nine
                    // repeats, 20 frames in all; later pairs are skipped but still move i forward.
                    if (repeats < 10) {
                        System.arraycopy(originalTrace, i, trimmed, writePos, runLength);
                        writePos += runLength;
                        repeats++;
                    }
                    last = i + runLength - 1;
                } else {
                    trimmed[writePos++] = originalTrace[i];
                    repeats = 1;
                }
            }
            // Records where this block started, so the next occurrence measures its span from
            // here.
            lastSeen.put(frame, Integer.valueOf(i));
            i = last + 1;
        }
        StackTraceElement[] result = new StackTraceElement[writePos];
        System.arraycopy(trimmed, 0, result, 0, writePos);
        // The trimmed copy is returned only when it is shorter than the input.
        return writePos < originalTrace.length ? result : originalTrace;
    }

    @Override
    public TileLayer createLayer(Line line, int n, boolean sparse, VersionedState state, ZoomTableManager mgr) {
        // sparse chooses a quad-tree layer, which also takes n; otherwise a dense layer is built.
        return sparse ? new QuadTreeTileLayer(line, n, state, mgr) : new DenseTileLayer(line, state, mgr);
    }

    @Override
    public DenseTileLayer createDynamicLayer(Line line, boolean dense, VersionedState state, ZoomTableManager mgr) {
        // Returns null when dense is false, so the caller gets no dynamic layer.
        return dense ? new DenseTileLayer(line, state, mgr) : null;
    }
}
