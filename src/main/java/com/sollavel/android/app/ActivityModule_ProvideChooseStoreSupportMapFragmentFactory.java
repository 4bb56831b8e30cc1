/*
 * Supplies the choose-store map fragment typed as the Google Maps SupportMapFragment, through
 * ActivityModule.provideChooseStoreSupportMapFragment. The MySupportMapFragment form comes from a
 * separate factory calling a separate module method, and nothing here links the two. A null
 * fragment raises NullPointerException, and no fragment is cached.
 */
package com.sollavel.android.app;

import com.google.android.gms.maps.SupportMapFragment;

public final class ActivityModule_ProvideChooseStoreSupportMapFragmentFactory implements dagger.internal.Factory<SupportMapFragment> {
   private final ActivityModule module;

   public ActivityModule_ProvideChooseStoreSupportMapFragmentFactory(ActivityModule module) {
      this.module = module;
   }

   @Override public SupportMapFragment get() {    
     return provideChooseStoreSupportMapFragment(module);
   }

   public static ActivityModule_ProvideChooseStoreSupportMapFragmentFactory create(ActivityModule module) {    
     return new ActivityModule_ProvideChooseStoreSupportMapFragmentFactory(module);
   }

  public static SupportMapFragment provideChooseStoreSupportMapFragment(ActivityModule instance) {
	   SupportMapFragment fragment = instance.provideChooseStoreSupportMapFragment();
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(fragment);
	   return fragment;
   }
}
