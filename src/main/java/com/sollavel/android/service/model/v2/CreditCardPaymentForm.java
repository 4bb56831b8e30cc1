package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * A card charge in a submitted order: a saved card by its id, or a new card with its details.
 */
public class CreditCardPaymentForm implements Serializable {
    public Integer cardId;
    public Integer paymentTypeId;
    public String cardNumber;
    public String nameOnCard;
    public String expirationMonth;
    public String expirationYear;
    public String securityCode;
    public String postalCode;
    public boolean saveCard;
    public Double amount;
    public Double tip;
}
