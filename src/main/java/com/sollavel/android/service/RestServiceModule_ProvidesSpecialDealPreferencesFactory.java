/*
 * Provides SpecialDealPreferences built from the SollaVelApp application object. get() resolves
 * the application and passes it to the static providesSpecialDealPreferences. That method calls
 * the module and null-checks the result before returning it.
 */
package com.sollavel.android.service;

import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.widget.SpecialDealPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestServiceModule_ProvidesSpecialDealPreferencesFactory implements Factory<SpecialDealPreferences> {
  private final RestServiceModule module;

  private final Provider<SollaVelApp> applicationProvider;

  public RestServiceModule_ProvidesSpecialDealPreferencesFactory(RestServiceModule module,
      Provider<SollaVelApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpecialDealPreferences get() {
    // Each call asks the provider and the module again, because this factory stores no instance.
    return providesSpecialDealPreferences(module, applicationProvider.get());
  }

  public static RestServiceModule_ProvidesSpecialDealPreferencesFactory create(RestServiceModule module, Provider<SollaVelApp> applicationProvider) {
    return new RestServiceModule_ProvidesSpecialDealPreferencesFactory(module, applicationProvider);
  }

  public static SpecialDealPreferences providesSpecialDealPreferences(RestServiceModule instance, SollaVelApp application) {
    SpecialDealPreferences preferences = instance.providesSpecialDealPreferences(application);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
