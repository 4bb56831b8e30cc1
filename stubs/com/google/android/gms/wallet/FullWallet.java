// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The revealed payment: a proxy card and its billing address.
 */
public final class FullWallet implements Parcelable {
    private String googleTransactionId;
    private Address billingAddress;
    private ProxyCard proxyCard;

    public String getGoogleTransactionId() { return googleTransactionId; }
    public Address getBillingAddress() { return billingAddress; }
    public ProxyCard getProxyCard() { return proxyCard; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { }
}
