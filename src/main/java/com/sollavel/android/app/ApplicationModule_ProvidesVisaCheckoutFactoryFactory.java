/*
 * Supplies a VisaCheckout.Factory to Dagger. It needs a VisaCheckoutHelper, which it reads from
 * its provider on every get() and passes to ApplicationModule.providesVisaCheckoutFactory; the
 * helper is not resolved when this factory is constructed.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.VisaCheckout;
import com.sollavel.android.checkout.VisaCheckoutHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesVisaCheckoutFactoryFactory implements Factory<VisaCheckout.Factory> {
  private final ApplicationModule module;

  private final Provider<VisaCheckoutHelper> visaCheckoutHelperProvider;

  public ApplicationModule_ProvidesVisaCheckoutFactoryFactory(ApplicationModule module,
                                                              Provider<VisaCheckoutHelper> visaCheckoutHelperProvider) {
    this.module = module;
    this.visaCheckoutHelperProvider = visaCheckoutHelperProvider;
  }

  public static ApplicationModule_ProvidesVisaCheckoutFactoryFactory create(ApplicationModule module,
                                                                            Provider<VisaCheckoutHelper> visaCheckoutHelperProvider) {
    return new ApplicationModule_ProvidesVisaCheckoutFactoryFactory(module, visaCheckoutHelperProvider);
  }

  public static VisaCheckout.Factory providesVisaCheckoutFactory(ApplicationModule instance,
                                                                 VisaCheckoutHelper visaCheckoutHelper) {
    // The helper is forwarded unchanged; a null Factory from the module causes
    // checkNotNullFromProvides to throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVisaCheckoutFactory(visaCheckoutHelper));
  }

  @Override
  public VisaCheckout.Factory get() {
    // A fresh helper lookup and module call happen on each get(), so this factory shares nothing
    // between calls.
    return providesVisaCheckoutFactory(module, visaCheckoutHelperProvider.get());
  }
}
