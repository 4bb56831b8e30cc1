/*
 * Holds the sign-up entries as mutable fields with getters and setters, for the sign-up flow to
 * fill in and read back. It does no checking of its own, so empty or null values pass through as
 * given.
 */
package com.sollavel.android.customer;

import com.sollavel.android.location.DestinationModel;

/**
 * What a new customer enters while signing up.
 */
public class SignUpInformation {
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    /**
     * Kept apart from phoneNumber; each has its own accessors, and neither is derived from the
     * other.
     */
    private String mobilePhoneNumber;
    private String password;
    /**
     * Boxed so that null means no birthday was given.
     */
    private Integer birthMonth;
    private Integer birthDay;
    private String signupCoupon;
    /**
     * Stored by reference; the DestinationModel the caller passes is the same one returned.
     */
    private DestinationModel destinationModel;
    /**
     * These three flags are public and also exposed through accessors, so they can be written
     * either way. As primitives they start false, so age confirmation and email and SMS consent
     * count as not given until set.
     */
    public boolean over13;
    public boolean emailOffers;
    public boolean smsOffers;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public Integer getBirthDay() {
        return birthDay;
    }

    public String getSignupCoupon() {
        return signupCoupon;
    }

    public void setSignupCoupon(String signupCoupon) {
        this.signupCoupon = signupCoupon;
    }

    public DestinationModel getDestinationModel() {
        return destinationModel;
    }

    public void setDestinationModel(DestinationModel destinationModel) {
        this.destinationModel = destinationModel;
    }

    public boolean isOver13() {
        return over13;
    }

    public void setOver13(boolean over13) {
        this.over13 = over13;
    }

    public boolean isEmailOffers() {
        return emailOffers;
    }

    public void setEmailOffers(boolean emailOffers) {
        this.emailOffers = emailOffers;
    }

    public boolean isSmsOffers() {
        return smsOffers;
    }

    public void setSmsOffers(boolean smsOffers) {
        this.smsOffers = smsOffers;
    }
}
