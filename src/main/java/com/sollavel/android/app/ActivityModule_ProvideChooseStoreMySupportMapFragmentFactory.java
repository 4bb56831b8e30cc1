package com.sollavel.android.app;

import com.sollavel.android.views.MySupportMapFragment;

/**
 * Supplies the choose-store map fragment as a MySupportMapFragment. A separate factory supplies
 * the SupportMapFragment form, and each one calls its own module method.
 */
public final class ActivityModule_ProvideChooseStoreMySupportMapFragmentFactory implements dagger.internal.Factory<MySupportMapFragment> {
   private final ActivityModule module;

   public ActivityModule_ProvideChooseStoreMySupportMapFragmentFactory(ActivityModule module) {
      this.module = module;
   }

   @Override public MySupportMapFragment get() {    
     return provideChooseStoreMySupportMapFragment(module);
   }

   public static ActivityModule_ProvideChooseStoreMySupportMapFragmentFactory create(ActivityModule module) {    
     return new ActivityModule_ProvideChooseStoreMySupportMapFragmentFactory(module);
   }

  /**
   * Whether the two map factories return the same fragment is decided inside the module, not here.
   */
  public static MySupportMapFragment provideChooseStoreMySupportMapFragment(ActivityModule instance) {
	   MySupportMapFragment fragment = instance.provideChooseStoreMySupportMapFragment();
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(fragment);
	   return fragment;
   }
}
