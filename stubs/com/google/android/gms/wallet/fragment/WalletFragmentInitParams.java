// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet.fragment;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;

public final class WalletFragmentInitParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setMaskedWalletRequest(MaskedWalletRequest request) { return this; }
        public Builder setMaskedWallet(MaskedWallet maskedWallet) { return this; }
        public Builder setMaskedWalletRequestCode(int requestCode) { return this; }

        public WalletFragmentInitParams build() {
            return new WalletFragmentInitParams();
        }
    }
}
