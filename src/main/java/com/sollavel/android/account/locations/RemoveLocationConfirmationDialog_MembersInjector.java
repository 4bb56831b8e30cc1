/*
 * Injects the single member of a RemoveLocationConfirmationDialog. On each injectMembers call it
 * takes one UserNotifier from the stored provider and sets it through
 * BaseInjectionDialogFragment_MembersInjector. No field declared on the dialog itself is set here.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class RemoveLocationConfirmationDialog_MembersInjector implements dagger.MembersInjector<RemoveLocationConfirmationDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  public RemoveLocationConfirmationDialog_MembersInjector(
      Provider<UserNotifier> userNotifierProvider) {
    this.userNotifierProvider = userNotifierProvider;
  }

  public static dagger.MembersInjector<RemoveLocationConfirmationDialog> create(
      Provider<UserNotifier> userNotifierProvider) {
    return new RemoveLocationConfirmationDialog_MembersInjector(userNotifierProvider);
  }

  @Override
  public void injectMembers(RemoveLocationConfirmationDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
