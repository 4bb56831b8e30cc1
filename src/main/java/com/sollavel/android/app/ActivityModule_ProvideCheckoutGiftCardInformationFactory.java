/*
 * Supplies the CheckoutGiftCardsInformation object from
 * ActivityModule.provideCheckoutGiftCardInformation and needs no other dependencies. The get call
 * delegates to the static helper, which rejects a null result with NullPointerException. No
 * instance is kept here, so repeated get calls repeat the module call.
 */
package com.sollavel.android.app;

import com.sollavel.android.order.model.CheckoutGiftCardsInformation;

public final class ActivityModule_ProvideCheckoutGiftCardInformationFactory implements dagger.internal.Factory<CheckoutGiftCardsInformation> {
   private final ActivityModule module;

   public ActivityModule_ProvideCheckoutGiftCardInformationFactory(ActivityModule module) {
      this.module = module;
   }

   @Override public CheckoutGiftCardsInformation get() {    
     return provideCheckoutGiftCardInformation(module);
   }

   public static ActivityModule_ProvideCheckoutGiftCardInformationFactory create(ActivityModule module) {    
     return new ActivityModule_ProvideCheckoutGiftCardInformationFactory(module);
   }

  /**
   * Lets a caller that holds the module skip the factory object while keeping the same null check.
   */
  public static CheckoutGiftCardsInformation provideCheckoutGiftCardInformation(ActivityModule instance) {
	   CheckoutGiftCardsInformation information = instance.provideCheckoutGiftCardInformation();
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(information);
	   return information;
   }
}
