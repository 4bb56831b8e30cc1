/*
 * Hands out the Context that ApplicationModule's providesApplicationContext returns; it needs no
 * other dependency, so get() only forwards the module it was built with to the static helper.
 */
package com.sollavel.android.app;

import android.content.Context;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static ApplicationModule_ProvidesApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(ApplicationModule instance) {
    Context context = instance.providesApplicationContext();
    // Rejects a null Context from the module with a NullPointerException, so injection sites never
    // receive null.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
