/*
 * Holds one tax line from XML: the amount taxed, the tax type and the tax charged. The amounts are
 * BigDecimal, so decimal values stay exact.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class TaxList implements Serializable {

    /**
     * All three elements are required. The BigDecimal fields are built from the element text, so a
     * non-numeric value fails the read.
     */
    @Element
    private BigDecimal taxableAmount;

    @Element(data = true)
    private String taxType;

    @Element
    private BigDecimal amount;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getTaxType() {
        return taxType;
    }

    public BigDecimal getTaxableAmount() {
        return taxableAmount;
    }

    @Override
    public String toString() {
        return "TaxList{" +
                "taxableAmount=" + taxableAmount +
                ", taxType=" + taxType +
                ", amount=" + amount +
                '}';
    }
}
