/*
 * Exposes the Clock that ApplicationModule's providesClock returns; with no dependencies, get()
 * just passes the stored module to the static helper.
 */
package com.sollavel.android.app;

import com.sollavel.android.utils.time.Clock;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesClockFactory implements Factory<Clock> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesClockFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return providesClock(module);
  }

  public static ApplicationModule_ProvidesClockFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesClockFactory(module);
  }

  public static Clock providesClock(ApplicationModule instance) {
    Clock clock = instance.providesClock();
    // A null Clock raises a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(clock);
    return clock;
  }
}
