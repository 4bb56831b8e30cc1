/*
 * Supplies a PlanAheadOrderEventFactory by forwarding get() to a static method that calls the
 * module's no-argument provider and null-checks the result; the module is the only state and is
 * fixed at construction.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.reservation.PlanAheadOrderEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LeanplumModule_ProvidePlanAheadOrderEventFactoryFactory
    implements Factory<PlanAheadOrderEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvidePlanAheadOrderEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public PlanAheadOrderEventFactory get() {
    // Nothing is resolved from elsewhere, since the module method takes no arguments; any scoping
    // or reuse must come from whatever wraps this factory.
    return providePlanAheadOrderEventFactory(module);
  }

  public static LeanplumModule_ProvidePlanAheadOrderEventFactoryFactory create(
      LeanplumModule module) {
    return new LeanplumModule_ProvidePlanAheadOrderEventFactoryFactory(module);
  }

  /**
   * For callers holding the module directly. Every call reaches the module again, and the factory
   * goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PlanAheadOrderEventFactory providePlanAheadOrderEventFactory(
      LeanplumModule module) {
    PlanAheadOrderEventFactory factory = module.providePlanAheadOrderEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
