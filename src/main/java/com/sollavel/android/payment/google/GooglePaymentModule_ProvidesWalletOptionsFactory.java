package com.sollavel.android.payment.google;

import dagger.internal.Preconditions;

import m4.d_2;

import dagger.internal.Factory;

/**
 * Injection factory; each get() builds new wallet options, which the module always sets to the
 * production environment.
 */
public final class GooglePaymentModule_ProvidesWalletOptionsFactory
    implements Factory<d_2.a_2> {
  private final GooglePaymentModule module;

  public GooglePaymentModule_ProvidesWalletOptionsFactory(GooglePaymentModule module) {
    this.module = module;
  }

  public static GooglePaymentModule_ProvidesWalletOptionsFactory create(
      GooglePaymentModule module) {
    return new GooglePaymentModule_ProvidesWalletOptionsFactory(module);
  }

  public static d_2.a_2 providesWalletOptions(GooglePaymentModule instance) {
    d_2.a_2 walletOptions = instance.providesWalletOptions();
    Preconditions.checkNotNullFromProvides(walletOptions);
    return walletOptions;
  }

  @Override
  public d_2.a_2 get() {
    return providesWalletOptions(module);
  }
}
