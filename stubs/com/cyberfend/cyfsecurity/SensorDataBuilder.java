package com.cyberfend.cyfsecurity;

/**
 * Stand-in for the Akamai BMP SDK's sensor data builder (the SDK is not served): the shared
 * instance and the warm-up task that AkamaiBmpMonitor starts when it loads, which has nothing to
 * prepare here.
 */
public class SensorDataBuilder {
    public static final SensorDataBuilder a = new SensorDataBuilder();

    public static class a implements Runnable {
        @Override
        public void run() {
        }
    }
}
