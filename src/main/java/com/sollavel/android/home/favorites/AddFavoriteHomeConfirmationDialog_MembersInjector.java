/*
 * Fills the injected fields of an AddFavoriteHomeConfirmationDialog from two providers that are
 * stored at construction. A provider is read only when injectMembers runs, so each injection gets
 * whatever that provider returns at that moment. injectMembers hands the UserNotifier to the base
 * dialog's injector and the presenter to injectPresenter.
 */
package com.sollavel.android.home.favorites;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddFavoriteHomeConfirmationDialog_MembersInjector implements MembersInjector<AddFavoriteHomeConfirmationDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<HomeFavoritesContract.Presenter> presenterProvider;

  public AddFavoriteHomeConfirmationDialog_MembersInjector(
      Provider<UserNotifier> userNotifierProvider,
      Provider<HomeFavoritesContract.Presenter> presenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddFavoriteHomeConfirmationDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<HomeFavoritesContract.Presenter> presenterProvider) {
    return new AddFavoriteHomeConfirmationDialog_MembersInjector(userNotifierProvider, presenterProvider);
  }

  /**
   * Assigns the dialog's presenter field directly from this same-package class, so that field
   * cannot be private. It can also be called alone to set just the presenter.
   */
  public static void injectPresenter(AddFavoriteHomeConfirmationDialog instance,
      HomeFavoritesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AddFavoriteHomeConfirmationDialog instance) {
    // The superclass member is set first and then this class's own field, and each line calls
    // get() once.
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
