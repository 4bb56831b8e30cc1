package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.purchase.PurchaseEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the PurchaseEventFactory using only the module.
 */
public final class LeanplumModule_ProvidePurchaseEventFactoryFactory
    implements Factory<PurchaseEventFactory> {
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
   * Preconditions.checkNotNullFromProvides before it is handed back.
   */
  public static PurchaseEventFactory providePurchaseEventFactory(LeanplumModule module) {
    PurchaseEventFactory factory = module.providePurchaseEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
