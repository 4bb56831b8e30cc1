/*
 * Adapts RxModule.providesImmediateThreadScheduler to Dagger's Factory interface. create wraps a
 * module, and get routes through the static method, which calls the module and rejects a null
 * result.
 */
package com.sollavel.android.rx;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RxModule_ProvidesImmediateThreadSchedulerFactory implements Factory<ImmediateThreadScheduler> {
  private final RxModule module;

  public RxModule_ProvidesImmediateThreadSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public ImmediateThreadScheduler get() {
    // Each call goes back to the module, which builds a new ImmediateThreadScheduler, so nothing
    // is cached here.
    return providesImmediateThreadScheduler(module);
  }

  public static RxModule_ProvidesImmediateThreadSchedulerFactory create(RxModule module) {
    return new RxModule_ProvidesImmediateThreadSchedulerFactory(module);
  }

  public static ImmediateThreadScheduler providesImmediateThreadScheduler(RxModule instance) {
    ImmediateThreadScheduler scheduler = instance.providesImmediateThreadScheduler();
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
