/*
 * Tracks a connection's progress through the four n3_2 callbacks and tells a ConnectionListener
 * whether it is idle. Each callback updates the flags under this object's monitor and notifies the
 * listener after releasing it. a calls callbacks.begin and d calls callbacks.end, bracketing the
 * session.
 */
package app.overlay;

import app.maps.ActionTracker;
import app.maps.ConnectionListener;
import app.maps.SessionCallbacks;

import com.braintreepayments.api.n3_2;

import logging.Logger2;

public final class ConnectionState extends n3_2 {

    public final ConnectionListener listener;
    public final ActionTracker callbacks;
    public boolean running;
    public boolean paused;
    public boolean cancelled;
    public boolean resolved;
    public boolean result;

    public ConnectionState(ConnectionListener listener, SessionCallbacks callbacks) {
        this.running = false;
        this.paused = false;
        this.cancelled = false;
        this.resolved = false;
        this.result = false;

        this.listener = listener;
        this.callbacks = callbacks;
    }

    @Override
    public final boolean a(boolean result) {
        Logger2.log(2, "h");
        this.callbacks.begin();
        synchronized (this) {
            this.resolved = false;
            this.result = result;
        }
        this.listener.onStateChanged(isIdle());
        return false;
    }

    @Override
    public final void b() {
        // b, c and d step the flags along paused, cancelled, resolved, each clearing the previous
        // flag and reporting false.
        Logger2.log(2, "h");
        synchronized (this) {
            this.running = false;
            this.paused = true;
        }
        this.listener.onStateChanged(false);
    }

    @Override
    public final void c() {
        Logger2.log(2, "h");
        synchronized (this) {
            this.paused = false;
            this.cancelled = true;
        }
        this.listener.onStateChanged(false);
    }

    @Override
    public final void d() {
        Logger2.log(2, "h");
        synchronized (this) {
            this.cancelled = false;
            this.resolved = true;
        }
        this.listener.onStateChanged(false);
        this.callbacks.end();
    }

    public final synchronized boolean isIdle() {
        // Trace: a(true), then b, c, d, then a(true) again leaves every flag clear and result
        // true, so this returns true; running is never set true in this class.
        return !this.running && !this.paused && !this.cancelled && !this.resolved && this.result;
    }
}
