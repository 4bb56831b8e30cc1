/*
 * Builds CalorieFormatter objects for Dagger. get asks the stored MenuRepository provider for a
 * repository on each call and passes it to newInstance, which runs the constructor, so every get
 * returns a new formatter.
 */
package com.sollavel.android.menu.nutrition;

import com.sollavel.android.menu.MenuRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CalorieFormatter_Factory implements Factory<CalorieFormatter> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public CalorieFormatter_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public CalorieFormatter get() {
    return newInstance(menuRepositoryProvider.get());
  }

  public static CalorieFormatter_Factory create(Provider<MenuRepository> menuRepositoryProvider) {
    return new CalorieFormatter_Factory(menuRepositoryProvider);
  }

  public static CalorieFormatter newInstance(MenuRepository menuRepository) {
    return new CalorieFormatter(menuRepository);
  }
}
