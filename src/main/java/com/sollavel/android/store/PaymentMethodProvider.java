/*
 * Works out which payment methods to offer for the current store and cart. getPaymentMethods reads
 * the latest store model and cart model on every call and narrows the list to cash when the cart's
 * grand total with tip is zero. It then drops Google Pay when no key is configured, and PayPal
 * when the Leanplum flag is off. findPaymentByType and hasPaymentMethods run that same pipeline,
 * so each reflects repository state at the moment of the call.
 */
package com.sollavel.android.store;

import androidx.annotation.Nullable;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.utils.StringsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.sollavel.android.utils.Optional;

import javax.inject.Inject;


public class PaymentMethodProvider {

    private final StoreRepository storeRepository;
    private final CartRepository cartRepository;

    private ConfigurationRepository configurationRepository;

    @Inject
    public PaymentMethodProvider(StoreRepository storeRepository,
                                 CartRepository cartRepository,
                                 ConfigurationRepository configurationRepository){
        this.storeRepository = storeRepository;
        this.cartRepository = cartRepository;
        this.configurationRepository = configurationRepository;
    }

    public static boolean isPaymentOfType(PaymentType type, Payment payment) {
        return isOfType(type, payment);
    }

    /**
     * Used as a filter predicate by removeUnavailablePaymentTypes, as is isPayWithGoogle.
     */
    public static boolean isPayPal(Payment payment) {
        return isPayPalPayment(payment);
    }


    public static boolean isPayWithGoogle(Payment payment) {
        return isPayWithGooglePayment(payment);
    }

    /**
     * Returns only the first cash method when there is one, otherwise the input unchanged:
     * [Credit, Cash, Check] gives [Cash], while [Credit, Check] stays as it is.
     */
    private static List<Payment> cashOnlyOrAllIfNotFound(List<Payment> payments) {
        for (Payment payment : payments) {
            if (payment.isType(PaymentType.CASH)) {
                return Collections.singletonList(payment);
            }
        }
        return payments;
    }

    private static boolean isOfType(PaymentType type, Payment payment) {
        return payment.isType(type);
    }

    private static boolean isPayWithGooglePayment(Payment payment) {
        return payment.isType(PaymentType.PAY_WITH_GOOGLE);
    }


    private static boolean isPayPalPayment(Payment payment) {
        return payment.isType(PaymentType.PAY_PAL);
    }


    /**
     * Google Pay is removed when the configured key is null or blank, and PayPal when
     * LeanplumVariables.enablePayPal is false; the two checks are independent of each other.
     */
    private List<Payment> removeUnavailablePaymentTypes(List<Payment> payments) {
        if (StringsUtil.isNullOrBlank(configurationRepository.getCurrentConfiguration().getGooglePayKey())) {
            payments = MoreCollections.removeIf(payments, PaymentMethodProvider::isPayWithGoogle);
        }
        if (!LeanplumVariables.enablePayPal) {
            payments = MoreCollections.removeIf(payments, PaymentMethodProvider::isPayPal);
        }
        return payments;
    }

    @Nullable
    public Payment findPaymentByType(PaymentType type) {
        return findPaymentByType(type, getPaymentMethods());
    }

    public List<Payment> getPaymentMethods() {
        // Works on a copy, so the filtering never hands back the store model's own list. With a
        // zero total, [Cash, Credit, PayPal] becomes [Cash] before the availability filter runs;
        // with a non-zero total and PayPal disabled, it becomes [Cash, Credit].
        final List<Payment> paymentMethods = new ArrayList<>(storeRepository.getLatestStoreModel().getPaymentMethods());
        return removeUnavailablePaymentTypes(
                cartRepository.getLatestCartModel().isGrandTotalZeroWithTip()
                        ? cashOnlyOrAllIfNotFound(paymentMethods)
                        : paymentMethods
        );
    }

    public boolean hasPaymentMethods() {
        return !getPaymentMethods().isEmpty();
    }

    @Nullable
    public Payment findPaymentByType(final PaymentType type, final List<Payment> paymentMethods) {
        // Returns the first method of the given type in list order, or null when none matches or
        // the list is empty.
        Optional<Payment> result = MoreCollections.findFirst(paymentMethods, payment -> isPaymentOfType(type, payment));
        return result.isPresent()? result.get() : null;
    }
}
