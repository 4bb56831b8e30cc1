/*
 * Converts a store's form into the sorted list of Payment objects offered at that store.
 * generatePaymentMethods starts the list with a PaymentHeader and then maps each store payment
 * category to its PaymentType. For each type it computes a plan-ahead day limit from the
 * configuration, the store override and the store's country, and adds the matching Payment unless
 * a gate in the switch skips it. The list is sorted at the end, so its final order follows
 * Payment's comparison rather than the store's order.
 */
package com.sollavel.android.store;


import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.location.Country;
import com.sollavel.android.payment.CashPayment;
import com.sollavel.android.payment.CheckPayment;
import com.sollavel.android.payment.CreditCardPayment;
import com.sollavel.android.payment.GiftCardPayment;
import com.sollavel.android.payment.GooglePayment;
import com.sollavel.android.payment.GuestOrderCheckout;
import com.sollavel.android.payment.NonIntegratedCreditCardPayment;
import com.sollavel.android.payment.PayFastPayPalPayment;
import com.sollavel.android.payment.PayFastVenmoPayment;
import com.sollavel.android.payment.PayPalPayment;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.payment.PaymentHeader;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.payment.VisaCheckoutPayment;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v2.PaymentCategoryForm;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.service.model.v5.StorePaymentForm;
import com.sollavel.android.utils.Integers;
import com.sollavel.android.utils.MoreCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PaymentMethodTransformer {

    @Inject
    public PaymentMethodTransformer() {
        // do nothing
    }

    /**
     * True only for categories that map to CREDIT; NICC and the other card-like types don't count.
     */
    public static boolean isCreditPayment(StorePaymentForm paymentForm) {
        return isCreditCategory(paymentForm);
    }

    /**
     * Starts from the configuration default, which is kept for any type no branch names, such as
     * CASH and CHECK. Credit-like types take the store's maxPaoCCDays first, then the Canada
     * credit-card limit when the store's country equals the Canada code, then the general
     * credit-card limit. So CREDIT with a store value of 3 gives 3 in any country.
     */
    private int figureOutMaxPlanAheadOrderDays(ConfigurationModel configuration, PaymentType paymentType,
                                               GeoLocationForm geoLocation, Integer storeMaxPaoCCDays) {
        int maxPaoDays = configuration.getMaxPaoDays();
        // PAY_WITH_GOOGLE joins this credit-like branch only when its own setting is null.
        if (paymentType == PaymentType.CREDIT || paymentType == PaymentType.NICC
                || paymentType == PaymentType.VISA_CHECKOUT
                || (paymentType == PaymentType.PAY_WITH_GOOGLE && configuration.getMaxPaoDaysGooglePay() == null)
                || paymentType == PaymentType.PAY_FAST_PAY_PAL) {
            if (storeMaxPaoCCDays != null) {
                maxPaoDays = storeMaxPaoCCDays;
            } else if (geoLocation != null && geoLocation.country != null && geoLocation.country.equals(Country.CANADA.code)) {
                maxPaoDays = configuration.getMaxPaoDaysCreditCardForCA();
            } else {
                maxPaoDays = configuration.getMaxPaoDaysCreditCard();
            }
        } else if (paymentType == PaymentType.GIFT_CARD) {
            maxPaoDays = configuration.getMaxPaoDaysGiftCard();
        } else if (paymentType == PaymentType.PAY_WITH_GOOGLE) {
            // Reached only when the Google Pay setting is non-null, because the first branch takes
            // the null case; 0 is the fallback handed to Integers.tryParse.
            maxPaoDays = Integers.tryParse(configuration.getMaxPaoDaysGooglePay(), 0);
        } else if (paymentType == PaymentType.PAY_PAL) {
            // The PayPal limit uses the same Canada check on the store's country, passed on as a
            // flag.
            boolean currentlyInCanada = geoLocation != null && geoLocation.country != null
                                            && geoLocation.country.equals(Country.CANADA.code);
            maxPaoDays = configuration.getMaxPaoDaysPayPal(currentlyInCanada);
        } else if (paymentType == PaymentType.PAY_FAST_VENMO) {
            maxPaoDays = configuration.getVenmoMaxPaoDays();
        }
        return maxPaoDays;
    }

    private static boolean isCreditCategory(StorePaymentForm paymentForm) {
        return PaymentType.fromCategoryId(paymentForm.paymentCategory.categoryId) == PaymentType.CREDIT;
    }


    /**
     * True when any store payment maps to CREDIT; Visa Checkout and Google Pay are offered only in
     * that case.
     */
    private boolean supportsCredit(StoreForm form) {
        return MoreCollections.exists(form.storePayments, PaymentMethodTransformer::isCreditCategory);
    }


    public List<Payment> generatePaymentMethods(StoreForm storeForm, ConfigurationModel configuration,
                                                boolean isGoogleServiceReady) {
        // The guest-checkout value is parsed once and passed to every payment built below.
        GuestOrderCheckout guestOrderCheckout = GuestOrderCheckout.fromString(storeForm.guestOrderCheckout);
        final List<Payment> paymentMethods = new ArrayList<>();
        // The header is added first, but its final position is set by the sort at the end.
        paymentMethods.add(new PaymentHeader());
        GeoLocationForm geoLocation = storeForm.storeLocation;
        // Computed once before the loop, so the gates below see every payment the store lists, not
        // only those already read.
        boolean storeSupportsCredit = supportsCredit(storeForm);
        for (StorePaymentForm paymentForm : storeForm.storePayments) {
            PaymentCategoryForm paymentCategory = paymentForm.paymentCategory;
            PaymentType paymentType = PaymentType.fromCategoryId(paymentCategory.categoryId);
            String paymentName = paymentCategory.categoryName;
            // Computed for every category, including those the switch later skips.
            int maxProductionDayInDays = figureOutMaxPlanAheadOrderDays(configuration, paymentType, geoLocation, storeForm.maxPaoCCDays);
            switch (paymentType) {
                case CASH:
                    paymentMethods.add(new CashPayment(paymentName, guestOrderCheckout, maxProductionDayInDays));
                    break;
                case CREDIT:
                    paymentMethods.add(new CreditCardPayment(paymentName, guestOrderCheckout, maxProductionDayInDays));
                    break;
                case NICC:
                    paymentMethods.add(new NonIntegratedCreditCardPayment(paymentName, guestOrderCheckout, maxProductionDayInDays));
                    break;
                case CHECK:
                    paymentMethods.add(new CheckPayment(paymentName, guestOrderCheckout, maxProductionDayInDays));
                    break;
                case GIFT_CARD:
                    paymentMethods.add(new GiftCardPayment(paymentName, guestOrderCheckout, maxProductionDayInDays));
                    break;
                case VISA_CHECKOUT:
                    // Visa Checkout is added only when the store also lists a credit category.
                    if (storeSupportsCredit) {
                        paymentMethods.add(new VisaCheckoutPayment(paymentName, guestOrderCheckout, maxProductionDayInDays));
                    } else {
                        Timber.w("Credit not supported, skipping Visa Checkout, which is a store supported payment method.");
                    }
                    break;
                case PAY_WITH_GOOGLE:
                    // Google Pay also needs the Google service to be ready, and it gets a fixed
                    // display name instead of the category name.
                    if (isGoogleServiceReady && storeSupportsCredit) {
                        paymentMethods.add(new GooglePayment("Google Pay", guestOrderCheckout, maxProductionDayInDays));
                    } else {
                        Timber.w("Not ready to pay with google, skipping store supported payment method.");
                    }
                    break;
                case PAY_PAL:
                    // The same flag picks one PayPal style: plain PayPal when PayFast is off, and
                    // the PayFast form when it is on.
                    if (!configuration.isPayFastPaymentEnabled()) {
                        paymentMethods.add(new PayPalPayment(paymentName, guestOrderCheckout, maxProductionDayInDays));
                    }
                    break;
                case PAY_FAST_PAY_PAL:
                    if (configuration.isPayFastPaymentEnabled()) {
                        paymentMethods.add(new PayFastPayPalPayment(guestOrderCheckout, maxProductionDayInDays));
                    }
                    break;
                case PAY_FAST_VENMO:
                    // Venmo exists only in its PayFast form and is gated by its own flag.
                    if (configuration.isVenmoEnabled()) {
                        paymentMethods.add(new PayFastVenmoPayment(guestOrderCheckout, maxProductionDayInDays));
                    }
                    break;
                // Unknown types are logged and left out of the list.
                default:
                    Timber.d("Unsupported payment type encountered. Category ID: %s", paymentCategory.categoryId);
                    break;
            }
        }

        // Compiles only because Payment is Comparable; the header is sorted along with the other
        // entries.
        Collections.sort(paymentMethods);

        return paymentMethods;
    }
}
