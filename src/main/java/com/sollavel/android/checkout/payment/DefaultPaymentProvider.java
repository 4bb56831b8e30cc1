/*
 * Picks a default checkout payment method by taking the last payment type saved in preferences and
 * asking the payment method provider for the matching Payment. When no last type is saved, or the
 * provider finds no match, the result is empty.
 */
package com.sollavel.android.checkout.payment;

import com.sollavel.android.checkout.LastPaymentPreferences;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.utils.Optional;

import javax.inject.Inject;

public class DefaultPaymentProvider {
    private final PaymentMethodProvider paymentMethodProvider;
    private final LastPaymentPreferences lastPaymentPreferences;

    @Inject
    public DefaultPaymentProvider(
        PaymentMethodProvider paymentMethodProvider,
        LastPaymentPreferences lastPaymentPreferences
    ) {
        this.paymentMethodProvider = paymentMethodProvider;
        this.lastPaymentPreferences = lastPaymentPreferences;
    }

    /**
     * Calls get() on the saved type without checking it, so it must only run after presence has
     * been confirmed; a null lookup result becomes an empty Optional.
     */
    private Optional<Payment> getPreviousPaymentType() {
        return Optional.ofNullable(paymentMethodProvider
            .findPaymentByType(lastPaymentPreferences.getLastPaymentType().get()));
    }

    public Optional<Payment> getDefaultPaymentType() {
        // This presence check is what makes the unchecked get() in getPreviousPaymentType safe to
        // reach.
        if (lastPaymentPreferences.getLastPaymentType().isPresent()) {
            return getPreviousPaymentType();
        }

        return Optional.empty();
    }
}
