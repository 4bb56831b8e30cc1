/*
 * Supplies a String array from ActivityModule.provideDays, which receives a Context taken from
 * contextProvider on each get call. The null check covers only the array reference, not its
 * elements or length, so an empty array passes. Nothing is cached between calls.
 */
package com.sollavel.android.app;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityModule_ProvideDaysFactory implements dagger.internal.Factory<String[]> {
   private final ActivityModule module;
   private final Provider<Context> contextProvider;

   public ActivityModule_ProvideDaysFactory(ActivityModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override public String[] get() {    
     // The Context is fetched anew on every call, before provideDays runs.
     return provideDays(module, contextProvider.get());
   }

   public static ActivityModule_ProvideDaysFactory create(ActivityModule module, Provider<Context> contextProvider) {    
     return new ActivityModule_ProvideDaysFactory(module, contextProvider);
   }

  public static String[] provideDays(ActivityModule instance, Context context) {
	   String[] days = instance.provideDays(context);
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(days);
	   return days;
   }
}
