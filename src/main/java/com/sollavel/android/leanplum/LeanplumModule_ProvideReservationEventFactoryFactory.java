/*
 * Supplies a ReservationEventFactory, taken from a reservation package rather than the events
 * packages, by forwarding get() to a static method that calls the module's no-argument provider
 * and null-checks the result.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.reservation.ReservationEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideReservationEventFactoryFactory
    implements Factory<ReservationEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideReservationEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public ReservationEventFactory get() {
    // This class keeps no result, so reuse across injection points depends on the module method or
    // a caching layer around the factory.
    return provideReservationEventFactory(module);
  }

  public static LeanplumModule_ProvideReservationEventFactoryFactory create(
      LeanplumModule module) {
    return new LeanplumModule_ProvideReservationEventFactoryFactory(module);
  }

  /**
   * Every call asks the module again. The factory goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ReservationEventFactory provideReservationEventFactory(LeanplumModule module) {
    ReservationEventFactory factory = module.provideReservationEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
