/*
 * Supplies ReservationAnalytics instances for dependency injection. get() resolves the Analytics
 * and ReservationEventFactory providers on every call and constructs a new object. create()
 * captures a provider pair in a factory, and newInstance() constructs from values the caller
 * already holds.
 */
package com.sollavel.android.reservation;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.reservation.ReservationEventFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("PMD")
public final class ReservationAnalytics_Factory implements Factory<ReservationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ReservationEventFactory> reservationEventFactoryProvider;

  public ReservationAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<ReservationEventFactory> reservationEventFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.reservationEventFactoryProvider = reservationEventFactoryProvider;
  }

  @Override
  public ReservationAnalytics get() {
    // There is no caching: two get() calls give two ReservationAnalytics objects, though they may
    // share dependencies if the providers do.
    return new ReservationAnalytics(analyticsProvider.get(), reservationEventFactoryProvider.get());
  }

  public static ReservationAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ReservationEventFactory> reservationEventFactoryProvider) {
    return new ReservationAnalytics_Factory(analyticsProvider, reservationEventFactoryProvider);
  }

  /**
   * Proxies {@link ReservationAnalytics#ReservationAnalytics(Analytics, ReservationEventFactory)}.
   */
  public static ReservationAnalytics newInstance(Analytics analytics,
      ReservationEventFactory reservationEventFactory) {
    return new ReservationAnalytics(analytics, reservationEventFactory);
  }
}
