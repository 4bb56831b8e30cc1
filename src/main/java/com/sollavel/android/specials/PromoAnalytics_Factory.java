/*
 * Dagger factory for PromoAnalytics. Each get() call builds a new PromoAnalytics around whatever
 * Analytics the provider returns at that moment, by way of newInstance.
 */
package com.sollavel.android.specials;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PromoAnalytics_Factory implements Factory<PromoAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PromoAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromoAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PromoAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PromoAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an Analytics.
   */
  public static PromoAnalytics newInstance(Analytics analytics) {
    return new PromoAnalytics(analytics);
  }
}
