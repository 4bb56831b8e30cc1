/*
 * Supplies a SignUpEventFactory from the module's no-argument provideSignUpEventFactory; get()
 * delegates to the static method, which stops a null result with an exception before returning.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.signup.SignUpEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideSignUpEventFactoryFactory
    implements Factory<SignUpEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideSignUpEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public SignUpEventFactory get() {
    // Without an outer caching provider, two injection points may receive different
    // SignUpEventFactory objects, depending on what the module method returns.
    return provideSignUpEventFactory(module);
  }

  public static LeanplumModule_ProvideSignUpEventFactoryFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvideSignUpEventFactoryFactory(module);
  }

  /**
   * Does not keep the factory, so every call reaches the module. The result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static SignUpEventFactory provideSignUpEventFactory(LeanplumModule module) {
    SignUpEventFactory factory = module.provideSignUpEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
