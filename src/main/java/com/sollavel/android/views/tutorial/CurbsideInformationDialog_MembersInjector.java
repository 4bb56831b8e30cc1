/*
 * Sets the dependencies of a CurbsideInformationDialog for Dagger: the one provider given to the
 * constructor or create is held, and each injectMembers call takes a UserNotifier from it and
 * hands it to the base dialog's injector, which assigns the field the dialog inherits.
 */
package com.sollavel.android.views.tutorial;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CurbsideInformationDialog_MembersInjector implements MembersInjector<CurbsideInformationDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  public CurbsideInformationDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider) {
    this.userNotifierProvider = userNotifierProvider;
  }

  public static MembersInjector<CurbsideInformationDialog> create(
      Provider<UserNotifier> userNotifierProvider) {
    return new CurbsideInformationDialog_MembersInjector(userNotifierProvider);
  }

  @Override
  public void injectMembers(CurbsideInformationDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
