/*
 * Reports a PayPal payment on an order: BigDecimal amount, mcveTtid, order payment ID, payment
 * type ID and card number.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayFastPayPalPaymentInformation implements Serializable {
    public BigDecimal amount;
    public Long mcveTtid;
    public Long orderPaymentId;
    public Integer paymentTypeId;
    public String cardNumber;
}
