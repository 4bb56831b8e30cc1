// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet;

public final class MaskedWalletRequest {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setMerchantName(String merchantName) {
            return this;
        }

        public Builder setPhoneNumberRequired(boolean required) {
            return this;
        }

        public Builder setShippingAddressRequired(boolean required) {
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            return this;
        }

        public Builder setEstimatedTotalPrice(String price) {
            return this;
        }

        public Builder setCart(Cart cart) {
            return this;
        }

        public Builder setShouldRetrieveWalletObjects(boolean retrieve) {
            return this;
        }

        public MaskedWalletRequest build() {
            return new MaskedWalletRequest();
        }
    }
}
