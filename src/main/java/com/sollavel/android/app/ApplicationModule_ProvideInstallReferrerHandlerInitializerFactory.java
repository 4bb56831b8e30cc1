/*
 * Dagger factory for InstallReferrerHandler. get() takes a SharedPreferences from
 * generalPreferencesProvider at call time and passes it to the static method, which calls the
 * module provider and throws on null. The provider is typed only as SharedPreferences, so whoever
 * calls create must pass the GENERAL_PREFERENCES binding; this class cannot check which file it
 * receives.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.analytics.installreferrer.InstallReferrerHandler;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInstallReferrerHandlerInitializerFactory implements dagger.internal.Factory<InstallReferrerHandler> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> generalPreferencesProvider;

  public ApplicationModule_ProvideInstallReferrerHandlerInitializerFactory(ApplicationModule module,
      Provider<SharedPreferences> generalPreferencesProvider) {
    this.module = module;
    this.generalPreferencesProvider = generalPreferencesProvider;
  }

  @Override
  public InstallReferrerHandler get() {
    return provideInstallReferrerHandlerInitializer(module, generalPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideInstallReferrerHandlerInitializerFactory create(ApplicationModule module,
      Provider<SharedPreferences> generalPreferencesProvider) {
    return new ApplicationModule_ProvideInstallReferrerHandlerInitializerFactory(module, generalPreferencesProvider);
  }

  public static InstallReferrerHandler provideInstallReferrerHandlerInitializer(ApplicationModule instance,
      SharedPreferences generalPreferences) {
    InstallReferrerHandler handler = instance.provideInstallReferrerHandlerInitializer(generalPreferences);
    dagger.internal.Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
