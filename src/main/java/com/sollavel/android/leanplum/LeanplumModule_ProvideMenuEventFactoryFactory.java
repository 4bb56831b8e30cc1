package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.menu.MenuEventFactory;

import app.util.a_2;

import za.b;

/**
 * Supplies the MenuEventFactory using only the module.
 */
public final class LeanplumModule_ProvideMenuEventFactoryFactory
    implements b<MenuEventFactory> {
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
   * Nothing is stored, so every call asks the module again. The result goes through a_2.f before
   * it is handed back.
   */
  public static MenuEventFactory provideMenuEventFactory(LeanplumModule module) {
    MenuEventFactory factory = module.provideMenuEventFactory();
    a_2.f(factory);
    return factory;
  }
}
