/*
 * Adapts RxModule.providesComputationThreadScheduler to Dagger's Factory interface. create only
 * wraps a module; get delegates to the static providesComputationThreadScheduler, which asks the
 * module for a scheduler and rejects a null result before returning it.
 */
package com.sollavel.android.rx;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RxModule_ProvidesComputationThreadSchedulerFactory implements Factory<ComputationThreadScheduler> {
  private final RxModule module;

  public RxModule_ProvidesComputationThreadSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public ComputationThreadScheduler get() {
    return providesComputationThreadScheduler(module);
  }

  public static RxModule_ProvidesComputationThreadSchedulerFactory create(RxModule module) {
    return new RxModule_ProvidesComputationThreadSchedulerFactory(module);
  }

  public static ComputationThreadScheduler providesComputationThreadScheduler(RxModule instance) {
    ComputationThreadScheduler scheduler = instance.providesComputationThreadScheduler();
    // Fails fast if the module method returns null, so get never hands out a null scheduler.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
