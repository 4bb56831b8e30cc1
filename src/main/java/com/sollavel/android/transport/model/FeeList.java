/*
 * Holds one fee read from XML: its amount, fee type id and tax, all of them required.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class FeeList implements Serializable {

    /**
     * amount and tax are separate BigDecimal values, and nothing here sums them, so callers must
     * add the tax themselves for any total.
     */
    @Element
    private BigDecimal amount;

    @Element
    private int feeTypeId;

    @Element
    private BigDecimal tax;

    public BigDecimal getAmount() {
        return amount;
    }

    public int getFeeTypeId() {
        return feeTypeId;
    }

    public BigDecimal getTax() {
        return tax;
    }

    @Override
    public String toString() {
        return "FeeList{" +
                "tax=" + tax +
                ", feeTypeId=" + feeTypeId +
                ", amount=" + amount +
                '}';
    }

}
