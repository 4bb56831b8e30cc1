// Stand-in for Google Pay (the PaymentsClient API of play-services-wallet, not served by any registry):
// just the members the app calls. No Google Pay exists here: the device is never ready to pay and no
// payment data is ever loaded.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    private IsReadyToPayRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static IsReadyToPayRequest fromJson(String isReadyToPayRequestJson) {
        return new IsReadyToPayRequest();
    }

    public static final class Builder {
        public Builder addAllowedPaymentMethod(int allowedPaymentMethod) {
            return this;
        }

        public IsReadyToPayRequest build() {
            return new IsReadyToPayRequest();
        }
    }
}
