/*
 * Supplies a SharedPreferences instance by asking ApplicationModule's providesAppRatingPreferences
 * for one, using a Context pulled from an injected provider. get() and the static helper follow
 * one path, and the static helper performs the null check for both.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppRatingPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesAppRatingPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A fresh Context is fetched and the module method is called again on every get(); nothing is
    // stored here.
    return providesAppRatingPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesAppRatingPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesAppRatingPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesAppRatingPreferences(ApplicationModule instance,
      Context context) {
    SharedPreferences preferences = instance.providesAppRatingPreferences(context);
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
