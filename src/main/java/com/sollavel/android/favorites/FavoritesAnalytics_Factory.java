/*
 * Supplies FavoritesAnalytics instances: get resolves the analytics dependency from its provider
 * and builds a new FavoritesAnalytics on each call. create only stores the provider, and
 * newInstance builds from an already-resolved dependency.
 */
package com.sollavel.android.favorites;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FavoritesAnalytics_Factory implements Factory<FavoritesAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FavoritesAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavoritesAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static FavoritesAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new FavoritesAnalytics_Factory(analyticsProvider);
  }

  public static FavoritesAnalytics newInstance(Analytics analytics) {
    return new FavoritesAnalytics(analytics);
  }
}
