/*
 * Dagger factory for PapaTrackItemRenderer. It draws one OrderDetailAnalytics per get and
 * constructs a new renderer from it.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

import com.sollavel.android.orderdetail.OrderDetailAnalytics;

import javax.inject.Provider;

public final class PapaTrackItemRenderer_Factory implements Factory<PapaTrackItemRenderer> {
  private final Provider<OrderDetailAnalytics> orderDetailAnalyticsProvider;

  public PapaTrackItemRenderer_Factory(Provider<OrderDetailAnalytics> orderDetailAnalyticsProvider) {
    this.orderDetailAnalyticsProvider = orderDetailAnalyticsProvider;
  }

  @Override
  public PapaTrackItemRenderer get() {
    // The provider is called on each get, so each renderer gets whatever instance the provider
    // yields.
    return newInstance(orderDetailAnalyticsProvider.get());
  }

  public static PapaTrackItemRenderer_Factory create(
      Provider<OrderDetailAnalytics> orderDetailAnalyticsProvider) {
    return new PapaTrackItemRenderer_Factory(orderDetailAnalyticsProvider);
  }

  /**
   * Builds a renderer directly from a caller-supplied analytics object, skipping the provider.
   */
  public static PapaTrackItemRenderer newInstance(OrderDetailAnalytics orderDetailAnalytics) {
    return new PapaTrackItemRenderer(orderDetailAnalytics);
  }
}
