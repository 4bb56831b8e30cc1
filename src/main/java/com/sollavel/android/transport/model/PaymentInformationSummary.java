/*
 * Wraps the gift card payment entries of a payment information summary as parsed from XML.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * This class is used to contain a summary of the payment information.
 */
@Root(strict = false)
public class PaymentInformationSummary implements Serializable {
    /**
     * Inline and optional, so gift card entries sit directly under this element, and the list
     * stays null when there are none. Callers need a null check before iterating.
     */
    @ElementList(required = false, inline = true)
    private List<GiftCardPaymentInformation> giftCardPaymentInformation;

    public List<GiftCardPaymentInformation> getGiftCardPaymentInformation() {
        return giftCardPaymentInformation;
    }

    @Override
    public String toString() {
        return "PaymentInformationSummary{" +
                "giftCardPaymentInformation=" + giftCardPaymentInformation +
                '}';
    }
}
