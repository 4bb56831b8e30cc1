/*
 * Supplies CheckoutCustomerInformation through ActivityModule.provideCheckoutModel. The method
 * name differs from the type, so trace this object by its type. A null result raises
 * NullPointerException, and nothing is cached between get calls.
 */
package com.sollavel.android.app;

import com.sollavel.android.order.model.CheckoutCustomerInformation;

public final class ActivityModule_ProvideCheckoutModelFactory implements dagger.internal.Factory<CheckoutCustomerInformation> {
   private final ActivityModule module;

   public ActivityModule_ProvideCheckoutModelFactory(ActivityModule module) {
      this.module = module;
   }

   @Override public CheckoutCustomerInformation get() {    
     return provideCheckoutModel(module);
   }

   public static ActivityModule_ProvideCheckoutModelFactory create(ActivityModule module) {    
     return new ActivityModule_ProvideCheckoutModelFactory(module);
   }

  /**
   * Static form of get for callers that already hold the module.
   */
  public static CheckoutCustomerInformation provideCheckoutModel(ActivityModule instance) {
	   CheckoutCustomerInformation information = instance.provideCheckoutModel();
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(information);
	   return information;
   }
}
