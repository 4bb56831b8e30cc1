/*
 * Yields the Bitly presenter by calling ActivityModule.providesBitlyPresenter with a
 * SubscriptionManager, a BitlyApi and a MainThreadScheduler. The three providers are held
 * unresolved until get(), which fetches them and passes the values to the static
 * providesBitlyPresenter. That static method is the one spot that calls the module and enforces a
 * non-null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.bitly.BitlyApi;
import com.sollavel.android.bitly.BitlyContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BitlyContract.Presenter from ActivityModule with a subscription manager, a BitlyApi and the
 * main-thread scheduler.
 * This class does not cache the presenter.
 */
public final class ActivityModule_ProvidesBitlyPresenterFactory implements Factory<BitlyContract.Presenter> {
    private final ActivityModule module;
    private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    /**
     * The BitlyApi arrives through its own provider, so each presenter built here uses whatever
     * instance that provider hands out at call time.
     */
    private final javax.inject.Provider<BitlyApi> bitlyApiProvider;
    private final javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider;

    /**
     * Only stores the module and providers; nothing is fetched or validated during construction.
     */
    public ActivityModule_ProvidesBitlyPresenterFactory(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<BitlyApi> bitlyApiProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.bitlyApiProvider = bitlyApiProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    }

    /**
     * Static alternative to the constructor with the same argument order.
     */
    public static ActivityModule_ProvidesBitlyPresenterFactory create(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<BitlyApi> bitlyApiProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
        return new ActivityModule_ProvidesBitlyPresenterFactory(module, subscriptionManagerProvider, bitlyApiProvider, mainThreadSchedulerProvider);
    }

    /**
     * Shared build step for get() and for callers that already hold the three dependencies.
     */
    public static BitlyContract.Presenter providesBitlyPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, BitlyApi bitlyApi, MainThreadScheduler mainThreadScheduler) {
        BitlyContract.Presenter presenter = instance.providesBitlyPresenter(subscriptionManager, bitlyApi, mainThreadScheduler);
        // Throws NullPointerException if the module returned null, so no caller sees a null
        // presenter.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    /**
     * The providers are resolved afresh on each call, in argument order.
     */
    @java.lang.Override
    public BitlyContract.Presenter get() {
        // If any provider throws, the later providers and the module are not called.
        return providesBitlyPresenter(module, subscriptionManagerProvider.get(), bitlyApiProvider.get(), mainThreadSchedulerProvider.get());
    }
}
