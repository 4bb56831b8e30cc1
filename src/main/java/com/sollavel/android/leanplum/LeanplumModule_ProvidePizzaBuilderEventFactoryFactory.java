/*
 * Supplies a PizzaBuilderEventFactory from the module's no-argument
 * providePizzaBuilderEventFactory; unlike the topping factories it needs no Analytics, so it keeps
 * only the module.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LeanplumModule_ProvidePizzaBuilderEventFactoryFactory
    implements Factory<PizzaBuilderEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvidePizzaBuilderEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public PizzaBuilderEventFactory get() {
    // Delegates to the static method so that one null check serves both this call and direct
    // static callers.
    return providePizzaBuilderEventFactory(module);
  }

  public static LeanplumModule_ProvidePizzaBuilderEventFactoryFactory create(
      LeanplumModule module) {
    // create adds nothing over the constructor; it stores the module and returns at once.
    return new LeanplumModule_ProvidePizzaBuilderEventFactoryFactory(module);
  }

  /**
   * Every call asks the module again, since nothing is kept here. The factory goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static PizzaBuilderEventFactory providePizzaBuilderEventFactory(LeanplumModule module) {
    PizzaBuilderEventFactory factory = module.providePizzaBuilderEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
