/*
 * Returns an AppRatingContract.Presenter built by
 * ActivityModule.providesAppRatingContractPresenter from a SubscriptionManager and an
 * AppRatingModel. get() resolves both providers and delegates to the static method, which makes
 * the single module call. That static method then null-checks the result before returning it.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.confirmation.ratings.AppRatingContract;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAppRatingContractPresenterFactory implements Factory<AppRatingContract.Presenter> {
    private final ActivityModule module;
    private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    /**
     * The AppRatingModel is looked up per get() call, so its lifetime relative to the presenter is
     * set by this provider, not by the factory.
     */
    private final javax.inject.Provider<AppRatingModel> appRatingModelProvider;

    public ActivityModule_ProvidesAppRatingContractPresenterFactory(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<AppRatingModel> appRatingModelProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.appRatingModelProvider = appRatingModelProvider;
    }

    public static ActivityModule_ProvidesAppRatingContractPresenterFactory create(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<AppRatingModel> appRatingModelProvider) {
        return new ActivityModule_ProvidesAppRatingContractPresenterFactory(module, subscriptionManagerProvider, appRatingModelProvider);
    }

    public static AppRatingContract.Presenter providesAppRatingContractPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, AppRatingModel appRatingModel) {
        AppRatingContract.Presenter presenter = instance.providesAppRatingContractPresenter(subscriptionManager, appRatingModel);
        // A null presenter from the module becomes a NullPointerException here instead of a later,
        // harder-to-trace failure.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @java.lang.Override
    public AppRatingContract.Presenter get() {
        // Resolves subscription manager, then rating model, and passes both with the stored module
        // to the static method.
        return providesAppRatingContractPresenter(module, subscriptionManagerProvider.get(), appRatingModelProvider.get());
    }
}
