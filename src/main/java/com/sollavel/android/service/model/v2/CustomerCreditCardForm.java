package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * A stored card as the server lists it; the card number comes back masked.
 */
public class CustomerCreditCardForm implements Serializable {
    public Integer cardId;
    public String nameOnCard;
    public String cardNumber;
    public String expirationMonth;
    public String expirationYear;
    public Integer paymentTypeId;
    public String paymentTypeName;
    /**
     * Primitive, so a missing value reads as false.
     */
    public boolean expired;
    public String postalCode;
}
