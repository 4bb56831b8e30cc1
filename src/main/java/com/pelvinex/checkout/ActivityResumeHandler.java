/*
 * On the UI thread, wrapped in an ActivityRunnable that also gets the callback, this reads the
 * user agent of the session's fallback frame when one exists and then answers the bridge callback
 * with null.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class ActivityResumeHandler implements Bridge.BridgeHandler {
    final CheckoutSession session;

    public ActivityResumeHandler(final CheckoutSession session) {
        this.session = session;
    }

    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback bridgeCallback) throws Exception {
        final Activity activity = this.session.getActivity();
        activity.runOnUiThread(new ActivityRunnable(new ActivityTasks.ActivityAction() {
            @Override
            public final void execute(final Activity activity) throws Exception {
                if (CheckoutSession.getFallbackFrame(session) != null) {
                    CheckoutSession.getFallbackFrame(session).getUserAgent();
                }
                // The null response is sent whether or not a fallback frame exists.
                bridgeCallback.respond(null);
            }
        }, activity, bridgeCallback));
    }
}
