/*
 * Supplies LocationAnalytics instances to the Dagger graph. create wraps the two providers, and
 * each get call pulls an Analytics and a StoreSelectedEventFactory from them and hands them to
 * newInstance, which calls the constructor. get builds a new LocationAnalytics on every call and
 * keeps no instance of its own.
 */
package com.sollavel.android.location;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.locations.StoreSelectedEventFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocationAnalytics_Factory implements Factory<LocationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreSelectedEventFactory> storeSelectedEventFactoryProvider;

  public LocationAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreSelectedEventFactory> storeSelectedEventFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeSelectedEventFactoryProvider = storeSelectedEventFactoryProvider;
  }

  @Override
  public LocationAnalytics get() {
    return newInstance(analyticsProvider.get(), storeSelectedEventFactoryProvider.get());
  }

  public static LocationAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<StoreSelectedEventFactory> storeSelectedEventFactoryProvider) {
    return new LocationAnalytics_Factory(analyticsProvider, storeSelectedEventFactoryProvider);
  }

  /**
   * Static so a caller that already holds both dependencies can build the object without going
   * through providers.
   */
  public static LocationAnalytics newInstance(Analytics analytics,
      StoreSelectedEventFactory storeSelectedEventFactory) {
    return new LocationAnalytics(analytics, storeSelectedEventFactory);
  }
}
