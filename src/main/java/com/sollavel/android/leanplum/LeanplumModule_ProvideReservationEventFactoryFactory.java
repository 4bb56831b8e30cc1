package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.reservation.ReservationEventFactory;

import app.util.a_2;

import za.b;

/**
 * Supplies the ReservationEventFactory, whose type comes from the reservation package rather than
 * events.
 */
public final class LeanplumModule_ProvideReservationEventFactoryFactory
    implements b<ReservationEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideReservationEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public ReservationEventFactory get() {
    return provideReservationEventFactory(module);
  }

  public static LeanplumModule_ProvideReservationEventFactoryFactory create(
      LeanplumModule module) {
    return new LeanplumModule_ProvideReservationEventFactoryFactory(module);
  }

  /**
   * Every call asks the module again. The factory goes through a_2.f before it is returned.
   */
  public static ReservationEventFactory provideReservationEventFactory(LeanplumModule module) {
    ReservationEventFactory factory = module.provideReservationEventFactory();
    a_2.f(factory);
    return factory;
  }
}
