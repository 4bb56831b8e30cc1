/*
 * Holds an order's price breakdown as parsed from XML: product, food and beverage totals,
 * surcharges, discount, fees with their tax, taxes, tip and the grand total, plus itemized fee and
 * tax lists. Amounts are BigDecimal, which keeps decimal values exact, unlike float or double.
 * Every field has a getter and a setter, so the object can be filled by the parser or built and
 * adjusted by hand. None of the totals is recomputed from the others.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Price implements Serializable {
    /**
     * Every BigDecimal here except tip is a required element, so parsing fails if any total or
     * surcharge is missing.
     */
    @Element
    private BigDecimal beverageSurcharge;
    @Element
    private BigDecimal beverageTotal;
    @Element
    private BigDecimal discountTotal;
    /**
     * Inline list, so fee entries appear directly under the price element with no wrapper. The
     * field stays null when none are present.
     */
    @ElementList(required = false, inline = true)
    private List<FeeList> feeList;
    @Element
    private BigDecimal feeTaxTotal;
    @Element
    private BigDecimal feeTotal;
    @Element
    private BigDecimal foodSurcharge;
    @Element
    private BigDecimal foodTotal;
    @Element
    private BigDecimal grandTotal;
    @Element
    private BigDecimal productTotal;
    /**
     * Inline like feeList: tax entries appear unwrapped, and the list stays null when absent.
     */
    @ElementList(required = false, inline = true)
    private List<TaxList> taxList;
    @Element
    private BigDecimal taxTotal;
    /**
     * Optional, so a missing tip is null rather than zero, and code that adds it to other amounts
     * must check for null first.
     */
    @Element(required = false)
    private BigDecimal tip;

    public BigDecimal getBeverageSurcharge() {
        return beverageSurcharge;
    }

    public BigDecimal getBeverageTotal() {
        return beverageTotal;
    }

    public BigDecimal getDiscountTotal() {
        return discountTotal;
    }

    public List<FeeList> getFeeList() {
        return feeList;
    }

    public BigDecimal getFeeTaxTotal() {
        return feeTaxTotal;
    }

    public BigDecimal getFeeTotal() {
        return feeTotal;
    }

    public BigDecimal getFoodSurcharge() {
        return foodSurcharge;
    }

    public BigDecimal getFoodTotal() {
        return foodTotal;
    }

    public BigDecimal getGrandTotal() {
        return grandTotal;
    }

    public BigDecimal getProductTotal() {
        return productTotal;
    }

    public List<TaxList> getTaxList() {
        return taxList;
    }

    public BigDecimal getTaxTotal() {
        return taxTotal;
    }

    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Each setter stores the value exactly as given, with no rounding, scale change or null check.
     */
    public void setBeverageSurcharge(final BigDecimal beverageSurcharge) {
        this.beverageSurcharge = beverageSurcharge;
    }

    public void setBeverageTotal(final BigDecimal beverageTotal) {
        this.beverageTotal = beverageTotal;
    }

    public void setDiscountTotal(final BigDecimal discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setFeeList(final List<FeeList> feeList) {
        this.feeList = feeList;
    }

    public void setFeeTaxTotal(final BigDecimal feeTaxTotal) {
        this.feeTaxTotal = feeTaxTotal;
    }

    public void setFeeTotal(final BigDecimal feeTotal) {
        this.feeTotal = feeTotal;
    }

    public void setFoodSurcharge(final BigDecimal foodSurcharge) {
        this.foodSurcharge = foodSurcharge;
    }

    public void setFoodTotal(final BigDecimal foodTotal) {
        this.foodTotal = foodTotal;
    }

    /**
     * grandTotal is stored on its own. Changing a component total through its setter leaves
     * grandTotal as it was, so callers must keep the two consistent.
     */
    public void setGrandTotal(final BigDecimal grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setProductTotal(final BigDecimal productTotal) {
        this.productTotal = productTotal;
    }

    public void setTaxList(final List<TaxList> taxList) {
        this.taxList = taxList;
    }

    public void setTaxTotal(final BigDecimal taxTotal) {
        this.taxTotal = taxTotal;
    }

    public void setTip(final BigDecimal tip) {
        this.tip = tip;
    }

    @Override
    public String toString() {
        // Relies on BigDecimal.toString, which can print scientific notation. For example, a value
        // with unscaled 1 and scale -2 prints as 1E+2.
        return "Price{" +
                "beverageSurcharge=" + beverageSurcharge +
                ", beverageTotal=" + beverageTotal +
                ", discountTotal=" + discountTotal +
                ", feeList=" + feeList +
                ", feeTaxTotal=" + feeTaxTotal +
                ", feeTotal=" + feeTotal +
                ", foodSurcharge=" + foodSurcharge +
                ", foodTotal=" + foodTotal +
                ", grandTotal=" + grandTotal +
                ", productTotal=" + productTotal +
                ", taxList=" + taxList +
                ", taxTotal=" + taxTotal +
                ", tip=" + tip +
                '}';
    }
}
