/*
 * Produces a SharedPreferences through ApplicationModule's providesLastSeenOffersPreferences,
 * given a Context from the injected provider. The constructor only stores its arguments; all work
 * happens when get() or the static helper runs, and both end in the same null check.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLastSeenOffersPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLastSeenOffersPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context and the module result are fetched afresh on every call.
    return providesLastSeenOffersPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesLastSeenOffersPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLastSeenOffersPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesLastSeenOffersPreferences(ApplicationModule instance,
      Context context) {
    SharedPreferences preferences = instance.providesLastSeenOffersPreferences(context);
    // A null from the module surfaces as a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
