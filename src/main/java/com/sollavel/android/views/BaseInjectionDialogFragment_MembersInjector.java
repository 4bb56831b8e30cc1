/*
 * Sets the user notifier on a dialog fragment: each injectMembers call asks the provider for an
 * instance and assigns it through the static helper, which can also be called directly with a
 * given notifier.
 */
package com.sollavel.android.views;

import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseInjectionDialogFragment_MembersInjector
    implements MembersInjector<BaseInjectionDialogFragment> {
  private final Provider<UserNotifier> userNotifierProvider;

  public BaseInjectionDialogFragment_MembersInjector(Provider<UserNotifier> userNotifierProvider) {
    this.userNotifierProvider = userNotifierProvider;
  }

  public static MembersInjector<BaseInjectionDialogFragment> create(
      Provider<UserNotifier> userNotifierProvider) {
    return new BaseInjectionDialogFragment_MembersInjector(userNotifierProvider);
  }

  public static void injectUserNotifier(
      BaseInjectionDialogFragment instance, UserNotifier userNotifier) {
    // The protected field is reachable here because this class is in the same package.
    instance.userNotifier = userNotifier;
  }

  @Override
  public void injectMembers(BaseInjectionDialogFragment instance) {
    injectUserNotifier(instance, userNotifierProvider.get());
  }
}
