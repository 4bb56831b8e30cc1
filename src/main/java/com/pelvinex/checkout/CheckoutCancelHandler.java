/*
 * Arms cleanup for a cancel request. On the UI thread, CleanupCallback registers itself as the
 * session's completion callback. When the session later calls onComplete, it clears the
 * already-launched ids and makes a ButtonClickable current view clickable again. It then drops the
 * overlay and worker thread and either resumes the recovery worker or answers the bridge callback.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class CheckoutCancelHandler implements Bridge.BridgeHandler {
    final CheckoutSession session;

    public CheckoutCancelHandler(final CheckoutSession session) {
        this.session = session;
    }

    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback bridgeCallback) throws Exception {
        final Activity activity = this.session.getActivity();
        final CleanupCallback action = new CleanupCallback(bridgeCallback);
        activity.runOnUiThread(new ActivityRunnable(action, activity, bridgeCallback));
    }

    private final class CleanupCallback implements ActivityTasks.ActivityAction, CheckoutSession.CompletionCallback
    {
        /**
         * Bridge callback that gets the null response. It is not answered when the recovery worker
         * takes over.
         */
        private Bridge.BridgeCallback sink;
        
        public CleanupCallback(final Bridge.BridgeCallback sink) {
            this.sink = sink;
        }
        
        @Override
        public final void execute(final Activity activity) throws Exception {
            CheckoutSession.setCompletionCallback(session, this);
        }
        
        @Override
        public final void onComplete() {
            VisaCheckoutSdk.clearAlreadyLaunchedIds();
            if (CheckoutSession.getCurrentView(session) instanceof ButtonClickable) {
                ((ButtonClickable) CheckoutSession.getCurrentView(session)).setButtonClickable(true);
            }
            CheckoutSession.setOverlay(session, null);
            CheckoutSession.setWorkerThread(session, null);
            // The recovery worker resumes only when it exists and the phase is SDK_LAUNCH. Every
            // other case sends the null response instead, so exactly one of the two happens.
            if (CheckoutSession.getRecoveryWorker(session) != null && CheckoutSession.getPhase(session) == CheckoutSession.SessionPhase.SDK_LAUNCH) {
                CheckoutSession.getRecoveryWorker(session).resume();
            }
            else {
                sink.respond(null);
            }
        }
    }
}
