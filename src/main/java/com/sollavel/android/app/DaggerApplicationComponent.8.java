package com.sollavel.android.app;
import android.content.SharedPreferences;
import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.account.locations.LocationManagementAnalytics;
import com.sollavel.android.account.locations.LocationManagementAnalytics_Factory;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.account.locations.LocationRepository_Factory;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.authentication.AccountValidator_Factory;
import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.checkout.CustomerLocationFactory_Factory;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleContract;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CommunicationPreferencesRepository_Factory;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.leanplum.LeanplumDataStructure;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.DeliveryAddressValidator;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics_Factory;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchContractor;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchContract;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.menu.specials.upsell.UpsellAnalytics_Factory;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.notifications.PushNotificationAnalytics;
import com.sollavel.android.order.customer.GuestInfoContract;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.outage.OutageAnalytics;
import com.sollavel.android.outage.OutageAnalytics_Factory;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.PaymentMethodTransformer_Factory;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.video.VideoLoader;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.widget.SpecialDealPreferences;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Application-wide object graph. Each field is a Provider that consumers call later, not while
 * wiring, so nothing is built here until a presenter is first asked for. ActivityComponentImpl
 * reads these fields through DaggerApplicationComponent.this, so every activity component works
 * from the same provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<SubscriptionManager> providesSubscriptionManagerProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<MenuRepository> providesMenuRepositoryProvider;

  private Provider<PastOrdersRepository> providePastOrdersRepositoryProvider;

  private Provider<MainThreadScheduler> providesMainThreadSchedulerProvider;

  private Provider<CartAnalytics> cartAnalyticsProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<LocationAnalytics> locationAnalyticsProvider;

  private Provider<AddressTransformer> addressTransformerProvider;

  /**
   * Some field names do not match their types. This one yields a PreviousOrderRepository,
   * provideCurrentLocationProvider a LocationProvider, provideLocationPermissionCheckerProvider a
   * LocationPermissionManager, providesNotificationRepositoryProvider a PendingSpecialQueue and
   * providesVideoApiProvider a VideoLoader. Match arguments to the type a factory expects, not to
   * the field name.
   */
  private Provider<PreviousOrderRepository> provideLastOrderRepositoryProvider;

  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  /**
   * Two providers share the SharedPreferences type, so passing one where the other belongs still
   * compiles. Check which one each factory takes: the home presenter takes
   * providesCustomerPreferencesProvider, and the loyalty history presenter takes this one.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SharedPreferences> providesCustomerPreferencesProvider;

  private Provider<CustomerApi> providesCustomerApiProvider;

  private Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private Provider<DestinationRepository> providesDestinationRepositoryProvider;

  private Provider<AppRatingModel> appRatingModelProvider;

  private Provider<CustomerAnalytics> customerAnalyticsProvider;

  private Provider<MenuTransformer> menuTransformerProvider;

  private Provider<LoyaltyRepository> providesLoyaltyRepositoryProvider;

  private Provider<StoreHourCalculator> provideStoreHourCalculatorProvider;

  private Provider<PendingSpecialQueue> providesNotificationRepositoryProvider;

  private Provider<IOThreadScheduler> providesIoThreadSchedulerProvider;

  private Provider<DealRepository> provideDealRepositoryProvider;

  private Provider<CarryoutLocationEventFactory> provideCarryoutLocationEventFactoryProvider;

  private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  private Provider<ReservationRepository> provideReservationRepositoryProvider;

  private Provider<LocationProvider> provideCurrentLocationProvider;

  private Provider<DeliveryLocationEventFactory> provideDeliveryLocationEventFactoryProvider;

  private Provider<LeanplumDataStructure> providesLeanplumDataStructureProvider;

  private Provider<FavoritesRepository> providesFavoritesRepositoryProvider;

  private Provider<CheckoutRepository> providesCheckoutRepositoryProvider;

  private Provider<StoreSearchRepository> providesStoreSearchRepositoryProvider;

  private Provider<ProfileEventFactory> provideProfileEventFactoryProvider;

  private Provider<NotificationPreferences> providesNotificationPreferencesProvider;

  private Provider<OrderConfirmationEventFactory> provideOrderConfirmationEventFactoryProvider;

  private Provider<OrderReviewEventFactory> provideOrderReviewEventFactoryProvider;

  private Provider<CheckoutYourInfoEventFactory> provideCheckoutYourInfoEventFactoryProvider;

  private Provider<TimeHelper> provideTimeHelperProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<LocationPermissionManager> provideLocationPermissionCheckerProvider;

  private Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  private Provider<SpecialDealPreferences> providesSpecialDealPreferencesProvider;

  private Provider<VideoLoader> providesVideoApiProvider;

  private Provider<CloudApi> providesCloudApiProvider;

  private Provider<PizzaToppingValidator> providesPizzaToppingValidatorProvider;

  private Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  /**
   * One instance per activity component. Each instance holds its own DoubleCheck fields, so a
   * presenter is built at most once per ActivityComponentImpl and shared by every injection inside
   * it. A new ActivityComponentImpl starts with none built. The application-level providers it
   * uses are the outer component's own fields, shared by all activity components.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private Provider<CarryoutStateCitySearchContractor.Presenter> provideStateCitySearchPresenterProvider;

    private Provider<CarryoutZipCodeSearchContract.Presenter> provideZipCodeSearchPresenterProvider;

    private Provider<CalorieFormatter> calorieFormatterProvider;

    private Provider<AddNewVehicleContract.Presenter> providesAddNewVehiclePresenterProvider;

    private Provider<GuestInfoContract.Presenter> provideCustomerInfoPresenterProvider;

    private Provider<PaymentMethodProvider> paymentMethodProvider;

    private Provider<PermissionsChecker> permissionsCheckerProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<OutageAnalytics> outageAnalyticsProvider;

    private Provider<ProfileAnalytics> profileAnalyticsProvider;

    private Provider<CommunicationPreferencesRepository> communicationPreferencesRepositoryProvider;

    /**
     * Built only from the ActivityModule and held by DoubleCheck. The customer info presenter, and
     * anything else in this component that asks for CheckoutCustomerInformation, gets the same
     * object.
     */
    private Provider<CheckoutCustomerInformation> provideCheckoutModelProvider;

    /**
     * Assigns the second batch of per-activity providers. Each create() call reads the current
     * value of every field passed to it and keeps that reference. A field assigned after it has
     * been passed therefore stays null inside that factory, and the failure shows up only when a
     * presenter is first requested. For that reason each provider built in this method comes
     * before its first consumer. Fields used here but not assigned here must already hold a
     * provider when this runs: providesBounceCopProvider, permissionsCheckerProvider,
     * providesHomeScreenAnalyticsProvider, providesProductItemAnalyticsProvider,
     * providesLoyaltyAnalyticsProvider, calorieFormatterProvider, paymentMethodProvider,
     * profileAnalyticsProvider and the presenter providers passed in as dependencies.
     */
    private void initialize2(ActivityModule activityModuleParam) {
      // Takes providesCustomerPreferencesProvider, not provideSharedPreferencesProvider. Both have
      // the same type, so only the field chosen decides which preferences the home presenter gets.
      providesHomePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHomePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providePastOrdersRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesHomeScreenAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesCustomerPreferencesProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesNotificationPreferencesProvider,
              DaggerApplicationComponent.this.providesLeanplumDataStructureProvider));
      providesHeroBannerPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHeroBannerPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.menuTransformerProvider,
              DaggerApplicationComponent.this.providesSpecialDealPreferencesProvider,
              DaggerApplicationComponent.this.providesVideoApiProvider,
              DaggerApplicationComponent.this.providesIoThreadSchedulerProvider));
      // Must be assigned before the upsell bottom sheet presenter below captures it. It is not
      // wrapped in DoubleCheck, so nothing in this component keeps a single UpsellAnalytics.
      upsellAnalyticsProvider =
          UpsellAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      providesUpsellBottomSheetPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesUpsellBottomSheetPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              upsellAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      providesBottomBarHomePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesBottomBarHomePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providePastOrdersRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      // The argument order follows this factory's parameter list. The specials tab below passes
      // providesHomeScreenAnalyticsProvider last instead, so do not copy argument lists between
      // the two.
      providesHomeMenuTabPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHomeMenuTabPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              providesProductItemAnalyticsProvider,
              providesHomeScreenAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesLeanplumDataStructureProvider));
      // Same dependencies as the menu tab plus provideDealRepositoryProvider, in a different
      // order. Arguments are positional.
      providesHomeSpecialsTabPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHomeSpecialsTabPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider,
              providesProductItemAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesLeanplumDataStructureProvider,
              providesHomeScreenAnalyticsProvider));
      // Passed to nine presenters in this method, from the carryout store location search through
      // the store error dialog, so it has to be assigned before the first of them. It is not
      // wrapped in DoubleCheck, so nothing here caches its result.
      storeSearchAnalyticsProvider =
          StoreSearchAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      providesCarryoutStoreLocationSearchPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesCarryoutStoreLocationSearchPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  storeSearchAnalyticsProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider,
                  DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      // Needs permissionsCheckerProvider and providesBounceCopProvider already assigned, because
      // both are captured here and are not assigned in this method.
      providesDeliveryStoreLocationSearchPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesDeliveryStoreLocationSearchPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  permissionsCheckerProvider,
                  DaggerApplicationComponent.this.provideCurrentLocationProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.provideDeliveryLocationEventFactoryProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  storeSearchAnalyticsProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider,
                  DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      // Must come before the search delivery address and carryout location details presenters,
      // which capture it. It is not cached here.
      locationManagementAnalyticsProvider =
          LocationManagementAnalytics_Factory.create(
              DaggerApplicationComponent.this.providesAnalyticsProvider,
              DaggerApplicationComponent.this.provideProfileEventFactoryProvider);
      // Shared by the search delivery address, residence/business address search, carryout
      // location details and make-primary-location presenters. It must be assigned before the
      // first of them. It is not wrapped in DoubleCheck, so nothing here keeps one
      // LocationRepository across those presenters.
      locationRepositoryProvider =
          LocationRepository_Factory.create(
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesCustomerApiProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.networkErrorUtilityProvider);
      providesSearchDeliveryAddressPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesSearchDeliveryAddressPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.provideDeliveryLocationEventFactoryProvider,
                  locationManagementAnalyticsProvider,
                  locationRepositoryProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider));
      // The longest argument list in this method. CustomerLocationFactory_Factory.create() takes
      // no dependencies and is not wrapped in DoubleCheck, so this presenter and the
      // make-primary-location presenter do not share a cached CustomerLocationFactory through this
      // component.
      providesResidenceBusinessAddressSearchPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesResidenceBusinessAddressSearchPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.deliveryAddressValidatorProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideDeliveryLocationEventFactoryProvider,
                  DaggerApplicationComponent.this.provideCurrentLocationProvider,
                  permissionsCheckerProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  storeSearchAnalyticsProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  CustomerLocationFactory_Factory.create(),
                  locationRepositoryProvider,
                  DaggerApplicationComponent.this.providesCloudApiProvider,
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider,
                  DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
                  DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      // Takes the same dependencies in the same order as the state/city search presenter below.
      // Only the factory differs.
      provideZipCodeSearchPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideZipCodeSearchPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCarryoutLocationEventFactoryProvider,
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              storeSearchAnalyticsProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider));
      provideStateCitySearchPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideStateCitySearchPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCarryoutLocationEventFactoryProvider,
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              storeSearchAnalyticsProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider));
      // PaymentMethodTransformer_Factory.create() is called inline here and again for the choose
      // store, store error dialog and nearby stores presenters. None of those calls is wrapped in
      // DoubleCheck.
      providesNearbyLocationSearchPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesNearbyLocationSearchPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  permissionsCheckerProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.provideCarryoutLocationEventFactoryProvider,
                  DaggerApplicationComponent.this.provideCurrentLocationProvider,
                  DaggerApplicationComponent.this.provideLocationPermissionCheckerProvider,
                  DaggerApplicationComponent.this.provideTimeHelperProvider,
                  DaggerApplicationComponent.this.providesCrashReportingProvider,
                  storeSearchAnalyticsProvider,
                  PaymentMethodTransformer_Factory.create(),
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider,
                  DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      // Uses locationAnalyticsProvider, not storeSearchAnalyticsProvider like the other store
      // search presenters. The nearby stores presenter makes the same choice.
      providesChooseStorePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesChooseStorePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.locationAnalyticsProvider,
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              DaggerApplicationComponent.this.providesCrashReportingProvider,
              PaymentMethodTransformer_Factory.create(),
              DaggerApplicationComponent.this.provideReservationRepositoryProvider,
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      providesCarryoutLocationDetailsPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesCarryoutLocationDetailsPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  storeSearchAnalyticsProvider,
                  DaggerApplicationComponent.this.providesCrashReportingProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  locationRepositoryProvider,
                  locationManagementAnalyticsProvider,
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider));
      // Depends on locationRepositoryProvider and CustomerLocationFactory_Factory, the same pair
      // used by the residence/business address search presenter.
      providesMakePrimaryLocationProvider =
          DoubleCheck.provider(ActivityModule_ProvidesMakePrimaryLocationFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              locationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              CustomerLocationFactory_Factory.create(),
              DaggerApplicationComponent.this.provideStoreRepositoryProvider));
      providesSuggestCampusPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesSuggestCampusPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.deliveryAddressValidatorProvider,
              storeSearchAnalyticsProvider));
      // Must be assigned before the outage presenter that captures it on the next statement.
      outageAnalyticsProvider =
          OutageAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      providesOutagePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesOutagePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              outageAnalyticsProvider));
      // Receives the favorite items and favorite order presenter providers as dependencies. Those
      // fields are not assigned in this method and must already hold a provider.
      providesFavoritePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesFavoritePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesFavoritesRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesFavoriteItemsPresenterProvider,
              providesFavoriteOrderPresenterProvider));
      // Receives providesPizzaBuilderPresenterProvider, which must already be assigned because it
      // is captured here.
      providesBottomSheetListViewPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesBottomSheetListViewPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  providesPizzaBuilderPresenterProvider));
      providesCnfrmCheckoutOverviewPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesCnfrmCheckoutOverviewPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.addressTransformerProvider,
                  DaggerApplicationComponent.this.appRatingModelProvider,
                  DaggerApplicationComponent.this.provideOrderConfirmationEventFactoryProvider,
                  DaggerApplicationComponent.this.provideLastOrderRepositoryProvider,
                  DaggerApplicationComponent.this.customerAnalyticsProvider));
      providesCartCheckoutPromoPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCartCheckoutPromoPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              providesBounceCopProvider));
      // Must come before the customer info presenter, which captures it. Being
      // DoubleCheck-wrapped, it gives every consumer in this component one
      // CheckoutCustomerInformation.
      provideCheckoutModelProvider =
          DoubleCheck.provider(ActivityModule_ProvideCheckoutModelFactory.create(activityModuleParam));
      // AccountValidator_Factory.create() is called inline here and again for the new vehicle
      // detail contract and the notification screen presenter. None of them is cached in this
      // component.
      provideCustomerInfoPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideCustomerInfoPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              AccountValidator_Factory.create(),
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              provideCheckoutModelProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCheckoutYourInfoEventFactoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider));
      // Uses paymentMethodProvider, which is captured here but not assigned in this method.
      providesOrderTimePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesOrderTimePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.provideStoreHourCalculatorProvider,
              DaggerApplicationComponent.this.provideOrderReviewEventFactoryProvider,
              paymentMethodProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider));
      providesDeliveryOptionsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesDeliveryOptionsPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider));
      // Shared by the checkout options presenter and the add new vehicle presenter. Because it is
      // DoubleCheck-wrapped, both get the same instance within this component, and it has to be
      // assigned before either of them.
      providesNewVehicleDetailContractProvider =
          DoubleCheck.provider(ActivityModule_ProvidesNewVehicleDetailContractFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              AccountValidator_Factory.create()));
      providesCheckoutOptionsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCheckoutOptionsPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesIoThreadSchedulerProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              providesNewVehicleDetailContractProvider));
      // Uses calorieFormatterProvider, which is captured here and must already be assigned.
      providesFocusPagePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesFocusPagePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              providesProductItemAnalyticsProvider,
              calorieFormatterProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider));
      // Receives providesOrderPresenterProvider and providesLoyaltyAnalyticsProvider. Both are
      // captured here and must already hold providers.
      providesApplyPapaDoughPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesApplyPapaDoughPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesOrderPresenterProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesLoyaltyAnalyticsProvider,
              providesBounceCopProvider));
      providesCartCheckoutRewardPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCartCheckoutRewardPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider));
      providesHomeElementsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHomeElementsPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              providesHomeScreenAnalyticsProvider));
      providesAddNewVehiclePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesAddNewVehiclePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              providesNewVehicleDetailContractProvider));
      providesPayPalHostPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPayPalHostPresenterFactory.create(
              activityModuleParam, DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      providesCustomSchemePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCustomSchemePresenterFactory.create(
              activityModuleParam, DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      // Uses profileAnalyticsProvider, which must already be assigned. This repository provider in
      // turn must come before the notification screen presenter that captures it. It is not
      // wrapped in DoubleCheck, so nothing here keeps a single repository.
      communicationPreferencesRepositoryProvider =
          CommunicationPreferencesRepository_Factory.create(
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesCustomerApiProvider,
              DaggerApplicationComponent.this.networkErrorUtilityProvider,
              profileAnalyticsProvider);
      // Takes profileAnalyticsProvider directly and also through
      // communicationPreferencesRepositoryProvider. Both paths use the same field.
      providesNotificationScreenPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesNotificationScreenPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              profileAnalyticsProvider,
              communicationPreferencesRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              AccountValidator_Factory.create(),
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.pushNotificationAnalyticsProvider));
      providesPastOrdersListPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPastOrdersListPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providePastOrdersRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideCurrentLocationProvider,
              DaggerApplicationComponent.this.provideLocationPermissionCheckerProvider,
              DaggerApplicationComponent.this.providesCheckoutRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider,
              DaggerApplicationComponent.this.providesAnalyticsProvider));
      providesLocationManagementPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesLocationManagementPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider));
      providesProfilePaymentMethodsPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesProfilePaymentMethodsPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.provideProfileEventFactoryProvider));
      providesStoreErrorPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesStoreErrorPresenterFactory.create(
              activityModuleParam, DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      providesStoreErrorDialogPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesStoreErrorDialogPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              storeSearchAnalyticsProvider,
              PaymentMethodTransformer_Factory.create(),
              DaggerApplicationComponent.this.provideReservationRepositoryProvider));
      providesNearByStoresPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesNearByStoresPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              PaymentMethodTransformer_Factory.create(),
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.locationAnalyticsProvider,
              DaggerApplicationComponent.this.providesCrashReportingProvider,
              providesBounceCopProvider));
      // Must be assigned before the reward presenter, which captures it. Being
      // DoubleCheck-wrapped, the reward presenter and any other consumer in this component share
      // one instance.
      providesPapaDoughPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPapaDoughPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider));
      // Same rule as the papa dough presenter above: it must come before the reward presenter, and
      // the DoubleCheck wrapper keeps one offer presenter per component.
      providesOfferPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesOfferPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              providesLoyaltyAnalyticsProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider));
      // Receives both the papa dough and offer presenter providers assigned just above. Moving
      // this statement above either of them would capture a null field.
      providesRewardPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesRewardPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              providesPapaDoughPresenterProvider,
              providesOfferPresenterProvider));
      providesRequestPointsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesRequestPointsPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesLoyaltyAnalyticsProvider));
      providesAddToCartUpsellBottomSheetPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesAddToCartUpsellBottomSheetPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.providesMenuRepositoryProvider,
                  DaggerApplicationComponent.this.provideCartRepositoryProvider,
                  DaggerApplicationComponent.this.provideDealRepositoryProvider,
                  DaggerApplicationComponent.this.cartAnalyticsProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  DaggerApplicationComponent.this.providesPizzaToppingValidatorProvider,
                  providesBounceCopProvider));
      providesEarlyAccessModelPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesEarlyAccessModelPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              providesLoyaltyAnalyticsProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      // Takes provideSharedPreferencesProvider, not the customer preferences provider the home
      // presenter uses.
      providesLoyaltyHistoryPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesLoyaltyHistoryPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesLoyaltyAnalyticsProvider,
              DaggerApplicationComponent.this.provideSharedPreferencesProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider));
      providesFirebaseDynamicLinkPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesFirebaseDynamicLinkPresenterFactory.create(
              activityModuleParam, DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
    }
  }
}
