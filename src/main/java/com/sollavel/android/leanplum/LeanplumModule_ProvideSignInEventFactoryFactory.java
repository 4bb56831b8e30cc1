/*
 * Supplies a SignInEventFactory from the module's no-argument provideSignInEventFactory; get()
 * delegates to the static method, which null-checks before returning.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.signin.SignInEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideSignInEventFactoryFactory
    implements Factory<SignInEventFactory> {
  private final LeanplumModule module;

  /**
   * The module is the only state, so one factory instance can serve every get() call.
   */
  public LeanplumModule_ProvideSignInEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public SignInEventFactory get() {
    // The module and the static method make up the whole path; no providers or arguments are
    // involved.
    return provideSignInEventFactory(module);
  }

  public static LeanplumModule_ProvideSignInEventFactoryFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvideSignInEventFactoryFactory(module);
  }

  /**
   * Does not keep the factory, so every call reaches the module. The result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static SignInEventFactory provideSignInEventFactory(LeanplumModule module) {
    SignInEventFactory factory = module.provideSignInEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
