package com.sollavel.android.leanplum;

import com.sollavel.android.licenses.LicensesEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the LicensesEventFactory from the module, with no provider inputs.
 */
public final class LeanplumModule_ProvideLicensesEventFactoryFactory
    implements Factory<LicensesEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideLicensesEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public LicensesEventFactory get() {
    return provideLicensesEventFactory(module);
  }

  public static LeanplumModule_ProvideLicensesEventFactoryFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvideLicensesEventFactoryFactory(module);
  }

  /**
   * Every call goes back to the module rather than reusing an earlier result. The factory goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LicensesEventFactory provideLicensesEventFactory(LeanplumModule module) {
    LicensesEventFactory factory = module.provideLicensesEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
