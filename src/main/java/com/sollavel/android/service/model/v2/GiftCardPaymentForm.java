/*
 * Holds a gift card payment request: card number, PIN, the amount to apply and a tip.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class GiftCardPaymentForm implements Serializable {
    public String cardNumber;
    public String pin;
    public Double amount;
    public Double tip;
}
