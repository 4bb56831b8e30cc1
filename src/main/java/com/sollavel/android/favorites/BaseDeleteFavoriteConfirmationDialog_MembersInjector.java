/*
 * Injects the delete-favorite confirmation dialog, which only needs the user notifier held by its
 * base injection dialog class. injectMembers fetches one notifier from the provider per call and
 * hands it to that base class's injector.
 */
package com.sollavel.android.favorites;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseDeleteFavoriteConfirmationDialog_MembersInjector implements MembersInjector<BaseDeleteFavoriteConfirmationDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  public BaseDeleteFavoriteConfirmationDialog_MembersInjector(
      Provider<UserNotifier> userNotifierProvider) {
    this.userNotifierProvider = userNotifierProvider;
  }

  @Override
  public void injectMembers(BaseDeleteFavoriteConfirmationDialog instance) {
    com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BaseDeleteFavoriteConfirmationDialog> create(
      Provider<UserNotifier> userNotifierProvider) {
    return new BaseDeleteFavoriteConfirmationDialog_MembersInjector(userNotifierProvider);
  }
}
