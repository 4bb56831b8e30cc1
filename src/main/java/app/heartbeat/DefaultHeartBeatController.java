/*
 * Turns a key into a daily heartbeat code by recording the current time in the shared storage
 * twice, once under the key and once under "fire-global", and combining the two same-day results.
 */
package app.heartbeat;

import androidx.annotation.NonNull;

import e9.b;

public final class DefaultHeartBeatController implements HeartBeatController {
    public static final ItemClickListener rejectionHandler = new ItemClickListener();
    public b<HeartBeatStorage> heartBeatStorageProvider;

    @Override
    @NonNull
    public final int getHeartBeatCode(@NonNull String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both records use the same timestamp, so the key and the global entry are checked against
        // the same moment.
        boolean recordHeartBeat = this.heartBeatStorageProvider.get().recordHeartBeat(currentTimeMillis, key);
        HeartBeatStorage heartBeatStorage = this.heartBeatStorageProvider.get();
        boolean recordGlobalHeartBeat;
        synchronized (heartBeatStorage) {
            recordGlobalHeartBeat = heartBeatStorage.recordHeartBeat(currentTimeMillis, "fire-global");
        }
        // 4: both recorded, 3: global only, 2: this key only, 1: none
        if (recordHeartBeat && recordGlobalHeartBeat) {
            return 4;
        }
        if (recordGlobalHeartBeat) {
            return 3;
        }
        return recordHeartBeat ? 2 : 1;
    }
}
