/*
 * Builds FavoriteItemRenderer objects for Dagger through its Factory interface. Four providers are
 * stored at construction. Each get() call asks every provider for a value in the order presenter,
 * pop-up menu inflater, BounceCop and image loader, then passes the values to newInstance, which
 * calls the renderer's constructor. newInstance can also be called directly with ready-made
 * arguments.
 */
package com.sollavel.android.favorites.ui.item;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FavoriteItemRenderer_Factory implements Factory<FavoriteItemRenderer> {

  private final Provider<FavoritesItemsContract.Presenter> presenterProvider;
  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;
  private final Provider<BounceCop> bounceCopProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public FavoriteItemRenderer_Factory(Provider<FavoritesItemsContract.Presenter> presenterProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider, Provider<BounceCop> bounceCopProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * create only wraps the constructor and adds no checks. A null provider is stored as given and
   * shows up as a NullPointerException on the first get().
   */
  public static FavoriteItemRenderer_Factory create(
      Provider<FavoritesItemsContract.Presenter> presenterProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider, Provider<BounceCop> bounceCopProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FavoriteItemRenderer_Factory(presenterProvider, popUpMenuInflaterProvider, bounceCopProvider, imageLoaderProvider);
  }

  public static FavoriteItemRenderer newInstance(FavoritesItemsContract.Presenter presenter,
      PopUpMenuInflater popUpMenuInflater, BounceCop bounceCop, ImageLoader imageLoader) {
    return new FavoriteItemRenderer(presenter, popUpMenuInflater, bounceCop, imageLoader);
  }

  /**
   * Every call builds a new renderer with new, so any sharing comes only from the providers.
   */
  @Override
  public FavoriteItemRenderer get() {
    return newInstance(presenterProvider.get(), popUpMenuInflaterProvider.get(), bounceCopProvider.get(), imageLoaderProvider.get());
  }
}
