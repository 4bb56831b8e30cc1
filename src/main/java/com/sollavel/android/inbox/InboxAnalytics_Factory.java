/*
 * Builds InboxAnalytics from an Analytics provider. get() reads the provider and passes the result
 * to newInstance, which calls the constructor, so each get() returns a new InboxAnalytics.
 */
package com.sollavel.android.inbox;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InboxAnalytics_Factory implements Factory<InboxAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public InboxAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InboxAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static InboxAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new InboxAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds the object straight from an Analytics instance already at hand, with no provider.
   */
  public static InboxAnalytics newInstance(Analytics analytics) {
    return new InboxAnalytics(analytics);
  }
}
