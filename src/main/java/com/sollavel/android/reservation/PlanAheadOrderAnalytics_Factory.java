/*
 * Builds PlanAheadOrderAnalytics objects for dependency injection. get() pulls an Analytics and a
 * PlanAheadOrderEventFactory from the two providers and passes them to the constructor. create()
 * wraps a provider pair in a factory, and newInstance() builds directly from values the caller
 * already holds.
 */
package com.sollavel.android.reservation;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.reservation.PlanAheadOrderEventFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("PMD")
public final class PlanAheadOrderAnalytics_Factory implements Factory<PlanAheadOrderAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PlanAheadOrderEventFactory> eventFactoryProvider;

  public PlanAheadOrderAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<PlanAheadOrderEventFactory> eventFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public PlanAheadOrderAnalytics get() {
    // Both providers are resolved again on every call, so whether instances are shared depends on
    // the providers' scope, not on this factory.
    return new PlanAheadOrderAnalytics(analyticsProvider.get(), eventFactoryProvider.get());
  }

  public static PlanAheadOrderAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<PlanAheadOrderEventFactory> eventFactoryProvider) {
    return new PlanAheadOrderAnalytics_Factory(analyticsProvider, eventFactoryProvider);
  }

  /**
   * Proxies {@link PlanAheadOrderAnalytics#PlanAheadOrderAnalytics(Analytics,
   * PlanAheadOrderEventFactory)}.
   */
  public static PlanAheadOrderAnalytics newInstance(Analytics analytics,
      PlanAheadOrderEventFactory eventFactory) {
    return new PlanAheadOrderAnalytics(analytics, eventFactory);
  }
}
