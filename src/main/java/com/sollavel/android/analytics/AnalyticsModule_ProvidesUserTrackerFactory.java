package com.sollavel.android.analytics;

import com.sollavel.android.analytics.firebase.UserTracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for UserTracker. get() resolves Analytics from its provider on every call and
 * passes it to the static helper, which calls the module and throws NullPointerException on a null
 * result.
 */
public final class AnalyticsModule_ProvidesUserTrackerFactory implements Factory<UserTracker> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvidesUserTrackerFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserTracker get() {
    // Resolving Analytics may build the subscriber set and the bus first, since the module builds
    // Analytics from them.
    return providesUserTracker(module, analyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesUserTrackerFactory create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvidesUserTrackerFactory(module, analyticsProvider);
  }

  public static UserTracker providesUserTracker(AnalyticsModule instance, Analytics analytics) {
    UserTracker userTracker = instance.providesUserTracker(analytics);
    Preconditions.checkNotNullFromProvides(userTracker);
    return userTracker;
  }
}
