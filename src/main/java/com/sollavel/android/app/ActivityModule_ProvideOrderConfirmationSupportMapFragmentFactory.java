package com.sollavel.android.app;

import maps.g_2;

import dagger.internal.Factory;

/**
 * Factory whose only dependency is the module. Each get() calls the module method again, and no
 * g_2 instance is kept here.
 */
public final class ActivityModule_ProvideOrderConfirmationSupportMapFragmentFactory implements Factory<g_2> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrderConfirmationSupportMapFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public g_2 get() {
    return provideOrderConfirmationSupportMapFragment(module);
  }

  public static ActivityModule_ProvideOrderConfirmationSupportMapFragmentFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideOrderConfirmationSupportMapFragmentFactory(module);
  }

  public static g_2 provideOrderConfirmationSupportMapFragment(ActivityModule instance) {
    g_2 fragment = instance.provideOrderConfirmationSupportMapFragment();
    dagger.internal.Preconditions.checkNotNullFromProvides(fragment);
    return fragment;
  }
}
