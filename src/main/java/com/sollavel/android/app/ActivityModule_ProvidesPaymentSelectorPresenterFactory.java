/*
 * Supplies a PaymentSelectorContract.Presenter by calling
 * ActivityModule.providesPaymentSelectorPresenter with eleven dependencies. These include
 * repositories, analytics, a BounceCop, a VisaCheckoutHelper and two checkout information objects.
 * The module and the providers are captured by the constructor or create without being queried. On
 * each get() every provider is asked once, in declaration order, and the values go through the
 * static proxy. The proxy invokes the module method and rejects null. Nothing is cached, so
 * repeated get() calls rerun the module method, and each call reads whatever the providers return
 * at that moment.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.VisaCheckoutHelper;
import com.sollavel.android.checkout.payment.PaymentSelectorContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

/**
 * Acts as a javax.inject.Provider of the payment selector presenter, since dagger.internal.Factory
 * extends that interface.
 */
public final class ActivityModule_ProvidesPaymentSelectorPresenterFactory implements dagger.internal.Factory<PaymentSelectorContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Named after the PaymentMethodProvider type it wraps, but this field is itself a
   * javax.inject.Provider. Call get() on it to obtain the PaymentMethodProvider.
   */
  private final Provider<PaymentMethodProvider> paymentMethodProvider;

  /**
   * Supplies the CheckoutPaymentInformation model. It is read only inside get(), so each presenter
   * receives the value current at that call.
   */
  private final Provider<CheckoutPaymentInformation> checkoutPaymentInformationProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<OrderReviewEventFactory> orderReviewEventFactoryProvider;

  /**
   * Supplies the CheckoutGiftCardsInformation model, with the same read-at-get() timing as the
   * payment information provider.
   */
  private final Provider<CheckoutGiftCardsInformation> checkoutGiftCardsInformationProvider;

  private final Provider<VisaCheckoutHelper> visaCheckoutHelperProvider;

  /**
   * Stores the module and all eleven providers as given, with no checks and no provider calls.
   * Resolution is deferred to get().
   */
  public ActivityModule_ProvidesPaymentSelectorPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<CheckoutPaymentInformation> checkoutPaymentInformationProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<OrderReviewEventFactory> orderReviewEventFactoryProvider,
      Provider<CheckoutGiftCardsInformation> checkoutGiftCardsInformationProvider,
      Provider<VisaCheckoutHelper> visaCheckoutHelperProvider) {  
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.paymentMethodProvider = paymentMethodProvider;
    this.checkoutPaymentInformationProvider = checkoutPaymentInformationProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.orderReviewEventFactoryProvider = orderReviewEventFactoryProvider;
    this.checkoutGiftCardsInformationProvider = checkoutGiftCardsInformationProvider;
    this.visaCheckoutHelperProvider = visaCheckoutHelperProvider;
  }

  /**
   * Static counterpart of the constructor; it passes the twelve arguments through in identical
   * order.
   */
  public static ActivityModule_ProvidesPaymentSelectorPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<CheckoutPaymentInformation> checkoutPaymentInformationProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<OrderReviewEventFactory> orderReviewEventFactoryProvider,
      Provider<CheckoutGiftCardsInformation> checkoutGiftCardsInformationProvider,
      Provider<VisaCheckoutHelper> visaCheckoutHelperProvider) {  
    return new ActivityModule_ProvidesPaymentSelectorPresenterFactory(module, subscriptionManagerProvider, paymentMethodProvider, checkoutPaymentInformationProvider, cartRepositoryProvider, customerRepositoryProvider, checkoutAnalyticsProvider, configurationRepositoryProvider, bounceCopProvider, orderReviewEventFactoryProvider, checkoutGiftCardsInformationProvider, visaCheckoutHelperProvider);
  }

  /** Proxies {@link ActivityModule#providesPaymentSelectorPresenter(SubscriptionManager, PaymentMethodProvider, CheckoutPaymentInformation, CartRepository, CustomerRepository, CheckoutAnalytics, ConfigurationRepository, BounceCop, OrderReviewEventFactory, CheckoutGiftCardsInformation, VisaCheckoutHelper)}. */
  public static PaymentSelectorContract.Presenter providesPaymentSelectorPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, PaymentMethodProvider paymentMethodProvider, CheckoutPaymentInformation checkoutPaymentInformation, CartRepository cartRepository, CustomerRepository customerRepository, CheckoutAnalytics checkoutAnalytics, ConfigurationRepository configurationRepository, BounceCop bounceCop, OrderReviewEventFactory orderReviewEventFactory, CheckoutGiftCardsInformation checkoutGiftCardsInformation, VisaCheckoutHelper visaCheckoutHelper) {
    // Entry point for callers that already hold every dependency. The result still goes through
    // dagger.internal.Preconditions.checkNotNullFromProvides before return, so this path and get() behave alike.
    PaymentSelectorContract.Presenter result = instance.providesPaymentSelectorPresenter(subscriptionManager, paymentMethodProvider, checkoutPaymentInformation, cartRepository, customerRepository, checkoutAnalytics, configurationRepository, bounceCop, orderReviewEventFactory, checkoutGiftCardsInformation, visaCheckoutHelper);
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so callers never receive a null presenter from here.
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public PaymentSelectorContract.Presenter get() {  
    // Left-to-right argument evaluation means subscriptionManagerProvider is asked first and
    // visaCheckoutHelperProvider last. An exception from any provider skips the remaining ones and
    // the module method.
    return providesPaymentSelectorPresenter(module, subscriptionManagerProvider.get(), paymentMethodProvider.get(), checkoutPaymentInformationProvider.get(), cartRepositoryProvider.get(), customerRepositoryProvider.get(), checkoutAnalyticsProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get(), orderReviewEventFactoryProvider.get(), checkoutGiftCardsInformationProvider.get(), visaCheckoutHelperProvider.get());
  }
}
