/*
 * Produces a PaymentsClient for injection. It takes a Context and WalletOptions from their
 * providers and hands them to the module, which builds the client through the Wallet API, and a
 * null result is rejected before return.
 */
package com.sollavel.android.payment.google;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import dagger.internal.Factory;

public final class GooglePaymentModule_ProvidesPaymentsClientFactory implements Factory<PaymentsClient> {
  private final GooglePaymentModule module;

  /**
   * The module's parameter is marked application_context, so the graph that binds this provider is
   * expected to supply that context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Wallet.WalletOptions> walletOptionsProvider;

  public GooglePaymentModule_ProvidesPaymentsClientFactory(
      GooglePaymentModule module,
      Provider<Context> contextProvider,
      Provider<Wallet.WalletOptions> walletOptionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.walletOptionsProvider = walletOptionsProvider;
  }

  public static GooglePaymentModule_ProvidesPaymentsClientFactory create(
      GooglePaymentModule module,
      Provider<Context> contextProvider,
      Provider<Wallet.WalletOptions> walletOptionsProvider) {
    return new GooglePaymentModule_ProvidesPaymentsClientFactory(
        module, contextProvider, walletOptionsProvider);
  }

  public static PaymentsClient providesPaymentsClient(
      GooglePaymentModule instance, Context context, Wallet.WalletOptions walletOptions) {
    PaymentsClient paymentsClient = instance.providesPaymentsClient(context, walletOptions);
    // A null from the module fails fast here.
    Preconditions.checkNotNullFromProvides(paymentsClient);
    return paymentsClient;
  }

  @Override
  public PaymentsClient get() {
    // The options come from their own provider, so with the module shown they are production
    // options.
    return providesPaymentsClient(module, contextProvider.get(), walletOptionsProvider.get());
  }
}
