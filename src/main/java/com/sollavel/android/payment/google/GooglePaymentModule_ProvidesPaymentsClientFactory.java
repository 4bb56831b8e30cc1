package com.sollavel.android.payment.google;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import m4.c_2;
import m4.d_2;

import dagger.internal.Factory;

/**
 * Injection factory for the paymentsClient built by GooglePaymentModule.providesPaymentsClient.
 */
public final class GooglePaymentModule_ProvidesPaymentsClientFactory implements Factory<c_2> {
  private final GooglePaymentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<d_2.a_2> walletOptionsProvider;

  public GooglePaymentModule_ProvidesPaymentsClientFactory(
      GooglePaymentModule module,
      Provider<Context> contextProvider,
      Provider<d_2.a_2> walletOptionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.walletOptionsProvider = walletOptionsProvider;
  }

  public static GooglePaymentModule_ProvidesPaymentsClientFactory create(
      GooglePaymentModule module,
      Provider<Context> contextProvider,
      Provider<d_2.a_2> walletOptionsProvider) {
    return new GooglePaymentModule_ProvidesPaymentsClientFactory(
        module, contextProvider, walletOptionsProvider);
  }

  public static c_2 providesPaymentsClient(
      GooglePaymentModule instance, Context context, d_2.a_2 walletOptions) {
    c_2 paymentsClient = instance.providesPaymentsClient(context, walletOptions);
    Preconditions.checkNotNullFromProvides(paymentsClient);
    return paymentsClient;
  }

  @Override
  public c_2 get() {
    // Context and wallet options are fetched per call and nothing is cached here, so each get()
    // yields a new client from the module.
    return providesPaymentsClient(module, contextProvider.get(), walletOptionsProvider.get());
  }
}
