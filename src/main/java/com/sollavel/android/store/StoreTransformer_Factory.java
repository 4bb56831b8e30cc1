/*
 * Dagger factory that builds StoreTransformer from a PaymentMethodTransformer provider and a
 * TimeHelper provider.
 */
package com.sollavel.android.store;

import com.sollavel.android.app.TimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreTransformer_Factory implements Factory<StoreTransformer> {
  private final Provider<PaymentMethodTransformer> paymentMethodTransformerProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  public StoreTransformer_Factory(
      Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.paymentMethodTransformerProvider = paymentMethodTransformerProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  /**
   * Reads both providers on every call and builds a new StoreTransformer each time; no instance is
   * cached here.
   */
  @Override public StoreTransformer get() {
    return newInstance(
        paymentMethodTransformerProvider.get(), timeHelperProvider.get());
  }

  public static StoreTransformer_Factory create(
      Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
      Provider<TimeHelper> timeHelperProvider) {
    // Only wraps the providers; nothing is requested from them until get is called.
    return new StoreTransformer_Factory(paymentMethodTransformerProvider, timeHelperProvider);
  }

  /** Proxies {@link StoreTransformer#StoreTransformer(PaymentMethodTransformer, TimeHelper)}. */
  public static StoreTransformer newInstance(
      PaymentMethodTransformer paymentMethodTransformer, TimeHelper timeHelper) {
    return new StoreTransformer(paymentMethodTransformer, timeHelper);
  }
}
