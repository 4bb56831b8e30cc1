/*
 * Supplies a CircularRevealDelegate from ActivityModule.provideCircularRevealDelegate and needs
 * nothing beyond the module. The get call forwards to the static helper, which throws
 * NullPointerException if the module returns null. No delegate is stored here, so every get call
 * repeats the module call.
 */
package com.sollavel.android.app;

import com.sollavel.android.views.CircularRevealDelegate;

public final class ActivityModule_ProvideCircularRevealDelegateFactory implements dagger.internal.Factory<CircularRevealDelegate> {
   private final ActivityModule module;

   public ActivityModule_ProvideCircularRevealDelegateFactory(ActivityModule module) {
      this.module = module;
   }

   @Override public CircularRevealDelegate get() {    
     return provideCircularRevealDelegate(module);
   }

   public static ActivityModule_ProvideCircularRevealDelegateFactory create(ActivityModule module) {    
     return new ActivityModule_ProvideCircularRevealDelegateFactory(module);
   }

  public static CircularRevealDelegate provideCircularRevealDelegate(ActivityModule instance) {
	   CircularRevealDelegate delegate = instance.provideCircularRevealDelegate();
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(delegate);
	   // Only a non-null delegate gets past the check above.
	   return delegate;
   }
}
