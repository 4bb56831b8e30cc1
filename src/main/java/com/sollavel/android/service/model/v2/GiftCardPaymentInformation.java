/*
 * Reports a gift card payment on an order: amount, card balance, card number, order payment ID,
 * remaining amount and how much the tip was reduced.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class GiftCardPaymentInformation implements Serializable {
    public Double amount;
    public Double balance;
    public String cardNumber;
    public Long orderPaymentId;
    public Double remainingAmount;
    public Double tipReducedBy;
}
