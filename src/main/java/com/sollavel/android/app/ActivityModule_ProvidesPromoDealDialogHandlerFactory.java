/*
 * Builds a PromoDealDialogHandler from a PromoContract.Presenter through
 * ActivityModule.providesPromoDealDialogHandler. get() resolves the presenter and passes it to the
 * static helper, which calls the module and rejects a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.menu.promo.PromoDealDialogHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPromoDealDialogHandlerFactory implements Factory<PromoDealDialogHandler> {
    private final ActivityModule module;
    /**
     * The handler depends only on this presenter; a fresh get() is made on it every time a handler
     * is requested.
     */
    private final Provider<PromoContract.Presenter> promoPresenterProvider;

    public ActivityModule_ProvidesPromoDealDialogHandlerFactory(ActivityModule activityModule, Provider<PromoContract.Presenter> promoPresenterProvider) {
        this.module = activityModule;
        this.promoPresenterProvider = promoPresenterProvider;
    }

    public static ActivityModule_ProvidesPromoDealDialogHandlerFactory create(ActivityModule activityModule, Provider<PromoContract.Presenter> promoPresenterProvider) {
        return new ActivityModule_ProvidesPromoDealDialogHandlerFactory(activityModule, promoPresenterProvider);
    }

    /**
     * Throws NullPointerException when the module returns null; a null presenter argument is
     * passed to the module unchecked.
     */
    public static PromoDealDialogHandler providesPromoDealDialogHandler(ActivityModule activityModule, PromoContract.Presenter promoPresenter) {
        return Preconditions.checkNotNullFromProvides(activityModule.providesPromoDealDialogHandler(promoPresenter));
    }

    @Override
    public PromoDealDialogHandler get() {
        // One presenter lookup and one module call per invocation, with no reuse of earlier
        // results.
        return providesPromoDealDialogHandler(this.module, this.promoPresenterProvider.get());
    }
}
