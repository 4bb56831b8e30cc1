/*
 * Reacts to a broadcast only in the WEB_VIEW phase with an attached activity. It posts itself to
 * the UI thread, where run finishes the activity started for result code 215 if the session is
 * done by then.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FinishActivityReceiver extends BroadcastReceiver implements Runnable {
    private CheckoutSession session;

    public FinishActivityReceiver(CheckoutSession session) {
        this.session = session;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (CheckoutSession.getPhase(session) == CheckoutSession.SessionPhase.WEB_VIEW && session.getActivity() != null) {
            session.getActivity().runOnUiThread(this);
        }
        return;
    }

    @Override
    public final void run()
    {
        if (CheckoutSession.isDone(session)) {
            // 215 is the request code ActivityLauncher passes to startActivityForResult.
            session.getActivity().finishActivity(215);
        }
        return;
    }
}
