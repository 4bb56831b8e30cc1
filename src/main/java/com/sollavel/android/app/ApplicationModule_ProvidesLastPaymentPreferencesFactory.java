/*
 * Yields the SharedPreferences produced by ApplicationModule's providesLastPaymentPreferences from
 * a Context. get() resolves the stored Context provider on each call and delegates to the static
 * helper, where the module is called and a null result is rejected.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLastPaymentPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLastPaymentPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached, so each call asks the module again.
    return providesLastPaymentPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesLastPaymentPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLastPaymentPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesLastPaymentPreferences(ApplicationModule instance,
      Context context) {
    SharedPreferences preferences = instance.providesLastPaymentPreferences(context);
    // Null from the module ends here in a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
