package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * A card to store on the customer's account. Month and year are two-digit and four-digit text.
 */
public class CustomerAddCreditCardForm implements Serializable {
    public Integer paymentTypeId;
    public String cardNumber;
    public String nameOnCard;
    public String expirationMonth;
    public String expirationYear;
    public String postalCode;
    public String cvv;
}
