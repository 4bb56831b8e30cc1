/*
 * Carries the editable details of a saved card: name on card, postal code, and expiry month and
 * year. Month and year are stored as strings.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class CustomerUpdateCreditCardForm implements Serializable {
    public String nameOnCard;
    public String postalCode;
    public String expirationMonth;
    public String expirationYear;
}
