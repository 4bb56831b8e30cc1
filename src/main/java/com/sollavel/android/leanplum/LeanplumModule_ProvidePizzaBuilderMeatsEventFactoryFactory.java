/*
 * Supplies the meats variant of PizzaBuilderToppingEventFactory. get() pulls an Analytics from its
 * provider and passes it, with the module, to the static method, which calls
 * providePizzaBuilderMeatsEventFactory and null-checks the result. The constructor and create only
 * store the module and the provider, so no Analytics is obtained until get() runs.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderToppingEventFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LeanplumModule_ProvidePizzaBuilderMeatsEventFactoryFactory
    implements Factory<PizzaBuilderToppingEventFactory> {
  private final LeanplumModule module;

  private final Provider<Analytics> analyticsProvider;

  public LeanplumModule_ProvidePizzaBuilderMeatsEventFactoryFactory(
      LeanplumModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PizzaBuilderToppingEventFactory get() {
    // The provider is resolved on each call, so whether every topping factory built here shares
    // one Analytics depends on how that provider is bound.
    return providePizzaBuilderMeatsEventFactory(module, analyticsProvider.get());
  }

  public static LeanplumModule_ProvidePizzaBuilderMeatsEventFactoryFactory create(
      LeanplumModule module,
      Provider<Analytics> analyticsProvider) {
    return new LeanplumModule_ProvidePizzaBuilderMeatsEventFactoryFactory(
        module,
        analyticsProvider);
  }

  /**
   * Must keep calling the meats-specific module method, because the return type alone cannot catch
   * a mix-up. The result goes through Preconditions.checkNotNullFromProvides first.
   */
  public static PizzaBuilderToppingEventFactory providePizzaBuilderMeatsEventFactory(
      LeanplumModule module,
      Analytics analytics) {
    PizzaBuilderToppingEventFactory factory =
        module.providePizzaBuilderMeatsEventFactory(analytics);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
