/*
 * Sets the screenTracker and userNotifier fields of a BaseInjectionFragment from two stored
 * providers. BaseInjectionFragment.onCreate needs userNotifier to be set by the time inject()
 * returns.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseInjectionFragment_MembersInjector implements MembersInjector<BaseInjectionFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;

    private final Provider<UserNotifier> userNotifierProvider;

    public BaseInjectionFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
                                                 Provider<UserNotifier> userNotifierProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
    }

    public static MembersInjector<BaseInjectionFragment> create(
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<UserNotifier> userNotifierProvider) {
        return new BaseInjectionFragment_MembersInjector(screenTrackerProvider, userNotifierProvider);
    }

    /**
     * Bare field writes that work without providers. They reach the package-private fields because
     * this class shares their package.
     */
    public static void injectScreenTracker(BaseInjectionFragment instance,
                                           ScreenTracker screenTracker) {
        instance.screenTracker = screenTracker;
    }

    public static void injectUserNotifier(BaseInjectionFragment instance,
                                          UserNotifier userNotifier) {
        instance.userNotifier = userNotifier;
    }

    /**
     * Fetches and writes screenTracker first, then userNotifier. A provider that throws leaves the
     * field after it unset, and a null from a provider is stored without a check.
     */
    @Override
    public void injectMembers(BaseInjectionFragment instance) {
        injectScreenTracker(instance, screenTrackerProvider.get());
        injectUserNotifier(instance, userNotifierProvider.get());
    }
}
