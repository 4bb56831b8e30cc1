/*
 * Reports a PayPal payment on an order: amount, PayPal transaction ID, order payment ID, payment
 * type ID, payer email and first name.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PayPalPaymentInformation implements Serializable {
    public Double amount;
    public Long payPalTransactionId;
    public Long orderPaymentId;
    public Integer paymentTypeId;
    public String email;
    public String firstName;
}
