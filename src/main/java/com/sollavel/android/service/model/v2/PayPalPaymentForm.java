/*
 * Holds a PayPal payment: payer ID, payment amount, payment type ID, token and tip. The values are
 * fixed by the constructor and exposed only through getters.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PayPalPaymentForm implements Serializable {
    String payerId;
    Double paymentAmount;
    Integer paymentTypeId;
    String token;
    Double tip;

    /**
     * In the argument order, paymentTypeId sits between paymentAmount and token, so positional
     * calls must match that order. No argument is validated.
     */
    public PayPalPaymentForm(String payerId, Double paymentAmount, Integer paymentTypeId, String token, Double tip) {
        this.payerId = payerId;
        this.paymentAmount = paymentAmount;
        this.paymentTypeId = paymentTypeId;
        this.token = token;
        this.tip = tip;
    }

    public String getPayerId() {
        return payerId;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public Integer getPaymentTypeId() {
        return paymentTypeId;
    }

    public Double getTip() {
        return tip;
    }

    public String getToken() {
        return token;
    }
}
