/*
 * Provides SessionExpirationPreferences from the SollaVelApp application object. get() resolves
 * the application from its provider and calls the static providesSessionExpirationPreferences.
 * That method delegates to the module and refuses a null result. create() builds the same object
 * as the constructor.
 */
package com.sollavel.android.service;

import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.authentication.SessionExpirationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestServiceModule_ProvidesSessionExpirationPreferencesFactory implements Factory<SessionExpirationPreferences> {
  private final RestServiceModule module;

  private final Provider<SollaVelApp> applicationProvider;

  public RestServiceModule_ProvidesSessionExpirationPreferencesFactory(RestServiceModule module,
      Provider<SollaVelApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionExpirationPreferences get() {
    // The application provider is consulted and the module called anew on every get(), with no
    // instance kept here.
    return providesSessionExpirationPreferences(module, applicationProvider.get());
  }

  public static RestServiceModule_ProvidesSessionExpirationPreferencesFactory create(RestServiceModule module, Provider<SollaVelApp> applicationProvider) {
    return new RestServiceModule_ProvidesSessionExpirationPreferencesFactory(module, applicationProvider);
  }

  public static SessionExpirationPreferences providesSessionExpirationPreferences(RestServiceModule instance, SollaVelApp application) {
    SessionExpirationPreferences preferences = instance.providesSessionExpirationPreferences(application);
    // A null from the module method fails here with NullPointerException instead of reaching an
    // injection site.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
