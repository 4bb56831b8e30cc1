// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet.fragment;

public final class WalletFragmentOptions {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setEnvironment(int environment) { return this; }
        public Builder setFragmentStyle(WalletFragmentStyle style) { return this; }
        public Builder setTheme(int theme) { return this; }
        public Builder setMode(int mode) { return this; }

        public WalletFragmentOptions build() {
            return new WalletFragmentOptions();
        }
    }
}
