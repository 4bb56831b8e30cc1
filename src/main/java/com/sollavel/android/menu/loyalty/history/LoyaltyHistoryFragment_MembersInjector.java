/*
 * Fills a LoyaltyHistoryFragment's injected fields under Dagger's MembersInjector contract. Five
 * providers are stored at construction. On each injectMembers call, the screen tracker and user
 * notifier are passed to BaseInjectionFragment_MembersInjector. The presenter, BounceCop and
 * TimeHelper are then assigned by this class's static setters, which other code can also call with
 * no injector instance.
 */
package com.sollavel.android.menu.loyalty.history;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoyaltyHistoryFragment_MembersInjector implements MembersInjector<LoyaltyHistoryFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;
    private final Provider<LoyaltyHistoryContract.Presenter> presenterProvider;
    private final Provider<BounceCop> bounceCopProvider;
    private final Provider<TimeHelper> timeHelperProvider;

    /**
     * Keeps the providers unread; dependencies are fetched only during injectMembers.
     */
    public LoyaltyHistoryFragment_MembersInjector(
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<UserNotifier> userNotifierProvider,
            Provider<LoyaltyHistoryContract.Presenter> presenterProvider,
            Provider<BounceCop> bounceCopProvider,
            Provider<TimeHelper> timeHelperProvider
    ) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.presenterProvider = presenterProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.timeHelperProvider = timeHelperProvider;
    }

    public static MembersInjector<LoyaltyHistoryFragment> create(
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<UserNotifier> userNotifierProvider,
            Provider<LoyaltyHistoryContract.Presenter> presenterProvider,
            Provider<BounceCop> bounceCopProvider,
            Provider<TimeHelper> timeHelperProvider
    ) {
        return new LoyaltyHistoryFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, timeHelperProvider);
    }

    /**
     * Each static setter assigns one fragment field with no checks, so a null argument leaves that
     * field null; the fields must be visible within this package.
     */
    public static void injectBounceCop(LoyaltyHistoryFragment instance, BounceCop bounceCop) {
        instance.bounceCop = bounceCop;
    }

    public static void injectPresenter(LoyaltyHistoryFragment instance, LoyaltyHistoryContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTimeHelper(LoyaltyHistoryFragment instance, TimeHelper timeHelper) {
        instance.timeHelper = timeHelper;
    }

    /**
     * Base fields first, then presenter, bounceCop and timeHelper, with one get() per provider per
     * call; if a provider throws, the fields after it stay unset.
     */
    public void injectMembers(LoyaltyHistoryFragment instance) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, this.userNotifierProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectBounceCop(instance, this.bounceCopProvider.get());
        injectTimeHelper(instance, this.timeHelperProvider.get());
    }
}
