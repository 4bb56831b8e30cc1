/*
 * Returns the GlutenDetector from ApplicationModule's providesGlutenDetector; no other dependency
 * is needed, so the factory holds just the module and forwards it to the static helper on every
 * get().
 */
package com.sollavel.android.app;

import com.sollavel.android.menu.GlutenDetector;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesGlutenDetectorFactory implements Factory<GlutenDetector> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesGlutenDetectorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GlutenDetector get() {
    return providesGlutenDetector(module);
  }

  public static ApplicationModule_ProvidesGlutenDetectorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGlutenDetectorFactory(module);
  }

  public static GlutenDetector providesGlutenDetector(ApplicationModule instance) {
    GlutenDetector detector = instance.providesGlutenDetector();
    // A null detector from the module ends in a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(detector);
    return detector;
  }
}
