/*
 * Dagger member injector for the delete-confirmation dialog. Each injectMembers call asks both
 * providers for a value and sets the user notifier through the base dialog fragment's injector. It
 * then writes the dialog's own presenter field.
 */
package com.sollavel.android.favorites.action;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeleteFavoriteActionConfirmationDialog_MembersInjector implements MembersInjector<DeleteFavoriteActionConfirmationDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<FavoriteActionContract.Presenter> presenterProvider;

  public DeleteFavoriteActionConfirmationDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<FavoriteActionContract.Presenter> presenterProvider) {  
    this.userNotifierProvider = userNotifierProvider; 
    this.presenterProvider = presenterProvider; 
  }

  public static MembersInjector<DeleteFavoriteActionConfirmationDialog> create(Provider<UserNotifier> userNotifierProvider, Provider<FavoriteActionContract.Presenter> presenterProvider) {    
      return new DeleteFavoriteActionConfirmationDialog_MembersInjector(userNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteFavoriteActionConfirmationDialog instance) {    
    // The inherited notifier is set before the subclass field; each call asks the providers again,
    // so their scoping decides whether instances are shared between dialogs.
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());    injectPresenter(instance, presenterProvider.get());  }

  /**
   * A direct field write, so the dialog's presenter field has to stay non-private and in this
   * package.
   */
  public static void injectPresenter(DeleteFavoriteActionConfirmationDialog instance, FavoriteActionContract.Presenter presenter) {    instance.presenter = presenter;  }
}
