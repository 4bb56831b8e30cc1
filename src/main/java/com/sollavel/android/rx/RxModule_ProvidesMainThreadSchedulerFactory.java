/*
 * Adapts RxModule.providesMainThreadScheduler to Dagger's Factory interface. get routes through
 * the static method, which calls the module and rejects a null result.
 */
package com.sollavel.android.rx;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RxModule_ProvidesMainThreadSchedulerFactory implements Factory<MainThreadScheduler> {
  private final RxModule module;

  public RxModule_ProvidesMainThreadSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public MainThreadScheduler get() {
    return providesMainThreadScheduler(module);
  }

  /**
   * Only wraps the module; no scheduler is built until get is called.
   */
  public static RxModule_ProvidesMainThreadSchedulerFactory create(RxModule module) {
    return new RxModule_ProvidesMainThreadSchedulerFactory(module);
  }

  public static MainThreadScheduler providesMainThreadScheduler(RxModule instance) {
    MainThreadScheduler scheduler = instance.providesMainThreadScheduler();
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
