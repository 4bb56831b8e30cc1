/*
 * Worker-thread callback that receives one request's URL, status code, error, response body and
 * headers in a single call.
 */
package app.analytics;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

@WorkerThread
public interface NetworkCallback {
    public void onNetworkResult(String url, int statusCode, Throwable error,
                                byte[] body, Map<String, List<String>> headers);
}
