/*
 * Fills the dialog's presenter field from a Provider. create wraps the provider in an injector.
 * injectMembers asks the provider for a presenter on each call and passes it to the static
 * injectPresenter, which writes the public field directly.
 */
package com.sollavel.android.favorites.ui.order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFavoriteOrderConfirmationDialog_MembersInjector implements MembersInjector<AddFavoriteOrderConfirmationDialog> {
  private final Provider<FavoritesOrdersContract.Presenter> presenterProvider;

  public AddFavoriteOrderConfirmationDialog_MembersInjector(
      Provider<FavoritesOrdersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddFavoriteOrderConfirmationDialog> create(
      Provider<FavoritesOrdersContract.Presenter> presenterProvider) {
    return new AddFavoriteOrderConfirmationDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddFavoriteOrderConfirmationDialog instance) {
    // A fresh get() runs for each injected dialog, so whether dialogs share a presenter depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddFavoriteOrderConfirmationDialog instance,
      FavoritesOrdersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
