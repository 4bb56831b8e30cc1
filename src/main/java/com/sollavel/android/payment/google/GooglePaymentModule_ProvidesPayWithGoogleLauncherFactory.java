/*
 * Supplies PayWithGoogleAPI through injection. get pulls a PaymentsClient and a
 * PaymentDataRequestProvider from their providers, passes both to the module's launcher method,
 * and rejects a null result. The dependencies are fetched on every get, so their own factories
 * decide whether they are shared or rebuilt.
 */
package com.sollavel.android.payment.google;

import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;

public final class GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory
    implements Factory<PayWithGoogleAPI> {
  private final GooglePaymentModule module;

  private final Provider<PaymentsClient> paymentsClientProvider;

  /**
   * Despite its name, this holds a Provider of PaymentDataRequestProvider rather than the provider
   * object itself, and get unwraps it.
   */
  private final Provider<PaymentDataRequestProvider> paymentDataRequestProvider;

  public GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory(
      GooglePaymentModule module,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<PaymentDataRequestProvider> paymentDataRequestProvider) {
    this.module = module;
    this.paymentsClientProvider = paymentsClientProvider;
    this.paymentDataRequestProvider = paymentDataRequestProvider;
  }

  public static GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory create(
      GooglePaymentModule module,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<PaymentDataRequestProvider> paymentDataRequestProvider) {
    return new GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory(
        module, paymentsClientProvider, paymentDataRequestProvider);
  }

  public static PayWithGoogleAPI providesPayWithGoogleLauncher(
      GooglePaymentModule instance,
      PaymentsClient paymentsClient,
      PaymentDataRequestProvider paymentDataRequestProvider) {
    PayWithGoogleAPI api =
        instance.providesPayWithGoogleLauncher(paymentsClient, paymentDataRequestProvider);
    // A null from the module throws here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public PayWithGoogleAPI get() {
    // The client is fetched before the request provider, in argument order.
    return providesPayWithGoogleLauncher(
        module, paymentsClientProvider.get(), paymentDataRequestProvider.get());
  }
}
