/*
 * Dagger factory for LastPaymentPreferences. It keeps a provider of SharedPreferences and, on each
 * get(), takes an instance from that provider and wraps it in a new LastPaymentPreferences.
 * newInstance builds one directly from a given SharedPreferences, and create wraps a provider in a
 * new factory.
 */
package com.sollavel.android.checkout;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LastPaymentPreferences_Factory implements Factory<LastPaymentPreferences> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public LastPaymentPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static LastPaymentPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new LastPaymentPreferences_Factory(sharedPreferencesProvider);
    }

    public static LastPaymentPreferences newInstance(SharedPreferences sharedPreferences) {
        return new LastPaymentPreferences(sharedPreferences);
    }

    @Override
    public LastPaymentPreferences get() {
        return newInstance(sharedPreferencesProvider.get());
    }
}
