/*
 * The contract for turning a key into a heartbeat code.
 */
package app.heartbeat;

import androidx.annotation.NonNull;

public interface HeartBeatController {
    @NonNull
    int getHeartBeatCode(@NonNull String key);
}
