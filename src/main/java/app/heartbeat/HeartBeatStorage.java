/*
 * Keeps one timestamp per key in private SharedPreferences and reports whether a new time falls on
 * a different day from the stored one, storing the new time whenever it does.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartBeatStorage {
    /**
     * Days are compared as formatted text, so the day, month, year and time zone name must all
     * match; calls made here run inside the synchronized recordHeartBeat.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy z");
    /**
     * The single shared instance, created and read under the class lock by
     * HeartBeatStorageProvider.
     */
    public static HeartBeatStorage instance = null;
    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE);
    }

    // Records the time for the key and returns true unless one was already stored for the same day.
    public final synchronized boolean recordHeartBeat(long millis, String key) {
        if (this.preferences.contains(key)) {
            long storedMillis = this.preferences.getLong(key, -1L);
            Date storedDate = new Date(storedMillis);
            Date date = new Date(millis);
            SimpleDateFormat simpleDateFormat = dateFormat;
            // Example: stored 23:50 and new 00:10 the next day format to different dates, so the
            // new time is saved and true is returned.
            if (simpleDateFormat.format(storedDate).equals(simpleDateFormat.format(date))) {
                return false;
            }
            this.preferences.edit().putLong(key, millis).apply();
            return true;
        } else {
            this.preferences.edit().putLong(key, millis).apply();
            return true;
        }
    }
}
