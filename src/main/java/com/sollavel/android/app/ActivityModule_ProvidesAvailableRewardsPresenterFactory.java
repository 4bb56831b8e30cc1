/*
 * Builds a RedeemRewardsContract.Presenter by gathering nine collaborators from their providers
 * and handing them to ActivityModule.providesAvailableRewardsPresenter. The constructor and
 * create() only store the module and the nine providers, and nothing is resolved until get() is
 * called. Each get() calls every provider once and passes the results, in a fixed order, to the
 * static providesAvailableRewardsPresenter. That method forwards them to the module and rejects a
 * null presenter, so a caller receives either a non-null presenter or a NullPointerException.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.loyalty.redeem.RedeemRewardsContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAvailableRewardsPresenterFactory implements Provider {
    /**
     * The module whose providesAvailableRewardsPresenter method actually constructs the presenter.
     */
    private final ActivityModule module;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;
    private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<StoreRepository> storeRepositoryProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<BounceCop> bounceCopProvider;

    /**
     * The parameter order here differs from the field declaration order. Both create() and get()
     * follow this parameter order, so reordering the parameters means updating every call site
     * together, or providers of the same type could be swapped silently.
     */
    public ActivityModule_ProvidesAvailableRewardsPresenterFactory(ActivityModule activityModule, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider, Provider<BounceCop> bounceCopProvider) {
        this.module = activityModule;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    @Override
    public RedeemRewardsContract.Presenter get() {
        // Each call fetches all nine dependencies afresh, so a second get() builds a presenter
        // from whatever the providers return at that moment. Whether instances are shared between
        // presenters depends on how each provider is scoped.
        return providesAvailableRewardsPresenter(this.module, this.subscriptionManagerProvider.get(), this.loyaltyRepositoryProvider.get(), this.customerRepositoryProvider.get(), this.storeRepositoryProvider.get(), this.cartRepositoryProvider.get(), this.configurationRepositoryProvider.get(), this.mainThreadSchedulerProvider.get(), this.loyaltyAnalyticsProvider.get(), this.bounceCopProvider.get());
    }

    /**
     * Takes the same arguments in the same order as the constructor and only returns a new
     * factory.
     */
    public static ActivityModule_ProvidesAvailableRewardsPresenterFactory create(ActivityModule activityModule, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider, Provider<BounceCop> bounceCopProvider) {
        return new ActivityModule_ProvidesAvailableRewardsPresenterFactory(activityModule, subscriptionManagerProvider, loyaltyRepositoryProvider, customerRepositoryProvider, storeRepositoryProvider, cartRepositoryProvider, configurationRepositoryProvider, mainThreadSchedulerProvider, loyaltyAnalyticsProvider, bounceCopProvider);
    }

    /**
     * Lets callers build the presenter directly when they already hold the dependencies. A null
     * module makes the call throw NullPointerException.
     */
    public static RedeemRewardsContract.Presenter providesAvailableRewardsPresenter(ActivityModule activityModule, SubscriptionManager subscriptionManager, LoyaltyRepository loyaltyRepository, CustomerRepository customerRepository, StoreRepository storeRepository, CartRepository cartRepository, ConfigurationRepository configurationRepository, MainThreadScheduler mainThreadScheduler, LoyaltyAnalytics loyaltyAnalytics, BounceCop bounceCop) {
        RedeemRewardsContract.Presenter providesAvailableRewardsPresenter = activityModule.providesAvailableRewardsPresenter(subscriptionManager, loyaltyRepository, customerRepository, storeRepository, cartRepository, configurationRepository, mainThreadScheduler, loyaltyAnalytics, bounceCop);
        // requireNonNull throws NullPointerException with this message when the module returns
        // null.
        Objects.requireNonNull(providesAvailableRewardsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providesAvailableRewardsPresenter;
    }
}
