/*
 * Wraps a single amount. PaymentSummaryForm and PaymentInformationSummary each hold one as
 * nonIntegratedCreditCardPayment.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class NonIntegratedCreditCardPayment implements Serializable {
    public Double amount;
}
