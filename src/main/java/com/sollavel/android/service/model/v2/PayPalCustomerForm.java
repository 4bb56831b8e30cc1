/*
 * Holds the customer ID, store ID, amount, and return and cancel URLs for a PayPal request. The
 * values are set only through the constructor, and the class has no getters.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PayPalCustomerForm implements Serializable {

    Long customerId;
    /**
     * A primitive int, so a store ID is always present, unlike the nullable boxed fields.
     */
    int storeId;
    Double amount;
    String returnUrl;
    String cancelUrl;

    public PayPalCustomerForm(Long customerId, int storeId, Double amount, String returnUrl, String cancelUrl) {
        this.customerId = customerId;
        this.storeId = storeId;
        this.amount = amount;
        this.returnUrl = returnUrl;
        this.cancelUrl = cancelUrl;
    }
}
