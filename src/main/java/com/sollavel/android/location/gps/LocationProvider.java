/*
 * Starts and stops one location attempt; connect supplies the listener that receives its outcome.
 */
package com.sollavel.android.location.gps;

public interface LocationProvider {
    void connect(LocationListener locationListener);

    void disconnect();
}
