/*
 * Supplies an OrderContract.Presenter to dependency injection by handing 32 dependencies to
 * ActivityModule.providesOrderPresenter. The constructor and create only store the module and the
 * unresolved providers, so nothing is built until get() runs. get() then pulls one value from each
 * provider, left to right. It passes them with the module to the static providesOrderPresenter,
 * which calls the module method and rejects a null result before returning it. The factory keeps
 * no presenter of its own, so each get() repeats the whole resolution, and any sharing of
 * instances depends on the module and the providers it was given.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartContentsFactory;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.checkout.CreditCardPropertyValidator;
import com.sollavel.android.checkout.VisaCheckoutHelper;
import com.sollavel.android.checkout.payment.DefaultPaymentProvider;
import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.order.tip.CartCheckoutTipContract;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.utils.URLValidator;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this usable wherever a
 * javax.inject.Provider<OrderContract.Presenter> is expected, and the type argument fixes what
 * get() must return.
 */
public final class ActivityModule_ProvidesOrderPresenterFactory implements dagger.internal.Factory<OrderContract.Presenter> {
  /**
   * The module whose providesOrderPresenter does the construction. It is held directly rather than
   * behind a Provider, so every get() call goes to this same module object.
   */
  private final ActivityModule module;

  /**
   * Every Provider field stays unresolved here: the constructor never calls get() on any of them,
   * so creating this factory creates none of the presenter's dependencies. They are requested only
   * inside get().
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<CartContentsFactory> cartContentsFactoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CheckoutGiftCardsInformation> checkoutGiftCardsInformationProvider;

  private final Provider<CheckoutPaymentInformation> checkoutPaymentInformationProvider;

  private final Provider<CartAnalytics> cartAnalyticsProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private final Provider<CustomerAnalytics> customerAnalyticsProvider;

  private final Provider<ProductItemAnalytics> productItemAnalyticsProvider;

  private final Provider<PaymentMethodProvider> paymentMethodProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<PizzaToppingValidator> pizzaToppingValidatorProvider;

  private final Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider;

  private final Provider<VisaCheckoutHelper> visaCheckoutHelperProvider;

  private final Provider<DefaultPaymentProvider> defaultPaymentProvideProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * The tip presenter is itself reached through a Provider, so each get() on this factory also
   * causes a CartCheckoutTipContract.Presenter to be resolved before the order presenter is built.
   */
  private final Provider<CartCheckoutTipContract.Presenter> tipPresenterProvider;

  private final Provider<URLValidator> urlValidatorProvider;

  /**
   * Only the type SharedPreferences ties this provider to its binding in this file; the field name
   * customerPreferences is a label and carries no qualifier of its own.
   */
  private final Provider<SharedPreferences> customerPreferencesProvider;

  private final Provider<PayWithGoogleAPI> payWithGoogleAPIProvider;

  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * Stores the module and all 32 providers without checking them. A null argument is not caught
   * here and only shows up as a NullPointerException later: a null provider fails at its get()
   * call, and a null module fails at the module method call after every provider has already been
   * resolved.
   */
  public ActivityModule_ProvidesOrderPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<CartContentsFactory> cartContentsFactoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CheckoutGiftCardsInformation> checkoutGiftCardsInformationProvider,
      Provider<CheckoutPaymentInformation> checkoutPaymentInformationProvider,
      Provider<CartAnalytics> cartAnalyticsProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PizzaToppingValidator> pizzaToppingValidatorProvider,
      Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider,
      Provider<VisaCheckoutHelper> visaCheckoutHelperProvider,
      Provider<DefaultPaymentProvider> defaultPaymentProvideProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CartCheckoutTipContract.Presenter> tipPresenterProvider,
      Provider<URLValidator> urlValidatorProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<PayWithGoogleAPI> payWithGoogleAPIProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.cartContentsFactoryProvider = cartContentsFactoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.checkoutGiftCardsInformationProvider = checkoutGiftCardsInformationProvider;
    this.checkoutPaymentInformationProvider = checkoutPaymentInformationProvider;
    this.cartAnalyticsProvider = cartAnalyticsProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.customerAnalyticsProvider = customerAnalyticsProvider;
    this.productItemAnalyticsProvider = productItemAnalyticsProvider;
    this.paymentMethodProvider = paymentMethodProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.pizzaToppingValidatorProvider = pizzaToppingValidatorProvider;
    this.creditCardPropertyValidatorProvider = creditCardPropertyValidatorProvider;
    this.visaCheckoutHelperProvider = visaCheckoutHelperProvider;
    this.defaultPaymentProvideProvider = defaultPaymentProvideProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.locationProvider = locationProvider;
    this.tipPresenterProvider = tipPresenterProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
    this.payWithGoogleAPIProvider = payWithGoogleAPIProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor with the identical parameter order, adding no checks or
   * caching, so create(...) and new give equivalent factories. All 32 provider types differ, so
   * passing two in swapped positions fails to compile rather than mixing up dependencies.
   */
  public static ActivityModule_ProvidesOrderPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<CartContentsFactory> cartContentsFactoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CheckoutGiftCardsInformation> checkoutGiftCardsInformationProvider,
      Provider<CheckoutPaymentInformation> checkoutPaymentInformationProvider,
      Provider<CartAnalytics> cartAnalyticsProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<PaymentMethodProvider> paymentMethodProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PizzaToppingValidator> pizzaToppingValidatorProvider,
      Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider,
      Provider<VisaCheckoutHelper> visaCheckoutHelperProvider,
      Provider<DefaultPaymentProvider> defaultPaymentProvideProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CartCheckoutTipContract.Presenter> tipPresenterProvider,
      Provider<URLValidator> urlValidatorProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<PayWithGoogleAPI> payWithGoogleAPIProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new ActivityModule_ProvidesOrderPresenterFactory(module,
        subscriptionManagerProvider, bounceCopProvider, configurationRepositoryProvider, cartRepositoryProvider, storeRepositoryProvider, menuRepositoryProvider, customerRepositoryProvider, destinationRepositoryProvider, checkoutRepositoryProvider, dealRepositoryProvider, cartContentsFactoryProvider, mainThreadSchedulerProvider, checkoutGiftCardsInformationProvider, checkoutPaymentInformationProvider, cartAnalyticsProvider, checkoutAnalyticsProvider, customerAnalyticsProvider, productItemAnalyticsProvider, paymentMethodProvider, reservationRepositoryProvider, pizzaToppingValidatorProvider, creditCardPropertyValidatorProvider, visaCheckoutHelperProvider, defaultPaymentProvideProvider, permissionsCheckerProvider, locationProvider, tipPresenterProvider, urlValidatorProvider, customerPreferencesProvider, payWithGoogleAPIProvider, ioThreadSchedulerProvider, loyaltyRepositoryProvider);
  }

  /**
   * Lets code that already holds resolved dependencies obtain a presenter without going through
   * any Provider. Each argument after the module instance is forwarded unchanged and in the same
   * position to the module method.
   */
  public static OrderContract.Presenter providesOrderPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, BounceCop bounceCop,
      ConfigurationRepository configurationRepository, CartRepository cartRepository,
      StoreRepository storeRepository, MenuRepository menuRepository,
      CustomerRepository customerRepository, DestinationRepository destinationRepository,
      CheckoutRepository checkoutRepository, DealRepository dealRepository,
      CartContentsFactory cartContentsFactory, MainThreadScheduler mainThreadScheduler,
      CheckoutGiftCardsInformation checkoutGiftCardsInformation,
      CheckoutPaymentInformation checkoutPaymentInformation, CartAnalytics cartAnalytics,
      CheckoutAnalytics checkoutAnalytics, CustomerAnalytics customerAnalytics,
      ProductItemAnalytics productItemAnalytics, PaymentMethodProvider paymentMethodProvider,
      ReservationRepository reservationRepository,
      PizzaToppingValidator pizzaToppingValidator,
      CreditCardPropertyValidator creditCardPropertyValidator,
      VisaCheckoutHelper visaCheckoutHelper,
      DefaultPaymentProvider defaultPaymentProvideProvide,
      PermissionsChecker permissionsChecker, LocationProvider locationProvider,
      CartCheckoutTipContract.Presenter tipPresenter, URLValidator urlValidator,
      SharedPreferences customerPreferences, PayWithGoogleAPI payWithGoogleAPI,
      IOThreadScheduler ioThreadScheduler, LoyaltyRepository loyaltyRepository) {
    // Construction is wholly delegated to the module, and whatever object it returns is what the
    // caller receives.
    OrderContract.Presenter presenter = instance.providesOrderPresenter(subscriptionManager, bounceCop, configurationRepository, cartRepository, storeRepository, menuRepository, customerRepository, destinationRepository, checkoutRepository, dealRepository, cartContentsFactory, mainThreadScheduler, checkoutGiftCardsInformation, checkoutPaymentInformation, cartAnalytics, checkoutAnalytics, customerAnalytics, productItemAnalytics, paymentMethodProvider, reservationRepository, pizzaToppingValidator, creditCardPropertyValidator, visaCheckoutHelper, defaultPaymentProvideProvide, permissionsChecker, locationProvider, tipPresenter, urlValidator, customerPreferences, payWithGoogleAPI, ioThreadScheduler, loyaltyRepository);
    // Both get() and direct calls to this static method pass the presenter through dagger.internal.Preconditions.checkNotNullFromProvides before
    // returning it. Code that builds a presenter any other way skips that step.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Reached only when the module returned a non-null presenter, because the check above throws a
    // NullPointerException otherwise.
    return presenter;
  }

  /**
   * No result is memoised here, so two get() calls mean two full rounds of provider lookups and
   * two calls to the module method.
   */
  @Override
  public OrderContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // subscription manager first to the loyalty repository last. If, say, the 10th provider (the
    // deal repository) throws, the first nine values have already been produced, the remaining 22
    // providers are never asked, and the module method is not called.
    return providesOrderPresenter(module, subscriptionManagerProvider.get(), bounceCopProvider.get(), configurationRepositoryProvider.get(), cartRepositoryProvider.get(), storeRepositoryProvider.get(), menuRepositoryProvider.get(), customerRepositoryProvider.get(), destinationRepositoryProvider.get(), checkoutRepositoryProvider.get(), dealRepositoryProvider.get(), cartContentsFactoryProvider.get(), mainThreadSchedulerProvider.get(), checkoutGiftCardsInformationProvider.get(), checkoutPaymentInformationProvider.get(), cartAnalyticsProvider.get(), checkoutAnalyticsProvider.get(), customerAnalyticsProvider.get(), productItemAnalyticsProvider.get(), paymentMethodProvider.get(), reservationRepositoryProvider.get(), pizzaToppingValidatorProvider.get(), creditCardPropertyValidatorProvider.get(), visaCheckoutHelperProvider.get(), defaultPaymentProvideProvider.get(), permissionsCheckerProvider.get(), locationProvider.get(), tipPresenterProvider.get(), urlValidatorProvider.get(), customerPreferencesProvider.get(), payWithGoogleAPIProvider.get(), ioThreadSchedulerProvider.get(), loyaltyRepositoryProvider.get());
  }
}
