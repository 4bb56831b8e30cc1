/*
 * Adapts RxModule.providesIoThreadScheduler to Dagger's Factory interface. get routes through the
 * static method, which calls the module and throws on a null result.
 */
package com.sollavel.android.rx;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RxModule_ProvidesIoThreadSchedulerFactory implements Factory<IOThreadScheduler> {
  private final RxModule module;

  public RxModule_ProvidesIoThreadSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public IOThreadScheduler get() {
    return providesIoThreadScheduler(module);
  }

  public static RxModule_ProvidesIoThreadSchedulerFactory create(RxModule module) {
    return new RxModule_ProvidesIoThreadSchedulerFactory(module);
  }

  public static IOThreadScheduler providesIoThreadScheduler(RxModule instance) {
    IOThreadScheduler scheduler = instance.providesIoThreadScheduler();
    // Ensures get never returns a null IOThreadScheduler.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
