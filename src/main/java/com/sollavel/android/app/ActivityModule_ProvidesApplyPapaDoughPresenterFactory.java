/*
 * Creates the presenter for ApplyPapaDaughContract. It hands eight dependencies to
 * ActivityModule.providesApplyPapaDoughPresenter: subscription manager, customer, cart and
 * configuration repositories, an OrderContract.Presenter, the main-thread scheduler, loyalty
 * analytics and a BounceCop. The constructor and create() just retain the providers; get()
 * resolves all of them and routes the values through the static providesApplyPapaDoughPresenter.
 * That method calls the module once and throws if it returns null. One presenter thus depends on
 * another presenter, and both are wired through the same mechanism.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesApplyPapaDoughPresenterFactory implements Factory<ApplyPapaDaughContract.Presenter> {
    private final ActivityModule module;
    private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    private final javax.inject.Provider<CustomerRepository> customerRepositoryProvider;
    private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;
    /**
     * Another presenter is injected here. Each get() asks this provider again, so whether the pay
     * presenter talks to a shared order presenter or a new one depends on that provider's scoping.
     */
    private final javax.inject.Provider<OrderContract.Presenter> orderPresenterProvider;
    private final javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final javax.inject.Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;
    private final javax.inject.Provider<BounceCop> bounceCopProvider;

    /**
     * Assigns fields only. Providers stay unresolved until get(), and a null provider is not
     * detected until then.
     */
    public ActivityModule_ProvidesApplyPapaDoughPresenterFactory(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<CustomerRepository> customerRepositoryProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider, javax.inject.Provider<OrderContract.Presenter> orderPresenterProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider, javax.inject.Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider, javax.inject.Provider<BounceCop> bounceCopProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.orderPresenterProvider = orderPresenterProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    /**
     * Static entry point doing exactly what the constructor does.
     */
    public static ActivityModule_ProvidesApplyPapaDoughPresenterFactory create(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<CustomerRepository> customerRepositoryProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider, javax.inject.Provider<OrderContract.Presenter> orderPresenterProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider, javax.inject.Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider, javax.inject.Provider<BounceCop> bounceCopProvider) {
        return new ActivityModule_ProvidesApplyPapaDoughPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, cartRepositoryProvider, configurationRepositoryProvider, orderPresenterProvider, mainThreadSchedulerProvider, loyaltyAnalyticsProvider, bounceCopProvider);
    }

    /**
     * Usable directly by callers holding all eight dependencies. The module receives them in this
     * same positional order.
     */
    public static ApplyPapaDaughContract.Presenter providesApplyPapaDoughPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, CustomerRepository customerRepository, CartRepository cartRepository, ConfigurationRepository configurationRepository, OrderContract.Presenter orderPresenter, MainThreadScheduler mainThreadScheduler, LoyaltyAnalytics loyaltyAnalytics, BounceCop bounceCop) {
        ApplyPapaDaughContract.Presenter presenter = instance.providesApplyPapaDoughPresenter(subscriptionManager, customerRepository, cartRepository, configurationRepository, orderPresenter, mainThreadScheduler, loyaltyAnalytics, bounceCop);
        // NullPointerException on a null module result, so get() returns a non-null presenter or
        // throws.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @java.lang.Override
    public ApplyPapaDaughContract.Presenter get() {
        // Providers run left to right before the module. For example, if
        // configurationRepositoryProvider (fourth) throws, the order presenter is never requested
        // and no presenter is built.
        return providesApplyPapaDoughPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), cartRepositoryProvider.get(), configurationRepositoryProvider.get(), orderPresenterProvider.get(), mainThreadSchedulerProvider.get(), loyaltyAnalyticsProvider.get(), bounceCopProvider.get());
    }
}
