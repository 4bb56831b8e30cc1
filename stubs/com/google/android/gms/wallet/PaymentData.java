// Stand-in for Google Pay (the PaymentsClient API of play-services-wallet, not served by any registry):
// just the members the app calls. No Google Pay exists here: the device is never ready to pay and no
// payment data is ever loaded.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private PaymentData() {
    }

    /** No payment data is ever delivered, so no intent holds any. */
    public static PaymentData getFromIntent(Intent data) {
        return null;
    }

    public String toJson() {
        return null;
    }
}
