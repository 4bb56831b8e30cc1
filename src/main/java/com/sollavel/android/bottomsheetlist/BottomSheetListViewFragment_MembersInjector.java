/*
 * Dagger members injector for BottomSheetListViewFragment. injectMembers takes one value from each
 * of four providers and passes them, in order, to three places: the base dialog injector (user
 * notifier), the MVP dialog injector (screen tracker, then presenter) and finally this class's
 * presenter setter. Only that last field is written by code in this class.
 */
package com.sollavel.android.bottomsheetlist;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class BottomSheetListViewFragment_MembersInjector implements dagger.MembersInjector<BottomSheetListViewFragment> {
    private final Provider<BottomSheetListViewContract.Presenter> mvpPresenterProvider;
    /**
     * Same contract type as mvpPresenterProvider but a separate provider. That one feeds the MVP
     * base class field and this one the fragment's own presenter field; the two get() calls return
     * one shared presenter only if the binding makes them do so.
     */
    private final Provider<BottomSheetListViewContract.Presenter> presenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * Parameter order matches create and the setter order in injectMembers. The two presenter
     * providers share a type, so swapping them compiles silently.
     */
    public BottomSheetListViewFragment_MembersInjector(
        Provider<UserNotifier> userNotifierProvider,
        Provider<ScreenTracker> screenTrackerProvider,
        Provider<BottomSheetListViewContract.Presenter> mvpPresenterProvider,
        Provider<BottomSheetListViewContract.Presenter> presenterProvider) {
        this.userNotifierProvider = userNotifierProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.mvpPresenterProvider = mvpPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<BottomSheetListViewFragment> create(
        Provider<UserNotifier> userNotifierProvider,
        Provider<ScreenTracker> screenTrackerProvider,
        Provider<BottomSheetListViewContract.Presenter> mvpPresenterProvider,
        Provider<BottomSheetListViewContract.Presenter> presenterProvider) {
        return new BottomSheetListViewFragment_MembersInjector(
            userNotifierProvider,
            screenTrackerProvider,
            mvpPresenterProvider,
            presenterProvider);
    }

    /**
     * Static setter that writes the field directly and needs no provider, so it can be called
     * without an injector instance.
     */
    public static void injectPresenter(
        BottomSheetListViewFragment bottomSheetListViewFragment,
        BottomSheetListViewContract.Presenter presenter) {
        bottomSheetListViewFragment.presenter = presenter;
    }

    public void injectMembers(BottomSheetListViewFragment instance) {
        BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, this.userNotifierProvider.get());
        MvpDialogFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        MvpDialogFragment_MembersInjector.injectPresenter(instance, this.mvpPresenterProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
