/*
 * Dagger factory for the no-argument OrderSummaryRenderer. It shares one factory object but builds
 * a new renderer on each get.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

public final class OrderSummaryRenderer_Factory implements Factory<OrderSummaryRenderer> {
  @Override
  public OrderSummaryRenderer get() {
    return newInstance();
  }

  public static OrderSummaryRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderSummaryRenderer newInstance() {
    return new OrderSummaryRenderer();
  }

  /**
   * Holder idiom: the shared factory is created on the first create call and reused after that.
   */
  private static final class InstanceHolder {
    private static final OrderSummaryRenderer_Factory INSTANCE = new OrderSummaryRenderer_Factory();
  }
}
