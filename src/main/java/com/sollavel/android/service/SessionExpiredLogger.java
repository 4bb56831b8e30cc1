package com.sollavel.android.service;

/**
 * Expiry action for the response path, which has no throwable to log.
 */
public final class SessionExpiredLogger implements Runnable {
    @Override
    public final void run() {
        SessionAwareCallAdapterFactory.SessionAwareCallAdapter.logSessionExpired();
    }
}
