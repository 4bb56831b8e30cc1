/*
 * Supplies StoreSearchAnalytics objects to Dagger. get() asks the provider for an Analytics on
 * every call and builds a new StoreSearchAnalytics around it, keeping no instance of its own.
 */
package com.sollavel.android.location.storesearch;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

public final class StoreSearchAnalytics_Factory implements dagger.internal.Factory<StoreSearchAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public StoreSearchAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoreSearchAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static StoreSearchAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StoreSearchAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an Analytics.
   */
  public static StoreSearchAnalytics newInstance(Analytics analytics) {
    return new StoreSearchAnalytics(analytics);
  }
}
