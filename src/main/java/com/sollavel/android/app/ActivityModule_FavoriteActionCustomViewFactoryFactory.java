/*
 * Supplies the favorite-action custom view factory by calling the module's
 * favoriteActionCustomViewFactory method each time get() is called and rejecting a null result.
 * Only the module is stored, so each get() calls the module again instead of reusing an earlier
 * factory.
 */
package com.sollavel.android.app;

import com.sollavel.android.favorites.FavoriteActionCustomView;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_FavoriteActionCustomViewFactoryFactory implements Provider<FavoriteActionCustomView.Factory> {
  private final ActivityModule module;

  public ActivityModule_FavoriteActionCustomViewFactoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FavoriteActionCustomView.Factory get() {
    return favoriteActionCustomViewFactory(module);
  }

  public static ActivityModule_FavoriteActionCustomViewFactoryFactory create(
      ActivityModule module) {
    return new ActivityModule_FavoriteActionCustomViewFactoryFactory(module);
  }

  // This static path needs no provider instance; if the module returns null, it throws
  // NullPointerException with the fixed message.
  public static FavoriteActionCustomView.Factory favoriteActionCustomViewFactory(
      ActivityModule instance) {
    return Objects.requireNonNull(instance.favoriteActionCustomViewFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
