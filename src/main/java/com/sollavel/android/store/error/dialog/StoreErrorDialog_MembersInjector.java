/*
 * Sets a StoreErrorDialog's injected fields from six providers. The user notifier goes to the
 * BaseInjectionDialogFragment field, then the screen tracker and presenter to MvpDialogFragment's
 * fields. After that come the dialog's own presenter, intent resolver and BounceCop. The two
 * StoreErrorDialogContract.Presenter providers fill different fields, MvpDialogFragment's and the
 * dialog's, each with its own get call.
 */
package com.sollavel.android.store.error.dialog;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StoreErrorDialog_MembersInjector implements MembersInjector<StoreErrorDialog> {
    private final Provider<BounceCop> bounceCopProvider;
    private final Provider<IntentResolver> intentResolverProvider;
    /**
     * Fills the MvpDialogFragment presenter field of the dialog.
     */
    private final Provider<StoreErrorDialogContract.Presenter> presenterProvider;
    /**
     * Same type as presenterProvider and therefore interchangeable at compile time. It fills
     * StoreErrorDialog's own presenter field.
     */
    private final Provider<StoreErrorDialogContract.Presenter> presenterProvider2;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * The argument order is fixed: user notifier, screen tracker, base class presenter, dialog
     * presenter, intent resolver, BounceCop. Only the two presenters can be silently swapped,
     * since they share a type.
     */
    public StoreErrorDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<StoreErrorDialogContract.Presenter> presenterProvider, Provider<StoreErrorDialogContract.Presenter> presenterProvider2, Provider<IntentResolver> intentResolverProvider, Provider<BounceCop> bounceCopProvider) {
        this.userNotifierProvider = userNotifierProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.presenterProvider2 = presenterProvider2;
        this.intentResolverProvider = intentResolverProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    public static MembersInjector<StoreErrorDialog> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<StoreErrorDialogContract.Presenter> presenterProvider, Provider<StoreErrorDialogContract.Presenter> presenterProvider2, Provider<IntentResolver> intentResolverProvider, Provider<BounceCop> bounceCopProvider) {
        return new StoreErrorDialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2, intentResolverProvider, bounceCopProvider);
    }

    /**
     * Static, direct field writes like the other setters here, so each field can be set on its
     * own, for example in a test, without running injectMembers.
     */
    public static void injectBounceCop(StoreErrorDialog instance, BounceCop bounceCop) {
        instance.bounceCop = bounceCop;
    }

    public static void injectIntentResolver(StoreErrorDialog instance, IntentResolver intentResolver) {
        instance.intentResolver = intentResolver;
    }

    public static void injectPresenter(StoreErrorDialog instance, StoreErrorDialogContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(StoreErrorDialog storeErrorDialog) {
        BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(storeErrorDialog, this.userNotifierProvider.get());
        MvpDialogFragment_MembersInjector.injectScreenTracker(storeErrorDialog, this.screenTrackerProvider.get());
        // A separate get for each presenter field. With an unscoped binding the base class and the
        // dialog may hold two different presenter objects.
        MvpDialogFragment_MembersInjector.injectPresenter(storeErrorDialog, this.presenterProvider.get());
        injectPresenter(storeErrorDialog, this.presenterProvider2.get());
        injectIntentResolver(storeErrorDialog, this.intentResolverProvider.get());
        // BounceCop is assigned last, once both presenters and the intent resolver are set.
        injectBounceCop(storeErrorDialog, this.bounceCopProvider.get());
    }
}
