/*
 * Dagger factory for the GENERAL_PREFERENCES SharedPreferences that the module's
 * provideSharedPreferences opens. get() resolves the Context from its provider on each call, and
 * the static method calls the module and throws if it returns null. The Context provider should
 * supply the application context, which the module's provider expects.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(ApplicationModule instance,
      Context context) {
    SharedPreferences preferences = instance.provideSharedPreferences(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
