/*
 * Yields the SharedPreferences that ApplicationModule's providesEmailIdPreferences builds from a
 * Context. The Context comes from the stored provider at get() time, not at construction, and the
 * static helper performs the module call and the null check for both paths.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesEmailIdPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesEmailIdPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call re-resolves the Context and asks the module again.
    return providesEmailIdPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesEmailIdPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesEmailIdPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesEmailIdPreferences(ApplicationModule instance,
      Context context) {
    SharedPreferences preferences = instance.providesEmailIdPreferences(context);
    // Null from the module stops here with a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
