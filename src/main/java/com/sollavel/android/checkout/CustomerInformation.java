package com.sollavel.android.checkout;

/**
 * An object containing information about the customer
 */
public interface CustomerInformation {
    /**
     * @return the email address of this customer.
     */
    String getEmail();

    /**
     * @return the first name of this customer.
     */
    String getFirstName();

    /**
     * @return the last name of this customer.
     */
    String getLastName();

    /**
     * @return the phone number of this customer.
     */
    String getPhoneNumber();
}
