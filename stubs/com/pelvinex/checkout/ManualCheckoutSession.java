// Stand-in for the Visa Checkout SDK (not served by any registry): just the members the app calls.
// No Visa service is reached: a launched checkout always ends declined (status "payment.error").
package com.pelvinex.checkout;

public interface ManualCheckoutSession {
    void onReady(ManualCheckoutLaunchHandler handler);

    void onResult(VisaPaymentSummary visaPaymentSummary);

    interface ManualCheckoutLaunchHandler {
        void launch();
    }
}
