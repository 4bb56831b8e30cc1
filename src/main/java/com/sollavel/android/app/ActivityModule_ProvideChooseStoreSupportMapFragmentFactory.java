package com.sollavel.android.app;

import maps.g_2;

/**
 * Forwards to the module's provideChooseStoreSupportMapFragment on every get() and keeps no copy
 * of the result.
 */
public final class ActivityModule_ProvideChooseStoreSupportMapFragmentFactory implements dagger.internal.Factory<g_2> {
   private final ActivityModule module;

   public ActivityModule_ProvideChooseStoreSupportMapFragmentFactory(ActivityModule module) {
      this.module = module;
   }

   @Override public g_2 get() {    
     return provideChooseStoreSupportMapFragment(module);
   }

   public static ActivityModule_ProvideChooseStoreSupportMapFragmentFactory create(ActivityModule module) {    
     return new ActivityModule_ProvideChooseStoreSupportMapFragmentFactory(module);
   }

  /**
   * Static form, so the value can be taken from a module instance without constructing this
   * factory.
   */
  public static g_2 provideChooseStoreSupportMapFragment(ActivityModule instance) {
	   g_2 fragment = instance.provideChooseStoreSupportMapFragment();
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(fragment);
	   return fragment;
   }
}
