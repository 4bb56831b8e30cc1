/*
 * On each time update, stores the current wall-clock time in memory and in shared preferences, but
 * only once more than an hour has passed since the last stored time.
 */
package app.maps;

import android.content.SharedPreferences;

import app.maps.core.ScheduledTask;
import app.maps.core.TimeEvent;

import java.util.concurrent.TimeUnit;

public final class HourlyFetchThrottle extends ScheduledTask {
    public long lastFetchTime;
    public SharedPreferences prefs;

    @Override
    public final void onUpdate(TimeEvent timeEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        // The gap must be strictly greater than 3,600,000 ms, so an update exactly one hour later
        // does not write.
        if (currentTimeMillis - this.lastFetchTime > TimeUnit.HOURS.toMillis(1L)) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putLong("LAST_FETCH_PERSISTENT_TAG", currentTimeMillis).commit();
            this.lastFetchTime = currentTimeMillis;
        }
    }
}
