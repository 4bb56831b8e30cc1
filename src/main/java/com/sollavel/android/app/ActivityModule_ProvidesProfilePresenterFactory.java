/*
 * Supplies the AccountContract presenter through ActivityModule.providesProfilePresenter, which
 * takes nine dependencies, including cart, destination, inbox and past-orders repositories. The
 * constructor and create only store one Provider per dependency. get() resolves all nine in field
 * order and calls the static providesProfilePresenter. That method forwards them to the module and
 * rejects a null result. The factory caches nothing, so each get() reaches the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.AccountContract;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.inbox.InboxRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.menu.dashboard.DashboardAnalytics;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class is named for a profile presenter but binds AccountContract.Presenter, so that is the
 * type the graph resolves it for.
 */
public final class ActivityModule_ProvidesProfilePresenterFactory implements Factory<AccountContract.Presenter> {
    private final ActivityModule module;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    /**
     * Passed through to the module unchanged; this class never calls anything on it besides the
     * provider's get().
     */
    private final Provider<BounceCop> bounceCopProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<DestinationRepository> destinationRepositoryProvider;
    private final Provider<DashboardAnalytics> dashboardAnalyticsProvider;
    private final Provider<InboxRepository> inboxRepositoryProvider;
    private final Provider<PastOrdersRepository> pastOrdersRepositoryProvider;

    /**
     * Records the module and nine providers without checks or lookups, so building the factory
     * never touches any dependency.
     */
    public ActivityModule_ProvidesProfilePresenterFactory(ActivityModule activityModule,
                                                          Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider,
                                                          Provider<CartRepository> cartRepositoryProvider, Provider<BounceCop> bounceCopProvider,
                                                          Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DestinationRepository> destinationRepositoryProvider,
                                                          Provider<DashboardAnalytics> dashboardAnalyticsProvider, Provider<InboxRepository> inboxRepositoryProvider,
                                                          Provider<PastOrdersRepository> pastOrdersRepositoryProvider) {
        this.module = activityModule;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.destinationRepositoryProvider = destinationRepositoryProvider;
        this.dashboardAnalyticsProvider = dashboardAnalyticsProvider;
        this.inboxRepositoryProvider = inboxRepositoryProvider;
        this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
    }

    /**
     * Static counterpart of the constructor; it keeps the parameter order and adds nothing.
     */
    public static ActivityModule_ProvidesProfilePresenterFactory create(ActivityModule activityModule,
                                                                        Provider<SubscriptionManager> subscriptionManagerProvider,
                                                                        Provider<CustomerRepository> customerRepositoryProvider,
                                                                        Provider<CartRepository> cartRepositoryProvider,
                                                                        Provider<BounceCop> bounceCopProvider,
                                                                        Provider<MainThreadScheduler> mainThreadSchedulerProvider,
                                                                        Provider<DestinationRepository> destinationRepositoryProvider,
                                                                        Provider<DashboardAnalytics> dashboardAnalyticsProvider,
                                                                        Provider<InboxRepository> inboxRepositoryProvider,
                                                                        Provider<PastOrdersRepository> pastOrdersRepositoryProvider) {
        return new ActivityModule_ProvidesProfilePresenterFactory(activityModule, subscriptionManagerProvider,
                customerRepositoryProvider, cartRepositoryProvider, bounceCopProvider,
                mainThreadSchedulerProvider, destinationRepositoryProvider, dashboardAnalyticsProvider,
                inboxRepositoryProvider, pastOrdersRepositoryProvider);
    }

    /**
     * Direct construction from concrete values; get() reuses it so both routes share the null
     * check.
     */
    public static AccountContract.Presenter providesProfilePresenter(ActivityModule activityModule,
                                                     SubscriptionManager subscriptionManager, CustomerRepository customerRepository, CartRepository cartRepository, BounceCop bounceCop, MainThreadScheduler mainThreadScheduler, DestinationRepository destinationRepository, DashboardAnalytics dashboardAnalytics, InboxRepository inboxRepository, PastOrdersRepository pastOrdersRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null. The
        // nine arguments keep the order of the parameters above.
        return Preconditions.checkNotNullFromProvides(activityModule.providesProfilePresenter(subscriptionManager,
                customerRepository, cartRepository, bounceCop, mainThreadScheduler, destinationRepository,
                dashboardAnalytics, inboxRepository, pastOrdersRepository));
    }

    @Override
    public AccountContract.Presenter get() {
        // Arguments are evaluated left to right, so subscriptionManager is resolved first and
        // pastOrdersRepository last. If any provider throws, the later ones and the module call
        // are skipped.
        return providesProfilePresenter(this.module, this.subscriptionManagerProvider.get(),
                this.customerRepositoryProvider.get(), this.cartRepositoryProvider.get(),
                this.bounceCopProvider.get(), this.mainThreadSchedulerProvider.get(),
                this.destinationRepositoryProvider.get(), this.dashboardAnalyticsProvider.get(),
                this.inboxRepositoryProvider.get(), this.pastOrdersRepositoryProvider.get());
    }
}
