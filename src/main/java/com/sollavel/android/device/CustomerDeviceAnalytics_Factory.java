/*
 * Builds CustomerDeviceAnalytics for dependency injection. get() asks the Analytics provider for
 * an instance on each call and passes it to newInstance, so every get() returns a new object.
 */
package com.sollavel.android.device;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomerDeviceAnalytics_Factory implements Factory<CustomerDeviceAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CustomerDeviceAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomerDeviceAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CustomerDeviceAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CustomerDeviceAnalytics_Factory(analyticsProvider);
  }

  /**
   * Constructs directly from an Analytics instance without going through a Provider.
   */
  public static CustomerDeviceAnalytics newInstance(Analytics analytics) {
    return new CustomerDeviceAnalytics(analytics);
  }
}
