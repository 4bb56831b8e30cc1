package r;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: its timing figures. */
public final class Marker {
    public static long deviceInfoTime;
}
