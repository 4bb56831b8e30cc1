/*
 * Supplies a UriRouter by delegating each get() to the held ActivityModule, which needs no other
 * dependencies, and rejects a null result with NullPointerException.
 */
package com.sollavel.android.app;

import com.sollavel.android.bitly.UriRouter;

public final class ActivityModule_ProvidesUriRouterFactory implements dagger.internal.Factory<UriRouter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesUriRouterFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvidesUriRouterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesUriRouterFactory(module);
  }

  public static UriRouter providesUriRouter(ActivityModule instance) {
    UriRouter result = instance.providesUriRouter();
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public UriRouter get() {
    // Calls the module again on every get(); no instance is kept here.
    return providesUriRouter(module);
  }
}
