/*
 * Adapts ViewModule.provideLocationPermissionChecker to Dagger's Factory interface. get() resolves
 * the Context from its provider, passes it to the module, and null-checks the
 * LocationPermissionManager that comes back.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import android.content.Context;

import com.sollavel.android.location.gps.LocationPermissionManager;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModule_ProvideLocationPermissionCheckerFactory implements Factory<LocationPermissionManager> {
  private final ViewModule module;
  /**
   * Resolved anew on each get(), then passed straight to the module method.
   */
  private final Provider<Context> contextProvider;

  public ViewModule_ProvideLocationPermissionCheckerFactory(ViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ViewModule_ProvideLocationPermissionCheckerFactory create(ViewModule module, Provider<Context> contextProvider) {
    return new ViewModule_ProvideLocationPermissionCheckerFactory(module, contextProvider);
  }

  public static LocationPermissionManager provideLocationPermissionChecker(ViewModule module, Context context) {
    LocationPermissionManager manager = module.provideLocationPermissionChecker(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public LocationPermissionManager get() {
    // Context resolution happens first; a failure there means the module method is never called.
    return provideLocationPermissionChecker(module, contextProvider.get());
  }
}
