/*
 * Holds a checkout guest's name, email and phone plus two flags. They are set through setters or
 * filled from another CustomerInformation. The object travels between Android components as a
 * Parcel. writeToParcel and the Parcel constructor read and write fields by position, so the two
 * must keep the same order.
 */
package com.sollavel.android.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.checkout.CustomerInformation;
import com.sollavel.android.utils.StringsUtil;

/**
 * The guest's contact details entered at checkout, and whether they are valid and whether the
 * guest asked to sign up with them.
 */
public class CheckoutCustomerInformation implements Parcelable, CustomerInformation {

    private String firstName;

    private String lastName;

    private String email;

    private String phoneNumber;

    /**
     * Only stored here. No method of this class works it out from the fields; setValid alone
     * changes it.
     */
    private boolean valid;

    private boolean attemptedSignup;

    public CheckoutCustomerInformation() {

    }

    @Override
    public int describeContents() {
        return 0;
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
        return phoneNumber;
    }

    public boolean isAttemptedSignup() {
        return attemptedSignup;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Fills each blank field from the given information; fields already entered stay.
     */
    public void overlayUnpopulatedFields(CustomerInformation customerInformation) {
        // A field counts as unpopulated when it is null or blank, as StringsUtil.isNotNullNorBlank
        // judges. For example, a firstName of "  " is replaced by the source's first name, while
        // "Ann" stays. The source value is assigned as returned, with no check of its own.
        if (!StringsUtil.isNotNullNorBlank(firstName)) {
            firstName = customerInformation.getFirstName();
        }
        if (!StringsUtil.isNotNullNorBlank(lastName)) {
            lastName = customerInformation.getLastName();
        }
        if (!StringsUtil.isNotNullNorBlank(email)) {
            email = customerInformation.getEmail();
        }
        if (!StringsUtil.isNotNullNorBlank(phoneNumber)) {
            phoneNumber = customerInformation.getPhoneNumber();
        }
    }

    public void setAttemptedSignup(boolean attemptedSignup) {
        this.attemptedSignup = attemptedSignup;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    //Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        // Each boolean is written as one byte, 1 or 0. The constructor reads any nonzero byte back
        // as true.
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.attemptedSignup ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the order writeToParcel wrote: four strings, then valid, then attemptedSignup.
     * Changing one side without the other shifts every later field.
     */
    public CheckoutCustomerInformation(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
        this.valid = in.readByte() != 0;
        this.attemptedSignup = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<CheckoutCustomerInformation> CREATOR = new Creator<CheckoutCustomerInformation>() {
        @Override
        public CheckoutCustomerInformation createFromParcel(Parcel source) {
            return new CheckoutCustomerInformation(source);
        }

        @Override
        public CheckoutCustomerInformation[] newArray(int size) {
            return new CheckoutCustomerInformation[size];
        }
    };

}
