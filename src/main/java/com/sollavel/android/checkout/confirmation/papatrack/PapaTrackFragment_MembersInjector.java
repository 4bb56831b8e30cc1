/*
 * Injects a PapaTrackFragment through Dagger's MembersInjector contract. It holds three providers:
 * the tracker and notifier go to the base-class helpers, and the presenter is assigned directly to
 * the fragment's field. injectPresenter is static so a presenter can be set without building the
 * injector.
 */
package com.sollavel.android.checkout.confirmation.papatrack;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PapaTrackFragment_MembersInjector implements MembersInjector<PapaTrackFragment> {
    private final Provider<PapaTrackContract.Presenter> presenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    public PapaTrackFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<PapaTrackContract.Presenter> presenterProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PapaTrackFragment> create(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<PapaTrackContract.Presenter> presenterProvider) {
        return new PapaTrackFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider);
    }

    /**
     * Each provider's get runs once per call, base-class fields first. Calling this again on the
     * same fragment overwrites all three fields.
     */
    public void injectMembers(PapaTrackFragment papaTrackFragment) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(papaTrackFragment, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(papaTrackFragment, this.userNotifierProvider.get());
        injectPresenter(papaTrackFragment, this.presenterProvider.get());
    }

    /**
     * Plain field assignment with no null check.
     */
    public static void injectPresenter(PapaTrackFragment papaTrackFragment, PapaTrackContract.Presenter presenter) {
        papaTrackFragment.presenter = presenter;
    }
}
