package r;

import android.app.Application;

import java.lang.ref.WeakReference;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the holder of the application. */
public final class SessionWorker {
    public static final SessionWorker instance = new SessionWorker();
    public WeakReference<Application> applicationRef;
}
