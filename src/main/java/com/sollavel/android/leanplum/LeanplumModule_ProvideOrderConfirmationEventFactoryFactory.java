package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;

import app.util.a_2;

import za.b;

/**
 * Supplies the OrderConfirmationEventFactory from the module, with no other dependencies.
 */
public final class LeanplumModule_ProvideOrderConfirmationEventFactoryFactory
    implements b<OrderConfirmationEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideOrderConfirmationEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public OrderConfirmationEventFactory get() {
    return provideOrderConfirmationEventFactory(module);
  }

  public static LeanplumModule_ProvideOrderConfirmationEventFactoryFactory create(
      LeanplumModule module) {
    return new LeanplumModule_ProvideOrderConfirmationEventFactoryFactory(module);
  }

  /**
   * For callers holding the module directly. Every call reaches the module again, and the factory
   * goes through a_2.f before it is returned.
   */
  public static OrderConfirmationEventFactory provideOrderConfirmationEventFactory(
      LeanplumModule module) {
    OrderConfirmationEventFactory factory = module.provideOrderConfirmationEventFactory();
    a_2.f(factory);
    return factory;
  }
}
