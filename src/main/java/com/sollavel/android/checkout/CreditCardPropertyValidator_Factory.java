/*
 * Dagger factory for CreditCardPropertyValidator. It holds a TimeHelper provider and builds a new
 * validator on every get(), taking the helper from the provider at that moment. newInstance builds
 * a validator directly from a given TimeHelper.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.app.TimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreditCardPropertyValidator_Factory implements Factory<CreditCardPropertyValidator> {
    private final Provider<TimeHelper> timeHelperProvider;

    public CreditCardPropertyValidator_Factory(Provider<TimeHelper> timeHelperProvider) {
        this.timeHelperProvider = timeHelperProvider;
    }

    public static CreditCardPropertyValidator_Factory create(Provider<TimeHelper> timeHelperProvider) {
        return new CreditCardPropertyValidator_Factory(timeHelperProvider);
    }

    public static CreditCardPropertyValidator newInstance(TimeHelper timeHelper) {
        return new CreditCardPropertyValidator(timeHelper);
    }

    @Override
    public CreditCardPropertyValidator get() {
        return newInstance(timeHelperProvider.get());
    }
}
