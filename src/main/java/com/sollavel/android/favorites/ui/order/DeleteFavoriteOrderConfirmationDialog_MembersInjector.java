/*
 * Injects the two dependencies of a DeleteFavoriteOrderConfirmationDialog through Dagger's
 * MembersInjector interface. The constructor or create stores both providers. injectMembers asks
 * each provider for a value, setting the UserNotifier through the BaseInjectionDialogFragment
 * setter first and the FavoritesOrdersContract presenter into the dialog's own field second.
 */
package com.sollavel.android.favorites.ui.order;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeleteFavoriteOrderConfirmationDialog_MembersInjector implements MembersInjector<DeleteFavoriteOrderConfirmationDialog> {

  private final Provider<UserNotifier> userNotifierProvider;
  private final Provider<FavoritesOrdersContract.Presenter> presenterProvider;

  public DeleteFavoriteOrderConfirmationDialog_MembersInjector(
      Provider<UserNotifier> userNotifierProvider,
      Provider<FavoritesOrdersContract.Presenter> presenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteFavoriteOrderConfirmationDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<FavoritesOrdersContract.Presenter> presenterProvider) {
    return new DeleteFavoriteOrderConfirmationDialog_MembersInjector(userNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteFavoriteOrderConfirmationDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    // Both get() calls happen on every injectMembers call. injectPresenter writes
    // instance.presenter directly, so the field must stay visible within this package.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeleteFavoriteOrderConfirmationDialog instance,
      FavoritesOrdersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
