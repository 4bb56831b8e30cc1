/*
 * Holds a PayPal payment request: token nonce, amount, tip, billing address and device correlation
 * ID. The values are set once through the constructor and read through getters. Amount and tip use
 * BigDecimal, unlike the Double amounts in most sibling payment forms.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayFastPayPalPaymentForm implements Serializable {
    /**
     * The fields are package-private and have no setters, so code outside this package can only
     * read them after construction.
     */
    String tokenNonce;
    BigDecimal amount;
    BigDecimal tip;
    BillingAddressForm billingAddress;
    String deviceCorrelationId;

    /**
     * Stores each argument exactly as given, with no null or range checks, so a null tip stays
     * null for every reader.
     */
    public PayFastPayPalPaymentForm(String tokenNonce,
                          BigDecimal amount,
                          BigDecimal tip,
                          BillingAddressForm billingAddress,
                          String deviceCorrelationId) {
        this.tokenNonce = tokenNonce;
        this.amount = amount;
        this.tip = tip;
        this.billingAddress = billingAddress;
        this.deviceCorrelationId = deviceCorrelationId;
    }

    public String getTokenNonce() {
        return tokenNonce;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getTip() {
        return tip;
    }

    public BillingAddressForm getBillingAddress() {
        return billingAddress;
    }

    public String getDeviceCorrelationId() {
        return deviceCorrelationId;
    }
}
