/*
 * Builds the request-side payment forms for an order from the checkout's payment information.
 * createPaymentSummaryForm tries the payment kinds in a fixed order. It fills at most one method
 * slot of a new PaymentSummaryForm, always next to the gift card payment ids passed in. The credit
 * card slot is filled through createCreditCardPaymentForm. createPaymentCategoryForm stands apart
 * and only copies its two arguments into a new form. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.checkout.payment.google.GooglePaymentInformation;
import com.sollavel.android.checkout.payment.payfast.PayFastPayPalTransactionDetails;
import com.sollavel.android.checkout.payment.payfast.PayFastVenmoTransactionDetails;
import com.sollavel.android.checkout.payment.paypal.PayPalPaymentInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.service.model.v2.CreditCardPaymentForm;
import com.sollavel.android.service.model.v2.GiftCardPaymentForm;
import com.sollavel.android.service.model.v2.MobilePaymentForm;
import com.sollavel.android.service.model.v2.NonIntegratedCreditCardPayment;
import com.sollavel.android.service.model.v2.PayFastPayPalPaymentForm;
import com.sollavel.android.service.model.v2.PayFastVenmoPaymentForm;
import com.sollavel.android.service.model.v2.PayPalPaymentForm;
import com.sollavel.android.service.model.v2.PaymentCategoryForm;
import com.sollavel.android.service.model.v2.PaymentSummaryForm;
import com.sollavel.android.payment.PaymentType;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the payment chosen at checkout into the payment part of the submitted order: the order
 * amount (left after gift cards) goes to the chosen method, together with the tip.
 */
public class PaymentFormFactory {

    /**
     * Lets the injector create the factory with no dependencies.
     */
    @Inject
    public PaymentFormFactory() {
    }

    /**
     * The branches are tried top to bottom and the first match wins, so a payment whose method is
     * NICC never reaches the credit card branch. When no branch matches, for example Google Pay
     * chosen without Google payment information, the returned form carries only the gift card ids.
     * Example: a credit card payment with orderAmount 20.0 and tip 3.0 gives one card form with
     * amount 20.0 and tip 3.0.
     */
    public PaymentSummaryForm createPaymentSummaryForm(CheckoutPaymentInformation payment, double orderAmount, List<Long> giftCardPaymentIds) {
        PaymentSummaryForm form = new PaymentSummaryForm();
        // The list is stored as given, not copied, so later changes to it show in the form.
        form.orderPaymentIds = giftCardPaymentIds;
        double tip = payment.getTipAsDouble();

        // Cash, check and NICC carry only the amount; of the forms built here, only the card, gift
        // card, mobile, PayPal and PayFast forms receive the tip.
        if (payment.isCash()) {
            form.cashPaymentAmount = orderAmount;
        } else if (payment.isCheck()) {
            form.checkPaymentAmount = orderAmount;
        } else if (payment.getPaymentMethod() != null && payment.getPaymentMethod().isType(PaymentType.NICC)) {
            NonIntegratedCreditCardPayment nicc = new NonIntegratedCreditCardPayment();
            nicc.amount = orderAmount;
            form.nonIntegratedCreditCardPayment = nicc;
        } else if (payment.isCreditCard()) {
            // Each method slot is filled with an immutable one-element list.
            form.creditCardPayment = Collections.singletonList(createCreditCardPaymentForm(payment, orderAmount, tip));
        } else if (payment.isGiftCard()) {
            GiftCardPaymentForm giftCard = new GiftCardPaymentForm();
            giftCard.cardNumber = payment.getGiftCardNumber();
            giftCard.pin = payment.getGiftCardPin();
            giftCard.amount = orderAmount;
            giftCard.tip = tip;
            form.giftCardPayment = Collections.singletonList(giftCard);
        } else if (payment.isPayWithGoogle() && payment.getGooglePaymentInformation() != null) {
            GooglePaymentInformation google = payment.getGooglePaymentInformation();
            MobilePaymentForm mobile = new MobilePaymentForm();
            mobile.pkToken = google.getToken();
            mobile.amount = orderAmount;
            mobile.tip = tip;
            form.mobilePayment = Collections.singletonList(mobile);
        } else if (payment.isPayWithPayPal() && payment.getPayPalPaymentInformation() != null) {
            PayPalPaymentInformation payPal = payment.getPayPalPaymentInformation();
            form.payPalPayment = Collections.singletonList(new PayPalPaymentForm(payPal.getPayerId(), orderAmount,
                    payment.getPaymentTypeId(), payPal.getToken(), tip));
        } else if (payment.isPayWithPayFastPayPal() && payment.getPayFastPayPalPaymentInformation() != null) {
            PayFastPayPalTransactionDetails payFast = payment.getPayFastPayPalPaymentInformation();
            // PayFast forms take money as BigDecimal. BigDecimal.valueOf goes through the double's
            // shortest decimal text, so 12.1 becomes exactly 12.1 rather than the long binary
            // expansion that new BigDecimal(12.1) would give. The tip already arrives as a
            // BigDecimal from the payment.
            form.payFastPayment = Collections.singletonList(new PayFastPayPalPaymentForm(payFast.getTokenNonce(),
                    BigDecimal.valueOf(orderAmount), payment.getTipAsBigDecimal(), payFast.getBillingAddress(), payFast.getDeviceCorrelationId()));
        } else if (payment.isPayWithPayFastVenmo() && payment.getPayFastVenmoPaymentInformation() != null) {
            PayFastVenmoTransactionDetails venmo = payment.getPayFastVenmoPaymentInformation();
            // Passes null where the PayFast PayPal form gets the billing address; the other values
            // mirror that form.
            form.venmoPayment = Collections.singletonList(new PayFastVenmoPaymentForm(venmo.getTokenNonce(),
                    BigDecimal.valueOf(orderAmount), payment.getTipAsBigDecimal(), null, venmo.getDeviceCorrelationId()));
        }
        return form;
    }

    /**
     * Unrelated to the chosen payment; it only copies the id and name into a new form.
     */
    public PaymentCategoryForm createPaymentCategoryForm(int categoryId, String categoryName) {
        PaymentCategoryForm form = new PaymentCategoryForm();
        form.categoryId = categoryId;
        form.categoryName = categoryName;
        return form;
    }

    /**
     * A saved card is charged by its id and security code; a new card sends all its details.
     */
    private CreditCardPaymentForm createCreditCardPaymentForm(CheckoutPaymentInformation payment, double orderAmount, double tip) {
        CreditCardPaymentForm card = new CreditCardPaymentForm();
        // Amount, tip and payment type id are set for saved and new cards alike; the branch below
        // only picks how the card is identified.
        card.amount = orderAmount;
        card.tip = tip;
        card.paymentTypeId = payment.getPaymentTypeId();
        if (payment.isSavedCard()) {
            card.cardId = payment.getCardId();
            card.securityCode = payment.getSavedCardSecurityCode();
            card.postalCode = payment.getSavedCardPostalCode();
        } else {
            card.cardNumber = payment.getCardNumber();
            card.nameOnCard = payment.getNameOnCard();
            card.expirationMonth = payment.getExpirationMonth();
            card.expirationYear = payment.getExpirationYear();
            card.securityCode = payment.getSecurityCode();
            card.postalCode = payment.getPostalCode();
            // Only a new card can ask to be saved with the purchase; for a saved card, saveCard
            // keeps the form's default.
            card.saveCard = payment.shouldSaveCardWithPurchase();
        }
        return card;
    }
}
