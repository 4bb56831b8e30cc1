/*
 * Supplies a LeanplumVariableWrapper from the module's no-argument provideLeanplumVariableWrapper;
 * get() forwards to the static method, so both entry points share the null check.
 */
package com.sollavel.android.leanplum;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideLeanplumVariableWrapperFactory
    implements Factory<LeanplumVariableWrapper> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideLeanplumVariableWrapperFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public LeanplumVariableWrapper get() {
    // Without a caching layer around this factory, each injection point may receive a different
    // wrapper, depending on what the module method returns.
    return provideLeanplumVariableWrapper(module);
  }

  public static LeanplumModule_ProvideLeanplumVariableWrapperFactory create(
      LeanplumModule module) {
    return new LeanplumModule_ProvideLeanplumVariableWrapperFactory(module);
  }

  /**
   * Does not keep the wrapper, so every call asks the module again. The result goes through Preconditions.checkNotNullFromProvides
   * first.
   */
  public static LeanplumVariableWrapper provideLeanplumVariableWrapper(LeanplumModule module) {
    LeanplumVariableWrapper wrapper = module.provideLeanplumVariableWrapper();
    Preconditions.checkNotNullFromProvides(wrapper);
    return wrapper;
  }
}
