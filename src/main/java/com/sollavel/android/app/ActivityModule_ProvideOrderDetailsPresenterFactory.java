/*
 * Supplies the order-details presenter by resolving eleven dependencies and passing them to
 * ActivityModule.provideOrderDetailsPresenter. Providers are stored at construction and read only
 * inside get(), in field order. After that, the static provide method calls the module and rejects
 * a null result. Unlike the quantity and checkout presenters, this build takes no
 * MainThreadScheduler or BounceCop. Nothing is cached, so each get() asks the module for a
 * presenter again.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.checkout.OrderDetailsContract;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

/**
 * Implements Factory, itself a javax.inject.Provider. That lets it be used where a
 * Provider<OrderDetailsContract.Presenter> is expected, such as the matching constructor parameter
 * of the checkout factory in this package.
 */
public final class ActivityModule_ProvideOrderDetailsPresenterFactory implements Factory<OrderDetailsContract.Presenter> {
    private final ActivityModule module;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<DestinationRepository> destinationRepositoryProvider;
    private final Provider<StoreRepository> storeRepositoryProvider;
    private final Provider<CheckoutOrderDetailsInformation> checkoutOrderDetailsInformationProvider;
    /**
     * TimeHelper has no import, so by Java's name rules it resolves to a type in
     * com.sollavel.android.app, the same package as this factory. Moving either class means adding
     * an import.
     */
    private final Provider<TimeHelper> timeHelperProvider;
    private final Provider<StoreHourCalculator> storeHourCalculatorProvider;
    /**
     * Event factory from the order-review events package. It is resolved eighth in get() and
     * passed eighth to the module.
     */
    private final Provider<OrderReviewEventFactory> orderReviewEventFactoryProvider;
    private final Provider<ReservationRepository> reservationRepositoryProvider;
    /**
     * Same payment model type the checkout factory holds as paymentMethodInformationProvider, here
     * named after its type.
     */
    private final Provider<CheckoutPaymentInformation> checkoutPaymentInformationProvider;
    private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

    /**
     * Only assigns fields: no provider is called and nothing is validated, so a null argument
     * shows up later as a NullPointerException inside get().
     */
    public ActivityModule_ProvideOrderDetailsPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<CheckoutOrderDetailsInformation> checkoutOrderDetailsInformationProvider, Provider<TimeHelper> timeHelperProvider, Provider<StoreHourCalculator> storeHourCalculatorProvider, Provider<OrderReviewEventFactory> orderReviewEventFactoryProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<CheckoutPaymentInformation> checkoutPaymentInformationProvider, Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.destinationRepositoryProvider = destinationRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.checkoutOrderDetailsInformationProvider = checkoutOrderDetailsInformationProvider;
        this.timeHelperProvider = timeHelperProvider;
        this.storeHourCalculatorProvider = storeHourCalculatorProvider;
        this.orderReviewEventFactoryProvider = orderReviewEventFactoryProvider;
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.checkoutPaymentInformationProvider = checkoutPaymentInformationProvider;
        this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same twelve arguments in the same order.
     */
    public static ActivityModule_ProvideOrderDetailsPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<CheckoutOrderDetailsInformation> checkoutOrderDetailsInformationProvider, Provider<TimeHelper> timeHelperProvider, Provider<StoreHourCalculator> storeHourCalculatorProvider, Provider<OrderReviewEventFactory> orderReviewEventFactoryProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<CheckoutPaymentInformation> checkoutPaymentInformationProvider, Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
        return new ActivityModule_ProvideOrderDetailsPresenterFactory(module, subscriptionManagerProvider, cartRepositoryProvider, destinationRepositoryProvider, storeRepositoryProvider, checkoutOrderDetailsInformationProvider, timeHelperProvider, storeHourCalculatorProvider, orderReviewEventFactoryProvider, reservationRepositoryProvider, checkoutPaymentInformationProvider, checkoutAnalyticsProvider);
    }

    /**
     * Static path for callers that already hold resolved instances. The module result is passed to
     * Preconditions.checkNotNull with the null-return message before being returned, and the arguments reach the module
     * in the same order as here.
     */
    public static OrderDetailsContract.Presenter provideOrderDetailsPresenter(ActivityModule module, SubscriptionManager subscriptionManager, CartRepository cartRepository, DestinationRepository destinationRepository, StoreRepository storeRepository, CheckoutOrderDetailsInformation checkoutOrderDetailsInformation, TimeHelper timeHelper, StoreHourCalculator storeHourCalculator, OrderReviewEventFactory orderReviewEventFactory, ReservationRepository reservationRepository, CheckoutPaymentInformation checkoutPaymentInformation, CheckoutAnalytics checkoutAnalytics) {
        return Preconditions.checkNotNull(module.provideOrderDetailsPresenter(subscriptionManager, cartRepository, destinationRepository, storeRepository, checkoutOrderDetailsInformation, timeHelper, storeHourCalculator, orderReviewEventFactory, reservationRepository, checkoutPaymentInformation, checkoutAnalytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The result is the module's presenter after the null check, with a new request to the module
     * each time.
     */
    @Override
    public OrderDetailsContract.Presenter get() {
        // Arguments are evaluated left to right, so subscriptionManagerProvider is resolved first
        // and checkoutAnalyticsProvider last. If one throws, the later ones are never called and
        // the module is not reached.
        return provideOrderDetailsPresenter(this.module, this.subscriptionManagerProvider.get(), this.cartRepositoryProvider.get(), this.destinationRepositoryProvider.get(), this.storeRepositoryProvider.get(), this.checkoutOrderDetailsInformationProvider.get(), this.timeHelperProvider.get(), this.storeHourCalculatorProvider.get(), this.orderReviewEventFactoryProvider.get(), this.reservationRepositoryProvider.get(), this.checkoutPaymentInformationProvider.get(), this.checkoutAnalyticsProvider.get());
    }
}
