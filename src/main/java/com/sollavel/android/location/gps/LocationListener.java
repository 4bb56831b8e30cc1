/*
 * Callback pair through which a single location attempt reports either a fix or a failure.
 */
package com.sollavel.android.location.gps;

import android.location.Location;

public interface LocationListener {
    void locationReceived(Location location);

    void locationFailed();
}
