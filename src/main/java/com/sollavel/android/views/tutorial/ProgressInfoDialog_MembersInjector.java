/*
 * Injects a ProgressInfoDialog: the constructor or create keeps one UserNotifier provider, and
 * each injectMembers call gets a notifier from it and passes it to the base dialog's injector,
 * which assigns the notifier field the dialog inherits.
 */
package com.sollavel.android.views.tutorial;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProgressInfoDialog_MembersInjector implements MembersInjector<ProgressInfoDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  public ProgressInfoDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider) {
    this.userNotifierProvider = userNotifierProvider;
  }

  public static MembersInjector<ProgressInfoDialog> create(
      Provider<UserNotifier> userNotifierProvider) {
    return new ProgressInfoDialog_MembersInjector(userNotifierProvider);
  }

  @Override
  public void injectMembers(ProgressInfoDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
