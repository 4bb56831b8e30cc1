/*
 * Carries the result of a Google Pay selection as an immutable Parcelable, so it can be returned
 * in an Intent extra. It holds a payment token, a card detail string, and a billing address split
 * into line, postal code, city and state. The six strings are written and read in one fixed order.
 * Equality and hashing use all six, and any of them may be null.
 */
package com.sollavel.android.checkout.payment.google;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class GooglePaymentInformation implements Parcelable {

    private final String token;
    private final String lastFour;
    private final String addressLineOne;
    private final String postalCode;
    private final String city;
    private final String state;

    /**
     * Values are stored as passed. PayWithGoogleIntentParser fills addressLineOne, postalCode,
     * city and state with optString, so those four are empty strings rather than null when the
     * response omits them.
     */
    public GooglePaymentInformation(String token, String lastFour, String addressLineOne, String postalCode,
                                    String city, String state) {
        this.token = token;
        this.lastFour = lastFour;
        this.addressLineOne = addressLineOne;
        this.postalCode = postalCode;
        this.city = city;
        this.state = state;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public String getCity() {
        return city;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only exact GooglePaymentInformation instances compare equal,
        // never subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        GooglePaymentInformation that = (GooglePaymentInformation) o;
        return Objects.equals(token, that.token) &&
                Objects.equals(lastFour, that.lastFour) &&
                Objects.equals(addressLineOne, that.addressLineOne) &&
                Objects.equals(postalCode, that.postalCode) &&
                Objects.equals(city, that.city) &&
                Objects.equals(state, that.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, lastFour, addressLineOne, postalCode, city, state);
    }

    @NonNull
    @Override
    public String toString() {
        return "GooglePaymentInformation{" +
                "token='" + token + '\'' +
                ", lastFour='" + lastFour + '\'' +
                ", addressLineOne='" + addressLineOne + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Field order here is token, lastFour, addressLineOne, postalCode, city, state. The Parcel
        // constructor below reads in exactly that order, so reordering one place without the other
        // shifts values into the wrong fields.
        dest.writeString(token);
        dest.writeString(lastFour);
        dest.writeString(addressLineOne);
        dest.writeString(postalCode);
        dest.writeString(city);
        dest.writeString(state);
    }

    public GooglePaymentInformation(Parcel in) {
        token = in.readString();
        lastFour = in.readString();
        addressLineOne = in.readString();
        postalCode = in.readString();
        city = in.readString();
        state = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances, for example when the caller reads the
     * GOOGLE_PAYMENT_DATA extra back from the result Intent.
     */
    public static final Creator<GooglePaymentInformation> CREATOR = new Creator<GooglePaymentInformation>() {
        @Override
        public GooglePaymentInformation createFromParcel(Parcel in) {
            return new GooglePaymentInformation(in);
        }

        @Override
        public GooglePaymentInformation[] newArray(int size) {
            return new GooglePaymentInformation[size];
        }
    };
}
