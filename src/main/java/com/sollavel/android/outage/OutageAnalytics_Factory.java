/*
 * Supplies OutageAnalytics through Dagger. On each get() it reads an Analytics value from its
 * single provider and hands it to the constructor via newInstance. The static create() only wraps
 * that provider in a new factory.
 */
package com.sollavel.android.outage;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OutageAnalytics_Factory implements Factory<OutageAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public OutageAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OutageAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static OutageAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new OutageAnalytics_Factory(analyticsProvider);
  }

  /** Proxies {@link OutageAnalytics#OutageAnalytics} */
  public static OutageAnalytics newInstance(Analytics analytics) {
    return new OutageAnalytics(analytics);
  }
}
