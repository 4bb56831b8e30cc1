/*
 * Supplies a SharedPreferences from ApplicationModule's providesCustomerPreferences, which
 * receives a Context taken from the injected provider. get() resolves that Context on each call
 * and hands off to the static helper, where the module call and null check happen.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCustomerPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesCustomerPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No caching: a second get() calls both the Context provider and the module again.
    return providesCustomerPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesCustomerPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesCustomerPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesCustomerPreferences(ApplicationModule instance,
      Context context) {
    SharedPreferences preferences = instance.providesCustomerPreferences(context);
    // A null from the module becomes a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
