/*
 * Supplies LocationRenderer instances. It holds providers for the renderer's three constructor
 * dependencies. On each get call it asks each provider for a value and builds a renderer from
 * them. create wraps the given providers in a factory, and newInstance builds a renderer from
 * values that are already resolved.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;

import javax.inject.Provider;

public final class LocationRenderer_Factory implements Provider<LocationRenderer> {
  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<LocationManagementContract.Presenter> presenterProvider;

  public LocationRenderer_Factory(Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LocationManagementContract.Presenter> presenterProvider) {
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.presenterProvider = presenterProvider;
  }

  public static LocationRenderer_Factory create(
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider, Provider<BounceCop> bounceCopProvider,
      Provider<LocationManagementContract.Presenter> presenterProvider) {
    return new LocationRenderer_Factory(popUpMenuInflaterProvider, bounceCopProvider, presenterProvider);
  }

  public static LocationRenderer newInstance(PopUpMenuInflater popUpMenuInflater,
      BounceCop bounceCop, LocationManagementContract.Presenter presenter) {
    return new LocationRenderer(popUpMenuInflater, bounceCop, presenter);
  }

  @Override
  public LocationRenderer get() {
    // Each get returns a separate renderer, because newInstance calls the constructor every time.
    // Dependencies are fetched in constructor-argument order: menu inflater, bounceCop, then
    // presenter.
    return newInstance(popUpMenuInflaterProvider.get(), bounceCopProvider.get(), presenterProvider.get());
  }
}
