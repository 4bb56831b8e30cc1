/*
 * Builds LocationManagementAnalytics objects for dependency injection. create wraps two providers
 * in a factory, and each get call takes one Analytics and one ProfileEventFactory and passes them
 * to newInstance, which calls the constructor. Nothing is cached, so every get returns a new
 * object.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;

import javax.inject.Provider;

public final class LocationManagementAnalytics_Factory implements dagger.internal.Factory<LocationManagementAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProfileEventFactory> profileEventFactoryProvider;

  public LocationManagementAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<ProfileEventFactory> profileEventFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.profileEventFactoryProvider = profileEventFactoryProvider;
  }

  @Override
  public LocationManagementAnalytics get() {
    return newInstance(analyticsProvider.get(), profileEventFactoryProvider.get());
  }

  public static LocationManagementAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<ProfileEventFactory> profileEventFactoryProvider) {
    return new LocationManagementAnalytics_Factory(analyticsProvider, profileEventFactoryProvider);
  }

  /**
   * Lets a caller that already holds both values build the object without going through providers.
   */
  public static LocationManagementAnalytics newInstance(Analytics analytics,
      ProfileEventFactory profileEventFactory) {
    return new LocationManagementAnalytics(analytics, profileEventFactory);
  }
}
