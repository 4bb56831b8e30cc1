// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet.fragment;

public final class WalletFragmentStyle {

    public static final class BuyButtonText {
        public static final int BUY_WITH_GOOGLE = 1;
    }

    public WalletFragmentStyle setBuyButtonText(int text) { return this; }
    public WalletFragmentStyle setBuyButtonWidth(int width) { return this; }
    public WalletFragmentStyle setMaskedWalletDetailsBackgroundColor(int color) { return this; }
    public WalletFragmentStyle setMaskedWalletDetailsTextAppearance(int resourceId) { return this; }
    public WalletFragmentStyle setMaskedWalletDetailsHeaderTextAppearance(int resourceId) { return this; }
    public WalletFragmentStyle setMaskedWalletDetailsButtonBackgroundResource(int resourceId) { return this; }
    public WalletFragmentStyle setMaskedWalletDetailsButtonTextAppearance(int resourceId) { return this; }
    public WalletFragmentStyle setMaskedWalletDetailsLogoTextColor(int color) { return this; }
}
