/*
 * Exposes GooglePaymentModule.providesWalletOptions as an injection factory. get delegates to the
 * static method, which asks the module for options set to the production environment and rejects a
 * null result before returning them to the caller.
 */
package com.sollavel.android.payment.google;

import dagger.internal.Preconditions;

import com.google.android.gms.wallet.Wallet;

import dagger.internal.Factory;

public final class GooglePaymentModule_ProvidesWalletOptionsFactory
    implements Factory<Wallet.WalletOptions> {
  private final GooglePaymentModule module;

  public GooglePaymentModule_ProvidesWalletOptionsFactory(GooglePaymentModule module) {
    this.module = module;
  }

  public static GooglePaymentModule_ProvidesWalletOptionsFactory create(
      GooglePaymentModule module) {
    return new GooglePaymentModule_ProvidesWalletOptionsFactory(module);
  }

  public static Wallet.WalletOptions providesWalletOptions(GooglePaymentModule instance) {
    // Each call builds a new options object through the module's builder.
    Wallet.WalletOptions walletOptions = instance.providesWalletOptions();
    Preconditions.checkNotNullFromProvides(walletOptions);
    return walletOptions;
  }

  @Override
  public Wallet.WalletOptions get() {
    return providesWalletOptions(module);
  }
}
