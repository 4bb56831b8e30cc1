/*
 * Holds a gift card payment, namely a tip amount, card number and PIN, serialized as
 * <giftCardPayment>. All three elements are required, and the number and PIN are written as CDATA.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "giftCardPayment")
public class CheckoutGiftCardPayment implements Serializable {

    @Element
    private BigDecimal tipAmount;
    @Element(data = true)
    private String cardNumber;
    @Element(data = true)
    private String pin;

    public CheckoutGiftCardPayment() {}

    public CheckoutGiftCardPayment(BigDecimal tipAmount, String cardNumber, String pin) {
        this.tipAmount = tipAmount;
        this.cardNumber = cardNumber;
        this.pin = pin;
    }

    /**
     * Field-by-field copy used by CheckoutPaymentSummary's copy constructor. The fields are
     * immutable String and BigDecimal values, so the copy stays as it is when the original's
     * setters are called later.
     */
    public CheckoutGiftCardPayment(CheckoutGiftCardPayment another) {
        this.tipAmount = another.tipAmount;
        this.cardNumber = another.cardNumber;
        this.pin = another.pin;
    }

    public void setTipAmount(BigDecimal tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public BigDecimal getTipAmount() {
        return this.tipAmount;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getPin() {
        return this.pin;
    }

}
