/*
 * Supplies CheckoutOrderDetailsInformation by calling
 * ActivityModule.provideCheckoutOrderDetailsInformation each time get runs. The factory needs only
 * the module and keeps no instance of its own. The static helper turns a null return into a
 * NullPointerException instead of passing null on to whatever injects the value.
 */
package com.sollavel.android.app;

import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;

public final class ActivityModule_ProvideCheckoutOrderDetailsInformationFactory implements dagger.internal.Factory<CheckoutOrderDetailsInformation> {
   private final ActivityModule module;

   public ActivityModule_ProvideCheckoutOrderDetailsInformationFactory(ActivityModule module) {
      this.module = module;
   }

   @Override public CheckoutOrderDetailsInformation get() {    
     return provideCheckoutOrderDetailsInformation(module);
   }

   public static ActivityModule_ProvideCheckoutOrderDetailsInformationFactory create(ActivityModule module) {    
     return new ActivityModule_ProvideCheckoutOrderDetailsInformationFactory(module);
   }

  public static CheckoutOrderDetailsInformation provideCheckoutOrderDetailsInformation(ActivityModule instance) {
	   CheckoutOrderDetailsInformation information = instance.provideCheckoutOrderDetailsInformation();
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(information);
	   // Reached only with a non-null value.
	   return information;
   }
}
