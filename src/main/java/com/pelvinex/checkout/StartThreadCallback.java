/*
 * Serves both as a completion callback and as the body of a worker thread. onComplete releases any
 * frame listener and destroys and clears any web checkout view. If no worker thread exists, it
 * installs a new, unstarted thread running this object and returns. Otherwise it stores the
 * message as pending and clears the overlay. When that thread runs, it only posts a UiRunnable
 * wrapping this object to the UI thread.
 */
package com.pelvinex.checkout;

import android.os.Message;

final class StartThreadCallback implements CheckoutSession.CompletionCallback, Runnable {
    final CheckoutSession session;
    final Message message;

    public StartThreadCallback(CheckoutSession session, Message message)
    {
        this.session = session;
        this.message = message;
    }

    @Override
    public final void run()
    {
        this.session.getActivity().runOnUiThread(new UiRunnable(this));
        return;
    }

    @Override
    public final void onComplete()
    {
        if (CheckoutSession.getFrameListener(this.session) != null) {
            CheckoutSession.getFrameListener(this.session).release();
        }
        if (CheckoutSession.getWebCheckoutView(this.session) != null) {
            CheckoutSession.getWebCheckoutView(this.session).onDestroy();
            // Clearing the reference after onDestroy makes later null checks skip the destroyed
            // view.
            CheckoutSession.setWebCheckoutView(this.session, null);
        }
        if (CheckoutSession.getWorkerThread(this.session) == null) {
            // The thread is only stored here. Starting it is left to whoever reads it from the
            // session.
            CheckoutSession.setWorkerThread(this.session, new Thread(this));
            return;
        }
        CheckoutSession.setPendingMessage(this.session, this.message);
        CheckoutSession.setOverlay(this.session, null);
        return;
    }
}
