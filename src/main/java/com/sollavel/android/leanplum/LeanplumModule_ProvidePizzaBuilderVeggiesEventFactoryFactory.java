/*
 * Supplies the veggies variant of PizzaBuilderToppingEventFactory. get() resolves Analytics from
 * its provider and passes it, with the module, to the static method, which calls
 * providePizzaBuilderVeggiesEventFactory and stops a null result with an exception. Only the
 * module and the Analytics provider are held; nothing is cached between calls.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderToppingEventFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LeanplumModule_ProvidePizzaBuilderVeggiesEventFactoryFactory
    implements Factory<PizzaBuilderToppingEventFactory> {
  private final LeanplumModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps the provider rather than an Analytics instance, so constructing this factory does not
   * need an Analytics to exist yet.
   */
  public LeanplumModule_ProvidePizzaBuilderVeggiesEventFactoryFactory(
      LeanplumModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PizzaBuilderToppingEventFactory get() {
    // Analytics is resolved again on every call.
    return providePizzaBuilderVeggiesEventFactory(module, analyticsProvider.get());
  }

  public static LeanplumModule_ProvidePizzaBuilderVeggiesEventFactoryFactory create(
      LeanplumModule module,
      Provider<Analytics> analyticsProvider) {
    return new LeanplumModule_ProvidePizzaBuilderVeggiesEventFactoryFactory(
        module,
        analyticsProvider);
  }

  /**
   * Must keep calling the veggies-specific module method, because the shared return type cannot
   * catch a mix-up. The result goes through Preconditions.checkNotNullFromProvides first.
   */
  public static PizzaBuilderToppingEventFactory providePizzaBuilderVeggiesEventFactory(
      LeanplumModule module,
      Analytics analytics) {
    PizzaBuilderToppingEventFactory factory =
        module.providePizzaBuilderVeggiesEventFactory(analytics);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
