/*
 * Builds FastEntryBottomSheetAnalytics instances from two providers. get asks each provider for a
 * value on every call and passes both to newInstance, so each call returns a new object. create
 * only wraps the providers and resolves nothing until get runs.
 */
package com.sollavel.android.fastentry;

import com.sollavel.android.leanplum.events.fastentry.FastEntryBottomSheetEventFactory;
import com.sollavel.android.location.LocationAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FastEntryBottomSheetAnalytics_Factory implements Factory<FastEntryBottomSheetAnalytics> {
  private final Provider<LocationAnalytics> locationAnalyticsProvider;

  private final Provider<FastEntryBottomSheetEventFactory> fastEntryBottomSheetEventFactoryProvider;

  public FastEntryBottomSheetAnalytics_Factory(Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<FastEntryBottomSheetEventFactory> fastEntryBottomSheetEventFactoryProvider) {
    this.locationAnalyticsProvider = locationAnalyticsProvider;
    this.fastEntryBottomSheetEventFactoryProvider = fastEntryBottomSheetEventFactoryProvider;
  }

  @Override
  public FastEntryBottomSheetAnalytics get() {
    // Provider order must match the constructor's parameter order: location analytics first, then
    // the event factory.
    return newInstance(locationAnalyticsProvider.get(), fastEntryBottomSheetEventFactoryProvider.get());
  }

  public static FastEntryBottomSheetAnalytics_Factory create(
      Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<FastEntryBottomSheetEventFactory> fastEntryBottomSheetEventFactoryProvider) {
    return new FastEntryBottomSheetAnalytics_Factory(locationAnalyticsProvider, fastEntryBottomSheetEventFactoryProvider);
  }

  /**
   * Constructs directly from already-resolved dependencies, without going through the providers.
   */
  public static FastEntryBottomSheetAnalytics newInstance(LocationAnalytics locationAnalytics,
      FastEntryBottomSheetEventFactory fastEntryBottomSheetEventFactory) {
    return new FastEntryBottomSheetAnalytics(locationAnalytics, fastEntryBottomSheetEventFactory);
  }
}
