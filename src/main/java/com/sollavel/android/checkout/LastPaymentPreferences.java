/*
 * Remembers the category id of the last payment type in a named SharedPreferences file and reads
 * it back as an optional PaymentType. Gift card and credit payments are never recorded, so a
 * previously stored other type stays in place.
 */
package com.sollavel.android.checkout;

import android.content.SharedPreferences;

import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.utils.Optional;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Named;

public class LastPaymentPreferences {
    private static final String PAYMENT_TYPE_CATEGORY_ID = "PAYMENT_TYPE_CATEGORY_ID";

    private static final Collection<PaymentType> IGNORED_TYPES = new HashSet<>(Arrays.asList(PaymentType.GIFT_CARD, PaymentType.CREDIT));

    private final SharedPreferences sharedPreferences;

    @Inject
    public LastPaymentPreferences(@Named("LAST_PAYMENT_PREFERENCES") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Optional<PaymentType> getLastPaymentType() {
        // Checking contains first means an empty result, rather than the UNSUPPORTED default, when
        // nothing was stored. A stored id is mapped back through PaymentType.fromCategoryId.
        if (sharedPreferences.contains(PAYMENT_TYPE_CATEGORY_ID)) {
            return Optional.of(PaymentType.fromCategoryId(sharedPreferences.getInt(PAYMENT_TYPE_CATEGORY_ID, PaymentType.UNSUPPORTED.getCategoryId())));
        } else {
            return Optional.empty();
        }
    }

    public void store(PaymentType paymentType) {
        if (IGNORED_TYPES.contains(paymentType)) {
            return;
        }

        // clear() removes every key in this file before writing, so the file holds at most this
        // one entry. apply() writes to disk in the background.
        sharedPreferences.edit()
                .clear()
                .putInt(PAYMENT_TYPE_CATEGORY_ID, paymentType.getCategoryId())
                .apply();
    }
}
