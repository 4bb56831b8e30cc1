/*
 * Supplies the cheese variant of PizzaBuilderToppingEventFactory. get() takes an Analytics from
 * its provider and hands it, with the module, to the static method, which calls the module's
 * cheese-specific method and null-checks the result. The meats and veggies factories share this
 * return type, so which variant a consumer gets is decided only by which module method runs here.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderToppingEventFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LeanplumModule_ProvidePizzaBuilderCheeseEventFactoryFactory
    implements Factory<PizzaBuilderToppingEventFactory> {
  private final LeanplumModule module;

  private final Provider<Analytics> analyticsProvider;

  public LeanplumModule_ProvidePizzaBuilderCheeseEventFactoryFactory(
      LeanplumModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PizzaBuilderToppingEventFactory get() {
    // Analytics is fetched again on every call, so this factory never holds an Analytics of its
    // own.
    return providePizzaBuilderCheeseEventFactory(module, analyticsProvider.get());
  }

  public static LeanplumModule_ProvidePizzaBuilderCheeseEventFactoryFactory create(
      LeanplumModule module,
      Provider<Analytics> analyticsProvider) {
    return new LeanplumModule_ProvidePizzaBuilderCheeseEventFactoryFactory(
        module,
        analyticsProvider);
  }

  /**
   * Calls the cheese-specific module method with the given analytics. The factory goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PizzaBuilderToppingEventFactory providePizzaBuilderCheeseEventFactory(
      LeanplumModule module,
      Analytics analytics) {
    PizzaBuilderToppingEventFactory factory =
        module.providePizzaBuilderCheeseEventFactory(analytics);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
