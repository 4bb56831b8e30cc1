package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsModule;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesAnalyticsFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesBrazeAnalyticsSubscriberFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsSubscriberFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesFirebaseTrackerFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesLeanplumAnalyticsSubscriberFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesScreenTrackerFactory;
import com.sollavel.android.analytics.firebase.FirebaseTracker;
import com.sollavel.android.analytics.installreferrer.InstallReferrerHandler;
import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.braze.BrazeAnalyticsWrapper;
import com.sollavel.android.braze.BrazeInitializer;
import com.sollavel.android.braze.BrazeModule;
import com.sollavel.android.braze.BrazeModule_ProvidesBrazeInitializerFactory;
import com.sollavel.android.braze.BrazeModule_ProvidesBrazePreferencesFactory;
import com.sollavel.android.braze.BrazePreferences;
import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartAnalytics_Factory;
import com.sollavel.android.cart.CartProductFormFactory_Factory;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.EmptyCartPricingFunction_Factory;
import com.sollavel.android.cart.ProductViewModelManager_Factory;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.configuration.ConfigurationModelFactory;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.configuration.LocalCountryProvider;
import com.sollavel.android.configuration.LocalCountryProvider_Factory;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerAnalytics_Factory;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.customer.CustomerLocationUtils_Factory;
import com.sollavel.android.customer.DirtyUserLocationsRectifier;
import com.sollavel.android.customer.DirtyUserLocationsRectifier_Factory;
import com.sollavel.android.deal.DealFactory;
import com.sollavel.android.deal.DealFactory_Factory;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.deal.DealStepFactory;
import com.sollavel.android.deal.DealStepFactory_Factory;
import com.sollavel.android.fullstory.FullStoryInitializer;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumInitializer;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCartEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLeanplumInitializerFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLeanplumVariableWrapperFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideOrderReviewEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideStoreSelectedEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidesLeanplumUserAttributesFactory;
import com.sollavel.android.leanplum.LeanplumVariableWrapper;
import com.sollavel.android.leanplum.events.cart.CartEventFactory;
import com.sollavel.android.leanplum.events.locations.StoreSelectedEventFactory;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.leanplum.templates.listeners.PlanAheadOrderActionListener;
import com.sollavel.android.leanplum.templates.listeners.PlanAheadOrderActionListener_Factory;
import com.sollavel.android.leanplum.templates.listeners.PromoDealActionListener_Factory;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.AddressTransformer_Factory;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.location.DestinationTransformer_Factory;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.LocationAnalytics_Factory;
import com.sollavel.android.menu.BuildableProductGroupFactory;
import com.sollavel.android.menu.BuildableProductGroupFactory_Factory;
import com.sollavel.android.menu.GlutenDetector;
import com.sollavel.android.menu.MenuCategoryTransformer;
import com.sollavel.android.menu.MenuCategoryTransformer_Factory;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.menu.MenuTransformer_Factory;
import com.sollavel.android.menu.NonBuildableProductGroupFactory_Factory;
import com.sollavel.android.menu.ProductGroupFactory;
import com.sollavel.android.menu.ProductGroupFactory_Factory;
import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;
import com.sollavel.android.monitoring.AppDynamicsInitializer;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.monitoring.ExceptionLogger;
import com.sollavel.android.notifications.NotificationsModule;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationChannelsFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationManagerFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationManagerWrapperFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationPreferencesFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesPushNotificationsFactory;
import com.sollavel.android.payment.google.GooglePaymentModule;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesPaymentsClientFactory;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesWalletOptionsFactory;
import com.sollavel.android.payment.google.PayWithGoogleInitializer;
import com.sollavel.android.payment.google.PayWithGoogleInitializer_Factory;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.ComputationThreadScheduler;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesComputationThreadSchedulerFactory;
import com.sollavel.android.rx.RxModule_ProvidesIoThreadSchedulerFactory;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.NetworkErrorUtility_Factory;
import com.sollavel.android.service.NetworkPipelineContributor_Factory;
import com.sollavel.android.service.RestServiceModule;
import com.sollavel.android.service.RestServiceModule_ProvideHttpClientForServicesFactory;
import com.sollavel.android.service.RestServiceModule_ProvideHttpClientForServicesWithSensorDataFactory;
import com.sollavel.android.service.RestServiceModule_ProvideSessionExpirationBusFactory;
import com.sollavel.android.service.RestServiceModule_ProvideSiteOutageBusFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesCartApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesConfigurationApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesCountryApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesCustomerApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesJavaNetCookieJarFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesOkHttpClientFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesOrderApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesProductSuggestionsApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesRetrofitFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesRetrofitWithSensorDataFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesRxJavaCallAdapterFactoryFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesServerConfigurationFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesSessionExpirationPreferencesFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesSpecialDealPreferencesFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesStoreApiFactory;
import com.sollavel.android.service.SessionAwareCallAdapterFactory_Factory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.service.UserAuthenticationInterceptor_Factory;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.CountryApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.specials.PromoAnalytics;
import com.sollavel.android.specials.PromoAnalytics_Factory;
import com.sollavel.android.store.MarqueeDataTransformer_Factory;
import com.sollavel.android.store.PaymentMethodTransformer_Factory;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreTransformer_Factory;
import com.sollavel.android.store.ToppingTransformer_Factory;
import com.sollavel.android.utils.time.Clock;
import com.sollavel.android.web.WebViewModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Component that holds one Provider per binding; initialize assigns the fields, and each provider
 * is handed to the factories of the bindings that depend on it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field shown is null until initialize assigns it, and initialize assigns each
   * one exactly once.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<DestinationTransformer> destinationTransformerProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<StoreHourCalculator> provideStoreHourCalculatorProvider;

  private Provider<LocationAnalytics> locationAnalyticsProvider;

  /**
   * This holds a Provider of LocalCountryProvider; the field name drops the usual Provider suffix
   * because the type already ends in it.
   */
  private Provider<LocalCountryProvider> localCountryProvider;

  private Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private Provider<AddressTransformer> addressTransformerProvider;

  private Provider<LeanplumVariableWrapper> provideLeanplumVariableWrapperProvider;

  private Provider<BuildableProductGroupFactory> buildableProductGroupFactoryProvider;

  private Provider<ProductGroupFactory> productGroupFactoryProvider;

  private Provider<DealStepFactory> dealStepFactoryProvider;

  private Provider<DealFactory> dealFactoryProvider;

  private Provider<MenuCategoryTransformer> menuCategoryTransformerProvider;

  private Provider<MenuTransformer> menuTransformerProvider;

  private Provider<PayWithGoogleInitializer> payWithGoogleInitializerProvider;

  private Provider<ComputationThreadScheduler> providesComputationThreadSchedulerProvider;

  private Provider<PlanAheadOrderActionListener> planAheadOrderActionListenerProvider;

  private Provider<PromoAnalytics> promoAnalyticsProvider;

  /**
   * Raw Provider type, so a value read through get() is an Object and needs a cast; the
   * notification preferences factory at 366 receives it as is.
   */
  private Provider providesNotificationManagerWrapperProvider;

  private Provider<CartAnalytics> cartAnalyticsProvider;

  private Provider<CustomerAnalytics> customerAnalyticsProvider;

  private Provider<DirtyUserLocationsRectifier> dirtyUserLocationsRectifierProvider;

  private Provider<AppDynamicsInitializer> provideAppDynamicsInitializerProvider;

  private Provider<AkamaiBOTSdkInitializer> provideBOTSdkInitializerProvider;

  private Provider<CartEventFactory> provideCartEventFactoryProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<DealRepository> provideDealRepositoryProvider;

  private Provider<ExceptionLogger> provideExceptionLoggerProvider;

  private Provider<FullStoryInitializer> provideFullStoryInitializerProvider;

  /**
   * Plain services client: derived at 306 from the shared OkHttp client and used by the Retrofit
   * built at 307.
   */
  private Provider<OkHttpClient> provideHttpClientForServicesProvider;

  /**
   * Services client that also takes the BOT SDK initializer (380); only the Retrofit built at 381
   * uses it.
   */
  private Provider<OkHttpClient> provideHttpClientForServicesWithSensorDataProvider;

  private Provider<InstallReferrerHandler> provideInstallReferrerHandlerInitializerProvider;

  private Provider<LeanplumInitializer> provideLeanplumInitializerProvider;

  private Provider<OrderReviewEventFactory> provideOrderReviewEventFactoryProvider;

  private Provider<ReservationRepository> provideReservationRepositoryProvider;

  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<StoreSelectedEventFactory> provideStoreSelectedEventFactoryProvider;

  private Provider<TimeHelper> provideTimeHelperProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<Context> providesApplicationContextProvider;

  private Provider<SollaVelAppLifecycleHandler> providesApplicationLifecycleHandlerProvider;

  private Provider<SollaVelApp> providesApplicationProvider;

  private Provider<BrazeAnalytics> providesBrazeAnalyticsProvider;

  /**
   * Same type as the Firebase subscriber field below; both go into the subscriber set at 322-324,
   * alongside the Leanplum one.
   */
  private Provider<AnalyticsSubscriber> providesBrazeAnalyticsSubscriberProvider;

  private Provider<BrazeAnalyticsWrapper> providesBrazeAnalyticsWrapperProvider;

  private Provider<BrazeInitializer> providesBrazeInitializerProvider;

  private Provider<BrazePreferences> providesBrazePreferencesProvider;

  private Provider<CartApi> providesCartApiProvider;

  private Provider<Clock> providesClockProvider;

  private Provider<ConfigurationApi> providesConfigurationApiProvider;

  private Provider<ConfigurationHelper> providesConfigurationHelperProvider;

  private Provider<ConfigurationModelFactory> providesConfigurationModelFactoryProvider;

  private Provider<CountryApi> providesCountryApiProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<CustomerApi> providesCustomerApiProvider;

  private Provider<CustomerCredentialStorage> providesCustomerCredentialStorageProvider;

  private Provider<DestinationRepository> providesDestinationRepositoryProvider;

  private Provider<AnalyticsSubscriber> providesFirebaseAnalyticsSubscriberProvider;

  private Provider<FirebaseTracker> providesFirebaseTrackerProvider;

  private Provider<GlutenDetector> providesGlutenDetectorProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  /**
   * Builds the provider graph from the twelve module instances. A factory receives the current
   * value of each field it is given, so a provider must be assigned before any later line passes
   * it on; a field passed while still null stays null inside that factory. No get() is called
   * here. When moving a line, check that every provider it takes is assigned above it.
   */
  private void initialize(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam, final DaoModule daoModuleParam, final RxModule rxModuleParam, final RestServiceModule restServiceModuleParam, final ViewModule viewModuleParam, final RepositoryModule repositoryModuleParam, final NotificationsModule notificationsModuleParam, final WebViewModule webViewModuleParam, final LeanplumModule leanplumModuleParam, final GooglePaymentModule googlePaymentModuleParam, final BrazeModule brazeModuleParam) {
    // First because most later factories take the application context: Braze, Leanplum,
    // notifications, the database, the image loader and several repositories.
    this.providesApplicationContextProvider = ApplicationModule_ProvidesApplicationContextFactory.create(applicationModuleParam);
    // Needed at 287 by the RxJava call adapter, and later by the Leanplum subscriber (317) and the
    // local country provider (331).
    this.providesIoThreadSchedulerProvider = RxModule_ProvidesIoThreadSchedulerFactory.create(rxModuleParam);
    // Base call adapter. The session-aware adapter at 300 builds on it, and the product
    // suggestions API at 388 takes it directly.
    this.providesRxJavaCallAdapterFactoryProvider = RestServiceModule_ProvidesRxJavaCallAdapterFactoryFactory.create(restServiceModuleParam, providesIoThreadSchedulerProvider);
    this.provideSessionExpirationBusProvider = za.a_2.a(RestServiceModule_ProvideSessionExpirationBusFactory.create(restServiceModuleParam));
    this.providesApplicationProvider = za.a_2.a(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
    // Built from the application provider at 289, not the context provider at 285, so 289 must
    // stay above it.
    this.providesSessionExpirationPreferencesProvider = RestServiceModule_ProvidesSessionExpirationPreferencesFactory.create(restServiceModuleParam, providesApplicationProvider);
    this.providesCustomerCredentialStorageProvider = za.a_2.a(RepositoryModule_ProvidesCustomerCredentialStorageFactory.create(repositoryModuleParam, providesApplicationContextProvider));
    this.provideSiteOutageBusProvider = za.a_2.a(RestServiceModule_ProvideSiteOutageBusFactory.create(restServiceModuleParam));
    this.providesCrashReportingProvider = za.a_2.a(ApplicationModule_ProvidesCrashReportingFactory.create(applicationModuleParam));
    this.providesBrazeAnalyticsWrapperProvider = za.a_2.a(ApplicationModule_ProvidesBrazeAnalyticsWrapperFactory.create(applicationModuleParam, providesApplicationContextProvider));
    this.providesBrazePreferencesProvider = BrazeModule_ProvidesBrazePreferencesFactory.create(brazeModuleParam, providesApplicationContextProvider);
    this.provideLeanplumVariableWrapperProvider = za.a_2.a(LeanplumModule_ProvideLeanplumVariableWrapperFactory.create(leanplumModuleParam));
    // Needs the wrapper, preferences and Leanplum variable wrapper from 294-296. The screen
    // tracker (298), Braze subscriber (314), customer analytics (387) and Braze initializer (379)
    // all depend on it.
    this.providesBrazeAnalyticsProvider = za.a_2.a(ApplicationModule_ProvidesBrazeAnalyticsFactory.create(applicationModuleParam, providesBrazeAnalyticsWrapperProvider, providesBrazePreferencesProvider, provideLeanplumVariableWrapperProvider));
    this.providesScreenTrackerProvider = za.a_2.a(AnalyticsModule_ProvidesScreenTrackerFactory.create(analyticsModuleParam, providesApplicationContextProvider, providesBrazeAnalyticsProvider));
    // The Firebase tracker needs the screen tracker, so 298 must come first; the session-aware
    // adapter at 300 and the Firebase subscriber at 313 take it.
    this.providesFirebaseTrackerProvider = AnalyticsModule_ProvidesFirebaseTrackerFactory.create(analyticsModuleParam, providesApplicationContextProvider, providesCrashReportingProvider, providesScreenTrackerProvider);
    // Takes six providers, all assigned above: the base adapter, the session expiration bus, its
    // preferences, credential storage, the site outage bus and the Firebase tracker. Both Retrofit
    // instances (307 and 381) use this adapter.
    this.sessionAwareCallAdapterFactoryProvider = SessionAwareCallAdapterFactory_Factory.create(providesRxJavaCallAdapterFactoryProvider, provideSessionExpirationBusProvider, providesSessionExpirationPreferencesProvider, providesCustomerCredentialStorageProvider, provideSiteOutageBusProvider, providesFirebaseTrackerProvider);
    this.providesGsonProvider = za.a_2.a(ApplicationModule_ProvidesGsonFactory.create(applicationModuleParam));
    // Server configuration is read from the context and Gson, so 301 must come first. The OkHttp
    // client, both Retrofits, the image loader and the product suggestions API all take it.
    this.providesServerConfigurationProvider = za.a_2.a(RestServiceModule_ProvidesServerConfigurationFactory.create(restServiceModuleParam, providesApplicationContextProvider, providesGsonProvider));
    // The authentication interceptor takes the credential storage assigned at 291.
    this.userAuthenticationInterceptorProvider = UserAuthenticationInterceptor_Factory.create(providesCustomerCredentialStorageProvider);
    // One cookie jar provider is passed both to the OkHttp client at 305 and to the image loader
    // at 383.
    this.providesJavaNetCookieJarProvider = za.a_2.a(RestServiceModule_ProvidesJavaNetCookieJarFactory.create(restServiceModuleParam));
    // Shared base client. The plain services client (306) and the sensor-data client (380) are
    // both derived from it.
    this.providesOkHttpClientProvider = za.a_2.a(RestServiceModule_ProvidesOkHttpClientFactory.create(restServiceModuleParam, providesServerConfigurationProvider, userAuthenticationInterceptorProvider, NetworkPipelineContributor_Factory.create(), providesJavaNetCookieJarProvider));
    this.provideHttpClientForServicesProvider = za.a_2.a(RestServiceModule_ProvideHttpClientForServicesFactory.create(restServiceModuleParam, providesOkHttpClientProvider));
    // Plain Retrofit, used by the store, cart, country and configuration APIs. The order and
    // customer APIs use the sensor-data Retrofit from 381 instead.
    this.providesRetrofitProvider = za.a_2.a(RestServiceModule_ProvidesRetrofitFactory.create(restServiceModuleParam, sessionAwareCallAdapterFactoryProvider, providesServerConfigurationProvider, provideHttpClientForServicesProvider));
    this.providesStoreApiProvider = za.a_2.a(RestServiceModule_ProvidesStoreApiFactory.create(restServiceModuleParam, providesRetrofitProvider));
    // The time helper is a dependency of the store transformer, deal factory, store repository,
    // store hour calculator, reservation repository, plan-ahead listener and store search
    // repository.
    this.provideTimeHelperProvider = ApplicationModule_ProvideTimeHelperFactory.create(applicationModuleParam);
    // The payment method transformer factory is created inline here and again at 385; no field
    // holds it.
    this.storeTransformerProvider = StoreTransformer_Factory.create(PaymentMethodTransformer_Factory.create(), provideTimeHelperProvider);
    this.providesCartApiProvider = za.a_2.a(RestServiceModule_ProvidesCartApiFactory.create(restServiceModuleParam, providesRetrofitProvider));
    this.networkErrorUtilityProvider = NetworkErrorUtility_Factory.create(providesGsonProvider);
    this.providesFirebaseAnalyticsSubscriberProvider = AnalyticsModule_ProvidesFirebaseAnalyticsSubscriberFactory.create(analyticsModuleParam, providesFirebaseTrackerProvider, providesCrashReportingProvider);
    this.providesBrazeAnalyticsSubscriberProvider = AnalyticsModule_ProvidesBrazeAnalyticsSubscriberFactory.create(analyticsModuleParam, providesBrazeAnalyticsProvider, providesCrashReportingProvider);
    this.providesLeanplumUserAttributesProvider = LeanplumModule_ProvidesLeanplumUserAttributesFactory.create(leanplumModuleParam);
    this.providesLeanplumAnalyticsProvider = za.a_2.a(ApplicationModule_ProvidesLeanplumAnalyticsFactory.create(applicationModuleParam));
    // Leanplum subscriber: takes user attributes, Leanplum analytics, crash reporting and the IO
    // scheduler, so 315-316 must precede it.
    this.providesLeanplumAnalyticsSubscriberProvider = AnalyticsModule_ProvidesLeanplumAnalyticsSubscriberFactory.create(analyticsModuleParam, providesLeanplumUserAttributesProvider, providesLeanplumAnalyticsProvider, providesCrashReportingProvider, providesIoThreadSchedulerProvider);
    // Reads a static field of the set provider class; the value itself is not used.
    int setProviderField = za.c_2.c;
    // The initial capacity of 3 matches the three subscribers added below. A new subscriber must
    // be assigned above this block and added here to be included.
    List individualProviders = new ArrayList<>(3);
    // No collection contributions, so the set holds only the three individual subscribers.
    List collectionProviders = Collections.emptyList();
    individualProviders.add(providesFirebaseAnalyticsSubscriberProvider);
    individualProviders.add(providesBrazeAnalyticsSubscriberProvider);
    individualProviders.add(providesLeanplumAnalyticsSubscriberProvider);
    this.setOfAnalyticsSubscriberProvider = new za.c_2<>(individualProviders, collectionProviders);
    // Analytics is built from the subscriber set, so the set at 325 must exist first. Cart, promo,
    // location and customer analytics, along with the exception logger, all take this provider.
    this.providesAnalyticsProvider = za.a_2.a(AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, setOfAnalyticsSubscriberProvider));
    this.provideOrderReviewEventFactoryProvider = LeanplumModule_ProvideOrderReviewEventFactoryFactory.create(leanplumModuleParam);
    this.provideCartEventFactoryProvider = LeanplumModule_ProvideCartEventFactoryFactory.create(leanplumModuleParam);
    this.providesCountryApiProvider = za.a_2.a(RestServiceModule_ProvidesCountryApiFactory.create(restServiceModuleParam, providesRetrofitProvider));
    this.providesConfigurationApiProvider = za.a_2.a(RestServiceModule_ProvidesConfigurationApiFactory.create(restServiceModuleParam, providesRetrofitProvider));
    this.localCountryProvider = LocalCountryProvider_Factory.create(providesGsonProvider, providesApplicationContextProvider, providesIoThreadSchedulerProvider);
    this.providesConfigurationHelperProvider = RepositoryModule_ProvidesConfigurationHelperFactory.create(repositoryModuleParam);
    this.providesLoyaltyRewardsScreenInfoFactoryProvider = ViewModule_ProvidesLoyaltyRewardsScreenInfoFactoryFactory.create(viewModuleParam, providesConfigurationHelperProvider);
    this.providesLoyaltyCartScreenInfoFactoryProvider = ViewModule_ProvidesLoyaltyCartScreenInfoFactoryFactory.create(viewModuleParam, providesConfigurationHelperProvider);
    this.providesLoyaltyOrderConfirmationScreenInfoFactoryProvider = ViewModule_ProvidesLoyaltyOrderConfirmationScreenInfoFactoryFactory.create(viewModuleParam, providesConfigurationHelperProvider);
    // Takes the three loyalty screen-info factories from 333-335 and the configuration helper from
    // 332.
    this.providesConfigurationModelFactoryProvider = ViewModule_ProvidesConfigurationModelFactoryFactory.create(viewModuleParam, providesLoyaltyRewardsScreenInfoFactoryProvider, providesLoyaltyCartScreenInfoFactoryProvider, providesLoyaltyOrderConfirmationScreenInfoFactoryProvider, providesConfigurationHelperProvider);
    // Configuration repository: needs the country API, configuration API, local country provider
    // and model factory from 329-336. The deal factory, menu and cart chain, address transformer,
    // store, reservation and store search repositories come after it because they take it.
    this.provideConfigurationRepositoryProvider = za.a_2.a(RepositoryModule_ProvideConfigurationRepositoryFactory.create(repositoryModuleParam, providesCountryApiProvider, providesConfigurationApiProvider, localCountryProvider, providesConfigurationModelFactoryProvider));
    this.buildableProductGroupFactoryProvider = BuildableProductGroupFactory_Factory.create(providesGsonProvider);
    // The product group factory is shared by the menu category transformer (341) and the deal step
    // factory (342).
    this.productGroupFactoryProvider = ProductGroupFactory_Factory.create(buildableProductGroupFactoryProvider, NonBuildableProductGroupFactory_Factory.create(), providesCrashReportingProvider);
    this.providesGlutenDetectorProvider = ApplicationModule_ProvidesGlutenDetectorFactory.create(applicationModuleParam);
    this.menuCategoryTransformerProvider = za.a_2.a(MenuCategoryTransformer_Factory.create(productGroupFactoryProvider, providesGlutenDetectorProvider));
    this.dealStepFactoryProvider = DealStepFactory_Factory.create(productGroupFactoryProvider);
    // The deal factory needs the configuration repository, so it must stay below 337.
    this.dealFactoryProvider = DealFactory_Factory.create(dealStepFactoryProvider, provideTimeHelperProvider, provideConfigurationRepositoryProvider);
    this.menuTransformerProvider = MenuTransformer_Factory.create(menuCategoryTransformerProvider, MarqueeDataTransformer_Factory.create(), ToppingTransformer_Factory.create(), dealFactoryProvider);
    this.providesSpecialDealPreferencesProvider = RestServiceModule_ProvidesSpecialDealPreferencesFactory.create(restServiceModuleParam, providesApplicationProvider);
    // The menu repository must precede cart analytics (347), the deal repository (348), the cart
    // repository (350) and the store repository (360), which all take it.
    this.providesMenuRepositoryProvider = za.a_2.a(RepositoryModule_ProvidesMenuRepositoryFactory.create(repositoryModuleParam, providesStoreApiProvider, provideConfigurationRepositoryProvider, menuTransformerProvider, providesSpecialDealPreferencesProvider));
    this.cartAnalyticsProvider = CartAnalytics_Factory.create(providesAnalyticsProvider, provideOrderReviewEventFactoryProvider, provideCartEventFactoryProvider, providesCrashReportingProvider, providesMenuRepositoryProvider);
    this.provideDealRepositoryProvider = za.a_2.a(RepositoryModule_ProvideDealRepositoryFactory.create(repositoryModuleParam, providesStoreApiProvider, providesMenuRepositoryProvider, providesCrashReportingProvider));
    this.promoAnalyticsProvider = PromoAnalytics_Factory.create(providesAnalyticsProvider);
    // The cart repository takes fourteen providers. Cart analytics, the deal repository and promo
    // analytics must be assigned above it, and it must precede the store (360) and reservation
    // (363) repositories.
    this.provideCartRepositoryProvider = za.a_2.a(RepositoryModule_ProvideCartRepositoryFactory.create(repositoryModuleParam, providesCartApiProvider, networkErrorUtilityProvider, EmptyCartPricingFunction_Factory.create(), providesApplicationContextProvider, providesGsonProvider, cartAnalyticsProvider, provideDealRepositoryProvider, promoAnalyticsProvider, ProductViewModelManager_Factory.create(), providesMenuRepositoryProvider, CartProductFormFactory_Factory.create(), providesConfigurationApiProvider, providesStoreApiProvider));
    this.providesDestinationRepositoryProvider = za.a_2.a(RepositoryModule_ProvidesDestinationRepositoryFactory.create(repositoryModuleParam, providesApplicationContextProvider, providesGsonProvider));
    this.addressTransformerProvider = AddressTransformer_Factory.create(provideConfigurationRepositoryProvider);
    // The destination transformer takes the address transformer from 352; the store repository
    // (360) and store search repository (385) use it.
    this.destinationTransformerProvider = DestinationTransformer_Factory.create(addressTransformerProvider, CustomerLocationUtils_Factory.create());
    this.provideStoreSelectedEventFactoryProvider = LeanplumModule_ProvideStoreSelectedEventFactoryFactory.create(leanplumModuleParam);
    this.locationAnalyticsProvider = za.a_2.a(LocationAnalytics_Factory.create(providesAnalyticsProvider, provideStoreSelectedEventFactoryProvider));
    this.providesWalletOptionsProvider = GooglePaymentModule_ProvidesWalletOptionsFactory.create(googlePaymentModuleParam);
    // The payments client needs wallet options from 356, and Pay with Google at 359 needs this
    // client together with the computation scheduler from 358.
    this.providesPaymentsClientProvider = GooglePaymentModule_ProvidesPaymentsClientFactory.create(googlePaymentModuleParam, providesApplicationContextProvider, providesWalletOptionsProvider);
    this.providesComputationThreadSchedulerProvider = RxModule_ProvidesComputationThreadSchedulerFactory.create(rxModuleParam);
    this.payWithGoogleInitializerProvider = PayWithGoogleInitializer_Factory.create(providesPaymentsClientProvider, providesComputationThreadSchedulerProvider);
    // The store repository takes thirteen providers, including the cart, menu, deal, configuration
    // and destination bindings above and the Pay with Google initializer from 359.
    this.provideStoreRepositoryProvider = za.a_2.a(RepositoryModule_ProvideStoreRepositoryFactory.create(repositoryModuleParam, providesStoreApiProvider, storeTransformerProvider, provideCartRepositoryProvider, providesDestinationRepositoryProvider, destinationTransformerProvider, providesCrashReportingProvider, provideConfigurationRepositoryProvider, locationAnalyticsProvider, payWithGoogleInitializerProvider, providesMenuRepositoryProvider, provideDealRepositoryProvider, provideTimeHelperProvider));
    this.provideStoreHourCalculatorProvider = ApplicationModule_ProvideStoreHourCalculatorFactory.create(applicationModuleParam, provideTimeHelperProvider);
    this.providesClockProvider = ApplicationModule_ProvidesClockFactory.create(applicationModuleParam);
    // The reservation repository depends on the store and cart repositories, the store hour
    // calculator and the clock, so it must follow 360-362.
    this.provideReservationRepositoryProvider = za.a_2.a(RepositoryModule_ProvideReservationRepositoryFactory.create(repositoryModuleParam, provideStoreRepositoryProvider, provideCartRepositoryProvider, provideStoreHourCalculatorProvider, providesClockProvider, provideTimeHelperProvider, provideConfigurationRepositoryProvider));
    // Chain: the plan-ahead listener needs the reservation repository, and the Leanplum
    // initializer at 367 needs this listener. Moving the initializer above here would pass a null
    // listener.
    this.planAheadOrderActionListenerProvider = PlanAheadOrderActionListener_Factory.create(provideReservationRepositoryProvider, provideTimeHelperProvider);
    this.providesNotificationManagerWrapperProvider = NotificationsModule_ProvidesNotificationManagerWrapperFactory.create(notificationsModuleParam, providesApplicationContextProvider);
    // Notification preferences take the raw wrapper provider from 365. The Leanplum initializer
    // (367), push notifications (373) and the Braze initializer (379) use them.
    this.providesNotificationPreferencesProvider = NotificationsModule_ProvidesNotificationPreferencesFactory.create(notificationsModuleParam, providesApplicationContextProvider, providesNotificationManagerWrapperProvider);
    this.provideLeanplumInitializerProvider = za.a_2.a(LeanplumModule_ProvideLeanplumInitializerFactory.create(leanplumModuleParam, providesApplicationContextProvider, PromoDealActionListener_Factory.create(), planAheadOrderActionListenerProvider, providesNotificationPreferencesProvider));
    this.provideAppDynamicsInitializerProvider = za.a_2.a(ApplicationModule_ProvideAppDynamicsInitializerFactory.create(applicationModuleParam));
    this.provideFullStoryInitializerProvider = za.a_2.a(ApplicationModule_ProvideFullStoryInitializerFactory.create(applicationModuleParam, providesCrashReportingProvider));
    this.providesNotificationManagerProvider = NotificationsModule_ProvidesNotificationManagerFactory.create(notificationsModuleParam, providesApplicationContextProvider);
    this.providesResourcesProvider = ApplicationModule_ProvidesResourcesFactory.create(applicationModuleParam);
    // Notification channels need the notification manager (370) and resources (371); push
    // notifications at 373 take the channels.
    this.providesNotificationChannelsProvider = NotificationsModule_ProvidesNotificationChannelsFactory.create(notificationsModuleParam, providesNotificationManagerProvider, providesResourcesProvider);
    this.providesPushNotificationsProvider = za.a_2.a(NotificationsModule_ProvidesPushNotificationsFactory.create(notificationsModuleParam, providesNotificationPreferencesProvider, providesNotificationChannelsProvider));
    this.providesApplicationLifecycleHandlerProvider = za.a_2.a(ApplicationModule_ProvidesApplicationLifecycleHandlerFactory.create(applicationModuleParam, providesApplicationContextProvider));
    this.provideBOTSdkInitializerProvider = za.a_2.a(ApplicationModule_ProvideBOTSdkInitializerFactory.create(applicationModuleParam));
    // Within this method, shared preferences are used only by the install referrer handler at 377.
    this.provideSharedPreferencesProvider = ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.provideInstallReferrerHandlerInitializerProvider = za.a_2.a(ApplicationModule_ProvideInstallReferrerHandlerInitializerFactory.create(applicationModuleParam, provideSharedPreferencesProvider));
    // The exception logger takes the configuration API and analytics, both assigned much earlier.
    this.provideExceptionLoggerProvider = za.a_2.a(ApplicationModule_ProvideExceptionLoggerFactory.create(applicationModuleParam, providesConfigurationApiProvider, providesAnalyticsProvider));
    // The Braze initializer must follow Braze analytics (297), notification preferences (366) and
    // push notifications (373).
    this.providesBrazeInitializerProvider = za.a_2.a(BrazeModule_ProvidesBrazeInitializerFactory.create(brazeModuleParam, providesApplicationContextProvider, providesNotificationPreferencesProvider, providesBrazeAnalyticsProvider, providesPushNotificationsProvider));
    // Derived from the same base OkHttp client as 306, plus the BOT SDK initializer from 375,
    // which must therefore be assigned first.
    this.provideHttpClientForServicesWithSensorDataProvider = za.a_2.a(RestServiceModule_ProvideHttpClientForServicesWithSensorDataFactory.create(restServiceModuleParam, providesOkHttpClientProvider, provideBOTSdkInitializerProvider));
    // Uses the same session-aware adapter and server configuration as 307 and differs only in its
    // HTTP client. The order API (382) and customer API (384) are built on it.
    this.providesRetrofitWithSensorDataProvider = za.a_2.a(RestServiceModule_ProvidesRetrofitWithSensorDataFactory.create(restServiceModuleParam, sessionAwareCallAdapterFactoryProvider, providesServerConfigurationProvider, provideHttpClientForServicesWithSensorDataProvider));
    this.providesOrderApiProvider = za.a_2.a(RestServiceModule_ProvidesOrderApiFactory.create(restServiceModuleParam, providesRetrofitWithSensorDataProvider));
    this.providesImageLoaderProvider = za.a_2.a(ApplicationModule_ProvidesImageLoaderFactory.create(applicationModuleParam, providesApplicationContextProvider, providesServerConfigurationProvider, providesJavaNetCookieJarProvider));
    this.providesCustomerApiProvider = za.a_2.a(RestServiceModule_ProvidesCustomerApiFactory.create(restServiceModuleParam, providesRetrofitWithSensorDataProvider));
    // The store search repository needs the reservation repository from 363; the dirty-locations
    // rectifier at 386 takes it.
    this.providesStoreSearchRepositoryProvider = za.a_2.a(RepositoryModule_ProvidesStoreSearchRepositoryFactory.create(repositoryModuleParam, providesStoreApiProvider, networkErrorUtilityProvider, destinationTransformerProvider, provideTimeHelperProvider, PaymentMethodTransformer_Factory.create(), provideReservationRepositoryProvider, provideConfigurationRepositoryProvider));
    this.dirtyUserLocationsRectifierProvider = DirtyUserLocationsRectifier_Factory.create(providesStoreSearchRepositoryProvider);
    this.customerAnalyticsProvider = CustomerAnalytics_Factory.create(providesAnalyticsProvider, providesCrashReportingProvider, providesBrazeAnalyticsProvider);
    // Uses the base RxJava adapter, not the session-aware one, with its own pipeline contributor
    // factory and no Retrofit from above.
    this.providesProductSuggestionsApiProvider = za.a_2.a(RestServiceModule_ProvidesProductSuggestionsApiFactory.create(restServiceModuleParam, providesRxJavaCallAdapterFactoryProvider, NetworkPipelineContributor_Factory.create(), providesServerConfigurationProvider));
    this.providesSollaVelDBProvider = za.a_2.a(DaoModule_ProvidesSollaVelDBFactory.create(daoModuleParam, providesApplicationContextProvider));
    // The DAO is built from the database provider, so 389 must come first.
    this.providesVehicleDetailsDaoProvider = DaoModule_ProvidesVehicleDetailsDaoFactory.create(daoModuleParam, providesSollaVelDBProvider);
    // Nothing in this method takes the main-thread scheduler as a dependency.
    this.providesMainThreadSchedulerProvider = RxModule_ProvidesMainThreadSchedulerFactory.create(rxModuleParam);
  }

}
