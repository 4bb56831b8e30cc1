package com.sollavel.android.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.leanplum.LeanplumInbox;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.analytics.firebase.FirebaseTracker;
import com.sollavel.android.analytics.installreferrer.InstallReferrerHandler;
import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.bitly.BitlyApi;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.braze.BrazeAnalyticsWrapper;
import com.sollavel.android.braze.BrazeInitializer;
import com.sollavel.android.braze.BrazePreferences;
import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.checkout.LastPaymentPreferences;
import com.sollavel.android.checkout.OrderBuilder;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackService;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingPreferences;
import com.sollavel.android.checkout.confirmation.ratings.OrderTimesDao;
import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI;
import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.configuration.ConfigurationModelFactory;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.configuration.LocalCountryProvider;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.customer.DirtyUserLocationsRectifier;
import com.sollavel.android.db.DatabaseOpenHelper;
import com.sollavel.android.db.SollaVelDB;
import com.sollavel.android.deal.DealFactory;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.deal.DealStepFactory;
import com.sollavel.android.device.CustomerDeviceAnalytics;
import com.sollavel.android.device.CustomerDeviceInfoProvider;
import com.sollavel.android.device.CustomerDeviceRepository;
import com.sollavel.android.favorites.repository.FavoritesApi;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.fullstory.FullStoryInitializer;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.inbox.InboxRepository;
import com.sollavel.android.inbox.data.source.InboxDataSource;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumDataStructure;
import com.sollavel.android.leanplum.LeanplumInitializer;
import com.sollavel.android.leanplum.LeanplumUserAttributes;
import com.sollavel.android.leanplum.LeanplumVariableWrapper;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.leanplum.events.cart.CartEventFactory;
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory;
import com.sollavel.android.leanplum.events.dashboard.DashboardEventFactory;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.leanplum.events.inbox.InboxEventFactory;
import com.sollavel.android.leanplum.events.locations.StoreSelectedEventFactory;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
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
import com.sollavel.android.leanplum.templates.listeners.PlanAheadOrderActionListener;
import com.sollavel.android.links.ShortenedLinkApi;
import com.sollavel.android.links.ShortenedLinkRepository;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.DeliveryAddressValidator;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreSearchRepository;
import com.sollavel.android.location.validation.LocationEvaluator;
import com.sollavel.android.loyalty.LoyaltyApi;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.BuildableProductGroupFactory;
import com.sollavel.android.menu.DeepLinkAnalytics;
import com.sollavel.android.menu.GlutenDetector;
import com.sollavel.android.menu.MenuCategoryTransformer;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.menu.ProductGroupFactory;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.menu.specials.PromoValidator;
import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;
import com.sollavel.android.monitoring.AppDynamicsInitializer;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.monitoring.ExceptionLogger;
import com.sollavel.android.notifications.NotificationChannels;
import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.notifications.OrderAlertPreferences;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.orderdetail.OrderDetailTransformer;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.payment.google.PayWithGoogleInitializer;
import com.sollavel.android.payment.google.PaymentDataRequestProvider;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.ComputationThreadScheduler;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.IpAddressLookup;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.CountryApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.api.OrderApi;
import com.sollavel.android.service.api.ProductSuggestionsApi;
import com.sollavel.android.service.api.PromoApi;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo;
import com.sollavel.android.specials.PromoAnalytics;
import com.sollavel.android.specials.SpecialsRepository;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.FileUtil;
import com.sollavel.android.utils.URLValidator;
import com.sollavel.android.utils.time.Clock;
import com.sollavel.android.widget.SpecialDealPreferences;

import javax.inject.Provider;

import m4.c_2;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import sc.e0_2;

import tc.j_2;

import u.DeviceUuidFactory;

/**
 * This class holds one javax.inject.Provider per dependency of the application component. Calling
 * get() on a provider yields an instance of the declared type argument. Whether repeated calls
 * return the same object depends on the provider stored in the field, not on the field itself.
 * None of the fields are final, so the class itself does not stop a provider from being
 * reassigned.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application provider and the Context provider below are separate fields. Code needing the
   * SollaVelApp type must use this one, because the Context provider is typed only as Context.
   */
  private Provider<SollaVelApp> providesApplicationProvider;

  private Provider<Context> providesApplicationContextProvider;

  private Provider<DeviceUuidFactory> providesDeviceUuidFactoryProvider;

  /**
   * This is one of eight Provider<SharedPreferences> fields. The compiler cannot tell them apart,
   * so assigning one in place of another compiles but reads and writes through the wrong
   * preferences. Only the field name keeps each one matched.
   */
  private Provider<SharedPreferences> providesCustomerPreferencesProvider;

  private Provider<CustomerDeviceRepository> provideCustomerDeviceRepositoryProvider;

  private Provider<CartApi> providesCartApiProvider;

  private Provider<CustomerDeviceInfoProvider> customerDeviceInfoProvider;

  /**
   * This field has no type argument, so get() returns Object and every use needs a cast that is
   * checked only at run time; a wrong assignment here compiles without complaint.
   */
  private Provider providesNotificationManagerWrapperProvider;

  private Provider<MainThreadScheduler> providesMainThreadSchedulerProvider;

  private Provider<IOThreadScheduler> providesIoThreadSchedulerProvider;

  private Provider<ComputationThreadScheduler>
      providesComputationThreadSchedulerProvider;

  private Provider<NotificationPreferences> providesNotificationPreferencesProvider;

  private Provider<PushNotifications> providesPushNotificationsProvider;

  private Provider<CustomerCredentialStorage> providesCustomerCredentialStorageProvider;

  /**
   * This SharedPreferences provider is a separate field from appRatingPreferencesProvider below,
   * which supplies an AppRatingPreferences. The near-identical names hide the different types.
   */
  private Provider<SharedPreferences> providesAppRatingPreferencesProvider;

  private Provider<AppRatingPreferences> appRatingPreferencesProvider;

  private Provider<AppRatingModel> appRatingModelProvider;

  /**
   * The name says delivery alert, but the supplied type is OrderAlertPreferences.
   */
  private Provider<OrderAlertPreferences> providesDeliveryAlertPreferencesProvider;

  /**
   * The name says notification repository, but the supplied type is PendingSpecialQueue.
   */
  private Provider<PendingSpecialQueue> providesNotificationRepositoryProvider;

  private Provider<Clock> providesClockProvider;

  private Provider<DirtyUserLocationsRectifier> dirtyUserLocationsRectifierProvider;

  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  private Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private Provider<MenuRepository> providesMenuRepositoryProvider;

  private Provider<ServerConfiguration> providesServerConfigurationProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<InboxRepository> provideInboxRepositoryProvider;

  private Provider<ConfigurationApi> providesConfigurationApiProvider;

  private Provider<CountryApi> providesCountryApiProvider;

  private Provider<ConfigurationHelper> providesConfigurationHelperProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * The field is the Provider wrapper. Calling get() returns the LocalCountryProvider object, not
   * another Provider. The same two-level naming applies to customerDeviceInfoProvider,
   * provideCurrentLocationProvider and paymentDataRequestProvider.
   */
  private Provider<LocalCountryProvider> localCountryProvider;

  private Provider<LocationProvider> provideCurrentLocationProvider;

  private Provider<LocationPermissionManager> provideLocationPermissionCheckerProvider;

  private Provider<SharedPreferences> providesEmailIdPreferencesProvider;

  private Provider<DestinationTransformer> destinationTransformerProvider;

  private Provider<ConfigurationModelFactory> providesConfigurationModelFactoryProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<ProductGroupFactory> productGroupFactoryProvider;

  /**
   * This is one of five Provider<OkHttpClient> fields, along with those for site outage, services,
   * services with sensor data and video. Because the types match, a swapped assignment compiles
   * but gives callers a client built for a different purpose.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<SharedPreferences> provideVideoMetadataPreferencesProvider;

  private Provider<AddressTransformer> addressTransformerProvider;

  private Provider<DestinationRepository> providesDestinationRepositoryProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<OrderBuilder> orderBuilderProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<GlutenDetector> providesGlutenDetectorProvider;

  private Provider<MenuCategoryTransformer> menuCategoryTransformerProvider;

  private Provider<MenuTransformer> menuTransformerProvider;

  private Provider<CustomerApi> providesCustomerApiProvider;

  private Provider<PastOrdersRepository> providePastOrdersRepositoryProvider;

  /**
   * The name says last order, but the supplied type is PreviousOrderRepository.
   */
  private Provider<PreviousOrderRepository> provideLastOrderRepositoryProvider;

  private Provider<ProductSuggestionsApi> providesProductSuggestionsApiProvider;

  private Provider<DeliveryStoreSearchRepository>
      providesDeliveryStoreSearchRepositoryProvider;

  private Provider<IpAddressLookup> providesIpAddressLookupProvider;

  private Provider<LocationEvaluator> providesLocationEvaluatorProvider;

  private Provider<SpecialDealPreferences> providesSpecialDealPreferencesProvider;

  private Provider<SollaVelAppLifecycleHandler>
      providesApplicationLifecycleHandlerProvider;

  private Provider<JavaNetCookieJar> providesJavaNetCookieJarProvider;

  private Provider<URLValidator> providesURLValidatorProvider;

  private Provider<j_2> providesRxJavaCallAdapterFactoryProvider;

  /**
   * Three fields share the e0_2 type: this one, the one with outage data and the one with sensor
   * data. Since they are interchangeable to the compiler, only the field name says which one a
   * caller receives.
   */
  private Provider<e0_2> providesRetrofitProvider;

  /**
   * This client is kept apart from providesOkHttpClientProvider even though the type is the same.
   * It pairs by name with providesRetrofitWithOutageDataProvider.
   */
  private Provider<OkHttpClient> provideHttpClientForSiteOutageProvider;

  private Provider<e0_2> providesRetrofitWithOutageDataProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<StoreApi> providesStoreApiProvider;

  private Provider<NotificationChannels> providesNotificationChannelsProvider;

  /**
   * This is one of three Provider<AnalyticsSubscriber> fields, with the Leanplum and Braze ones. A
   * swapped assignment compiles but routes events to the wrong subscriber.
   */
  private Provider<AnalyticsSubscriber> providesFirebaseAnalyticsSubscriberProvider;

  private Provider<FirebaseTracker> providesFirebaseTrackerProvider;

  private Provider<FileUtil> providesFileUtilProvider;

  private Provider<FullStoryInitializer> provideFullStoryInitializerProvider;

  /**
   * The name says inbox API, but the supplied type is InboxDataSource. It is a different field and
   * type from provideLeanplumInboxProvider, which supplies a LeanplumInbox.
   */
  private Provider<InboxDataSource> provideLeanplumInboxApiProvider;

  private Provider<SignUpEventFactory> provideSignUpEventFactoryProvider;

  private Provider<SignInEventFactory> provideSignInEventFactoryProvider;

  private Provider<SpecialsEventFactory> provideSpecialsEventFactoryProvider;

  private Provider<MenuEventFactory> provideMenuEventFactoryProvider;

  private Provider<ProfileEventFactory> provideProfileEventFactoryProvider;

  private Provider<CartEventFactory> provideCartEventFactoryProvider;

  private Provider<DashboardEventFactory> provideDashboardEventFactoryProvider;

  private Provider<LeanplumInitializer> provideLeanplumInitializerProvider;

  private Provider<AnalyticsSubscriber> providesLeanplumAnalyticsSubscriberProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<LeanplumInbox> provideLeanplumInboxProvider;

  private Provider<PlanAheadOrderEventFactory> providePlanAheadOrderEventFactoryProvider;

  private Provider<ReservationRepository> provideReservationRepositoryProvider;

  /**
   * The name says orders repository, but the supplied type is PapaTrackService. Go by the type.
   */
  private Provider<PapaTrackService> providesOrdersRepositoryProvider;

  private Provider<ReservationEventFactory> provideReservationEventFactoryProvider;

  private Provider<StoreSelectedEventFactory> provideStoreSelectedEventFactoryProvider;

  private Provider<DeliveryLocationEventFactory> provideDeliveryLocationEventFactoryProvider;

  private Provider<CarryoutLocationEventFactory> provideCarryoutLocationEventFactoryProvider;

  private Provider<CheckoutYourInfoEventFactory> provideCheckoutYourInfoEventFactoryProvider;

  private Provider<PizzaToppingValidator> providesPizzaToppingValidatorProvider;

  private Provider<SubscriptionManager> providesSubscriptionManagerProvider;

  private Provider<BuildableProductGroupFactory> buildableProductGroupFactoryProvider;

  private Provider<DealFactory> dealFactoryProvider;

  private Provider<PromoAnalytics> promoAnalyticsProvider;

  private Provider<DealBuilderEventFactory> provideDealBuilderEventFactoryProvider;

  private Provider<PizzaBuilderEventFactory> providePizzaBuilderEventFactoryProvider;

  private Provider<LeanplumUserAttributes> providesLeanplumUserAttributesProvider;

  private Provider<LeanplumVariableWrapper> provideLeanplumVariableWrapperProvider;

  private Provider<CheckoutToppingEventFactory> provideCheckoutToppingEventFactoryProvider;

  private Provider<LeanplumDataStructure> providesLeanplumDataStructureProvider;

  private Provider<InstallReferrerHandler> provideInstallReferrerHandlerInitializerProvider;

  private Provider<WelcomeEventFactory> provideWelcomeEventFactoryProvider;

  private Provider<DealStepFactory> dealStepFactoryProvider;

  private Provider<CartAnalytics> cartAnalyticsProvider;

  /**
   * The name says Salesforce, but the supplied type is ShortenedLinkApi. The same holds for the
   * repository field two lines down, which supplies a ShortenedLinkRepository.
   */
  private Provider<ShortenedLinkApi> provideSalesforceApiProvider;

  private Provider<ShortenedLinkRepository> provideSalesforceDeepLinkRepositoryProvider;

  private Provider<DeepLinkAnalytics> providesDeepLinkAnalyticsProvider;

  private Provider<PaymentDataRequestProvider> paymentDataRequestProvider;

  private Provider<PayWithGoogleInitializer> payWithGoogleInitializerProvider;

  private Provider<DatabaseOpenHelper> providesDatabaseOpenHelperProvider;

  /**
   * The SQLiteDatabase provider is a separate field from the DatabaseOpenHelper provider above and
   * the SollaVelDB provider further down. Each supplies its own type, and none is reachable
   * through another's field.
   */
  private Provider<SQLiteDatabase> providesDatabaseProvider;

  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<BrazeInitializer> providesBrazeInitializerProvider;

  private Provider<AppDynamicsInitializer> provideAppDynamicsInitializerProvider;

  private Provider<AkamaiBOTSdkInitializer> provideBOTSdkInitializerProvider;

  private Provider<BrazePreferences> providesBrazePreferencesProvider;

  private Provider<AnalyticsSubscriber> providesBrazeAnalyticsSubscriberProvider;

  private Provider<BrazeAnalyticsWrapper> providesBrazeAnalyticsWrapperProvider;

  private Provider<BrazeAnalytics> providesBrazeAnalyticsProvider;

  private Provider<SollaVelDB> providesSollaVelDBProvider;

  private Provider<LastPaymentPreferences> lastPaymentPreferencesProvider;

  private Provider<LoyaltyApi> providesLoyaltyApiProvider;

  private Provider<LoyaltyCartScreenInfo.Factory> providesLoyaltyCartScreenInfoFactoryProvider;

  private Provider<LoyaltyOrderConfirmationScreenInfo.Factory>
      providesLoyaltyOrderConfirmationScreenInfoFactoryProvider;

  /**
   * The field name uses Rewards, while the supplied type is LoyaltyRewardScreenInfo.Factory, with
   * Reward singular.
   */
  private Provider<LoyaltyRewardScreenInfo.Factory> providesLoyaltyRewardsScreenInfoFactoryProvider;

  private Provider<LoyaltyRepository> providesLoyaltyRepositoryProvider;

  private Provider<e0_2> providesRetrofitWithSensorDataProvider;

  private Provider<OkHttpClient> provideHttpClientForServicesWithSensorDataProvider;

  private Provider<OkHttpClient> provideHttpClientForServicesProvider;

  private Provider<OkHttpClient> provideHttpClientForVideoProvider;

  private Provider<PayWithGoogleAPI> providesPayWithGoogleLauncherProvider;

  private Provider<c_2> providesPaymentsClientProvider;

  private Provider<SessionExpirationPreferences>
      providesSessionExpirationPreferencesProvider;

  private Provider<OrderDetailTransformer> orderDetailTransformerProvider;

  private Provider<SharedPreferences> providesLastActiveTimeSharedPreferencesProvider;

  private Provider<StoreHourCalculator> provideStoreHourCalculatorProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<DealRepository> provideDealRepositoryProvider;

  private Provider<ExceptionLogger> provideExceptionLoggerProvider;

  private Provider<TimeHelper> provideTimeHelperProvider;

  private Provider<StoreSearchRepository> providesStoreSearchRepositoryProvider;

  private Provider<LocationAnalytics> locationAnalyticsProvider;

  private Provider<FavoritesApi> providesFavoritesApiProvider;

  private Provider<FavoritesRepository> providesFavoritesRepositoryProvider;

  private Provider<CustomerAnalytics> customerAnalyticsProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<OrderApi> providesOrderApiProvider;

  private Provider<BitlyApi> providesBitlyApiProvider;

  private Provider<CheckoutRepository> providesCheckoutRepositoryProvider;

  private Provider<CustomerDeviceAnalytics> customerDeviceAnalyticsProvider;

  private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  /**
   * This field has no type argument, so get() returns Object and any use needs a run-time cast. It
   * is a separate field from customerDeviceInfoProvider, which is typed.
   */
  private Provider deviceInfoProvider;

  private Provider<PlanAheadOrderActionListener> planAheadOrderActionListenerProvider;

  private Provider<PromoValidator> promoValidatorProvider;

  private Provider<InboxEventFactory> provideInboxEventFactoryProvider;

  private Provider<OrderConfirmationEventFactory> provideOrderConfirmationEventFactoryProvider;

  private Provider<OrderReviewEventFactory> provideOrderReviewEventFactoryProvider;

  private Provider<PurchaseEventFactory> providePurchaseEventFactoryProvider;

  /**
   * The name says application tracker, but the supplied type is SessionTracker.
   */
  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<CloudApi> providesCloudApiProvider;

  /**
   * This SharedPreferences provider is a separate field from lastPaymentPreferencesProvider, which
   * supplies a LastPaymentPreferences. The two names differ by one prefix but the types are
   * unrelated.
   */
  private Provider<SharedPreferences> providesLastPaymentPreferencesProvider;

  private Provider<SharedPreferences> providesLastSeenOffersPreferencesProvider;

  private Provider<OrderTimesDao> providesOrderTimesDaoProvider;

  private Provider<PromoApi> providesPromoApiProvider;

  private Provider<SpecialsRepository> providesSpecialsRepositoryProvider;

  private Provider<StoreModelRestorer> providesStoreModelRestorerProvider;
}
