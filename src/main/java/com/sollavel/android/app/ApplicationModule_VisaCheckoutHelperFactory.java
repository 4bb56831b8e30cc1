/*
 * Supplies a VisaCheckoutHelper to Dagger from ApplicationModule.visaCheckoutHelper, with no
 * dependencies of its own; its output type is what the VisaCheckout.Factory provider in this
 * package consumes.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.VisaCheckoutHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_VisaCheckoutHelperFactory implements Factory<VisaCheckoutHelper> {
  private final ApplicationModule module;

  public ApplicationModule_VisaCheckoutHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_VisaCheckoutHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_VisaCheckoutHelperFactory(module);
  }

  public static VisaCheckoutHelper visaCheckoutHelper(ApplicationModule instance) {
    // A null helper from the module triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.visaCheckoutHelper());
  }

  @Override
  public VisaCheckoutHelper get() {
    return visaCheckoutHelper(module);
  }
}
