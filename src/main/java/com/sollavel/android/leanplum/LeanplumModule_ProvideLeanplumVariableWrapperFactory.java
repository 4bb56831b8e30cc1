package com.sollavel.android.leanplum;

import app.util.a_2;

import za.b;

/**
 * Supplies the LeanplumVariableWrapper straight from the module, with no other inputs.
 */
public final class LeanplumModule_ProvideLeanplumVariableWrapperFactory
    implements b<LeanplumVariableWrapper> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideLeanplumVariableWrapperFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public LeanplumVariableWrapper get() {
    return provideLeanplumVariableWrapper(module);
  }

  public static LeanplumModule_ProvideLeanplumVariableWrapperFactory create(
      LeanplumModule module) {
    return new LeanplumModule_ProvideLeanplumVariableWrapperFactory(module);
  }

  /**
   * Does not keep the wrapper, so every call asks the module again. The result goes through a_2.f
   * first.
   */
  public static LeanplumVariableWrapper provideLeanplumVariableWrapper(LeanplumModule module) {
    LeanplumVariableWrapper wrapper = module.provideLeanplumVariableWrapper();
    a_2.f(wrapper);
    return wrapper;
  }
}
