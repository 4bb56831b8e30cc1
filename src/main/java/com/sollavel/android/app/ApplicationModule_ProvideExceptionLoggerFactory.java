/*
 * Dagger factory for ExceptionLogger. The constructor stores the module and two providers, and
 * get() resolves ConfigurationApi and Analytics before calling the static provideExceptionLogger.
 * That method runs the module's provider and throws through checkNotNullFromProvides if it returns
 * null. Nothing is cached here, so each get() builds a new logger.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.monitoring.ExceptionLogger;
import com.sollavel.android.service.api.ConfigurationApi;

import javax.inject.Provider;

public final class ApplicationModule_ProvideExceptionLoggerFactory implements dagger.internal.Factory<ExceptionLogger> {
  private final ApplicationModule module;

  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<Analytics> analyticsProvider;

  public ApplicationModule_ProvideExceptionLoggerFactory(ApplicationModule module,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.configurationApiProvider = configurationApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExceptionLogger get() {
    // The dependencies are resolved on each get() call, not at construction. This lets the factory
    // be built before those bindings can supply objects.
    return provideExceptionLogger(module, configurationApiProvider.get(), analyticsProvider.get());
  }

  public static ApplicationModule_ProvideExceptionLoggerFactory create(ApplicationModule module,
      Provider<ConfigurationApi> configurationApiProvider, Provider<Analytics> analyticsProvider) {
    return new ApplicationModule_ProvideExceptionLoggerFactory(module, configurationApiProvider, analyticsProvider);
  }

  public static ExceptionLogger provideExceptionLogger(ApplicationModule instance,
      ConfigurationApi configurationApi, Analytics analytics) {
    ExceptionLogger logger = instance.provideExceptionLogger(configurationApi, analytics);
    dagger.internal.Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
