package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.signin.SignInEventFactory;

import app.util.a_2;

import za.b;

/**
 * Supplies the SignInEventFactory from the module, with no other dependencies.
 */
public final class LeanplumModule_ProvideSignInEventFactoryFactory
    implements b<SignInEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideSignInEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public SignInEventFactory get() {
    return provideSignInEventFactory(module);
  }

  public static LeanplumModule_ProvideSignInEventFactoryFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvideSignInEventFactoryFactory(module);
  }

  /**
   * Does not keep the factory, so every call reaches the module. The result goes through a_2.f
   * before it is returned.
   */
  public static SignInEventFactory provideSignInEventFactory(LeanplumModule module) {
    SignInEventFactory factory = module.provideSignInEventFactory();
    a_2.f(factory);
    return factory;
  }
}
