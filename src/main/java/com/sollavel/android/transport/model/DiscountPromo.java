/*
 * Describes a discount promotion read from XML. Every element is optional, so absent values stay
 * null. It carries the discount factor as text, amounts as BigDecimal, the promo message, type,
 * code and id, and whether the promo applies automatically.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class DiscountPromo implements Serializable {

    /**
     * discountFactor is kept as a string, and nothing here parses it into a number.
     */
    @Element(data = true, required = false)
    private String discountFactor;

    @Element(required = false)
    private BigDecimal minimumQualifyingOrderAmount;

    @Element(data = true, required = false)
    private String promoMessage;

    @Element(data = true, required = false)
    private String type;

    /**
     * value and dollarAmount are separate optional amounts; nothing here relates one to the other
     * or to type.
     */
    @Element(required = false)
    private BigDecimal value;

    @Element(required = false)
    private BigDecimal dollarAmount;

    @Element(required = false)
    private Boolean promoAutomatic;

    @Element(data = true, required = false)
    private String promoCode;

    @Element(required = false)
    private Integer promoId;

    public String getDiscountFactor() {
        return discountFactor;
    }

    public BigDecimal getMinimumQualifyingOrderAmount() {
        return minimumQualifyingOrderAmount;
    }

    public String getPromoMessage() {
        // Returns an empty string when promoMessage is absent, so callers can display or
        // concatenate it without a null check. It is the only getter here with a fallback, and
        // toString still prints null for a missing message.
        return promoMessage != null ? promoMessage : "";
    }

    public String getType() {
        return type;
    }

    public BigDecimal getValue() {
        return value;
    }

    public BigDecimal getDollarAmount() {
        return dollarAmount;
    }

    public Boolean getPromoAutomatic() {
        // Returns a boxed Boolean that is null when the element is absent, so unboxing it straight
        // into a boolean throws NullPointerException.
        return promoAutomatic;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public Integer getPromoId() {
        return promoId;
    }

    @Override
    public String toString() {
        return "DiscountPromo{" +
                "discountFactor='" + discountFactor + '\'' +
                ", minimumQualifyingOrderAmount=" + minimumQualifyingOrderAmount +
                ", promoMessage='" + promoMessage + '\'' +
                ", type='" + type + '\'' +
                ", value=" + value +
                ", dollarAmount=" + dollarAmount +
                ", promoAutomatic=" + promoAutomatic +
                ", promoCode='" + promoCode + '\'' +
                ", promoId=" + promoId +
                '}';
    }

}
