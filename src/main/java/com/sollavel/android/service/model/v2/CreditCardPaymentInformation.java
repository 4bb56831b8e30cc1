package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * An applied card payment; the card number comes back masked.
 */
public class CreditCardPaymentInformation implements Serializable {
    public Double amount;
    public String cardNumber;
    public Long orderPaymentId;
    public Integer paymentTypeId;
}
