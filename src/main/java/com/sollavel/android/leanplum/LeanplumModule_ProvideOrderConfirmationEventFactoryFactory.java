/*
 * Supplies an OrderConfirmationEventFactory by forwarding get() to a static method that calls the
 * module's no-argument provider method and rejects null. The only state is the module reference
 * set at construction, so an instance holds nothing that changes between calls.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideOrderConfirmationEventFactoryFactory
    implements Factory<OrderConfirmationEventFactory> {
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
    // create is equivalent to the public constructor; both just store the module and neither calls
    // it.
    return new LeanplumModule_ProvideOrderConfirmationEventFactoryFactory(module);
  }

  /**
   * For callers holding the module directly. Every call reaches the module again, and the factory
   * goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OrderConfirmationEventFactory provideOrderConfirmationEventFactory(
      LeanplumModule module) {
    OrderConfirmationEventFactory factory = module.provideOrderConfirmationEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
