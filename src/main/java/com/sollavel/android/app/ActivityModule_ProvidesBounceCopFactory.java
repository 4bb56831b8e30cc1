/*
 * Supplies a BounceCop by calling the stored module's no-argument provides method on every get()
 * and rejecting a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.views.BounceCop;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesBounceCopFactory implements Factory<BounceCop> {
  private final ActivityModule module;

  public ActivityModule_ProvidesBounceCopFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvidesBounceCopFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesBounceCopFactory(module);
  }

  /** Proxies {@link ActivityModule#providesBounceCop()}. */
  public static BounceCop providesBounceCop(ActivityModule instance) {
    BounceCop provided = instance.providesBounceCop();
    // Throws NullPointerException when the module returns null, so a caller of get() always
    // receives a non-null BounceCop or an exception.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override public BounceCop get() {
    return providesBounceCop(module);
  }
}
