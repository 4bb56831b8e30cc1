/*
 * Fills the injectable fields of an OfferHistoryBottomSheet for Dagger. The constructor stores
 * four providers, and injectMembers takes one value from each and hands it to a setter. The user
 * notifier goes to a BaseInjectionDialogFragment_MembersInjector setter, and the screen tracker
 * and a presenter go to MvpDialogFragment_MembersInjector setters. A second presenter, from its
 * own provider, is written straight to the sheet's presenter field.
 */
package com.sollavel.android.loyalty.offers;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OfferHistoryBottomSheet_MembersInjector implements MembersInjector<OfferHistoryBottomSheet> {
    private final Provider<OfferHistoryContract.Presenter> presenterProvider;
    /**
     * Feeds only the sheet's own presenter field, while presenterProvider feeds the
     * MvpDialogFragment setter, so each field gets a separate get() call.
     */
    private final Provider<OfferHistoryContract.Presenter> presenterProvider2;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    public OfferHistoryBottomSheet_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<OfferHistoryContract.Presenter> presenterProvider, Provider<OfferHistoryContract.Presenter> presenterProvider2) {
        this.userNotifierProvider = userNotifierProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.presenterProvider2 = presenterProvider2;
    }

    /**
     * Takes the providers in the constructor's order; the two presenter providers share a type, so
     * swapping them still compiles but changes which field each one fills.
     */
    public static MembersInjector<OfferHistoryBottomSheet> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<OfferHistoryContract.Presenter> presenterProvider, Provider<OfferHistoryContract.Presenter> presenterProvider2) {
        return new OfferHistoryBottomSheet_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2);
    }

    /**
     * Writes the field directly, so it can set the presenter alone without running the full
     * injection.
     */
    public static void injectPresenter(OfferHistoryBottomSheet offerHistoryBottomSheet, OfferHistoryContract.Presenter presenter) {
        offerHistoryBottomSheet.presenter = presenter;
    }

    /**
     * Sets the base-class values first and the sheet's own presenter last; whether both presenter
     * fields hold one instance depends on how the two providers are bound.
     */
    public void injectMembers(OfferHistoryBottomSheet offerHistoryBottomSheet) {
        BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(offerHistoryBottomSheet, this.userNotifierProvider.get());
        MvpDialogFragment_MembersInjector.injectScreenTracker(offerHistoryBottomSheet, this.screenTrackerProvider.get());
        MvpDialogFragment_MembersInjector.injectPresenter(offerHistoryBottomSheet, this.presenterProvider.get());
        injectPresenter(offerHistoryBottomSheet, this.presenterProvider2.get());
    }
}
