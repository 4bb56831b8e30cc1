/*
 * Supplies a FavoriteItemsFragment with its four dependencies through Dagger's MembersInjector
 * contract. The providers are stored once, and each injectMembers call pulls a value from every
 * one of them. ScreenTracker and UserNotifier go through the BaseInjectionFragment setters, and
 * the presenter and the FavoriteItemRenderer go through this class's static setters.
 */
package com.sollavel.android.favorites.ui.item;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FavoriteItemsFragment_MembersInjector implements MembersInjector<FavoriteItemsFragment> {

  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<UserNotifier> userNotifierProvider;
  private final Provider<FavoritesItemsContract.Presenter> presenterProvider;
  private final Provider<FavoriteItemRenderer> favoriteRendererProvider;

  public FavoriteItemsFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<FavoritesItemsContract.Presenter> presenterProvider,
      Provider<FavoriteItemRenderer> favoriteRendererProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.favoriteRendererProvider = favoriteRendererProvider;
  }

  public static MembersInjector<FavoriteItemsFragment> create(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<FavoritesItemsContract.Presenter> presenterProvider,
      Provider<FavoriteItemRenderer> favoriteRendererProvider) {
    return new FavoriteItemsFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, favoriteRendererProvider);
  }

  /**
   * Base-class fields are set before the fragment's own ones, in the same order as the constructor
   * arguments. All four get() calls happen on every injectMembers call, so injecting the same
   * fragment twice replaces each field with whatever the providers return next.
   */
  @Override
  public void injectMembers(FavoriteItemsFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFavoriteRenderer(instance, favoriteRendererProvider.get());
  }

  /**
   * The static setters write package-visible fields directly and let other code set one field
   * without building the injector.
   */
  public static void injectPresenter(FavoriteItemsFragment instance,
      FavoritesItemsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFavoriteRenderer(FavoriteItemsFragment instance,
      FavoriteItemRenderer favoriteRenderer) {
    instance.favoriteRenderer = favoriteRenderer;
  }
}
