/*
 * Supplies HintAnalytics by resolving the Analytics provider on each get() and passing that value
 * to ActivityModule.providesHintAnalytics. A null result from the module becomes a
 * NullPointerException instead of being returned.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.HintAnalytics;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHintAnalyticsFactory implements dagger.internal.Factory<HintAnalytics> {
  private final ActivityModule module;

  private final Provider<Analytics> analyticsProvider;

  public ActivityModule_ProvidesHintAnalyticsFactory(ActivityModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves analyticsProvider again and invokes the module method again, and no result
   * is kept between calls.
   */
  @Override
  public HintAnalytics get() {
    return providesHintAnalytics(
        module,
        analyticsProvider.get());
  }

  public static ActivityModule_ProvidesHintAnalyticsFactory create(ActivityModule module,
      Provider<Analytics> analyticsProvider) {
    return new ActivityModule_ProvidesHintAnalyticsFactory(module, analyticsProvider);
  }

  /** Proxies {@link ActivityModule#providesHintAnalytics}. */
  public static HintAnalytics providesHintAnalytics(ActivityModule instance,
      Analytics analytics) {
    HintAnalytics hintAnalytics = instance.providesHintAnalytics(analytics);
    // Throws NullPointerException when the module method returns null, so a broken binding fails
    // at this point and not later in a caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(hintAnalytics);
    return hintAnalytics;
  }
}
