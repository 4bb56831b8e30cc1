package r;

import android.os.Handler;

import java.net.URL;
import java.util.concurrent.ExecutorService;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the params request, which contacts no Akamai service here and reports no result. */
public final class NetworkServiceTask {
    public ExecutorService executor;
    public Handler handler;
    public UiRunnable config;

    public void onResult(String params) {
        KeyboardUtils.log(4, "CYFNetworkServiceTask", "No params: " + params);
    }

    public static final class Runner implements Runnable {
        private final NetworkServiceTask task;

        public Runner(NetworkServiceTask task, URL url) {
            this.task = task;
        }

        @Override
        public void run() {
            task.handler.post(() -> task.onResult(null));
        }
    }
}
