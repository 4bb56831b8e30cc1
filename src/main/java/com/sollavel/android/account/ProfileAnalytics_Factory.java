/*
 * Builds ProfileAnalytics for Dagger from two providers. get asks both providers for a value on
 * every call and returns a new ProfileAnalytics each time, adding no caching of its own.
 * newInstance builds one directly from ready values, and create wraps providers into a factory.
 */
package com.sollavel.android.account;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileAnalytics_Factory implements Factory<ProfileAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProfileEventFactory> profileEventFactoryProvider;

  public ProfileAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<ProfileEventFactory> profileEventFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.profileEventFactoryProvider = profileEventFactoryProvider;
  }

  @Override
  public ProfileAnalytics get() {
    // Provider values are fetched in constructor-parameter order: analytics first, then the event
    // factory.
    return newInstance(analyticsProvider.get(), profileEventFactoryProvider.get());
  }

  public static ProfileAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ProfileEventFactory> profileEventFactoryProvider) {
    return new ProfileAnalytics_Factory(analyticsProvider, profileEventFactoryProvider);
  }

  public static ProfileAnalytics newInstance(Analytics analytics,
      ProfileEventFactory profileEventFactory) {
    return new ProfileAnalytics(analytics, profileEventFactory);
  }
}
