/*
 * Supplies the process-wide HeartBeatStorage through the b interface, creating it from the stored
 * context on the first get and returning that same instance afterwards.
 */
package app.heartbeat;

import android.content.Context;

import e9.b;

public final class HeartBeatStorageProvider implements b {
    public final Context context;

    public HeartBeatStorageProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        HeartBeatStorage heartBeatStorage;
        // Lazily creates the shared storage instance.
        synchronized (HeartBeatStorage.class) {
            if (HeartBeatStorage.instance == null) {
                HeartBeatStorage.instance = new HeartBeatStorage(context);
            }
            heartBeatStorage = HeartBeatStorage.instance;
        }
        return heartBeatStorage;
    }
}
