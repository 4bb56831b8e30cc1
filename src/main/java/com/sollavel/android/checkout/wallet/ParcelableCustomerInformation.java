/*
 * Holds a customer's first name, last name, email and phone as final strings and lets them travel
 * through an Android Parcel. The first constructor takes the names from a UserName. writeToParcel
 * and the Parcel constructor, reached through CREATOR, flatten and rebuild the four fields in one
 * fixed order. equals, hashCode and toString all use the same four fields.
 */
package com.sollavel.android.checkout.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.checkout.CustomerInformation;

import java.util.Objects;

/**
 * Implementation of {@link CustomerInformation} that can be passed between Android components.
 */
public class ParcelableCustomerInformation implements Parcelable, CustomerInformation {

    private final String lastName;
    private final String email;
    private final String phone;
    private final String firstName;

    /**
     * Reads both names from userName once, at construction. A null userName throws
     * NullPointerException, while a null email or phone is stored as given.
     */
    public ParcelableCustomerInformation(UserName userName, String email, String phone) {
        this.email = email;
        this.phone = phone;
        this.firstName = userName.getFirstName();
        this.lastName = userName.getLastName();
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getPhoneNumber() {
        return phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        // The write order lastName, email, phone, firstName must match the read order in the
        // Parcel constructor exactly. Parcel stores no field names, so swapping two lines would
        // silently put one string into another field.
        destination.writeString(lastName);
        destination.writeString(email);
        destination.writeString(phone);
        destination.writeString(firstName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParcelableCustomerInformation)) return false;
        ParcelableCustomerInformation that = (ParcelableCustomerInformation) o;
        return Objects.equals(lastName, that.lastName) &&
                Objects.equals(email, that.email) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(firstName, that.firstName);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(lastName, email, phone, firstName);
    }

    @Override
    public String toString() {
        return "ParcelableCustomerInformation{" +
                "lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", firstName='" + firstName + '\'' +
                '}';
    }

    public static final Parcelable.Creator<ParcelableCustomerInformation> CREATOR
            = new Parcelable.Creator<ParcelableCustomerInformation>() {
        @Override
        public ParcelableCustomerInformation createFromParcel(Parcel source) {
            return new ParcelableCustomerInformation(source);
        }
        @Override
        public ParcelableCustomerInformation[] newArray(int size) {
            return new ParcelableCustomerInformation[size];
        }
    };

    /**
     * Reads the strings back in the order writeToParcel wrote them. A null written with
     * writeString comes back as null.
     */
    public ParcelableCustomerInformation(Parcel source) {
        this.lastName = source.readString();
        this.email = source.readString();
        this.phone = source.readString();
        this.firstName = source.readString();
    }
}
