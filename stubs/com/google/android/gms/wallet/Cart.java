// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet;

public final class Cart {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setCurrencyCode(String currencyCode) {
            return this;
        }

        public Builder setTotalPrice(String totalPrice) {
            return this;
        }

        public Builder setLineItems(java.util.List<LineItem> lineItems) {
            return this;
        }

        public Cart build() {
            return new Cart();
        }
    }
}
