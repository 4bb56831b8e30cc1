/*
 * Reports a mobile payment on an order: amount, mcveTtid, order payment ID, payment type ID and
 * card number.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class MobilePaymentInformation implements Serializable {
    public Double amount;
    public Long mcveTtid;
    public Long orderPaymentId;
    public Integer paymentTypeId;
    public String cardNumber;
}
