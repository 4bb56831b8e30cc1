/*
 * Dagger factory that builds SessionAwareCallAdapterFactory from six providers, one per
 * constructor argument. An instance holds the providers and resolves them on each get call. The
 * static create method only wraps providers, while newInstance skips providers and calls the
 * constructor directly with ready values.
 */
package com.sollavel.android.service;

import com.sollavel.android.analytics.firebase.FirebaseTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.customer.CustomerCredentialStorage;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class SessionAwareCallAdapterFactory_Factory implements dagger.internal.Factory<SessionAwareCallAdapterFactory> {
  /**
   * Each provider is stored unresolved; nothing is fetched until get runs.
   */
  private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private final Provider<SessionExpirationBus> sessionExpirationBusProvider;

  private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;

  private final Provider<CustomerCredentialStorage> customerCredentialStorageProvider;

  private final Provider<SiteOutageBus> siteOutageBusProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * Keeps the providers in constructor-argument order so get can pass them straight through.
   */
  public SessionAwareCallAdapterFactory_Factory(
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<SessionExpirationBus> sessionExpirationBusProvider,
      Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider,
      Provider<CustomerCredentialStorage> customerCredentialStorageProvider,
      Provider<SiteOutageBus> siteOutageBusProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    this.sessionExpirationBusProvider = sessionExpirationBusProvider;
    this.sessionExpirationPreferencesProvider = sessionExpirationPreferencesProvider;
    this.customerCredentialStorageProvider = customerCredentialStorageProvider;
    this.siteOutageBusProvider = siteOutageBusProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public SessionAwareCallAdapterFactory get() {
    // Each call resolves every provider again and builds a new factory. Whether the dependencies
    // are shared instances depends on how each provider is scoped.
    return new SessionAwareCallAdapterFactory(
        rxJavaCallAdapterFactoryProvider.get(),
        sessionExpirationBusProvider.get(),
        sessionExpirationPreferencesProvider.get(),
        customerCredentialStorageProvider.get(),
        siteOutageBusProvider.get(),
        firebaseTrackerProvider.get());
  }

  /**
   * Builds the factory without resolving any provider, so no dependency is created at this point.
   */
  public static SessionAwareCallAdapterFactory_Factory create(
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<SessionExpirationBus> sessionExpirationBusProvider,
      Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider,
      Provider<CustomerCredentialStorage> customerCredentialStorageProvider,
      Provider<SiteOutageBus> siteOutageBusProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new SessionAwareCallAdapterFactory_Factory(
        rxJavaCallAdapterFactoryProvider,
        sessionExpirationBusProvider,
        sessionExpirationPreferencesProvider,
        customerCredentialStorageProvider,
        siteOutageBusProvider,
        firebaseTrackerProvider);
  }

  /**
   * Bypasses providers entirely; callers must supply every dependency already built.
   */
  public static SessionAwareCallAdapterFactory newInstance(RxJavaCallAdapterFactory rxJavaCallAdapterFactory,
      SessionExpirationBus sessionExpirationBus,
      SessionExpirationPreferences sessionExpirationPreferences,
      CustomerCredentialStorage customerCredentialStorage, SiteOutageBus siteOutageBus,
      FirebaseTracker firebaseTracker) {
    return new SessionAwareCallAdapterFactory(rxJavaCallAdapterFactory, sessionExpirationBus,
        sessionExpirationPreferences, customerCredentialStorage, siteOutageBus, firebaseTracker);
  }
}
