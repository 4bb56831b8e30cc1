/*
 * Fills the dependencies of a ConfirmationOverviewFragment through Dagger's MembersInjector
 * contract. It holds four providers and calls get on each once per injectMembers call. The tracker
 * and notifier go to the shared base-class helpers, while the presenter and the IntentResolver are
 * assigned directly to fields of the fragment. The static per-field methods can be used alone to
 * replace a single dependency.
 */
package com.sollavel.android.checkout.confirmation.overview;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConfirmationOverviewFragment_MembersInjector implements MembersInjector<ConfirmationOverviewFragment> {
    private final Provider<IntentResolver> intentResolverProvider;
    private final Provider<ConfirmationOverviewContract.Presenter> presenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * The argument order is tracker, notifier, presenter and then intent resolver. It matches
     * create and differs from the field declaration order.
     */
    public ConfirmationOverviewFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<ConfirmationOverviewContract.Presenter> presenterProvider, Provider<IntentResolver> intentResolverProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.presenterProvider = presenterProvider;
        this.intentResolverProvider = intentResolverProvider;
    }

    public static MembersInjector<ConfirmationOverviewFragment> create(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<ConfirmationOverviewContract.Presenter> presenterProvider, Provider<IntentResolver> intentResolverProvider) {
        return new ConfirmationOverviewFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, intentResolverProvider);
    }

    /**
     * Base-class helpers run first, then the fragment's own fields are set. A second call replaces
     * all four fields with the providers' current values.
     */
    public void injectMembers(ConfirmationOverviewFragment confirmationOverviewFragment) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(confirmationOverviewFragment, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(confirmationOverviewFragment, this.userNotifierProvider.get());
        injectPresenter(confirmationOverviewFragment, this.presenterProvider.get());
        injectIntentResolver(confirmationOverviewFragment, this.intentResolverProvider.get());
    }

    /**
     * Direct field assignment with no null check; the fragment's presenter field must be visible
     * from this package.
     */
    public static void injectPresenter(ConfirmationOverviewFragment confirmationOverviewFragment, ConfirmationOverviewContract.Presenter presenter) {
        confirmationOverviewFragment.presenter = presenter;
    }

    /**
     * Overwrites any resolver already set on the fragment.
     */
    public static void injectIntentResolver(ConfirmationOverviewFragment confirmationOverviewFragment, IntentResolver intentResolver) {
        confirmationOverviewFragment.intentResolver = intentResolver;
    }
}
