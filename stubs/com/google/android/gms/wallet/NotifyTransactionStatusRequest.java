// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet;

public final class NotifyTransactionStatusRequest {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setGoogleTransactionId(String id) {
            return this;
        }

        public Builder setStatus(int status) {
            return this;
        }

        public NotifyTransactionStatusRequest build() {
            return new NotifyTransactionStatusRequest();
        }
    }
}
