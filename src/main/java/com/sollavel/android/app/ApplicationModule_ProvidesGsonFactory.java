/*
 * Hands out the Gson instance built by ApplicationModule's providesGson, delegating from get() to
 * the static helper each time.
 */
package com.sollavel.android.app;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // The module is consulted again on each call.
    return providesGson(module);
  }

  public static ApplicationModule_ProvidesGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(ApplicationModule instance) {
    Gson gson = instance.providesGson();
    // Fails with a NullPointerException when the module returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
