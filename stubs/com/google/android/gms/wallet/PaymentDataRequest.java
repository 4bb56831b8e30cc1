// Stand-in for Google Pay (the PaymentsClient API of play-services-wallet, not served by any registry):
// just the members the app calls. No Google Pay exists here: the device is never ready to pay and no
// payment data is ever loaded.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private PaymentDataRequest() {
    }

    public static PaymentDataRequest fromJson(String paymentDataRequestJson) {
        return new PaymentDataRequest();
    }
}
