package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.menu.MenuEventFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the MenuEventFactory using only the module.
 */
public final class LeanplumModule_ProvideMenuEventFactoryFactory
    implements Factory<MenuEventFactory> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideMenuEventFactoryFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public MenuEventFactory get() {
    return provideMenuEventFactory(module);
  }

  public static LeanplumModule_ProvideMenuEventFactoryFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvideMenuEventFactoryFactory(module);
  }

  /**
   * Nothing is stored, so every call asks the module again. The result goes through Preconditions.checkNotNullFromProvides before
   * it is handed back.
   */
  public static MenuEventFactory provideMenuEventFactory(LeanplumModule module) {
    MenuEventFactory factory = module.provideMenuEventFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
