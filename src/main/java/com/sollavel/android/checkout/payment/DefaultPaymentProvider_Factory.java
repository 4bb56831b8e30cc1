/*
 * Supplies DefaultPaymentProvider instances to Dagger. It holds one Provider per constructor
 * dependency, and on each get() it resolves both and hands them to newInstance, which calls the
 * constructor.
 */
package com.sollavel.android.checkout.payment;

import com.sollavel.android.checkout.LastPaymentPreferences;
import com.sollavel.android.store.PaymentMethodProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultPaymentProvider_Factory implements Factory<DefaultPaymentProvider> {
  private final Provider<PaymentMethodProvider> paymentMethodProvider;

  private final Provider<LastPaymentPreferences> lastPaymentPreferencesProvider;

  public DefaultPaymentProvider_Factory(Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<LastPaymentPreferences> lastPaymentPreferencesProvider) {
    this.paymentMethodProvider = paymentMethodProvider;
    this.lastPaymentPreferencesProvider = lastPaymentPreferencesProvider;
  }

  @Override
  public DefaultPaymentProvider get() {
    // Each call resolves both providers again and builds a new DefaultPaymentProvider, so any
    // reuse of instances comes from how the providers are bound, not from this class.
    return newInstance(paymentMethodProvider.get(), lastPaymentPreferencesProvider.get());
  }

  public static DefaultPaymentProvider_Factory create(
      Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<LastPaymentPreferences> lastPaymentPreferencesProvider) {
    return new DefaultPaymentProvider_Factory(paymentMethodProvider, lastPaymentPreferencesProvider);
  }

  /**
   * Used when the dependencies are already resolved; the argument order matches the constructor,
   * payment method provider first.
   */
  public static DefaultPaymentProvider newInstance(PaymentMethodProvider paymentMethodProvider,
      LastPaymentPreferences lastPaymentPreferences) {
    return new DefaultPaymentProvider(paymentMethodProvider, lastPaymentPreferences);
  }
}
