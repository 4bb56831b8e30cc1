/*
 * Creates PayWithGoogleInitializer instances for injection. get pulls a PaymentsClient and a
 * ComputationThreadScheduler from their providers and passes them to newInstance, which calls the
 * constructor. create and the constructor only store the two providers.
 */
package com.sollavel.android.payment.google;

import com.sollavel.android.rx.ComputationThreadScheduler;

import javax.inject.Provider;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;

public final class PayWithGoogleInitializer_Factory implements Factory<PayWithGoogleInitializer> {
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<ComputationThreadScheduler> computationThreadSchedulerProvider;

  public PayWithGoogleInitializer_Factory(
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<ComputationThreadScheduler> computationThreadSchedulerProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.computationThreadSchedulerProvider = computationThreadSchedulerProvider;
  }

  public static PayWithGoogleInitializer_Factory create(
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<ComputationThreadScheduler> computationThreadSchedulerProvider) {
    return new PayWithGoogleInitializer_Factory(
        paymentsClientProvider, computationThreadSchedulerProvider);
  }

  public static PayWithGoogleInitializer newInstance(
      PaymentsClient paymentsClient,
      ComputationThreadScheduler computationThreadScheduler) {
    // No null check is made, unlike the module factories, because a constructor cannot return
    // null.
    return new PayWithGoogleInitializer(paymentsClient, computationThreadScheduler);
  }

  @Override
  public PayWithGoogleInitializer get() {
    // Each get builds a new initializer, and the client and scheduler are fetched from their
    // providers on every call.
    return newInstance(
        paymentsClientProvider.get(), computationThreadSchedulerProvider.get());
  }
}
