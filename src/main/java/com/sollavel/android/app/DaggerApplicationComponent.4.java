package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;
import com.leanplum.LeanplumInbox;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsModule;
import com.sollavel.android.bitly.BitlyApi;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.braze.BrazeModule;
import com.sollavel.android.cart.CartProductFormFactory_Factory;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.DealModelManager_Factory;
import com.sollavel.android.cart.ProductViewModelManager_Factory;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutAnalytics_Factory;
import com.sollavel.android.checkout.CustomerFormFactory_Factory;
import com.sollavel.android.checkout.CustomerLocationFactory_Factory;
import com.sollavel.android.checkout.LastPaymentPreferences;
import com.sollavel.android.checkout.LastPaymentPreferences_Factory;
import com.sollavel.android.checkout.OrderBuilder;
import com.sollavel.android.checkout.OrderBuilder_Factory;
import com.sollavel.android.checkout.PaymentFormFactory_Factory;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel_Factory;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingPreferences;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingPreferences_Factory;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerLocationUtils_Factory;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.customer.DirtyUserLocationsRectifier;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.device.CustomerDeviceAnalytics;
import com.sollavel.android.device.CustomerDeviceAnalytics_Factory;
import com.sollavel.android.device.CustomerDeviceInfoProvider;
import com.sollavel.android.device.CustomerDeviceInfoProvider_Factory;
import com.sollavel.android.device.CustomerDeviceRepository;
import com.sollavel.android.device.DeviceInfo_Factory;
import com.sollavel.android.inbox.InboxRepository;
import com.sollavel.android.inbox.data.source.InboxDataSource;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCarryoutLocationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCheckoutToppingEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCheckoutYourInfoEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideDashboardEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideDealBuilderEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideDeliveryLocationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideInboxEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLeanplumInboxApiFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLeanplumInboxFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideOrderConfirmationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePizzaBuilderEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePlanAheadOrderEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideProfileEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePurchaseEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideReservationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideSignInEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideSignUpEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideSpecialsEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideWelcomeEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidesLeanplumDataStructureFactory;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory;
import com.sollavel.android.leanplum.events.dashboard.DashboardEventFactory;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.leanplum.events.inbox.InboxEventFactory;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;
import com.sollavel.android.leanplum.events.purchase.PurchaseEventFactory;
import com.sollavel.android.leanplum.events.reservation.PlanAheadOrderEventFactory;
import com.sollavel.android.leanplum.events.signin.SignInEventFactory;
import com.sollavel.android.leanplum.events.signup.SignUpEventFactory;
import com.sollavel.android.leanplum.events.specials.SpecialsEventFactory;
import com.sollavel.android.leanplum.events.toppings.CheckoutToppingEventFactory;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory;
import com.sollavel.android.leanplum.events.welcome.WelcomeEventFactory;
import com.sollavel.android.leanplum.reservation.ReservationEventFactory;
import com.sollavel.android.links.ShortenedLinkApi;
import com.sollavel.android.links.ShortenedLinkRepository;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.DeliveryAddressValidator;
import com.sollavel.android.location.DeliveryAddressValidator_Factory;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.menu.specials.PromoValidator;
import com.sollavel.android.menu.specials.PromoValidator_Factory;
import com.sollavel.android.notifications.NotificationsModule;
import com.sollavel.android.notifications.NotificationsModule_ProvidesDeliveryAlertPreferencesFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesDeviceUuidFactoryFactory;
import com.sollavel.android.notifications.NotificationsModule_PushNotificationAnalyticsFactory;
import com.sollavel.android.orderdetail.OrderDetailTransformer;
import com.sollavel.android.orderdetail.OrderDetailTransformer_Factory;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.payment.google.GooglePaymentModule;
import com.sollavel.android.payment.google.GooglePaymentModule_PaymentDataRequestProviderFactory;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory;
import com.sollavel.android.payment.google.PaymentDataRequestProvider;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.NetworkPipelineContributor_Factory;
import com.sollavel.android.service.RestServiceModule;
import com.sollavel.android.service.RestServiceModule_ProvideHttpClientForSiteOutageFactory;
import com.sollavel.android.service.RestServiceModule_ProvideHttpClientForVideoFactory;
import com.sollavel.android.service.RestServiceModule_ProvideSalesforceApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesBitlyApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesCloudApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesFavoritesApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesIpAddressLookupFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesLoyaltyApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesPromoApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesRetrofitWithOutageDataFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesVideoApiFactory;
import com.sollavel.android.specials.PromoAnalytics;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.web.WebViewModule;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent by holding one Provider per binding. A binding wrapped in
 * DoubleCheck.provider hands out a single instance for the component's lifetime, created on the
 * first get(). A bare factory builds a new object on every get(). Each factory captures the
 * Provider references it is given at create time, so fields are assigned in dependency order.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AddressTransformer> addressTransformerProvider;

  private Provider<AppRatingModel> appRatingModelProvider;

  private Provider<AppRatingPreferences> appRatingPreferencesProvider;

  private Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private Provider<CustomerAnalytics> customerAnalyticsProvider;

  private Provider<CustomerDeviceAnalytics> customerDeviceAnalyticsProvider;

  private Provider<CustomerDeviceInfoProvider> customerDeviceInfoProvider;

  private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  private Provider<DestinationTransformer> destinationTransformerProvider;

  /**
   * Raw Provider. In this method it is only handed to CustomerDeviceInfoProvider_Factory and never
   * read directly.
   */
  private Provider deviceInfoProvider;

  private Provider<DirtyUserLocationsRectifier> dirtyUserLocationsRectifierProvider;

  private Provider<LastPaymentPreferences> lastPaymentPreferencesProvider;

  private Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private Provider<OrderBuilder> orderBuilderProvider;

  private Provider<OrderDetailTransformer> orderDetailTransformerProvider;

  private Provider<PaymentDataRequestProvider> paymentDataRequestProvider;

  private Provider<PromoAnalytics> promoAnalyticsProvider;

  private Provider<PromoValidator> promoValidatorProvider;

  private Provider<CarryoutLocationEventFactory> provideCarryoutLocationEventFactoryProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CheckoutToppingEventFactory> provideCheckoutToppingEventFactoryProvider;

  private Provider<CheckoutYourInfoEventFactory> provideCheckoutYourInfoEventFactoryProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<LocationProvider> provideCurrentLocationProvider;

  private Provider<CustomerDeviceRepository> provideCustomerDeviceRepositoryProvider;

  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  private Provider<DashboardEventFactory> provideDashboardEventFactoryProvider;

  private Provider<DealBuilderEventFactory> provideDealBuilderEventFactoryProvider;

  private Provider<DealRepository> provideDealRepositoryProvider;

  private Provider<DeliveryLocationEventFactory> provideDeliveryLocationEventFactoryProvider;

  /**
   * Read by the site-outage client in initialize2 but never assigned there. It must already hold
   * its provider when initialize2 runs, or the outage client factory receives null.
   */
  private Provider<OkHttpClient> provideHttpClientForServicesWithSensorDataProvider;

  private Provider<OkHttpClient> provideHttpClientForSiteOutageProvider;

  private Provider<OkHttpClient> provideHttpClientForVideoProvider;

  private Provider<InboxEventFactory> provideInboxEventFactoryProvider;

  private Provider<InboxRepository> provideInboxRepositoryProvider;

  private Provider<PreviousOrderRepository> provideLastOrderRepositoryProvider;

  private Provider<InboxDataSource> provideLeanplumInboxApiProvider;

  private Provider<LeanplumInbox> provideLeanplumInboxProvider;

  private Provider<LocationPermissionManager> provideLocationPermissionCheckerProvider;

  private Provider<MenuEventFactory> provideMenuEventFactoryProvider;

  private Provider<OrderConfirmationEventFactory> provideOrderConfirmationEventFactoryProvider;

  private Provider<PastOrdersRepository> providePastOrdersRepositoryProvider;

  private Provider<PizzaBuilderEventFactory> providePizzaBuilderEventFactoryProvider;

  private Provider<PlanAheadOrderEventFactory> providePlanAheadOrderEventFactoryProvider;

  private Provider<ProfileEventFactory> provideProfileEventFactoryProvider;

  private Provider<PurchaseEventFactory> providePurchaseEventFactoryProvider;

  private Provider<ReservationEventFactory> provideReservationEventFactoryProvider;

  private Provider<ShortenedLinkApi> provideSalesforceApiProvider;

  private Provider<ShortenedLinkRepository> provideSalesforceDeepLinkRepositoryProvider;

  private Provider<SignInEventFactory> provideSignInEventFactoryProvider;

  private Provider<SignUpEventFactory> provideSignUpEventFactoryProvider;

  private Provider<SpecialsEventFactory> provideSpecialsEventFactoryProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<TimeHelper> provideTimeHelperProvider;

  private Provider<SharedPreferences> provideVideoMetadataPreferencesProvider;

  private Provider<WelcomeEventFactory> provideWelcomeEventFactoryProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<SharedPreferences> providesAppRatingPreferencesProvider;

  private Provider<Context> providesApplicationContextProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<BitlyApi> providesBitlyApiProvider;

  private Provider<BrazeAnalytics> providesBrazeAnalyticsProvider;

  /** Wires up the repository, API, preference and analytics providers of the component. */
  private void initialize2(final ApplicationModule applicationModuleParam,
      final AnalyticsModule analyticsModuleParam, final DaoModule daoModuleParam,
      final RxModule rxModuleParam, final RestServiceModule restServiceModuleParam,
      final ViewModule viewModuleParam, final RepositoryModule repositoryModuleParam,
      final NotificationsModule notificationsModuleParam, final WebViewModule webViewModuleParam,
      final LeanplumModule leanplumModuleParam, final GooglePaymentModule googlePaymentModuleParam,
      final BrazeModule brazeModuleParam) {
    // Assigned first because the past-orders, checkout and store-restorer bindings below take this
    // field. Every other field passed in this method but not written in it is read as is, so it
    // must be set before initialize2 is called.
    this.provideCustomerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCustomerRepositoryFactory.create(repositoryModuleParam, providesCustomerApiProvider, networkErrorUtilityProvider, providesCustomerCredentialStorageProvider, provideCartRepositoryProvider, dirtyUserLocationsRectifierProvider, providesCrashReportingProvider, destinationTransformerProvider, providesStoreApiProvider, CustomerLocationUtils_Factory.create(), CustomerFormFactory_Factory.create(), customerAnalyticsProvider, providesProductSuggestionsApiProvider, providesVehicleDetailsDaoProvider, providesMainThreadSchedulerProvider));
    // The local and the field refer to the same factory object, so passing either one to the
    // tracker on the next lines gives the same result.
    ApplicationModule_ProvidesLastActiveTimeSharedPreferencesFactory lastActiveTimePreferencesFactory =
        ApplicationModule_ProvidesLastActiveTimeSharedPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.providesLastActiveTimeSharedPreferencesProvider = lastActiveTimePreferencesFactory;
    // The tracker is a singleton. Its time helper, last-active preferences and context are pulled
    // once, when the tracker is first requested.
    this.providesApplicationTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationTrackerFactory.create(applicationModuleParam, provideTimeHelperProvider, lastActiveTimePreferencesFactory, providesApplicationContextProvider));
    this.providesWebUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvidesWebUtilsFactory.create(applicationModuleParam));
    // Not wrapped in DoubleCheck, so each get() builds a new subscription manager.
    this.providesSubscriptionManagerProvider = ViewModule_ProvidesSubscriptionManagerFactory.create(viewModuleParam);
    // The inbox chain runs in three steps: the Leanplum inbox, then the inbox API over it with the
    // IO scheduler, then the repository over the API. Each line reads the field set on the line
    // before, so the three must stay in this order.
    this.provideLeanplumInboxProvider = DoubleCheck.provider(LeanplumModule_ProvideLeanplumInboxFactory.create(leanplumModuleParam));
    this.provideLeanplumInboxApiProvider = DoubleCheck.provider(LeanplumModule_ProvideLeanplumInboxApiFactory.create(leanplumModuleParam, provideLeanplumInboxProvider, providesIoThreadSchedulerProvider));
    this.provideInboxRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideInboxRepositoryFactory.create(repositoryModuleParam, provideLeanplumInboxApiProvider));
    // The promo and loyalty APIs are built from the sensor-data Retrofit. The favorites API
    // further down uses the outage-aware Retrofit instead.
    this.providesPromoApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesPromoApiFactory.create(restServiceModuleParam, providesRetrofitWithSensorDataProvider));
    // The field and the specials repository receive the same PromoValidator factory. Because the
    // factory is unscoped, each get() on it builds a new validator.
    PromoValidator_Factory promoValidatorFactory = PromoValidator_Factory.create(providesPromoApiProvider, promoAnalyticsProvider, networkErrorUtilityProvider);
    this.promoValidatorProvider = promoValidatorFactory;
    this.providesSpecialsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesSpecialsRepositoryFactory.create(repositoryModuleParam, provideCartRepositoryProvider, promoAnalyticsProvider, promoValidatorFactory));
    this.providesNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesNotificationRepositoryFactory.create(repositoryModuleParam, providesApplicationContextProvider, providesGsonProvider));
    this.provideInboxEventFactoryProvider = LeanplumModule_ProvideInboxEventFactoryFactory.create(leanplumModuleParam);
    // Both manager factories take no arguments and are created inline again for the last-order
    // repository. The transformer itself is unscoped.
    OrderDetailTransformer_Factory orderDetailTransformerFactory = OrderDetailTransformer_Factory.create(provideConfigurationRepositoryProvider, provideTimeHelperProvider, ProductViewModelManager_Factory.create(), DealModelManager_Factory.create(), addressTransformerProvider);
    this.orderDetailTransformerProvider = orderDetailTransformerFactory;
    // Reads the customer repository set at the top of this method and the order-detail transformer
    // factory from the line above.
    this.providePastOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePastOrdersRepositoryFactory.create(repositoryModuleParam, provideCustomerRepositoryProvider, providesCustomerApiProvider, orderDetailTransformerFactory, providesMenuRepositoryProvider));
    this.providesIpAddressLookupProvider = RestServiceModule_ProvidesIpAddressLookupFactory.create(restServiceModuleParam);
    // Unscoped, so each get() returns a new OrderBuilder. The checkout repository below takes this
    // provider.
    this.orderBuilderProvider = OrderBuilder_Factory.create(providesIpAddressLookupProvider, PaymentFormFactory_Factory.create(), CustomerFormFactory_Factory.create());
    this.provideLastOrderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLastOrderRepositoryFactory.create(repositoryModuleParam, providesApplicationContextProvider, providesGsonProvider, ProductViewModelManager_Factory.create(), DealModelManager_Factory.create(), providesMenuRepositoryProvider));
    // Plain preferences factory, not scoped. AppRatingPreferences on the next line wraps it
    // together with the time helper, and each get() on the wrapper's provider builds a new
    // wrapper.
    this.providesAppRatingPreferencesProvider = ApplicationModule_ProvidesAppRatingPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.appRatingPreferencesProvider = AppRatingPreferences_Factory.create(providesAppRatingPreferencesProvider, provideTimeHelperProvider);
    ApplicationModule_ProvidesFileUtilFactory fileUtilFactory = ApplicationModule_ProvidesFileUtilFactory.create(applicationModuleParam);
    this.providesFileUtilProvider = fileUtilFactory;
    // The database chain runs as open helper, then database, then order-times DAO. Each step is a
    // singleton, so the component shares one open helper and one database. Each line reads the
    // field assigned just before it, so the order is fixed.
    this.providesDatabaseOpenHelperProvider = DoubleCheck.provider(DaoModule_ProvidesDatabaseOpenHelperFactory.create(daoModuleParam, providesApplicationContextProvider, fileUtilFactory));
    this.providesDatabaseProvider = DoubleCheck.provider(DaoModule_ProvidesDatabaseFactory.create(daoModuleParam, providesDatabaseOpenHelperProvider));
    this.providesOrderTimesDaoProvider = DoubleCheck.provider(DaoModule_ProvidesOrderTimesDaoFactory.create(daoModuleParam, providesDatabaseProvider));
    // Takes the app-rating preferences and the order-times DAO from the lines above. Moving this
    // line higher would pass null for them.
    this.appRatingModelProvider = AppRatingModel_Factory.create(appRatingPreferencesProvider, providesOrderTimesDaoProvider, provideConfigurationRepositoryProvider, provideTimeHelperProvider);
    this.provideCheckoutToppingEventFactoryProvider = LeanplumModule_ProvideCheckoutToppingEventFactoryFactory.create(leanplumModuleParam);
    LeanplumModule_ProvidePurchaseEventFactoryFactory purchaseEventFactoryFactory = LeanplumModule_ProvidePurchaseEventFactoryFactory.create(leanplumModuleParam);
    this.providePurchaseEventFactoryProvider = purchaseEventFactoryFactory;
    // The purchase event factory is passed through its local, which is the same object as
    // providePurchaseEventFactoryProvider.
    this.checkoutAnalyticsProvider = CheckoutAnalytics_Factory.create(providesAnalyticsProvider, provideCheckoutToppingEventFactoryProvider, providesMenuRepositoryProvider, purchaseEventFactoryFactory, providesBrazeAnalyticsProvider);
    this.providesLastPaymentPreferencesProvider = ApplicationModule_ProvidesLastPaymentPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.lastPaymentPreferencesProvider = LastPaymentPreferences_Factory.create(providesLastPaymentPreferencesProvider);
    // The widest consumer in this method. It takes the order builder, last-order repository,
    // app-rating model, checkout analytics and last-payment preferences, all assigned earlier
    // here, so it must come after all of them.
    this.providesCheckoutRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCheckoutRepositoryFactory.create(repositoryModuleParam, providesOrderApiProvider, providesCustomerApiProvider, orderBuilderProvider, provideCartRepositoryProvider, provideCustomerRepositoryProvider, networkErrorUtilityProvider, CustomerLocationFactory_Factory.create(), providesDestinationRepositoryProvider, provideLastOrderRepositoryProvider, appRatingModelProvider, checkoutAnalyticsProvider, lastPaymentPreferencesProvider, providesConfigurationApiProvider));
    this.provideMenuEventFactoryProvider = LeanplumModule_ProvideMenuEventFactoryFactory.create(leanplumModuleParam);
    this.provideSpecialsEventFactoryProvider = LeanplumModule_ProvideSpecialsEventFactoryFactory.create(leanplumModuleParam);
    this.providesPizzaToppingValidatorProvider = ApplicationModule_ProvidesPizzaToppingValidatorFactory.create(applicationModuleParam);
    this.visaCheckoutHelperProvider = ApplicationModule_VisaCheckoutHelperFactory.create(applicationModuleParam);
    this.provideCurrentLocationProvider = ViewModule_ProvideCurrentLocationProviderFactory.create(viewModuleParam, providesApplicationContextProvider);
    this.providesURLValidatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesURLValidatorFactory.create(applicationModuleParam));
    this.providesCustomerPreferencesProvider = ApplicationModule_ProvidesCustomerPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    // One payment-data-request factory is shared by the field and the Google Pay launcher on the
    // following lines.
    GooglePaymentModule_PaymentDataRequestProviderFactory paymentDataRequestProviderFactory = GooglePaymentModule_PaymentDataRequestProviderFactory.create(googlePaymentModuleParam, provideConfigurationRepositoryProvider);
    this.paymentDataRequestProvider = paymentDataRequestProviderFactory;
    this.providesPayWithGoogleLauncherProvider = GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory.create(googlePaymentModuleParam, providesPaymentsClientProvider, paymentDataRequestProviderFactory);
    this.providesLoyaltyApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesLoyaltyApiFactory.create(restServiceModuleParam, providesRetrofitWithSensorDataProvider));
    this.providesLoyaltyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLoyaltyRepositoryFactory.create(repositoryModuleParam, providesLoyaltyApiProvider, providesMainThreadSchedulerProvider, provideConfigurationRepositoryProvider));
    // The outage client is built from the sensor-data client. It then feeds the outage-aware
    // Retrofit, which in turn feeds the favorites API. These three singletons depend on each other
    // in exactly this order.
    this.provideHttpClientForSiteOutageProvider = DoubleCheck.provider(RestServiceModule_ProvideHttpClientForSiteOutageFactory.create(restServiceModuleParam, provideHttpClientForServicesWithSensorDataProvider));
    this.providesRetrofitWithOutageDataProvider = DoubleCheck.provider(RestServiceModule_ProvidesRetrofitWithOutageDataFactory.create(restServiceModuleParam, sessionAwareCallAdapterFactoryProvider, providesServerConfigurationProvider, provideHttpClientForSiteOutageProvider));
    this.providesFavoritesApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesFavoritesApiFactory.create(restServiceModuleParam, providesRetrofitWithOutageDataProvider));
    this.providesFavoritesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFavoritesRepositoryFactory.create(repositoryModuleParam, providesFavoritesApiProvider, CartProductFormFactory_Factory.create(), provideConfigurationRepositoryProvider, providesMenuRepositoryProvider, networkErrorUtilityProvider));
    this.providePizzaBuilderEventFactoryProvider = LeanplumModule_ProvidePizzaBuilderEventFactoryFactory.create(leanplumModuleParam);
    this.provideDealBuilderEventFactoryProvider = LeanplumModule_ProvideDealBuilderEventFactoryFactory.create(leanplumModuleParam);
    // The cloud API, like the Salesforce and Bitly APIs below, is built from the server
    // configuration or the RxJava call adapter plus a pipeline contributor. None of them takes an
    // OkHttpClient provider from this component.
    this.providesCloudApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesCloudApiFactory.create(restServiceModuleParam, providesServerConfigurationProvider, providesRxJavaCallAdapterFactoryProvider, NetworkPipelineContributor_Factory.create()));
    this.providesDeliveryStoreSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesDeliveryStoreSearchRepositoryFactory.create(repositoryModuleParam, providesCloudApiProvider));
    this.provideWelcomeEventFactoryProvider = LeanplumModule_ProvideWelcomeEventFactoryFactory.create(leanplumModuleParam);
    // Unscoped. It reads the customer repository set at the top of this method, and the location
    // evaluator below takes this provider.
    this.providesStoreModelRestorerProvider = ApplicationModule_ProvidesStoreModelRestorerFactory.create(applicationModuleParam, providesDestinationRepositoryProvider, provideStoreRepositoryProvider, provideCustomerRepositoryProvider, providesStoreSearchRepositoryProvider);
    this.deviceInfoProvider = DeviceInfo_Factory.create(providesApplicationContextProvider);
    // Takes deviceInfoProvider from the line above along with both the IO and main-thread
    // scheduler providers.
    this.customerDeviceInfoProvider = CustomerDeviceInfoProvider_Factory.create(deviceInfoProvider, providesIpAddressLookupProvider, providesIoThreadSchedulerProvider, providesMainThreadSchedulerProvider);
    CustomerDeviceAnalytics_Factory customerDeviceAnalyticsFactory = CustomerDeviceAnalytics_Factory.create(providesAnalyticsProvider);
    this.customerDeviceAnalyticsProvider = customerDeviceAnalyticsFactory;
    this.provideCustomerDeviceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCustomerDeviceRepositoryFactory.create(repositoryModuleParam, customerDeviceInfoProvider, customerDeviceAnalyticsFactory));
    this.provideSignInEventFactoryProvider = LeanplumModule_ProvideSignInEventFactoryFactory.create(leanplumModuleParam);
    this.providesEmailIdPreferencesProvider = ApplicationModule_ProvidesEmailIdPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.provideSignUpEventFactoryProvider = LeanplumModule_ProvideSignUpEventFactoryFactory.create(leanplumModuleParam);
    this.providesLastSeenOffersPreferencesProvider = ApplicationModule_ProvidesLastSeenOffersPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    ViewModule_ProvideLocationPermissionCheckerFactory locationPermissionCheckerFactory = ViewModule_ProvideLocationPermissionCheckerFactory.create(viewModuleParam, providesApplicationContextProvider);
    this.provideLocationPermissionCheckerProvider = locationPermissionCheckerFactory;
    // Combines current location, the permission checker, the application tracker, the store
    // restorer and the cart, store and destination repositories, so all of them must be assigned
    // first. Unscoped, so each get() builds a new evaluator.
    this.providesLocationEvaluatorProvider = ViewModule_ProvidesLocationEvaluatorFactory.create(viewModuleParam, provideCurrentLocationProvider, locationPermissionCheckerFactory, providesApplicationTrackerProvider, providesStoreModelRestorerProvider, provideCartRepositoryProvider, provideStoreRepositoryProvider, providesDestinationRepositoryProvider);
    this.providesOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesOrdersRepositoryFactory.create(repositoryModuleParam, providesOrderApiProvider));
    this.provideOrderConfirmationEventFactoryProvider = LeanplumModule_ProvideOrderConfirmationEventFactoryFactory.create(leanplumModuleParam);
    this.providesDeviceUuidFactoryProvider = NotificationsModule_ProvidesDeviceUuidFactoryFactory.create(notificationsModuleParam, providesApplicationContextProvider);
    this.providesDeliveryAlertPreferencesProvider = NotificationsModule_ProvidesDeliveryAlertPreferencesFactory.create(notificationsModuleParam, providesApplicationContextProvider);
    this.provideDashboardEventFactoryProvider = LeanplumModule_ProvideDashboardEventFactoryFactory.create(leanplumModuleParam);
    this.provideProfileEventFactoryProvider = LeanplumModule_ProvideProfileEventFactoryFactory.create(leanplumModuleParam);
    this.providesDeepLinkAnalyticsProvider = ViewModule_ProvidesDeepLinkAnalyticsFactory.create(viewModuleParam, providesAnalyticsProvider);
    this.provideSalesforceApiProvider = DoubleCheck.provider(RestServiceModule_ProvideSalesforceApiFactory.create(restServiceModuleParam, providesRxJavaCallAdapterFactoryProvider, NetworkPipelineContributor_Factory.create()));
    this.provideSalesforceDeepLinkRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSalesforceDeepLinkRepositoryFactory.create(repositoryModuleParam, provideSalesforceApiProvider));
    this.providePlanAheadOrderEventFactoryProvider = LeanplumModule_ProvidePlanAheadOrderEventFactoryFactory.create(leanplumModuleParam);
    this.provideReservationEventFactoryProvider = LeanplumModule_ProvideReservationEventFactoryFactory.create(leanplumModuleParam);
    this.providesBitlyApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesBitlyApiFactory.create(restServiceModuleParam, providesRxJavaCallAdapterFactoryProvider, NetworkPipelineContributor_Factory.create()));
    this.providesLeanplumDataStructureProvider = LeanplumModule_ProvidesLeanplumDataStructureFactory.create(leanplumModuleParam, provideDealRepositoryProvider, providesMenuRepositoryProvider);
    // The video client is built from the server configuration, the authentication interceptor, a
    // pipeline contributor and the cookie jar, not from the sensor-data client.
    this.provideHttpClientForVideoProvider = DoubleCheck.provider(RestServiceModule_ProvideHttpClientForVideoFactory.create(restServiceModuleParam, providesServerConfigurationProvider, userAuthenticationInterceptorProvider, NetworkPipelineContributor_Factory.create(), providesJavaNetCookieJarProvider));
    ApplicationModule_ProvideVideoMetadataPreferencesFactory videoMetadataPreferencesFactory = ApplicationModule_ProvideVideoMetadataPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.provideVideoMetadataPreferencesProvider = videoMetadataPreferencesFactory;
    // Takes the video client and the video-metadata preferences factory from the lines above.
    this.providesVideoApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesVideoApiFactory.create(restServiceModuleParam, providesApplicationContextProvider, sessionAwareCallAdapterFactoryProvider, provideHttpClientForVideoProvider, videoMetadataPreferencesFactory, providesServerConfigurationProvider, providesIoThreadSchedulerProvider));
    this.provideDeliveryLocationEventFactoryProvider = LeanplumModule_ProvideDeliveryLocationEventFactoryFactory.create(leanplumModuleParam);
    // DoubleCheck around a factory with no dependencies, so one validator is shared across the
    // component.
    this.deliveryAddressValidatorProvider = DoubleCheck.provider(DeliveryAddressValidator_Factory.create());
    this.provideCarryoutLocationEventFactoryProvider = LeanplumModule_ProvideCarryoutLocationEventFactoryFactory.create(leanplumModuleParam);
    this.provideCheckoutYourInfoEventFactoryProvider = LeanplumModule_ProvideCheckoutYourInfoEventFactoryFactory.create(leanplumModuleParam);
    // Unscoped. It reads the push-notifications and Braze analytics providers, which must already
    // be set when this line runs.
    this.pushNotificationAnalyticsProvider = NotificationsModule_PushNotificationAnalyticsFactory.create(notificationsModuleParam, providesAnalyticsProvider, providesPushNotificationsProvider, providesBrazeAnalyticsProvider);
  }
}
