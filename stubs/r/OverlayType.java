package r;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the device info and who gathers it. */
public final class OverlayType {
    public String deviceInfo;
    public DynamicCreator creator;
}
