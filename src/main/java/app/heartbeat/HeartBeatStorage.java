package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartBeatStorage {
    /**
     * The day key includes the zone name, so a zone change counts as a new day even on the same
     * date.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy z");
    public static HeartBeatStorage instance = null;
    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context) {
        // Mode 0 is MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }

    // Records the time for the key and returns true unless one was already stored for the same day.
    public final synchronized boolean recordHeartBeat(long j, String str) {
        if (this.preferences.contains(str)) {
            // The -1 default is never returned because contains was checked above.
            long j2 = this.preferences.getLong(str, -1L);
            Date date = new Date(j2);
            Date date1 = new Date(j);
            SimpleDateFormat simpleDateFormat = dateFormat;
            if (simpleDateFormat.format(date).equals(simpleDateFormat.format(date1))) {
                return false;
            }
            // apply writes to disk asynchronously, but the next call sees the new value at once.
            this.preferences.edit().putLong(str, j).apply();
            return true;
        } else {
            this.preferences.edit().putLong(str, j).apply();
            return true;
        }
    }
}
