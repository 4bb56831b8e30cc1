/*
 * Provides HomeScreenAnalytics by passing the Analytics resolved from its one provider to the
 * module's providesHomeScreenAnalytics, with a non-null check on the result. Each get() builds
 * through the module again, and this type is a parameter of both home presenter factories.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.home.HomeScreenAnalytics;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomeScreenAnalyticsFactory implements dagger.internal.Factory<HomeScreenAnalytics> {
  private final ActivityModule module;

  private final Provider<Analytics> analyticsProvider;

  public ActivityModule_ProvidesHomeScreenAnalyticsFactory(ActivityModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeScreenAnalytics get() {
    // The Analytics provider is resolved only here, once per get(), not when the factory is built.
    return providesHomeScreenAnalytics(module, analyticsProvider.get());
  }

  public static ActivityModule_ProvidesHomeScreenAnalyticsFactory create(ActivityModule module,
      Provider<Analytics> analyticsProvider) {
    return new ActivityModule_ProvidesHomeScreenAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, as in the sibling
   * factories.
   */
  public static HomeScreenAnalytics providesHomeScreenAnalytics(ActivityModule instance,
      Analytics analytics) {
    HomeScreenAnalytics homeScreenAnalytics = instance.providesHomeScreenAnalytics(analytics);
    dagger.internal.Preconditions.checkNotNullFromProvides(homeScreenAnalytics);
    return homeScreenAnalytics;
  }
}
