/*
 * Tears down checkout state before a message is delivered. Any frame listener is released and
 * cleared first. Then, unless a web checkout view exists and the session is finished, any web
 * checkout view is destroyed. After that, either a new worker thread running NestedThreadRunnable
 * is stored when none exists, or the message is dispatched and the overlay cleared at once.
 */
package com.pelvinex.checkout;

import android.os.Message;

final class StateResetRunnable implements Runnable {
    final CheckoutSession session;
    final Message message;

    public StateResetRunnable(CheckoutSession session, Message message)
    {
        this.session = session;
        this.message = message;
    }

    @Override
    public final void run()
    {
        if (CheckoutSession.getFrameListener(this.session) != null) {
            CheckoutSession.getFrameListener(this.session).release();
            CheckoutSession.setFrameListener(this.session, null);
        }
        // The empty branch keeps a finished web checkout view alive, skips dispatch and leaves the
        // overlay as it is.
        if (CheckoutSession.getWebCheckoutView(this.session) != null && CheckoutSession.isFinished(this.session)) {
        } else {
            if (CheckoutSession.getWebCheckoutView(this.session) != null) {
                CheckoutSession.getWebCheckoutView(this.session).onDestroy();
            }
            if (CheckoutSession.getWorkerThread(this.session) == null) {
                // The thread is only stored and not started. Its NestedThreadRunnable later
                // dispatches this object's message on the UI thread.
                CheckoutSession.setWorkerThread(this.session, new Thread(new NestedThreadRunnable(this)));
            } else {
                CheckoutSession.dispatchMessage(this.session, this.message);
                CheckoutSession.setOverlay(this.session, null);
            }
        }
        return;
    }
}
