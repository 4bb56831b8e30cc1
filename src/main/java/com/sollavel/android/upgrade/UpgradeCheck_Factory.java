/*
 * Builds UpgradeCheck objects from two providers. get() asks each provider for a value on every
 * call and hands both to newInstance, which calls the UpgradeCheck constructor, so each get()
 * returns a new UpgradeCheck. create only wraps the providers. newInstance can be used directly
 * when a ConfigurationRepository and ApplicationVersion are already at hand.
 */
package com.sollavel.android.upgrade;

import com.sollavel.android.configuration.ConfigurationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpgradeCheck_Factory implements Factory<UpgradeCheck> {
   private final Provider<ConfigurationRepository> configurationRepositoryProvider;

   private final Provider<ApplicationVersion> applicationVersionProvider;

   public UpgradeCheck_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
       Provider<ApplicationVersion> applicationVersionProvider) {
     this.configurationRepositoryProvider = configurationRepositoryProvider;
     this.applicationVersionProvider = applicationVersionProvider;
   }

   @Override
   public UpgradeCheck get() {
     // The repository provider is read before the version provider, matching the constructor's
     // parameter order.
     return newInstance(configurationRepositoryProvider.get(), applicationVersionProvider.get());
   }

   public static UpgradeCheck_Factory create(
       Provider<ConfigurationRepository> configurationRepositoryProvider,
       Provider<ApplicationVersion> applicationVersionProvider) {
     return new UpgradeCheck_Factory(configurationRepositoryProvider, applicationVersionProvider);
   }

   public static UpgradeCheck newInstance(ConfigurationRepository configurationRepository,
       ApplicationVersion applicationVersion) {
     return new UpgradeCheck(configurationRepository, applicationVersion);
   }
}
