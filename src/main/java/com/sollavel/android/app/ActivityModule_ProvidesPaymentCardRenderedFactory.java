/*
 * Supplies a PaymentCardRenderer through ActivityModule.providesPaymentCardRendered, built from a
 * PaymentSelectorContract.Presenter, a BounceCop and a VisaCheckoutCardArtStore. The three
 * providers are stored at construction and are each queried once per get(). The static proxy then
 * calls the module method and refuses a null result. The presenter input is the same type that
 * ActivityModule_ProvidesPaymentSelectorPresenterFactory supplies, so getting a renderer requires
 * presenterProvider.get() to succeed first.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.VisaCheckoutCardArtStore;
import com.sollavel.android.checkout.payment.PaymentCardRenderer;
import com.sollavel.android.checkout.payment.PaymentSelectorContract;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPaymentCardRenderedFactory implements dagger.internal.Factory<PaymentCardRenderer> {
  private final ActivityModule module;

  /**
   * Source of the presenter the renderer is built with. It is asked anew on each get() and is not
   * held by the factory between calls.
   */
  private final Provider<PaymentSelectorContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<VisaCheckoutCardArtStore> visaCheckoutCardArtStoreProvider;

  public ActivityModule_ProvidesPaymentCardRenderedFactory(ActivityModule module,
      Provider<PaymentSelectorContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<VisaCheckoutCardArtStore> visaCheckoutCardArtStoreProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.visaCheckoutCardArtStoreProvider = visaCheckoutCardArtStoreProvider;
  }

  public static ActivityModule_ProvidesPaymentCardRenderedFactory create(ActivityModule module,
      Provider<PaymentSelectorContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<VisaCheckoutCardArtStore> visaCheckoutCardArtStoreProvider) {  
    return new ActivityModule_ProvidesPaymentCardRenderedFactory(module, presenterProvider, bounceCopProvider, visaCheckoutCardArtStoreProvider);
  }

  /** Proxies {@link ActivityModule#providesPaymentCardRendered(PaymentSelectorContract.Presenter, BounceCop, VisaCheckoutCardArtStore)}. */
  public static PaymentCardRenderer providesPaymentCardRendered(ActivityModule instance, PaymentSelectorContract.Presenter presenter, BounceCop bounceCop, VisaCheckoutCardArtStore visaCheckoutCardArtStore) {
    // The result is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    PaymentCardRenderer result = instance.providesPaymentCardRendered(presenter, bounceCop, visaCheckoutCardArtStore);
    // Throws a NullPointerException when the module method returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public PaymentCardRenderer get() {  
    // Arguments resolve in order: presenter, then bounce cop, then card art store. A failure in
    // any one stops the lookups after it, and the module method is then not called.
    return providesPaymentCardRendered(module, presenterProvider.get(), bounceCopProvider.get(), visaCheckoutCardArtStoreProvider.get());
  }
}
