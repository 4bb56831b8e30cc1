/*
 * Dagger factory for AddressTransformer: create wraps a ConfigurationRepository provider, and get
 * asks that provider for a repository and builds a new transformer on each call. newInstance
 * builds one directly from a repository already in hand.
 */
package com.sollavel.android.location;

import com.sollavel.android.configuration.ConfigurationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressTransformer_Factory implements Factory<AddressTransformer> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AddressTransformer_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AddressTransformer get() {
    // Calls the provider every time, so which repository arrives depends on the provider's own
    // scoping.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static AddressTransformer_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AddressTransformer_Factory(configurationRepositoryProvider);
  }

  public static AddressTransformer newInstance(ConfigurationRepository configurationRepository) {
    return new AddressTransformer(configurationRepository);
  }
}
