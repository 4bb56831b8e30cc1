/*
 * Answers, on the UI thread, whether checkout may proceed. Phases other than SDK_LAUNCH and
 * CHECKOUT get false. In those two phases the answer is true if the checkout id is already
 * registered as launched. Otherwise an ErrorActionWrapper around the callback becomes the click
 * listener of a ButtonClickable current view, and nothing is sent here.
 */
package com.pelvinex.checkout;

final class LaunchCheckHandler implements Bridge.BridgeHandler {
    final CheckoutSession session;

    public LaunchCheckHandler(final CheckoutSession session) {
        this.session = session;
    }

    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback bridgeCallback) throws Exception {
        this.session.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (CheckoutSession.getPhase(session) != CheckoutSession.SessionPhase.SDK_LAUNCH && CheckoutSession.getPhase(session) != CheckoutSession.SessionPhase.CHECKOUT) {
                    bridgeCallback.respond(Boolean.FALSE);
                }
                else {
                    if (VisaCheckoutSdk.isAlreadyLaunched(session.checkoutId)) {
                        bridgeCallback.respond(Boolean.TRUE);
                        return;
                    }
                    // When the current view is not ButtonClickable, this path sends no response at
                    // all.
                    if (CheckoutSession.getCurrentView(session) instanceof ButtonClickable) {
                        ((ButtonClickable) CheckoutSession.getCurrentView(session)).setButtonClickListener(new ErrorActionWrapper(bridgeCallback));
                    }
                }
            }
        });
    }
}
