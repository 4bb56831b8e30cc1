/*
 * Holds a gift card's number and PIN as an immutable value that can be passed between Android
 * components in a Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 * equals and hashCode compare both fields, and either field may be null.
 */
package com.sollavel.android.checkout.payment.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class GiftCardInformation implements Parcelable {
    private final String number;
    private final String pin;

    public GiftCardInformation(String number, String pin) {
        this.number = number;
        this.pin = pin;
    }

    public String getNumber() {
        return number;
    }

    public String getPin() {
        return pin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes number and then pin. The Parcel constructor reads them back in this order, so
        // adding a field means changing both places together.
        dest.writeString(this.number);
        dest.writeString(this.pin);
    }

    public GiftCardInformation(Parcel parcel) {
        this.number = parcel.readString();
        this.pin = parcel.readString();
    }

    public static final Parcelable.Creator<GiftCardInformation> CREATOR = new Parcelable.Creator<GiftCardInformation>() {
        @Override
        public GiftCardInformation createFromParcel(Parcel source) {
            return new GiftCardInformation(source);
        }

        @Override
        public GiftCardInformation[] newArray(int size) {
            return new GiftCardInformation[size];
        }
    };


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test lets a subclass instance compare equal. GooglePaymentInformation
        // differs here: it requires exactly the same class.
        if (!(obj instanceof GiftCardInformation)) return false;

        GiftCardInformation other = (GiftCardInformation) obj;

        return Objects.equals(number, other.number) &&
                Objects.equals(pin, other.pin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, pin);
    }
}
