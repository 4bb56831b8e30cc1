/*
 * Supplies a CheckoutRepository to Dagger by calling RepositoryModule.providesCheckoutRepository
 * with thirteen dependencies. The constructor, or create, stores the module and one Provider per
 * dependency. get then pulls one instance from each Provider in the listed order and hands them to
 * the static providesCheckoutRepository. That method calls the module method and rejects a null
 * result. The class keeps no cache, so each get call runs the module method again and calls every
 * Provider once more.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.checkout.CustomerLocationFactory;
import com.sollavel.android.checkout.LastPaymentPreferences;
import com.sollavel.android.checkout.OrderBuilder;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.api.OrderApi;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCheckoutRepositoryFactory
    implements dagger.internal.Factory<CheckoutRepository> {
  /**
   * Module instance whose providesCheckoutRepository method builds each result; every get call
   * goes through this same object.
   */
  private final RepositoryModule module;

  /**
   * Like each Provider field below, this is read only inside get, where its get() is called once
   * per call; nothing is requested from it when the factory is constructed.
   */
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<OrderBuilder> orderBuilderProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<CustomerLocationFactory> customerLocationFactoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<PreviousOrderRepository> previousOrderRepositoryProvider;

  private final Provider<AppRatingModel> appRatingModelProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private final Provider<LastPaymentPreferences> lastPaymentPreferencesProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  /**
   * Stores the module and each Provider exactly as given, with no null checks, so a null Provider
   * only fails with a NullPointerException when get reaches it.
   */
  public RepositoryModule_ProvidesCheckoutRepositoryFactory(
      RepositoryModule module,
      Provider<OrderApi> orderApiProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<OrderBuilder> orderBuilderProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider,
      Provider<CustomerLocationFactory> customerLocationFactoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<PreviousOrderRepository> previousOrderRepositoryProvider,
      Provider<AppRatingModel> appRatingModelProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<LastPaymentPreferences> lastPaymentPreferencesProvider,
      Provider<ConfigurationApi> configurationApiProvider) {
    this.module = module;
    this.orderApiProvider = orderApiProvider;
    this.customerApiProvider = customerApiProvider;
    this.orderBuilderProvider = orderBuilderProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.networkErrorUtilityProvider = networkErrorUtilityProvider;
    this.customerLocationFactoryProvider = customerLocationFactoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.previousOrderRepositoryProvider = previousOrderRepositoryProvider;
    this.appRatingModelProvider = appRatingModelProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.lastPaymentPreferencesProvider = lastPaymentPreferencesProvider;
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public CheckoutRepository get() {
    // Java evaluates these arguments left to right, so orderApiProvider is asked first and
    // configurationApiProvider last; if any Provider throws, the ones after it are never called
    // and the module method does not run.
    return providesCheckoutRepository(
        module,
        orderApiProvider.get(),
        customerApiProvider.get(),
        orderBuilderProvider.get(),
        cartRepositoryProvider.get(),
        customerRepositoryProvider.get(),
        networkErrorUtilityProvider.get(),
        customerLocationFactoryProvider.get(),
        destinationRepositoryProvider.get(),
        previousOrderRepositoryProvider.get(),
        appRatingModelProvider.get(),
        checkoutAnalyticsProvider.get(),
        lastPaymentPreferencesProvider.get(),
        configurationApiProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same arguments in the same order; it adds
   * no checks and no caching.
   */
  public static RepositoryModule_ProvidesCheckoutRepositoryFactory create(
      RepositoryModule module,
      Provider<OrderApi> orderApiProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<OrderBuilder> orderBuilderProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider,
      Provider<CustomerLocationFactory> customerLocationFactoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<PreviousOrderRepository> previousOrderRepositoryProvider,
      Provider<AppRatingModel> appRatingModelProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<LastPaymentPreferences> lastPaymentPreferencesProvider,
      Provider<ConfigurationApi> configurationApiProvider) {
    // The argument order here must line up with the constructor's parameters, which are matched by
    // position, not by name.
    return new RepositoryModule_ProvidesCheckoutRepositoryFactory(
        module,
        orderApiProvider,
        customerApiProvider,
        orderBuilderProvider,
        cartRepositoryProvider,
        customerRepositoryProvider,
        networkErrorUtilityProvider,
        customerLocationFactoryProvider,
        destinationRepositoryProvider,
        previousOrderRepositoryProvider,
        appRatingModelProvider,
        checkoutAnalyticsProvider,
        lastPaymentPreferencesProvider,
        configurationApiProvider);
  }

  /** Proxies {@link RepositoryModule#providesCheckoutRepository}. */
  public static CheckoutRepository providesCheckoutRepository(
      RepositoryModule instance,
      OrderApi orderApi,
      CustomerApi customerApi,
      OrderBuilder orderBuilder,
      CartRepository cartRepository,
      CustomerRepository customerRepository,
      NetworkErrorUtility networkErrorUtility,
      CustomerLocationFactory customerLocationFactory,
      DestinationRepository destinationRepository,
      PreviousOrderRepository previousOrderRepository,
      AppRatingModel appRatingModel,
      CheckoutAnalytics checkoutAnalytics,
      LastPaymentPreferences lastPaymentPreferences,
      ConfigurationApi configurationApi) {
    // Dependencies arrive already resolved and go to the module method in its parameter order, so
    // this static form can run the module method without a factory or any Provider.
    CheckoutRepository checkoutRepository = instance.providesCheckoutRepository(
        orderApi,
        customerApi,
        orderBuilder,
        cartRepository,
        customerRepository,
        networkErrorUtility,
        customerLocationFactory,
        destinationRepository,
        previousOrderRepository,
        appRatingModel,
        checkoutAnalytics,
        lastPaymentPreferences,
        configurationApi);
    // The result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, so whatever that call does happens
    // before any caller gets the repository.
    dagger.internal.Preconditions.checkNotNullFromProvides(checkoutRepository);
    // Reached only when checkNotNullFromProvides found a non-null value; a null from the module
    // method ends in a NullPointerException instead, so neither this method nor get returns null.
    return checkoutRepository;
  }
}
