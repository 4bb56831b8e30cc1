/*
 * Dagger factory for FullStoryInitializer. get() pulls a CrashReporting from its provider at call
 * time and passes it, with the stored module, to the static provideFullStoryInitializer. That
 * method calls the module and throws on a null result. Each get() builds a new initializer and
 * asks the provider again.
 */
package com.sollavel.android.app;

import com.sollavel.android.fullstory.FullStoryInitializer;
import com.sollavel.android.monitoring.CrashReporting;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFullStoryInitializerFactory implements dagger.internal.Factory<FullStoryInitializer> {
  private final ApplicationModule module;

  private final Provider<CrashReporting> crashReportingProvider;

  public ApplicationModule_ProvideFullStoryInitializerFactory(ApplicationModule module,
      Provider<CrashReporting> crashReportingProvider) {
    this.module = module;
    this.crashReportingProvider = crashReportingProvider;
  }

  @Override
  public FullStoryInitializer get() {
    return provideFullStoryInitializer(module, crashReportingProvider.get());
  }

  public static ApplicationModule_ProvideFullStoryInitializerFactory create(ApplicationModule module,
      Provider<CrashReporting> crashReportingProvider) {
    return new ApplicationModule_ProvideFullStoryInitializerFactory(module, crashReportingProvider);
  }

  public static FullStoryInitializer provideFullStoryInitializer(ApplicationModule instance,
      CrashReporting crashReporting) {
    FullStoryInitializer initializer = instance.provideFullStoryInitializer(crashReporting);
    dagger.internal.Preconditions.checkNotNullFromProvides(initializer);
    return initializer;
  }
}
