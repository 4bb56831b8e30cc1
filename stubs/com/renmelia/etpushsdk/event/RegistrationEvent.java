// Stand-in for the ExactTarget push SDK (not served by any registry): just the members the app calls.
package com.renmelia.etpushsdk.event;

/**
 * Posted when the device's push registration changes.
 */
public class RegistrationEvent {
    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
