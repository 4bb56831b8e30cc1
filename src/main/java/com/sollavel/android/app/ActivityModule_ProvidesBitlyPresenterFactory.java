package com.sollavel.android.app;

import com.sollavel.android.bitly.BitlyApi;
import com.sollavel.android.bitly.BitlyContract;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BitlyContract.Presenter from ActivityModule with a subscription manager and a BitlyApi.
 * This class does not cache the presenter.
 */
public final class ActivityModule_ProvidesBitlyPresenterFactory implements Factory<BitlyContract.Presenter> {
    private final ActivityModule module;
    private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    private final javax.inject.Provider<BitlyApi> bitlyApiProvider;

    public ActivityModule_ProvidesBitlyPresenterFactory(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<BitlyApi> bitlyApiProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.bitlyApiProvider = bitlyApiProvider;
    }

    public static ActivityModule_ProvidesBitlyPresenterFactory create(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<BitlyApi> bitlyApiProvider) {
        return new ActivityModule_ProvidesBitlyPresenterFactory(module, subscriptionManagerProvider, bitlyApiProvider);
    }

    /**
     * A null result from the module triggers a NullPointerException via checkNotNullFromProvides.
     */
    public static BitlyContract.Presenter providesBitlyPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, BitlyApi bitlyApi) {
        BitlyContract.Presenter presenter = instance.providesBitlyPresenter(subscriptionManager, bitlyApi);
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    /**
     * Both providers are resolved afresh on each call, in argument order.
     */
    @java.lang.Override
    public BitlyContract.Presenter get() {
        return providesBitlyPresenter(module, subscriptionManagerProvider.get(), bitlyApiProvider.get());
    }
}
