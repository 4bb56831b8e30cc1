/*
 * Supplies a GenericInformationDialogFragment with its one dependency, a UserNotifier, by reading
 * the provider on each injectMembers call and passing the value to the base dialog fragment
 * injector's static setter. No setter of its own is declared.
 */
package com.sollavel.android.views;

import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GenericInformationDialogFragment_MembersInjector implements MembersInjector<GenericInformationDialogFragment> {
    private final Provider<UserNotifier> userNotifierProvider;

    public GenericInformationDialogFragment_MembersInjector(Provider<UserNotifier> userNotifierProvider) {
        this.userNotifierProvider = userNotifierProvider;
    }

    public static MembersInjector<GenericInformationDialogFragment> create(Provider<UserNotifier> userNotifierProvider) {
        return new GenericInformationDialogFragment_MembersInjector(userNotifierProvider);
    }

    public void injectMembers(GenericInformationDialogFragment instance) {
        BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    }
}
