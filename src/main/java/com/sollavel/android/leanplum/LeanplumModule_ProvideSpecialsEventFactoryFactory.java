package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.specials.SpecialsEventFactory;

import app.util.a_2;

import za.b;

/**
 * Supplies the SpecialsEventFactory using only the module.
 */
public final class LeanplumModule_ProvideSpecialsEventFactoryFactory
    implements b<SpecialsEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideSpecialsEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public SpecialsEventFactory get() {
    return provideSpecialsEventFactory(module);
  }

  public static LeanplumModule_ProvideSpecialsEventFactoryFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvideSpecialsEventFactoryFactory(module);
  }

  /**
   * Nothing is stored between calls, so the module is asked every time. The factory goes through
   * a_2.f before it is handed back.
   */
  public static SpecialsEventFactory provideSpecialsEventFactory(LeanplumModule module) {
    SpecialsEventFactory factory = module.provideSpecialsEventFactory();
    a_2.f(factory);
    return factory;
  }
}
