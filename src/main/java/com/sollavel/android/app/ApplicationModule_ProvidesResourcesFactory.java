/*
 * Exposes Android Resources to Dagger by forwarding each get() call to
 * ApplicationModule.providesResources on the stored module.
 */
package com.sollavel.android.app;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesResourcesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesResourcesFactory(module);
  }

  public static Resources providesResources(ApplicationModule instance) {
    // Fails with a NullPointerException if the module yields null, so injected Resources are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesResources());
  }

  @Override
  public Resources get() {
    return providesResources(module);
  }
}
