package com.sollavel.android.payment.google;

import app.util.a_2;

import m4.d_2;

import za.b;

/**
 * Injection factory; each get() builds new wallet options, which the module always sets to the
 * production environment.
 */
public final class GooglePaymentModule_ProvidesWalletOptionsFactory
    implements b<d_2.a_2> {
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
    a_2.f(walletOptions);
    return walletOptions;
  }

  @Override
  public d_2.a_2 get() {
    return providesWalletOptions(module);
  }
}
