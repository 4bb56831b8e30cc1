package com.sollavel.android.leanplum;

import com.sollavel.android.licenses.LicensesEventFactory;

import app.util.a_2;

import za.b;

/**
 * Supplies the LicensesEventFactory from the module, with no provider inputs.
 */
public final class LeanplumModule_ProvideLicensesEventFactoryFactory
    implements b<LicensesEventFactory> {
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
   * through a_2.f before it is returned.
   */
  public static LicensesEventFactory provideLicensesEventFactory(LeanplumModule module) {
    LicensesEventFactory factory = module.provideLicensesEventFactory();
    a_2.f(factory);
    return factory;
  }
}
