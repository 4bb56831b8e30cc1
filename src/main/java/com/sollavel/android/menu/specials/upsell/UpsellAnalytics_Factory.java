/*
 * Builds UpsellAnalytics instances for the dependency graph. get asks the provider for an
 * Analytics on each call and passes it to newInstance. newInstance can also be called directly
 * with an Analytics already in hand.
 */
package com.sollavel.android.menu.specials.upsell;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpsellAnalytics_Factory implements Factory<UpsellAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public UpsellAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static UpsellAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new UpsellAnalytics_Factory(analyticsProvider);
  }

  public static UpsellAnalytics newInstance(Analytics analytics) {
    return new UpsellAnalytics(analytics);
  }

  @Override
  public UpsellAnalytics get() {
    return newInstance(analyticsProvider.get());
  }
}
