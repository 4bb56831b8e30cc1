/*
 * Immutable pair returned by UpgradeCheck: whether an upgrade is needed, and the message to show,
 * which is empty when none is needed.
 */
package com.sollavel.android.upgrade;

public class UpgradeResult {
    private final boolean upgradeRequired;
    private final String message;

    public UpgradeResult(boolean upgradeRequired, String message) {
        this.upgradeRequired = upgradeRequired;

        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isUpgradeRequired() {
        return upgradeRequired;
    }
}
