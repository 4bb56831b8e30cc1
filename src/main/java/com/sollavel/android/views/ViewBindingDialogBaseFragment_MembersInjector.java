/*
 * Injects a UserNotifier into a ViewBindingDialogBaseFragment using Dagger's MembersInjector
 * contract. Each injectMembers call takes one notifier from the provider.
 */
package com.sollavel.android.views;

import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ViewBindingDialogBaseFragment_MembersInjector implements MembersInjector<ViewBindingDialogBaseFragment> {
  private final Provider<UserNotifier> userNotifierProvider;

  public ViewBindingDialogBaseFragment_MembersInjector(
      Provider<UserNotifier> userNotifierProvider) {
    this.userNotifierProvider = userNotifierProvider;
  }

  public static MembersInjector<ViewBindingDialogBaseFragment> create(
      Provider<UserNotifier> userNotifierProvider) {
    return new ViewBindingDialogBaseFragment_MembersInjector(userNotifierProvider);
  }

  @Override
  public void injectMembers(ViewBindingDialogBaseFragment instance) {
    // Setting the notifier is handed to BaseInjectionDialogFragment_MembersInjector's static
    // method instead of assigning the field here.
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
