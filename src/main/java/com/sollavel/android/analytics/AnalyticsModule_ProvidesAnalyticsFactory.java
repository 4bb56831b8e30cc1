package com.sollavel.android.analytics;

import com.sollavel.android.analytics.rx.AnalyticsSubscriber;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that produces Analytics by passing the current subscriber set to
 * AnalyticsModule.providesAnalytics. get() asks its provider for the set on every call. The static
 * helper rejects a null result.
 */
public final class AnalyticsModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<Set<AnalyticsSubscriber>> analyticsSubscribersProvider;

  public AnalyticsModule_ProvidesAnalyticsFactory(AnalyticsModule module,
      Provider<Set<AnalyticsSubscriber>> analyticsSubscribersProvider) {
    this.module = module;
    this.analyticsSubscribersProvider = analyticsSubscribersProvider;
  }

  @Override
  public Analytics get() {
    // Nothing is cached here, so each call builds a new bus; any sharing must come from whatever
    // wraps this factory.
    return providesAnalytics(module, analyticsSubscribersProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsFactory create(AnalyticsModule module,
      Provider<Set<AnalyticsSubscriber>> analyticsSubscribersProvider) {
    return new AnalyticsModule_ProvidesAnalyticsFactory(module, analyticsSubscribersProvider);
  }

  public static Analytics providesAnalytics(AnalyticsModule instance,
      Set<AnalyticsSubscriber> analyticsSubscribers) {
    Analytics analytics = instance.providesAnalytics(analyticsSubscribers);
    // Throws NullPointerException if the module method returned null, because a provides method
    // may never yield null.
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}
