/*
 * Provides CustomSchemeContract.Presenter through a Factory that holds the module and one
 * Provider. Each get() resolves the subscription manager and passes it to the static method, which
 * asks the module for the presenter and throws if it returned null. Nothing is cached, so each
 * get() calls the module again.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.customscheme.CustomSchemeContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesCustomSchemePresenterFactory implements Factory<CustomSchemeContract.Presenter> {
    private final ActivityModule module;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    public ActivityModule_ProvidesCustomSchemePresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    /**
     * Resolves the single Provider on every call; an exception from it means the module is never
     * called.
     */
    @Override // javax.inject.Provider
    public CustomSchemeContract.Presenter get() {
        return providesCustomSchemePresenter(this.module, this.subscriptionManagerProvider.get());
    }

    public static ActivityModule_ProvidesCustomSchemePresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider) {
        return new ActivityModule_ProvidesCustomSchemePresenterFactory(module, subscriptionManagerProvider);
    }

    /**
     * Static so that callers holding a concrete subscription manager can build the presenter
     * without a Provider.
     */
    public static CustomSchemeContract.Presenter providesCustomSchemePresenter(ActivityModule instance, SubscriptionManager subscriptionManager) {
        CustomSchemeContract.Presenter presenter = instance.providesCustomSchemePresenter(subscriptionManager);
        // Dagger's check throws a NullPointerException on a null module result.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
