/*
 * Supplies a VisaCheckoutCardArtStore from the held ActivityModule with no other inputs; each
 * get() calls the module method again and passes the result through a non-null check.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.VisaCheckoutCardArtStore;

public final class ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory implements dagger.internal.Factory<VisaCheckoutCardArtStore> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Returns a fresh factory on each call; the module is stored unchecked.
   */
  public static ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory(module);
  }

  public static VisaCheckoutCardArtStore providesVisaCheckoutCardArtStore(ActivityModule instance) {
    VisaCheckoutCardArtStore result = instance.providesVisaCheckoutCardArtStore();
    // A null return from the module method raises NullPointerException here instead of reaching
    // the injection site.
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public VisaCheckoutCardArtStore get() {
    return providesVisaCheckoutCardArtStore(module);
  }
}
