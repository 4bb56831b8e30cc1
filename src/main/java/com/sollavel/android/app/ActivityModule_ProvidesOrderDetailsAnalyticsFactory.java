/*
 * Provides OrderDetailAnalytics by resolving an Analytics dependency on each get(). It passes that
 * dependency to the ActivityModule's providesOrderDetailsAnalytics and throws NullPointerException
 * if the module returns null.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.orderdetail.OrderDetailAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesOrderDetailsAnalyticsFactory implements Factory<OrderDetailAnalytics> {
  private final ActivityModule module;

  private final Provider<Analytics> analyticsProvider;

  public ActivityModule_ProvidesOrderDetailsAnalyticsFactory(ActivityModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static ActivityModule_ProvidesOrderDetailsAnalyticsFactory create(ActivityModule module,
      Provider<Analytics> analyticsProvider) {
    return new ActivityModule_ProvidesOrderDetailsAnalyticsFactory(module, analyticsProvider);
  }

  public static OrderDetailAnalytics providesOrderDetailsAnalytics(ActivityModule instance,
      Analytics analytics) {
    // A null return from the module fails here rather than being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderDetailsAnalytics(analytics));
  }

  @Override
  public OrderDetailAnalytics get() {
    return providesOrderDetailsAnalytics(module, analyticsProvider.get());
  }
}
