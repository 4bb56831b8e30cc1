// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int THEME_LIGHT = 1;
    public static final int PAYMENT_METHOD_CARD = 1;
    public static final String EXTRA_ERROR_CODE = "com.google.android.gms.wallet.EXTRA_ERROR_CODE";
    public static final String EXTRA_MASKED_WALLET = "com.google.android.gms.wallet.EXTRA_MASKED_WALLET";
    public static final String EXTRA_FULL_WALLET = "com.google.android.gms.wallet.EXTRA_FULL_WALLET";
}
