/*
 * Fills the injectable fields of a PromoEntryFragment from six providers. injectMembers first sets
 * the screen tracker and user notifier through the base fragment's injector. It then writes the
 * promo worker presenter, dialog handler, BounceCop and entry presenter directly into the
 * fragment's fields. Those fields must therefore be accessible from this package. The static
 * inject methods let each field be set on its own.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PromoEntryFragment_MembersInjector implements MembersInjector<PromoEntryFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;

    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * There are two presenter providers. This one supplies the PromoContract presenter stored as
     * promoWorkerPresenter. presenterProvider supplies the PromoEntryContract presenter stored as
     * presenter.
     */
    private final Provider<PromoContract.Presenter> promoWorkerPresenterProvider;

    private final Provider<PromoDealDialogHandler> promoDealDialogHandlerProvider;

    private final Provider<BounceCop> bounceCopProvider;

    private final Provider<PromoEntryContract.Presenter> presenterProvider;

    public PromoEntryFragment_MembersInjector( Provider<ScreenTracker> screenTrackerProvider,
            Provider<UserNotifier> userNotifierProvider,
            Provider<PromoContract.Presenter> promoWorkerPresenterProvider,
            Provider<PromoDealDialogHandler> promoDealDialogHandlerProvider,
            Provider<BounceCop> bounceCopProvider,
            Provider<PromoEntryContract.Presenter> presenterProvider ) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.promoWorkerPresenterProvider = promoWorkerPresenterProvider;
        this.promoDealDialogHandlerProvider = promoDealDialogHandlerProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Builds a new injector on each call. The providers are only stored here and are not resolved
     * until injectMembers runs.
     */
    public static MembersInjector<PromoEntryFragment> create(
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<UserNotifier> userNotifierProvider,
            Provider<PromoContract.Presenter> promoWorkerPresenterProvider,
            Provider<PromoDealDialogHandler> promoDealDialogHandlerProvider,
            Provider<BounceCop> bounceCopProvider,
            Provider<PromoEntryContract.Presenter> presenterProvider ) {
        return new PromoEntryFragment_MembersInjector( screenTrackerProvider, userNotifierProvider, promoWorkerPresenterProvider, promoDealDialogHandlerProvider, bounceCopProvider, presenterProvider );
    }

    public static void injectBounceCop( PromoEntryFragment instance, BounceCop bounceCop ) {
        instance.bounceCop = bounceCop;
    }

    public static void injectPresenter( PromoEntryFragment instance,
            PromoEntryContract.Presenter presenter ) {
        instance.presenter = presenter;
    }

    public static void injectPromoDealDialogHandler( PromoEntryFragment instance,
            PromoDealDialogHandler promoDealDialogHandler ) {
        instance.promoDealDialogHandler = promoDealDialogHandler;
    }

    public static void injectPromoWorkerPresenter( PromoEntryFragment instance,
            PromoContract.Presenter promoWorkerPresenter ) {
        instance.promoWorkerPresenter = promoWorkerPresenter;
    }

    /**
     * A null instance fails with NullPointerException, at the latest on the first direct field
     * write.
     */
    @Override
    public void injectMembers( PromoEntryFragment instance ) {
        // The base-class fields are set first, so the tracker and notifier are in place before the
        // fragment's own fields are written. Each provider's get() is called once per injection.
        BaseInjectionFragment_MembersInjector.injectScreenTracker( instance, screenTrackerProvider.get() );
        BaseInjectionFragment_MembersInjector.injectUserNotifier( instance, userNotifierProvider.get() );
        injectPromoWorkerPresenter( instance, promoWorkerPresenterProvider.get() );
        injectPromoDealDialogHandler( instance, promoDealDialogHandlerProvider.get() );
        injectBounceCop( instance, bounceCopProvider.get() );
        injectPresenter( instance, presenterProvider.get() );
    }
}
