/*
 * Holds a Venmo payment request with the same shape as PayFastPayPalPaymentForm: token nonce,
 * BigDecimal amount and tip, billing address and device correlation ID. The values are set through
 * the constructor and read through getters.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayFastVenmoPaymentForm implements Serializable {
    /**
     * The fields are package-private and have no setters, so code outside this package can only
     * read them once constructed.
     */
    String tokenNonce;
    BigDecimal amount;
    BigDecimal tip;
    BillingAddressForm billingAddress;
    String deviceCorrelationId;

    /**
     * Copies each argument as given, with no validation, so null arguments remain null.
     */
    public PayFastVenmoPaymentForm(String tokenNonce,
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
