/*
 * Adapts GooglePaymentModule.paymentDataRequestProvider into an injection factory. get takes a
 * ConfigurationRepository from its provider, asks the module for a PaymentDataRequestProvider, and
 * checks that the result is not null before returning it. The static method lets the same call be
 * made with a repository that is already in hand.
 */
package com.sollavel.android.payment.google;

import com.sollavel.android.configuration.ConfigurationRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GooglePaymentModule_PaymentDataRequestProviderFactory
    implements Factory<PaymentDataRequestProvider> {
  private final GooglePaymentModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GooglePaymentModule_PaymentDataRequestProviderFactory(
      GooglePaymentModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static GooglePaymentModule_PaymentDataRequestProviderFactory create(
      GooglePaymentModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GooglePaymentModule_PaymentDataRequestProviderFactory(
        module, configurationRepositoryProvider);
  }

  public static PaymentDataRequestProvider paymentDataRequestProvider(
      GooglePaymentModule instance, ConfigurationRepository configurationRepository) {
    PaymentDataRequestProvider provider =
        instance.paymentDataRequestProvider(configurationRepository);
    // A null from the module fails here with an exception instead of reaching callers.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public PaymentDataRequestProvider get() {
    // The repository is fetched again on each get and then passed through the static path.
    return paymentDataRequestProvider(module, configurationRepositoryProvider.get());
  }
}
