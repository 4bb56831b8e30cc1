/*
 * Carries one stored card as read from a creditCard XML element: its number, holder name, expiry
 * parts, expiry state and payment type. Every element is required, so input missing any of them
 * fails to deserialize. Setters cover the number, name, expiry month and year, and payment type.
 * cardId, distinguishingName, expirationDate and hasExpired can only be read here.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "creditCard", strict = false)
public class CreditCard implements Serializable {

    @Element()
    private int cardId;

    @Element(data = true)
    private String cardNumber;

    @Element(data = true)
    private String distinguishingName;

    /**
     * expirationDate is stored alongside expirationMonth and expirationYear, and nothing here
     * keeps them in step. The setters change only the month and year, so a changed card can show a
     * stale expirationDate.
     */
    @Element(data = true)
    private String expirationDate;

    @Element(data = true)
    private String expirationMonth;

    @Element(data = true)
    private String expirationYear;

    @Element
    private boolean hasExpired;

    @Element(data = true)
    private String nameOnCard;

    @Element
    private int paymentTypeId;

    public int getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(final String number) {
        this.cardNumber = number;
    }

    public String getDistinguishingName() {
        return distinguishingName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(final String month) {
        this.expirationMonth = month;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(final String year) {
        this.expirationYear = year;
    }

    public boolean getHasExpired() {
        return hasExpired;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(final String name) {
        this.nameOnCard = name;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(final int paymentType) {
        this.paymentTypeId = paymentType;
    }

}
