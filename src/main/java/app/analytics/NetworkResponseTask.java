/*
 * Holds one network result so it can be queued as a Runnable; running it forwards every stored
 * value unchanged to the callback.
 */
package app.analytics;

import androidx.annotation.WorkerThread;

import common.Guards;

import java.io.IOException;
import java.util.List;
import java.util.Map;

@WorkerThread
public final class NetworkResponseTask implements Runnable {
    public final NetworkCallback listener;
    public final Throwable error;
    public final int statusCode;
    public final String url;

    public final Map<String, List<String>> headers;
    public final byte[] body;

    public NetworkResponseTask(String str, NetworkCallback networkCallback, int i,
                               IOException iOException, byte[] bArr,
                               Map map) {
        Guards.checkNotNull(networkCallback);
        this.listener = networkCallback;
        this.statusCode = i;
        // Only an IOException can arrive through this constructor, though the field accepts any
        // Throwable.
        this.error = iOException;
        // The body and headers are kept as the same references passed in, so later changes by the
        // caller show through.
        this.body = bArr;
        this.url = str;
        this.headers = map;
    }

    @Override
    public final void run() {
        listener.onNetworkResult(url, statusCode, error, body, headers);
    }
}
