/*
 * Adapts ViewModule.provideCurrentLocationProvider to Dagger's Factory interface, holding the
 * module and a Provider for the Context. Each get() first resolves the Context, then builds a new
 * location provider through the module and null-checks it.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import android.content.Context;

import com.sollavel.android.location.gps.LocationProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModule_ProvideCurrentLocationProviderFactory implements Factory<LocationProvider> {
  private final ViewModule module;
  /**
   * Supplies the Context argument; it is queried again on every get() instead of being cached
   * here.
   */
  private final Provider<Context> contextProvider;

  public ViewModule_ProvideCurrentLocationProviderFactory(ViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ViewModule_ProvideCurrentLocationProviderFactory create(ViewModule module, Provider<Context> contextProvider) {
    return new ViewModule_ProvideCurrentLocationProviderFactory(module, contextProvider);
  }

  public static LocationProvider provideCurrentLocationProvider(ViewModule module, Context context) {
    LocationProvider provider = module.provideCurrentLocationProvider(context);
    // Fails fast with NullPointerException on a null result instead of letting null reach an
    // injection site.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public LocationProvider get() {
    return provideCurrentLocationProvider(module, contextProvider.get());
  }
}
