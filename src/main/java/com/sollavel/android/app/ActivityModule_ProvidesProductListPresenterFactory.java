/*
 * Builds the product-list presenter by passing eight dependencies to
 * ActivityModule.providesProductListPresenter. Among them is a ProductItemAnalytics, whose type
 * matches what ActivityModule_ProvidesProductItemAnalyticsFactory supplies. The constructor and
 * create only record the providers. Each get() resolves all eight, calls the static
 * providesProductListPresenter, and has the module's result checked for null.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.product.ProductGroupListContract;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Being a Factory, and so a Provider, an instance can be passed wherever the graph needs a
 * Provider<ProductGroupListContract.Presenter>.
 */
public final class ActivityModule_ProvidesProductListPresenterFactory implements Factory<ProductGroupListContract.Presenter> {
    private final ActivityModule module;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<MenuRepository> menuRepositoryProvider;
    private final Provider<DealRepository> dealRepositoryProvider;
    /**
     * ActivityModule_ProvidesProductItemAnalyticsFactory implements Factory<ProductItemAnalytics>,
     * so an instance of it fits this slot by type. Each get() here then triggers one get() there.
     */
    private final Provider<ProductItemAnalytics> productItemAnalyticsProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<PastOrdersRepository> pastOrdersRepositoryProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;

    /**
     * Stores the module and eight providers unchecked; a null provider only shows up as a
     * NullPointerException when get() runs.
     */
    public ActivityModule_ProvidesProductListPresenterFactory(ActivityModule activityModule,
                                                              Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MenuRepository> menuRepositoryProvider,
                                                              Provider<DealRepository> dealRepositoryProvider, Provider<ProductItemAnalytics> productItemAnalyticsProvider,
                                                              Provider<Analytics> analyticsProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider,
                                                              Provider<PastOrdersRepository> pastOrdersRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider) {
        this.module = activityModule;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.dealRepositoryProvider = dealRepositoryProvider;
        this.productItemAnalyticsProvider = productItemAnalyticsProvider;
        this.analyticsProvider = analyticsProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order; it adds no checks or
     * caching.
     */
    public static ActivityModule_ProvidesProductListPresenterFactory create(ActivityModule activityModule,
                                                                            Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MenuRepository> menuRepositoryProvider,
                                                                            Provider<DealRepository> dealRepositoryProvider, Provider<ProductItemAnalytics> productItemAnalyticsProvider,
                                                                            Provider<Analytics> analyticsProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider,
                                                                            Provider<PastOrdersRepository> pastOrdersRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider) {
        return new ActivityModule_ProvidesProductListPresenterFactory(activityModule, subscriptionManagerProvider,
                menuRepositoryProvider, dealRepositoryProvider, productItemAnalyticsProvider, analyticsProvider,
                mainThreadSchedulerProvider, pastOrdersRepositoryProvider, customerRepositoryProvider);
    }

    /**
     * Builds a presenter straight from concrete values, skipping the Providers; get() delegates
     * here with freshly resolved values.
     */
    public static ProductGroupListContract.Presenter providesProductListPresenter(ActivityModule activityModule,
                                                                                  SubscriptionManager subscriptionManager, MenuRepository menuRepository, DealRepository dealRepository,
                                                                                  ProductItemAnalytics productItemAnalytics, Analytics analytics, MainThreadScheduler mainThreadScheduler,
                                                                                  PastOrdersRepository pastOrdersRepository, CustomerRepository customerRepository) {
        // The eight arguments reach the module in the order they arrive here.
        // checkNotNullFromProvides turns a null return into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(activityModule.providesProductListPresenter(subscriptionManager, menuRepository,
                dealRepository, productItemAnalytics, analytics, mainThreadScheduler, pastOrdersRepository, customerRepository));
    }

    @Override
    public ProductGroupListContract.Presenter get() {
        // Providers are queried left to right, from subscriptionManager to customerRepository,
        // each exactly once per call. A throw stops the remaining lookups and the module call.
        return providesProductListPresenter(this.module, this.subscriptionManagerProvider.get(), this.menuRepositoryProvider.get(),
                this.dealRepositoryProvider.get(), this.productItemAnalyticsProvider.get(), this.analyticsProvider.get(), this.mainThreadSchedulerProvider.get(),
                this.pastOrdersRepositoryProvider.get(), this.customerRepositoryProvider.get());
    }
}
