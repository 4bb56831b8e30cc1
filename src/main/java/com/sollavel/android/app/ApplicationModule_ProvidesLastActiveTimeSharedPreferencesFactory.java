/*
 * Supplies the SharedPreferences that ApplicationModule's providesLastActiveTimeSharedPreferences
 * returns for a given Context. The Context provider is kept unresolved until get(), which fetches
 * it, runs the module method through the static helper, and returns the checked result.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLastActiveTimeSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLastActiveTimeSharedPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Repeated calls repeat both the Context lookup and the module call.
    return providesLastActiveTimeSharedPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesLastActiveTimeSharedPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLastActiveTimeSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Usable directly by code that already has a Context.
   */
  public static SharedPreferences providesLastActiveTimeSharedPreferences(ApplicationModule instance,
      Context context) {
    SharedPreferences preferences = instance.providesLastActiveTimeSharedPreferences(context);
    // A null from the module raises a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
