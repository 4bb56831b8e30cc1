/*
 * Holds one gift-card payment as read from XML by Simple: the amount charged, the card balance,
 * the remaining amount, the order payment id, the card number and how much the tip was reduced by.
 * It has only getters, so values are fixed once deserialized.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Represents information for a Gift Card Payment.
 */
@Root(strict = false)
public class GiftCardPaymentInformation implements Serializable {

    /**
     * Every element here uses the default required = true, so a response missing any of the six
     * fails to deserialize rather than leaving a null.
     */
    @Element
    private BigDecimal amount;
    @Element
    private BigDecimal balance;
    @Element(data = true)
    private String cardNumber;
    @Element(data = true)
    private String orderPaymentId;
    @Element
    private BigDecimal remainingAmount;
    @Element
    private BigDecimal tipReducedBy;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getRemainingAmount() {
        return remainingAmount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getOrderPaymentId() {
        return orderPaymentId;
    }

    public BigDecimal getTipReducedBy() {
        return tipReducedBy;
    }

    @Override
    public String toString() {
        return "GiftCardPaymentInformation{" +
                "amount='" + amount + '\'' +
                ", balance='" + balance + '\'' +
                ", remainingAmount='" + remainingAmount + '\'' +
                ", orderPaymentId='" + orderPaymentId + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", tipReducedBy='" + tipReducedBy + '\'' +
                '}';
    }
}
