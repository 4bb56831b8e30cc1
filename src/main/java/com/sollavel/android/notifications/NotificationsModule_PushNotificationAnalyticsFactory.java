/*
 * Adapts NotificationsModule.pushNotificationAnalytics to Dagger's Factory interface. It holds
 * three providers, Analytics, PushNotifications and BrazeAnalytics, resolves each one on every
 * get, and passes the results to the module, which builds a new PushNotificationAnalytics. No
 * instance is kept here, so every get produces a fresh object.
 */
package com.sollavel.android.notifications;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.braze.BrazeAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_PushNotificationAnalyticsFactory implements Factory<PushNotificationAnalytics> {
  private final NotificationsModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * When a component caches the scoped PushNotifications, this provider can return the same
   * PushNotifications to every analytics instance.
   */
  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<BrazeAnalytics> brazeAnalyticsProvider;

  public NotificationsModule_PushNotificationAnalyticsFactory(NotificationsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
  }

  @Override
  public PushNotificationAnalytics get() {
    // The providers are read in the order analytics, push notifications, Braze, which matches the
    // module method's parameter order.
    return pushNotificationAnalytics(module, analyticsProvider.get(), pushNotificationsProvider.get(), brazeAnalyticsProvider.get());
  }

  public static NotificationsModule_PushNotificationAnalyticsFactory create(
      NotificationsModule module, Provider<Analytics> analyticsProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    return new NotificationsModule_PushNotificationAnalyticsFactory(module, analyticsProvider, pushNotificationsProvider, brazeAnalyticsProvider);
  }

  /**
   * Usable without a factory instance; the result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static PushNotificationAnalytics pushNotificationAnalytics(NotificationsModule instance,
      Analytics analytics, PushNotifications pushNotifications, BrazeAnalytics brazeAnalytics) {
    PushNotificationAnalytics pushNotificationAnalytics = instance.pushNotificationAnalytics(analytics, pushNotifications, brazeAnalytics);
    // A null from the module is rejected here with an exception rather than returned.
    Preconditions.checkNotNullFromProvides(pushNotificationAnalytics);
    return pushNotificationAnalytics;
  }
}
