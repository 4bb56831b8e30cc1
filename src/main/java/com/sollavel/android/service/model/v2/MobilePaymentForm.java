/*
 * Holds a mobile wallet payment request: the pkToken string, an amount, a tip and a billing
 * address.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class MobilePaymentForm implements Serializable {
    public String pkToken;
    public Double amount;
    public Double tip;
    public BillingAddressForm billingAddress;
}
