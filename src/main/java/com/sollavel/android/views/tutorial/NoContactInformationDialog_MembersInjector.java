/*
 * Injects a NoContactInformationDialog by holding a single UserNotifier provider, passed to the
 * constructor or create, and on every injectMembers call fetching a notifier from it and passing
 * that to the base dialog's injector, which sets the field inherited from the base class.
 */
package com.sollavel.android.views.tutorial;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NoContactInformationDialog_MembersInjector implements MembersInjector<NoContactInformationDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  public NoContactInformationDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider) {
    this.userNotifierProvider = userNotifierProvider;
  }

  public static MembersInjector<NoContactInformationDialog> create(
      Provider<UserNotifier> userNotifierProvider) {
    return new NoContactInformationDialog_MembersInjector(userNotifierProvider);
  }

  @Override
  public void injectMembers(NoContactInformationDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
