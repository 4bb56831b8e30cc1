package r;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the frame sampler, which samples nothing here. */
public final class FrameListener implements Runnable {
    @Override
    public void run() {
    }
}
