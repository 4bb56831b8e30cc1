// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet.fragment;

import androidx.fragment.app.Fragment;

import com.google.android.gms.wallet.MaskedWallet;

/**
 * The wallet's buy button. With no wallet it shows nothing.
 */
public final class SupportWalletFragment extends Fragment {
    public static SupportWalletFragment newInstance(WalletFragmentOptions options) {
        return new SupportWalletFragment();
    }

    public void initialize(WalletFragmentInitParams params) {
    }

    public void updateMaskedWallet(MaskedWallet maskedWallet) {
    }
}
