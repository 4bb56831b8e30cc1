/*
 * Injects the two dependencies of a DeleteFavoriteItemConfirmationDialog through Dagger's
 * MembersInjector interface. The constructor or create stores both providers. injectMembers then
 * asks each provider for a value, setting the UserNotifier through the BaseInjectionDialogFragment
 * setter first and the FavoritesItemsContract presenter into the dialog's own field second.
 */
package com.sollavel.android.favorites.ui.item;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeleteFavoriteItemConfirmationDialog_MembersInjector implements MembersInjector<DeleteFavoriteItemConfirmationDialog> {

  private final Provider<UserNotifier> userNotifierProvider;
  private final Provider<FavoritesItemsContract.Presenter> presenterProvider;

  public DeleteFavoriteItemConfirmationDialog_MembersInjector(
      Provider<UserNotifier> userNotifierProvider,
      Provider<FavoritesItemsContract.Presenter> presenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteFavoriteItemConfirmationDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<FavoritesItemsContract.Presenter> presenterProvider) {
    return new DeleteFavoriteItemConfirmationDialog_MembersInjector(userNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteFavoriteItemConfirmationDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    // injectPresenter is public and static, so the presenter can be set on its own without
    // building the injector. It writes instance.presenter directly, so that field cannot be
    // private.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeleteFavoriteItemConfirmationDialog instance,
      FavoritesItemsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
