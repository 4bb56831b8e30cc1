/*
 * Wraps ActivityModule.providesCnfrmCheckoutOverviewPresenter as a Factory for
 * ConfirmationOverviewContract.Presenter. The module and eight dependency Providers are fixed at
 * construction, through either the constructor or create. get() resolves all eight in turn and
 * routes them through the static method, which calls the module and checks the result. No
 * presenter is kept between calls, so each get() repeats the lookups and the module call.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewContract;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesCnfrmCheckoutOverviewPresenterFactory implements Factory<ConfirmationOverviewContract.Presenter> {
    private final Provider<AddressTransformer> addressTransformerProvider;
    private final Provider<AppRatingModel> appRatingModelProvider;
    private final Provider<CustomerAnalytics> customerAnalyticsProvider;
    private final Provider<DestinationRepository> destinationRepositoryProvider;
    /**
     * Named after its role, not its type. It carries the OrderConfirmationEventFactory, which is
     * passed sixth into the module method.
     */
    private final Provider<OrderConfirmationEventFactory> eventFactoryProvider;
    /**
     * The module that performs construction. It sits among the Providers only because fields are
     * sorted by name. It is never unwrapped or null-checked here, so a null module fails only when
     * get() runs.
     */
    private final ActivityModule module;
    private final Provider<PreviousOrderRepository> previousOrderRepositoryProvider;
    private final Provider<StoreRepository> storeRepositoryProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * This parameter order is reused by get(), create and the static method: subscription manager,
     * destination repository, store repository, address transformer, app rating model, event
     * factory, previous order repository, customer analytics. No Provider is called here.
     */
    public ActivityModule_ProvidesCnfrmCheckoutOverviewPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<AddressTransformer> addressTransformerProvider, Provider<AppRatingModel> appRatingModelProvider, Provider<OrderConfirmationEventFactory> eventFactoryProvider, Provider<PreviousOrderRepository> previousOrderRepositoryProvider, Provider<CustomerAnalytics> customerAnalyticsProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.destinationRepositoryProvider = destinationRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.addressTransformerProvider = addressTransformerProvider;
        this.appRatingModelProvider = appRatingModelProvider;
        this.eventFactoryProvider = eventFactoryProvider;
        this.previousOrderRepositoryProvider = previousOrderRepositoryProvider;
        this.customerAnalyticsProvider = customerAnalyticsProvider;
    }

    /**
     * Resolves the eight Providers left to right, as Java evaluates arguments. An exception from
     * any one stops the remaining lookups, and no presenter is created.
     */
    @Override // javax.inject.Provider
    public ConfirmationOverviewContract.Presenter get() {
        return providesCnfrmCheckoutOverviewPresenter(this.module, this.subscriptionManagerProvider.get(), this.destinationRepositoryProvider.get(), this.storeRepositoryProvider.get(), this.addressTransformerProvider.get(), this.appRatingModelProvider.get(), this.eventFactoryProvider.get(), this.previousOrderRepositoryProvider.get(), this.customerAnalyticsProvider.get());
    }

    /**
     * Same parameters and order as the constructor, with no caching or validation added, so it is
     * interchangeable with calling new directly.
     */
    public static ActivityModule_ProvidesCnfrmCheckoutOverviewPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<AddressTransformer> addressTransformerProvider, Provider<AppRatingModel> appRatingModelProvider, Provider<OrderConfirmationEventFactory> eventFactoryProvider, Provider<PreviousOrderRepository> previousOrderRepositoryProvider, Provider<CustomerAnalytics> customerAnalyticsProvider) {
        return new ActivityModule_ProvidesCnfrmCheckoutOverviewPresenterFactory(module, subscriptionManagerProvider, destinationRepositoryProvider, storeRepositoryProvider, addressTransformerProvider, appRatingModelProvider, eventFactoryProvider, previousOrderRepositoryProvider, customerAnalyticsProvider);
    }

    /**
     * Static entry point that takes already-resolved dependencies. Callers without Providers can
     * build the presenter here, and get() reuses it, so the null check lives in one place.
     */
    public static ConfirmationOverviewContract.Presenter providesCnfrmCheckoutOverviewPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, DestinationRepository destinationRepository, StoreRepository storeRepository, AddressTransformer addressTransformer, AppRatingModel appRatingModel, OrderConfirmationEventFactory eventFactory, PreviousOrderRepository previousOrderRepository, CustomerAnalytics customerAnalytics) {
        ConfirmationOverviewContract.Presenter presenter = instance.providesCnfrmCheckoutOverviewPresenter(subscriptionManager, destinationRepository, storeRepository, addressTransformer, appRatingModel, eventFactory, previousOrderRepository, customerAnalytics);
        // The module's result is checked with Preconditions.checkNotNullFromProvides before the same
        // reference is handed back.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
