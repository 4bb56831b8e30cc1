/*
 * Reads and writes a single session-expired flag in the given SharedPreferences under
 * SESSION_EXPIRED_KEY.
 */
package com.sollavel.android.authentication;

import android.content.SharedPreferences;

public class SessionExpirationPreferences {
    public static final String SESSION_EXPIRED_KEY = "SESSION_EXPIRED_KEY";

    private final SharedPreferences preferences;

    public SessionExpirationPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isSessionExpired() {
        // Returns false when the key has never been written.
        return preferences.getBoolean(SESSION_EXPIRED_KEY, false);
    }

    public void setSessionExpired(boolean sessionExpired) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putBoolean(SESSION_EXPIRED_KEY, sessionExpired).apply();
    }
}
