package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.signup.SignUpEventFactory;

import app.util.a_2;

import za.b;

/**
 * Supplies the SignUpEventFactory from the module, with no other dependencies.
 */
public final class LeanplumModule_ProvideSignUpEventFactoryFactory
    implements b<SignUpEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideSignUpEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public SignUpEventFactory get() {
    return provideSignUpEventFactory(module);
  }

  public static LeanplumModule_ProvideSignUpEventFactoryFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvideSignUpEventFactoryFactory(module);
  }

  /**
   * Does not keep the factory, so every call reaches the module. The result goes through a_2.f
   * before it is returned.
   */
  public static SignUpEventFactory provideSignUpEventFactory(LeanplumModule module) {
    SignUpEventFactory factory = module.provideSignUpEventFactory();
    a_2.f(factory);
    return factory;
  }
}
