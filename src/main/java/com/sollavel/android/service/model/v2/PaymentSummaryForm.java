/*
 * Describes the payments submitted with an order. It holds existing order payment IDs, check and
 * cash amounts and a non-integrated card amount. It also has one list of request forms for each
 * payment type, mirroring the lists in PaymentInformationSummary on the request side.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

public class PaymentSummaryForm implements Serializable {
    public List<Long> orderPaymentIds;
    public Double checkPaymentAmount;
    public Double cashPaymentAmount;
    public NonIntegratedCreditCardPayment nonIntegratedCreditCardPayment;
    public List<CreditCardPaymentForm> creditCardPayment;
    public List<GiftCardPaymentForm> giftCardPayment;
    public List<ECheckPayment> eCheckPayment;
    public List<MobilePaymentForm> mobilePayment;
    public List<PayPalPaymentForm> payPalPayment;
    public List<PayFastPayPalPaymentForm> payFastPayment;
    public List<PayFastVenmoPaymentForm> venmoPayment;
}
