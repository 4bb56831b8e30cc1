package r;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the sender's scheduler, which schedules nothing here. */
public final class MyLocationChangeListener {
    public static final MyLocationChangeListener instance = new MyLocationChangeListener();
    public String baseUrl;
    public boolean debuggable;

    public void schedule(int delay, long period) {
    }
}
