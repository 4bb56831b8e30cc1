package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.specials.SpecialsEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the SpecialsEventFactory using only the module.
 */
public final class LeanplumModule_ProvideSpecialsEventFactoryFactory
    implements Factory<SpecialsEventFactory> {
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
   * Preconditions.checkNotNullFromProvides before it is handed back.
   */
  public static SpecialsEventFactory provideSpecialsEventFactory(LeanplumModule module) {
    SpecialsEventFactory factory = module.provideSpecialsEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
