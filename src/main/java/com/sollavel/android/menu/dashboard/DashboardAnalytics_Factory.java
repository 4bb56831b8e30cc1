/*
 * Supplies DashboardAnalytics instances for Dagger through its Factory interface. The inbox
 * analytics, loyalty analytics and dashboard event factory providers are fixed at construction,
 * and each get() call asks all three for their current values and passes them to newInstance,
 * which always constructs a new DashboardAnalytics. The static create method is equivalent to the
 * constructor, and newInstance lets a caller that already holds the three dependencies build the
 * object without any providers.
 */
package com.sollavel.android.menu.dashboard;

import com.sollavel.android.inbox.InboxAnalytics;
import com.sollavel.android.leanplum.events.dashboard.DashboardEventFactory;
import com.sollavel.android.loyalty.LoyaltyAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DashboardAnalytics_Factory implements Factory<DashboardAnalytics> {
  private final Provider<InboxAnalytics> inboxAnalyticsProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  private final Provider<DashboardEventFactory> eventFactoryProvider;

  public DashboardAnalytics_Factory(Provider<InboxAnalytics> inboxAnalyticsProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<DashboardEventFactory> eventFactoryProvider) {
    this.inboxAnalyticsProvider = inboxAnalyticsProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public DashboardAnalytics get() {
    // Providers are read in constructor-argument order: inbox analytics, loyalty analytics, then
    // the event factory.
    return newInstance(inboxAnalyticsProvider.get(), loyaltyAnalyticsProvider.get(), eventFactoryProvider.get());
  }

  public static DashboardAnalytics_Factory create(Provider<InboxAnalytics> inboxAnalyticsProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<DashboardEventFactory> eventFactoryProvider) {
    return new DashboardAnalytics_Factory(inboxAnalyticsProvider, loyaltyAnalyticsProvider, eventFactoryProvider);
  }

  /**
   * Passes its arguments to the DashboardAnalytics constructor unchanged and in the same order.
   */
  public static DashboardAnalytics newInstance(InboxAnalytics inboxAnalytics,
      LoyaltyAnalytics loyaltyAnalytics, DashboardEventFactory eventFactory) {
    return new DashboardAnalytics(inboxAnalytics, loyaltyAnalytics, eventFactory);
  }
}
