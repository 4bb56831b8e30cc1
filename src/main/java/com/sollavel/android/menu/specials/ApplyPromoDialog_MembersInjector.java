/*
 * Fills the only injected member of an ApplyPromoDialog, the user notifier, which lives on the
 * base dialog fragment. It sets it through BaseInjectionDialogFragment_MembersInjector. The
 * provider is stored at construction and asked for a value once per injectMembers call, so
 * repeated injections may receive different instances.
 */
package com.sollavel.android.menu.specials;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApplyPromoDialog_MembersInjector implements MembersInjector<ApplyPromoDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  public ApplyPromoDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider) {
    this.userNotifierProvider = userNotifierProvider;
  }

  public static MembersInjector<ApplyPromoDialog> create(Provider<UserNotifier> userNotifierProvider) {
    return new ApplyPromoDialog_MembersInjector(userNotifierProvider);
  }

  @Override
  public void injectMembers(ApplyPromoDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
