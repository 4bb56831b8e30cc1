/*
 * Supplies the cart presenter by collecting fifteen dependencies and passing them to
 * ActivityModule's providesCartContractPresenter. These include the cart, store, deal, menu and
 * customer repositories, analytics objects, a main-thread scheduler and a topping validator.
 * Building the factory through create or the constructor only records the module and one Provider
 * per dependency. get resolves those providers when a presenter is requested and hands the values
 * to the static providesCartContractPresenter, which calls the module and rejects a null result.
 * Nothing is cached, so each get call yields whatever the module returns for that call.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartContentsFactory;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCartContractPresenterFactory
    implements Factory<CartContract.Presenter> {
  /**
   * The module instance whose providesCartContractPresenter does the real construction; it is
   * passed first to the static helper on every get call.
   */
  private final ActivityModule module;
  /**
   * From here down, each field wraps one presenter dependency in a Provider, so that dependency is
   * fetched on demand inside get and not when the factory is created.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CartRepository> cartRepositoryProvider;
  private final Provider<StoreRepository> storeRepositoryProvider;
  private final Provider<DestinationRepository> destinationRepositoryProvider;
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
  private final Provider<BounceCop> bounceCopProvider;
  private final Provider<CartAnalytics> cartAnalyticsProvider;
  private final Provider<DealRepository> dealRepositoryProvider;
  /**
   * Unlike its neighbours, this field drops the Provider suffix from its type name: it is a
   * Provider of PaymentMethodProvider. get calls paymentMethodProvider.get() so that the module
   * receives a PaymentMethodProvider instance, not the wrapping Provider itself.
   */
  private final Provider<PaymentMethodProvider> paymentMethodProvider;
  private final Provider<CustomerRepository> customerRepositoryProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  private final Provider<CartContentsFactory> cartContentsFactoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<ProductItemAnalytics> productItemAnalyticsProvider;
  private final Provider<PizzaToppingValidator> pizzaToppingValidatorProvider;

  /**
   * Keeps each reference exactly as passed, with no resolution or null check. The parameter order
   * is the same as in create and in the arguments that get sends on, so a new dependency has to be
   * added at the same position in all three places.
   */
  public ActivityModule_ProvidesCartContractPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CartAnalytics> cartAnalyticsProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CartContentsFactory> cartContentsFactoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<PizzaToppingValidator> pizzaToppingValidatorProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.cartAnalyticsProvider = cartAnalyticsProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.paymentMethodProvider = paymentMethodProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.cartContentsFactoryProvider = cartContentsFactoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.productItemAnalyticsProvider = productItemAnalyticsProvider;
    this.pizzaToppingValidatorProvider = pizzaToppingValidatorProvider;
  }

  /**
   * Because Java evaluates arguments left to right, the fifteen providers run in the listed order,
   * from the subscription manager to the pizza topping validator. A provider that depends on
   * earlier side effects relies on this order. Each call fetches new values, so two get calls
   * share instances only if the providers themselves return the same object.
   */
  @Override
  public CartContract.Presenter get() {
    return providesCartContractPresenter(
        module,
        subscriptionManagerProvider.get(),
        cartRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        destinationRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        bounceCopProvider.get(),
        cartAnalyticsProvider.get(),
        dealRepositoryProvider.get(),
        paymentMethodProvider.get(),
        customerRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        cartContentsFactoryProvider.get(),
        menuRepositoryProvider.get(),
        productItemAnalyticsProvider.get(),
        pizzaToppingValidatorProvider.get());
  }

  /**
   * Static shortcut that forwards all sixteen arguments, the module plus fifteen providers, to the
   * constructor unchanged and in the same order.
   */
  public static ActivityModule_ProvidesCartContractPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CartAnalytics> cartAnalyticsProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CartContentsFactory> cartContentsFactoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<PizzaToppingValidator> pizzaToppingValidatorProvider) {
    return new ActivityModule_ProvidesCartContractPresenterFactory(
        module,
        subscriptionManagerProvider,
        cartRepositoryProvider,
        storeRepositoryProvider,
        destinationRepositoryProvider,
        mainThreadSchedulerProvider,
        bounceCopProvider,
        cartAnalyticsProvider,
        dealRepositoryProvider,
        paymentMethodProvider,
        customerRepositoryProvider,
        configurationRepositoryProvider,
        cartContentsFactoryProvider,
        menuRepositoryProvider,
        productItemAnalyticsProvider,
        pizzaToppingValidatorProvider);
  }

  /**
   * Forwards the fifteen resolved dependencies to the module in the order they arrive.
   * Preconditions.checkNotNull hands back any non-null presenter untouched and throws
   * NullPointerException for a null one. The failure therefore surfaces at the get call that
   * requested the presenter, not later where the presenter is used.
   */
  public static CartContract.Presenter providesCartContractPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      CartRepository cartRepository,
      StoreRepository storeRepository,
      DestinationRepository destinationRepository,
      MainThreadScheduler mainThreadScheduler,
      BounceCop bounceCop,
      CartAnalytics cartAnalytics,
      DealRepository dealRepository,
      PaymentMethodProvider paymentMethodProvider,
      CustomerRepository customerRepository,
      ConfigurationRepository configurationRepository,
      CartContentsFactory cartContentsFactory,
      MenuRepository menuRepository,
      ProductItemAnalytics productItemAnalytics,
      PizzaToppingValidator pizzaToppingValidator) {
    // The module's result is passed to Preconditions.checkNotNull together with a message stating that a non-@Nullable
    // @Provides method must not return null.
    return Preconditions.checkNotNull(
        instance.providesCartContractPresenter(
            subscriptionManager,
            cartRepository,
            storeRepository,
            destinationRepository,
            mainThreadScheduler,
            bounceCop,
            cartAnalytics,
            dealRepository,
            paymentMethodProvider,
            customerRepository,
            configurationRepository,
            cartContentsFactory,
            menuRepository,
            productItemAnalytics,
            pizzaToppingValidator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
