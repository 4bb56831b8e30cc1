// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The buyer's choice of payment, before the card is revealed.
 */
public final class MaskedWallet implements Parcelable {
    private String googleTransactionId;
    private String email;
    private Address buyerBillingAddress;

    public String getGoogleTransactionId() { return googleTransactionId; }
    public String getEmail() { return email; }
    public Address getBuyerBillingAddress() { return buyerBillingAddress; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { }
}
