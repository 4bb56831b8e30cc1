package r;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the monitor's configuration type. */
public interface UiRunnable {
}
