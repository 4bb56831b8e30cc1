/*
 * Creates FavoriteOrderRenderer objects for Dagger through its Factory interface. On every get(),
 * the three stored providers are asked for a presenter, a pop-up menu inflater and a BounceCop.
 * Those values go to newInstance, which calls the renderer constructor, and newInstance can also
 * be used directly with ready-made arguments.
 */
package com.sollavel.android.favorites.ui.order;

import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FavoriteOrderRenderer_Factory implements Factory<FavoriteOrderRenderer> {

  private final Provider<FavoritesOrdersContract.Presenter> presenterProvider;
  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;
  private final Provider<BounceCop> bounceCopProvider;

  public FavoriteOrderRenderer_Factory(Provider<FavoritesOrdersContract.Presenter> presenterProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider, Provider<BounceCop> bounceCopProvider) {
    this.presenterProvider = presenterProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static FavoriteOrderRenderer_Factory create(
      Provider<FavoritesOrdersContract.Presenter> presenterProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider, Provider<BounceCop> bounceCopProvider) {
    return new FavoriteOrderRenderer_Factory(presenterProvider, popUpMenuInflaterProvider, bounceCopProvider);
  }

  public static FavoriteOrderRenderer newInstance(FavoritesOrdersContract.Presenter presenter,
      PopUpMenuInflater popUpMenuInflater, BounceCop bounceCop) {
    return new FavoriteOrderRenderer(presenter, popUpMenuInflater, bounceCop);
  }

  /**
   * There is no caching, so each call constructs a fresh renderer. A null provider shows up here
   * as a NullPointerException.
   */
  @Override
  public FavoriteOrderRenderer get() {
    return newInstance(presenterProvider.get(), popUpMenuInflaterProvider.get(), bounceCopProvider.get());
  }
}
