/*
 * Holds the application, sensor flag and fixed base URL passed from initialization to the network
 * task and the fallback send.
 */
package monitoring;

import android.app.Application;

import r.UiRunnable;

/**
 * Fields are final and set only in the constructor.
 */
public final class MonitorConfig implements UiRunnable {
    public final String baseUrl;
    public final Application application;
    public final Boolean sensorEnabled;

    public MonitorConfig(Application application, Boolean sensorEnabled) {
        this.sensorEnabled = sensorEnabled;
        this.application = application;
        this.baseUrl = "https://www.storefront.example";
    }
}
