/*
 * Builds the checkout presenter from twenty-three provided dependencies passed to
 * ActivityModule.provideCheckoutPresenter. The factory holds one Provider per dependency and
 * resolves them only when get() is called, one after another in field order. It then hands the
 * resolved objects to the static provideCheckoutPresenter, which calls the module and runs the
 * non-null check. Three of the dependencies are themselves presenters (tell-us-about-yourself,
 * order details and tip), so obtaining a checkout presenter also obtains one of each through their
 * providers. No result is cached here, and every get() asks the module again.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutContract;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.checkout.CreditCardPropertyValidator;
import com.sollavel.android.checkout.OrderDetailsContract;
import com.sollavel.android.checkout.TellUsAboutYourselfContract;
import com.sollavel.android.checkout.VisaCheckoutHelper;
import com.sollavel.android.checkout.payment.DefaultPaymentProvider;
import com.sollavel.android.checkout.tips.TipContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can stand wherever a
 * javax.inject.Provider<CheckoutContract.Presenter> is expected. Each get() returns a module-built
 * presenter.
 */
public final class ActivityModule_ProvideCheckoutPresenterFactory implements Factory<CheckoutContract.Presenter> {
    /**
     * Receives the final call. The factory adds no logic of its own beyond resolving providers and
     * checking the module's result for null.
     */
    private final ActivityModule module;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<CheckoutRepository> checkoutRepositoryProvider;
    private final Provider<CheckoutCustomerInformation> checkoutCustomerInformationProvider;
    /**
     * Provider of another presenter rather than a data source. Each checkout build pulls a
     * tell-us-about-yourself presenter from it, so that presenter's own dependencies are resolved
     * as part of this factory's get().
     */
    private final Provider<TellUsAboutYourselfContract.Presenter> tellUsAboutYourselfPresenterProvider;
    /**
     * Yields an OrderDetailsContract.Presenter, the same type
     * ActivityModule_ProvideOrderDetailsPresenterFactory in this package returns. It is resolved
     * seventh, right after the tell-us-about-yourself presenter.
     */
    private final Provider<OrderDetailsContract.Presenter> orderDetailsPresenterProvider;
    private final Provider<DestinationRepository> destinationRepositoryProvider;
    /**
     * Despite its name this holds a Provider<CheckoutPaymentInformation>, the checkout payment
     * model, not a PaymentMethodProvider; that one is held in paymentMethodProvider below.
     */
    private final Provider<CheckoutPaymentInformation> paymentMethodInformationProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<CheckoutOrderDetailsInformation> checkoutOrderDetailsInformationProvider;
    private final Provider<BounceCop> bounceCopProvider;
    /**
     * Gift-card model for checkout, placed between BounceCop and the two analytics providers in
     * the constructor, in create and in the module call. Keep those positions aligned in all three
     * when adding a dependency.
     */
    private final Provider<CheckoutGiftCardsInformation> checkoutGiftCardsInformationProvider;
    private final Provider<CustomerAnalytics> customerAnalyticsProvider;
    private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;
    /**
     * A Provider whose get() yields a PaymentMethodProvider instance. The field name drops the
     * outer Provider, so it is paymentMethodProvider.get() that reaches the module.
     */
    private final Provider<PaymentMethodProvider> paymentMethodProvider;
    private final Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider;
    /**
     * Same naming pattern: this is a Provider<DefaultPaymentProvider>, and only the resolved
     * DefaultPaymentProvider is passed on.
     */
    private final Provider<DefaultPaymentProvider> defaultPaymentProvider;
    private final Provider<ReservationRepository> reservationRepositoryProvider;
    private final Provider<VisaCheckoutHelper> visaCheckoutHelperProvider;
    /**
     * Third presenter dependency. Like the other two, it is requested from its provider on each
     * get() call of this factory.
     */
    private final Provider<TipContract.Presenter> tipPresenterProvider;
    private final Provider<StoreRepository> storeRepositoryProvider;

    /**
     * Keeps the twenty-three providers and the module exactly as given, with no null checks and no
     * calls to get(), so constructing the factory creates no dependencies.
     */
    public ActivityModule_ProvideCheckoutPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<CheckoutCustomerInformation> checkoutCustomerInformationProvider, Provider<TellUsAboutYourselfContract.Presenter> tellUsAboutYourselfPresenterProvider, Provider<OrderDetailsContract.Presenter> orderDetailsPresenterProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<CheckoutPaymentInformation> paymentMethodInformationProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CheckoutOrderDetailsInformation> checkoutOrderDetailsInformationProvider, Provider<BounceCop> bounceCopProvider, Provider<CheckoutGiftCardsInformation> checkoutGiftCardsInformationProvider, Provider<CustomerAnalytics> customerAnalyticsProvider, Provider<CheckoutAnalytics> checkoutAnalyticsProvider, Provider<PaymentMethodProvider> paymentMethodProvider, Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider, Provider<DefaultPaymentProvider> defaultPaymentProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<VisaCheckoutHelper> visaCheckoutHelperProvider, Provider<TipContract.Presenter> tipPresenterProvider, Provider<StoreRepository> storeRepositoryProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.checkoutCustomerInformationProvider = checkoutCustomerInformationProvider;
        this.tellUsAboutYourselfPresenterProvider = tellUsAboutYourselfPresenterProvider;
        this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
        this.destinationRepositoryProvider = destinationRepositoryProvider;
        this.paymentMethodInformationProvider = paymentMethodInformationProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.checkoutOrderDetailsInformationProvider = checkoutOrderDetailsInformationProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.checkoutGiftCardsInformationProvider = checkoutGiftCardsInformationProvider;
        this.customerAnalyticsProvider = customerAnalyticsProvider;
        this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
        this.paymentMethodProvider = paymentMethodProvider;
        this.creditCardPropertyValidatorProvider = creditCardPropertyValidatorProvider;
        this.defaultPaymentProvider = defaultPaymentProvider;
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.visaCheckoutHelperProvider = visaCheckoutHelperProvider;
        this.tipPresenterProvider = tipPresenterProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
    }

    /**
     * Delegates to the constructor with the arguments in the same order. Every parameter has a
     * distinct type, so a swapped pair would not type-check.
     */
    public static ActivityModule_ProvideCheckoutPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider, Provider<CheckoutCustomerInformation> checkoutCustomerInformationProvider, Provider<TellUsAboutYourselfContract.Presenter> tellUsAboutYourselfPresenterProvider, Provider<OrderDetailsContract.Presenter> orderDetailsPresenterProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<CheckoutPaymentInformation> paymentMethodInformationProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CheckoutOrderDetailsInformation> checkoutOrderDetailsInformationProvider, Provider<BounceCop> bounceCopProvider, Provider<CheckoutGiftCardsInformation> checkoutGiftCardsInformationProvider, Provider<CustomerAnalytics> customerAnalyticsProvider, Provider<CheckoutAnalytics> checkoutAnalyticsProvider, Provider<PaymentMethodProvider> paymentMethodProvider, Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider, Provider<DefaultPaymentProvider> defaultPaymentProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<VisaCheckoutHelper> visaCheckoutHelperProvider, Provider<TipContract.Presenter> tipPresenterProvider, Provider<StoreRepository> storeRepositoryProvider) {
        return new ActivityModule_ProvideCheckoutPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, cartRepositoryProvider, checkoutRepositoryProvider, checkoutCustomerInformationProvider, tellUsAboutYourselfPresenterProvider, orderDetailsPresenterProvider, destinationRepositoryProvider, paymentMethodInformationProvider, customerRepositoryProvider, configurationRepositoryProvider, checkoutOrderDetailsInformationProvider, bounceCopProvider, checkoutGiftCardsInformationProvider, customerAnalyticsProvider, checkoutAnalyticsProvider, paymentMethodProvider, creditCardPropertyValidatorProvider, defaultPaymentProvider, reservationRepositoryProvider, visaCheckoutHelperProvider, tipPresenterProvider, storeRepositoryProvider);
    }

    /**
     * Lets code that already holds resolved instances build the presenter without providers. The
     * arguments are forwarded to the module unchanged and in the same order.
     */
    public static CheckoutContract.Presenter provideCheckoutPresenter(ActivityModule module, SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, CartRepository cartRepository, CheckoutRepository checkoutRepository, CheckoutCustomerInformation checkoutCustomerInformation, TellUsAboutYourselfContract.Presenter tellUsAboutYourselfPresenter, OrderDetailsContract.Presenter orderDetailsPresenter, DestinationRepository destinationRepository, CheckoutPaymentInformation paymentMethodInformation, CustomerRepository customerRepository, ConfigurationRepository configurationRepository, CheckoutOrderDetailsInformation checkoutOrderDetailsInformation, BounceCop bounceCop, CheckoutGiftCardsInformation checkoutGiftCardsInformation, CustomerAnalytics customerAnalytics, CheckoutAnalytics checkoutAnalytics, PaymentMethodProvider paymentMethodProvider, CreditCardPropertyValidator creditCardPropertyValidator, DefaultPaymentProvider defaultPaymentProvider, ReservationRepository reservationRepository, VisaCheckoutHelper visaCheckoutHelper, TipContract.Presenter tipPresenter, StoreRepository storeRepository) {
        // The module call runs to completion first and only its return value is inspected, so any
        // exception thrown while the module constructs the presenter propagates unchanged to the
        // caller of get().
        CheckoutContract.Presenter proxyCheckoutPresenter = module.provideCheckoutPresenter(subscriptionManager, mainThreadScheduler, cartRepository, checkoutRepository, checkoutCustomerInformation, tellUsAboutYourselfPresenter, orderDetailsPresenter, destinationRepository, paymentMethodInformation, customerRepository, configurationRepository, checkoutOrderDetailsInformation, bounceCop, checkoutGiftCardsInformation, customerAnalytics, checkoutAnalytics, paymentMethodProvider, creditCardPropertyValidator, defaultPaymentProvider, reservationRepository, visaCheckoutHelper, tipPresenter, storeRepository);
        // The presenter is passed to Preconditions.checkNotNull with the null-return message, and callers receive
        // whatever Preconditions.checkNotNull returns.
        return Preconditions.checkNotNull(proxyCheckoutPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Overrides the Provider contract. The presenter returned is whatever the module built, and
     * never null, since the static method stops a null before it gets here.
     */
    @Override
    public CheckoutContract.Presenter get() {
        // Java evaluates these arguments left to right, so all twenty-three providers are resolved
        // before provideCheckoutPresenter runs. If, say, the eleventh
        // (configurationRepositoryProvider) throws, the first ten have already been resolved and
        // the module is never invoked.
        return provideCheckoutPresenter(this.module, this.subscriptionManagerProvider.get(), this.mainThreadSchedulerProvider.get(), this.cartRepositoryProvider.get(), this.checkoutRepositoryProvider.get(), this.checkoutCustomerInformationProvider.get(), this.tellUsAboutYourselfPresenterProvider.get(), this.orderDetailsPresenterProvider.get(), this.destinationRepositoryProvider.get(), this.paymentMethodInformationProvider.get(), this.customerRepositoryProvider.get(), this.configurationRepositoryProvider.get(), this.checkoutOrderDetailsInformationProvider.get(), this.bounceCopProvider.get(), this.checkoutGiftCardsInformationProvider.get(), this.customerAnalyticsProvider.get(), this.checkoutAnalyticsProvider.get(), this.paymentMethodProvider.get(), this.creditCardPropertyValidatorProvider.get(), this.defaultPaymentProvider.get(), this.reservationRepositoryProvider.get(), this.visaCheckoutHelperProvider.get(), this.tipPresenterProvider.get(), this.storeRepositoryProvider.get());
    }
}
