package com.sollavel.android.app;

import com.sollavel.android.checkout.VisaCheckoutCardArtStore;

/**
 * No providers are needed; the card art store comes from the module alone.
 */
public final class ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory implements za.b<VisaCheckoutCardArtStore> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory(module);
  }

  public static VisaCheckoutCardArtStore providesVisaCheckoutCardArtStore(ActivityModule instance) {
    VisaCheckoutCardArtStore result = instance.providesVisaCheckoutCardArtStore();
    g7.a_2.f(result);
    return result;
  }

  @Override
  public VisaCheckoutCardArtStore get() {
    // Each call asks the module afresh; this factory holds no instance of its own.
    return providesVisaCheckoutCardArtStore(module);
  }
}
