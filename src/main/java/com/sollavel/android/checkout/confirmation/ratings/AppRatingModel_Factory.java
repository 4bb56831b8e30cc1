/*
 * Builds an AppRatingModel on demand from four providers. get() resolves every provider on each
 * call and passes the results to newInstance, so each call yields a new model; it shares
 * dependencies only where a provider hands back a shared object, and nothing is cached here.
 * newInstance is static and takes ready objects, so callers that already hold them can skip the
 * providers.
 */
package com.sollavel.android.checkout.confirmation.ratings;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.configuration.ConfigurationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppRatingModel_Factory implements Factory<AppRatingModel> {
  private final Provider<AppRatingPreferences> appRatingPreferencesProvider;

  private final Provider<OrderTimesDao> orderTimesDaoProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  public AppRatingModel_Factory(Provider<AppRatingPreferences> appRatingPreferencesProvider,
      Provider<OrderTimesDao> orderTimesDaoProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.appRatingPreferencesProvider = appRatingPreferencesProvider;
    this.orderTimesDaoProvider = orderTimesDaoProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  @Override
  public AppRatingModel get() {
    // Arguments follow the model constructor's order: preferences, order-times DAO, configuration
    // repository, time helper. All four types differ, so a wrong order would not compile.
    return newInstance(appRatingPreferencesProvider.get(), orderTimesDaoProvider.get(), configurationRepositoryProvider.get(), timeHelperProvider.get());
  }

  /**
   * Only wraps the constructor; the providers are stored, not resolved.
   */
  public static AppRatingModel_Factory create(
      Provider<AppRatingPreferences> appRatingPreferencesProvider,
      Provider<OrderTimesDao> orderTimesDaoProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider) {
    return new AppRatingModel_Factory(appRatingPreferencesProvider, orderTimesDaoProvider, configurationRepositoryProvider, timeHelperProvider);
  }

  public static AppRatingModel newInstance(AppRatingPreferences appRatingPreferences,
      OrderTimesDao orderTimesDao, ConfigurationRepository configurationRepository,
      TimeHelper timeHelper) {
    return new AppRatingModel(appRatingPreferences, orderTimesDao, configurationRepository, timeHelper);
  }
}
