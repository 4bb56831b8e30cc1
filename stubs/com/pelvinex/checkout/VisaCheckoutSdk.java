// Stand-in for the Visa Checkout SDK (not served by any registry): just the members the app calls.
// No Visa service is reached: a launched checkout always ends declined (status "payment.error").
package com.pelvinex.checkout;

import android.app.Activity;

public final class VisaCheckoutSdk {
    private VisaCheckoutSdk() {
    }

    /**
     * Hands the session a launch handler at once; launching answers with a declined summary.
     */
    public static void initManualCheckoutSession(Activity activity, Profile profile, PurchaseInfo purchaseInfo,
                                                 final ManualCheckoutSession session) {
        session.onReady(new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
            @Override
            public void launch() {
                session.onResult(VisaPaymentSummary.declined());
            }
        });
    }
}
