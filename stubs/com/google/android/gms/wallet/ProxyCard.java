// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet;

public final class ProxyCard {
    private String pan, cvn;
    private int expirationMonth, expirationYear;

    public String getPan() { return pan; }
    public String getCvn() { return cvn; }
    public int getExpirationMonth() { return expirationMonth; }
    public int getExpirationYear() { return expirationYear; }
}
