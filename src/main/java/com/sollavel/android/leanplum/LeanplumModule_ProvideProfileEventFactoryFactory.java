/*
 * Supplies a ProfileEventFactory from the module's no-argument provideProfileEventFactory, routing
 * get() through the static method so both paths share the null check.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideProfileEventFactoryFactory
    implements Factory<ProfileEventFactory> {
  private final LeanplumModule module;

  /**
   * Stores the module only; the module is not called until get() or the static method runs.
   */
  public LeanplumModule_ProvideProfileEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public ProfileEventFactory get() {
    return provideProfileEventFactory(module);
  }

  public static LeanplumModule_ProvideProfileEventFactoryFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvideProfileEventFactoryFactory(module);
  }

  /**
   * Every call asks the module again rather than reusing a result. The factory goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ProfileEventFactory provideProfileEventFactory(LeanplumModule module) {
    // Whatever the module returns is passed on unchanged once it is shown to be non-null.
    ProfileEventFactory factory = module.provideProfileEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
