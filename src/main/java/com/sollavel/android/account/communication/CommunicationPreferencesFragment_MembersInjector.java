/*
 * Fills the injected fields of a CommunicationPreferencesFragment from four Providers.
 * injectMembers asks each provider for an instance at injection time, not at construction. It sets
 * the base-class screen tracker and user notifier through BaseInjectionFragment_MembersInjector
 * first, then this fragment's own presenter and bounceCop.
 */
package com.sollavel.android.account.communication;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationPreferencesFragment_MembersInjector implements MembersInjector<CommunicationPreferencesFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;
    private final Provider<CommunicationPreferencesContract.Presenter> presenterProvider;
    private final Provider<BounceCop> bounceCopProvider;

    public CommunicationPreferencesFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<CommunicationPreferencesContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.presenterProvider = presenterProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    /**
     * Static factory equivalent to the constructor; it keeps the four providers in the same order.
     */
    public static MembersInjector<CommunicationPreferencesFragment> create(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<CommunicationPreferencesContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider) {
        return new CommunicationPreferencesFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider);
    }

    @Override
    public void injectMembers(CommunicationPreferencesFragment instance) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectBounceCop(instance, bounceCopProvider.get());
    }

    /**
     * Assigns the field directly, so presenter must stay visible to this package, not private, or
     * this line stops compiling; bounceCop below has the same requirement.
     */
    public static void injectPresenter(CommunicationPreferencesFragment instance, CommunicationPreferencesContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBounceCop(CommunicationPreferencesFragment instance, BounceCop bounceCop) {
        instance.bounceCop = bounceCop;
    }
}
