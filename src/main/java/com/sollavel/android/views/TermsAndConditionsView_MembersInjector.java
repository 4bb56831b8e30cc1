/*
 * Sets the configurationRepository field of a TermsAndConditionsView from a provider, using
 * Dagger's MembersInjector contract. Build it with create or the constructor. Then each
 * injectMembers call gets one value from the provider and hands it to the static setter.
 */
package com.sollavel.android.views;

import com.sollavel.android.configuration.ConfigurationRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TermsAndConditionsView_MembersInjector implements MembersInjector<TermsAndConditionsView> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public TermsAndConditionsView_MembersInjector(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<TermsAndConditionsView> create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new TermsAndConditionsView_MembersInjector(configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsView instance) {
    // The provider's get runs on each injection, so scoping decides whether instances are shared.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  public static void injectConfigurationRepository(TermsAndConditionsView instance,
      ConfigurationRepository configurationRepository) {
    // Writes the field directly, so the field must be visible to this class.
    instance.configurationRepository = configurationRepository;
  }
}
