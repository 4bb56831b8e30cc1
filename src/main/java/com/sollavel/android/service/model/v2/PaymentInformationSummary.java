/*
 * Reports the payments recorded on an order. Check and cash amounts are plain values, and every
 * other payment type gets its own list of Information objects. Unassigned lists stay null.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

public class PaymentInformationSummary implements Serializable {
    public Double checkPaymentAmount;
    public Double cashPaymentAmount;
    public NonIntegratedCreditCardPayment nonIntegratedCreditCardPayment;
    public List<CreditCardPaymentInformation> creditCardPaymentInformation;
    public List<GiftCardPaymentInformation> giftCardPaymentInformation;
    public List<MobilePaymentInformation> mobilePaymentInformation;
    public List<PayPalPaymentInformation> payPalPaymentInformation;
    /**
     * This list holds CheckPaymentInformation elements, and payFastPaymentInformation below holds
     * PayFastPayPalPaymentInformation elements.
     */
    public List<CheckPaymentInformation> eCheckPaymentInformation;
    public List<PayFastPayPalPaymentInformation> payFastPaymentInformation;
    public List<PayFastVenmoPaymentInformation> venmoPaymentInformation;
}
