/*
 * Fills the injected fields of a RewardFragment under Dagger's MembersInjector contract. Five
 * providers are stored at construction and are only read when injectMembers runs. Each value is
 * handed to the field writer of the class that declares the field: first the BaseInjectionFragment
 * fields, then the MenuTabFragment fields, then this fragment's own presenter. Two ScreenTracker
 * providers are kept because one feeds the base-class writer and the other feeds the
 * MenuTabFragment writer.
 */
package com.sollavel.android.menu.loyalty;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;
    private final Provider<MenuEventFactory> menuEventFactoryProvider;
    /**
     * Kept apart from screenTrackerProvider: its value goes only to
     * MenuTabFragment_MembersInjector.injectScreenTracker, so the two tracker writes are fed
     * independently.
     */
    private final Provider<ScreenTracker> screenTrackerProvider2;
    private final Provider<RewardContract.Presenter> presenterProvider;

    /**
     * Stores the providers without calling them, so no dependency is fetched until injectMembers.
     */
    public RewardFragment_MembersInjector(
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<UserNotifier> userNotifierProvider,
            Provider<MenuEventFactory> menuEventFactoryProvider,
            Provider<ScreenTracker> screenTrackerProvider2,
            Provider<RewardContract.Presenter> presenterProvider
    ) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.menuEventFactoryProvider = menuEventFactoryProvider;
        this.screenTrackerProvider2 = screenTrackerProvider2;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RewardFragment> create(
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<UserNotifier> userNotifierProvider,
            Provider<MenuEventFactory> menuEventFactoryProvider,
            Provider<ScreenTracker> screenTrackerProvider2,
            Provider<RewardContract.Presenter> presenterProvider
    ) {
        return new RewardFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, screenTrackerProvider2, presenterProvider);
    }

    /**
     * Writes the field directly, so RewardFragment.presenter must be visible within this package;
     * being static, it needs no injector instance.
     */
    public static void injectPresenter(RewardFragment instance, RewardContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Calls get() on each provider once per call, so every injection takes what the provider hands
     * out at that moment; superclass fields are set before the presenter.
     */
    public void injectMembers(RewardFragment instance) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, this.userNotifierProvider.get());
        MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, this.menuEventFactoryProvider.get());
        MenuTabFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider2.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
