/*
 * Runs on the worker thread that StateResetRunnable creates. It hops back to the UI thread,
 * dispatches the owner's saved message through the session, and only then clears the overlay.
 */
package com.pelvinex.checkout;

final class NestedThreadRunnable implements Runnable {
    final StateResetRunnable owner;

    public NestedThreadRunnable(StateResetRunnable owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        this.owner.session.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                StateResetRunnable reset = owner;
                CheckoutSession.dispatchMessage(reset.session, reset.message);
                CheckoutSession.setOverlay(owner.session, null);
            }
        });
        return;
    }
}
