/*
 * Turns ActivityModule.provideOrderConfirmationSupportMapFragment into a Factory, with the static
 * method performing both the module call and the null check.
 */
package com.sollavel.android.app;

import com.google.android.gms.maps.SupportMapFragment;

import dagger.internal.Factory;

/**
 * Factory whose only dependency is the module. Each get() calls the module method again, and no
 * SupportMapFragment instance is kept here.
 */
public final class ActivityModule_ProvideOrderConfirmationSupportMapFragmentFactory implements Factory<SupportMapFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrderConfirmationSupportMapFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SupportMapFragment get() {
    // Delegates to the static method, so both entry paths share one null check.
    return provideOrderConfirmationSupportMapFragment(module);
  }

  /**
   * Wraps the constructor and does not call the module.
   */
  public static ActivityModule_ProvideOrderConfirmationSupportMapFragmentFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideOrderConfirmationSupportMapFragmentFactory(module);
  }

  public static SupportMapFragment provideOrderConfirmationSupportMapFragment(ActivityModule instance) {
    SupportMapFragment fragment = instance.provideOrderConfirmationSupportMapFragment();
    // Throws NullPointerException if the module returns no fragment; otherwise the same reference
    // is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(fragment);
    return fragment;
  }
}
