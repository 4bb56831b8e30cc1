/*
 * Builds the bottom-bar home presenter via ActivityModule.providesBottomBarHomePresenter. Its
 * inputs are a subscription manager, the main-thread scheduler, a past-orders repository, a
 * TimeHelper and a customer repository. The factory stores one provider per input and resolves all
 * five only inside get(). It then delegates to the static method, which makes the single module
 * call and rejects a null result. Callers holding the five instances can skip the providers by
 * calling that static method directly.
 */
package com.sollavel.android.app;

import com.sollavel.android.bottombar.home.BottomBarHomeContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesBottomBarHomePresenterFactory implements Factory<BottomBarHomeContract.Presenter> {
    private final ActivityModule module;
    private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    private final javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final javax.inject.Provider<PastOrdersRepository> pastOrdersRepositoryProvider;
    /**
     * TimeHelper has no import, so it resolves to a type in this same package.
     */
    private final javax.inject.Provider<TimeHelper> timeHelperProvider;
    private final javax.inject.Provider<CustomerRepository> customerRepositoryProvider;

    /**
     * Saves the six references unchanged, with no provider calls and no null checks at
     * construction.
     */
    public ActivityModule_ProvidesBottomBarHomePresenterFactory(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider, javax.inject.Provider<PastOrdersRepository> pastOrdersRepositoryProvider, javax.inject.Provider<TimeHelper> timeHelperProvider, javax.inject.Provider<CustomerRepository> customerRepositoryProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
        this.timeHelperProvider = timeHelperProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    /**
     * Static form of the constructor, passing all six arguments through in order.
     */
    public static ActivityModule_ProvidesBottomBarHomePresenterFactory create(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider, javax.inject.Provider<PastOrdersRepository> pastOrdersRepositoryProvider, javax.inject.Provider<TimeHelper> timeHelperProvider, javax.inject.Provider<CustomerRepository> customerRepositoryProvider) {
        return new ActivityModule_ProvidesBottomBarHomePresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, pastOrdersRepositoryProvider, timeHelperProvider, customerRepositoryProvider);
    }

    /**
     * The module receives the dependencies in exactly this order; callers using this method
     * directly must supply non-null-safe values themselves.
     */
    public static BottomBarHomeContract.Presenter providesBottomBarHomePresenter(ActivityModule instance, SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, PastOrdersRepository pastOrdersRepository, TimeHelper timeHelper, CustomerRepository customerRepository) {
        BottomBarHomeContract.Presenter presenter = instance.providesBottomBarHomePresenter(subscriptionManager, mainThreadScheduler, pastOrdersRepository, timeHelper, customerRepository);
        // A null from the module becomes a NullPointerException here, keeping null presenters out
        // of the graph.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @java.lang.Override
    public BottomBarHomeContract.Presenter get() {
        // Five provider calls run left to right before the module call. If
        // pastOrdersRepositoryProvider (third) fails, the TimeHelper and customer repository are
        // never requested.
        return providesBottomBarHomePresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), pastOrdersRepositoryProvider.get(), timeHelperProvider.get(), customerRepositoryProvider.get());
    }
}
