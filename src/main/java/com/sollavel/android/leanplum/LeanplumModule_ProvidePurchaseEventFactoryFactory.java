package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.purchase.PurchaseEventFactory;

import app.util.a_2;

import za.b;

/**
 * Supplies the PurchaseEventFactory using only the module.
 */
public final class LeanplumModule_ProvidePurchaseEventFactoryFactory
    implements b<PurchaseEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvidePurchaseEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public PurchaseEventFactory get() {
    return providePurchaseEventFactory(module);
  }

  public static LeanplumModule_ProvidePurchaseEventFactoryFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvidePurchaseEventFactoryFactory(module);
  }

  /**
   * Nothing is kept between calls, so the module is asked every time. The factory goes through
   * a_2.f before it is handed back.
   */
  public static PurchaseEventFactory providePurchaseEventFactory(LeanplumModule module) {
    PurchaseEventFactory factory = module.providePurchaseEventFactory();
    a_2.f(factory);
    return factory;
  }
}
