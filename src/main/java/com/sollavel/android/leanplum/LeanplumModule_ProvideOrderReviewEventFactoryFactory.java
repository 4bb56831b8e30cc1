package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the OrderReviewEventFactory using only the module.
 */
public final class LeanplumModule_ProvideOrderReviewEventFactoryFactory
    implements Factory<OrderReviewEventFactory> {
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
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OrderReviewEventFactory provideOrderReviewEventFactory(LeanplumModule module) {
    OrderReviewEventFactory factory = module.provideOrderReviewEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
