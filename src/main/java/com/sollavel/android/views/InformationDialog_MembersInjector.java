/*
 * Fills an InformationDialog's dependencies from two Dagger providers, reading both on every
 * injectMembers call. The UserNotifier goes through the base dialog fragment injector's static
 * setter, and the IntentResolver through this class's own setter.
 */
package com.sollavel.android.views;

import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InformationDialog_MembersInjector implements MembersInjector<InformationDialog> {
    private final Provider<UserNotifier> userNotifierProvider;

    private final Provider<IntentResolver> intentResolverProvider;

    public InformationDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<IntentResolver> intentResolverProvider) {
        this.userNotifierProvider = userNotifierProvider;
        this.intentResolverProvider = intentResolverProvider;
    }

    public static MembersInjector<InformationDialog> create(Provider<UserNotifier> userNotifierProvider, Provider<IntentResolver> intentResolverProvider) {
        return new InformationDialog_MembersInjector(userNotifierProvider, intentResolverProvider);
    }

    public void injectMembers(InformationDialog instance) {
        BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
        // The notifier is written first by the shared base helper, then the intent resolver by
        // this class's setter.
        injectIntentResolver(instance, intentResolverProvider.get());
    }

    public static void injectIntentResolver(InformationDialog instance, IntentResolver intentResolver) {
        instance.intentResolver = intentResolver;
    }
}
