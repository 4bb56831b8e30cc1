/*
 * Reports the app's own version as a fixed integer, which UpgradeCheck compares against a
 * configured minimum.
 */
package com.sollavel.android.upgrade;

import javax.inject.Inject;

public class ApplicationVersion {
    @Inject
    public ApplicationVersion() {

    }

    public int getCurrentVersion() {
        return 2375;
    }
}
