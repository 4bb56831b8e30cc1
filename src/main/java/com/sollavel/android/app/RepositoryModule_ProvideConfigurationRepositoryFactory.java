/*
 * Supplies ConfigurationRepository by calling RepositoryModule.provideConfigurationRepository with
 * values from four stored providers. get() resolves the country API, configuration API, local
 * country provider and model factory in that order, at call time rather than at construction, then
 * delegates to the static method, which null-checks the module's result. Each get() call returns a
 * new repository, because nothing is cached here.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationModelFactory;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.configuration.LocalCountryProvider;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.CountryApi;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigurationRepositoryFactory implements dagger.internal.Factory<ConfigurationRepository> {
  private final RepositoryModule module;

  private final Provider<CountryApi> countryApiProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  /**
   * Despite its name, this field is a Provider wrapping a LocalCountryProvider; get() unwraps it
   * once for each repository built.
   */
  private final Provider<LocalCountryProvider> localCountryProvider;

  private final Provider<ConfigurationModelFactory> configurationModelFactoryProvider;

  public RepositoryModule_ProvideConfigurationRepositoryFactory(
      RepositoryModule module,
      Provider<CountryApi> countryApiProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<LocalCountryProvider> localCountryProvider,
      Provider<ConfigurationModelFactory> configurationModelFactoryProvider) {
    this.module = module;
    this.countryApiProvider = countryApiProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.localCountryProvider = localCountryProvider;
    this.configurationModelFactoryProvider = configurationModelFactoryProvider;
  }

  /**
   * Calls each provider once per invocation, so any provider that itself builds new objects yields
   * fresh dependencies for every repository.
   */
  @Override
  public ConfigurationRepository get() {
    return provideConfigurationRepository(
        module,
        countryApiProvider.get(),
        configurationApiProvider.get(),
        localCountryProvider.get(),
        configurationModelFactoryProvider.get());
  }

  public static RepositoryModule_ProvideConfigurationRepositoryFactory create(
      RepositoryModule module,
      Provider<CountryApi> countryApiProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<LocalCountryProvider> localCountryProvider,
      Provider<ConfigurationModelFactory> configurationModelFactoryProvider) {
    return new RepositoryModule_ProvideConfigurationRepositoryFactory(module, countryApiProvider, configurationApiProvider, localCountryProvider, configurationModelFactoryProvider);
  }

  /**
   * Static, so callers holding the four dependencies can build a repository through the module
   * without a factory instance.
   */
  public static ConfigurationRepository provideConfigurationRepository(
      RepositoryModule instance,
      CountryApi countryApiService,
      ConfigurationApi configurationApi,
      LocalCountryProvider localCountryProvider,
      ConfigurationModelFactory configurationModelFactory) {
    ConfigurationRepository repository = instance.provideConfigurationRepository(countryApiService, configurationApi, localCountryProvider, configurationModelFactory);
    // Throws a NullPointerException if the module method returned null, so get() never hands out a
    // null repository.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
