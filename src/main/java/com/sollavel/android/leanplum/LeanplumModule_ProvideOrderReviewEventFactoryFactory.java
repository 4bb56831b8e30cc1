package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;

import app.util.a_2;

import za.b;

/**
 * Supplies the OrderReviewEventFactory using only the module.
 */
public final class LeanplumModule_ProvideOrderReviewEventFactoryFactory
    implements b<OrderReviewEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideOrderReviewEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public OrderReviewEventFactory get() {
    return provideOrderReviewEventFactory(module);
  }

  public static LeanplumModule_ProvideOrderReviewEventFactoryFactory create(
      LeanplumModule module) {
    return new LeanplumModule_ProvideOrderReviewEventFactoryFactory(module);
  }

  /**
   * Does not keep the result between calls, so the module is asked every time. The factory goes
   * through a_2.f before it is returned.
   */
  public static OrderReviewEventFactory provideOrderReviewEventFactory(LeanplumModule module) {
    OrderReviewEventFactory factory = module.provideOrderReviewEventFactory();
    a_2.f(factory);
    return factory;
  }
}
