/*
 * Adapts ViewModule.providesDeepLinkAnalytics to Dagger's Factory interface. Each get() resolves
 * an Analytics instance, wraps it through the module in a new DeepLinkAnalytics, and null-checks
 * the result.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.menu.DeepLinkAnalytics;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModule_ProvidesDeepLinkAnalyticsFactory implements Factory<DeepLinkAnalytics> {
  private final ViewModule module;
  /**
   * Queried on every get(); this class does no caching.
   */
  private final Provider<Analytics> analyticsProvider;

  public ViewModule_ProvidesDeepLinkAnalyticsFactory(ViewModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static ViewModule_ProvidesDeepLinkAnalyticsFactory create(ViewModule module, Provider<Analytics> analyticsProvider) {
    return new ViewModule_ProvidesDeepLinkAnalyticsFactory(module, analyticsProvider);
  }

  public static DeepLinkAnalytics providesDeepLinkAnalytics(ViewModule module, Analytics analytics) {
    DeepLinkAnalytics deepLinkAnalytics = module.providesDeepLinkAnalytics(analytics);
    // Throws NullPointerException if the module returned null, so injected DeepLinkAnalytics
    // values are never null.
    Preconditions.checkNotNullFromProvides(deepLinkAnalytics);
    return deepLinkAnalytics;
  }

  @Override
  public DeepLinkAnalytics get() {
    return providesDeepLinkAnalytics(module, analyticsProvider.get());
  }
}
