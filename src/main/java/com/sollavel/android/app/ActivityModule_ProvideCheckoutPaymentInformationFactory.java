/*
 * Supplies CheckoutPaymentInformation from ActivityModule.provideCheckoutPaymentInformation
 * without other dependencies. Each get call runs the module method again through the static
 * helper, which throws NullPointerException on a null result. Whether one payment object is shared
 * across injections depends on how that module method is written.
 */
package com.sollavel.android.app;

import com.sollavel.android.order.model.CheckoutPaymentInformation;

public final class ActivityModule_ProvideCheckoutPaymentInformationFactory implements dagger.internal.Factory<CheckoutPaymentInformation> {
   private final ActivityModule module;

   public ActivityModule_ProvideCheckoutPaymentInformationFactory(ActivityModule module) {
      this.module = module;
   }

   @Override public CheckoutPaymentInformation get() {    
     return provideCheckoutPaymentInformation(module);
   }

   public static ActivityModule_ProvideCheckoutPaymentInformationFactory create(ActivityModule module) {    
     return new ActivityModule_ProvideCheckoutPaymentInformationFactory(module);
   }

  /**
   * Same path as get, callable with an explicit module.
   */
  public static CheckoutPaymentInformation provideCheckoutPaymentInformation(ActivityModule instance) {
	   CheckoutPaymentInformation information = instance.provideCheckoutPaymentInformation();
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(information);
	   return information;
   }
}
