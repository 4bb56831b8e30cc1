/*
 * Builds the app's repositories and their persistence helpers, one provider method per repository,
 * each taking its collaborators as parameters and passing them, sometimes reordered, to the
 * repository constructor. Several repositories depend on others from this same class, so they must
 * be resolvable in dependency order: for example MenuRepository feeds DealRepository, both feed
 * CartRepository, and CartRepository feeds CustomerRepository, StoreRepository,
 * ReservationRepository, CheckoutRepository and SpecialsRepository. Four static BehaviorSubjects
 * are shared state: the store model subject goes to both StoreRepository and PastOrdersRepository,
 * so both hold the same stream. getModelPersistentObserver builds a disk-backed observer for
 * CartModel, CartStateForm, DestinationModel and PendingSpecial.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.google.gson.Gson;
import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.CartProductFormFactory;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.DealModelManager;
import com.sollavel.android.cart.EmptyCartPricingFunction;
import com.sollavel.android.cart.ProductViewModelManager;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.checkout.CustomerFormFactory;
import com.sollavel.android.checkout.CustomerLocationFactory;
import com.sollavel.android.checkout.LastPaymentPreferences;
import com.sollavel.android.checkout.OrderBuilder;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackService;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.configuration.ConfigurationModelFactory;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.configuration.LocalCountryProvider;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.customer.CustomerLocationUtils;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.customer.DirtyUserLocationsRectifier;
import com.sollavel.android.db.vehicle.VehicleDao;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.device.CustomerDeviceAnalytics;
import com.sollavel.android.device.CustomerDeviceInfoProvider;
import com.sollavel.android.device.CustomerDeviceRepository;
import com.sollavel.android.favorites.repository.FavoritesApi;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.inbox.InboxRepository;
import com.sollavel.android.inbox.data.source.InboxDataSource;
import com.sollavel.android.links.ShortenedLinkApi;
import com.sollavel.android.links.ShortenedLinkRepository;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreSearchRepository;
import com.sollavel.android.loyalty.LoyaltyApi;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.menu.specials.PromoValidator;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.PendingSpecial;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.orderdetail.OrderDetailTransformer;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.payment.google.PayWithGoogleInitializer;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.BackgroundModelPersister;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.JsonModelPersister;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.PersistentObserver;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.CountryApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.api.OrderApi;
import com.sollavel.android.service.api.ProductSuggestionsApi;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.service.model.ValidatePromoResponseFormWrapper;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.specials.PromoAnalytics;
import com.sollavel.android.specials.SpecialsRepository;
import com.sollavel.android.store.PaymentMethodTransformer;
import com.sollavel.android.store.StoreModel;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.StoreTransformer;
import com.sollavel.android.utils.time.Clock;
import com.sollavel.android.widget.SpecialDealPreferences;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RepositoryModule {

  // Shared subjects handed to the repositories that publish or observe the same models.
  private static final BehaviorSubject<StoreModel> STORE_MODEL_BEHAVIOR_SUBJECT =
      BehaviorSubject.create();

  /**
   * Passed only to StoreRepository; as a BehaviorSubject it replays its latest value to each new
   * subscriber, so late subscribers still get the current store view model.
   */
  private static final BehaviorSubject<StoreViewModel> STORE_VIEW_MODEL_BEHAVIOR_SUBJECT =
      BehaviorSubject.create();

  /**
   * Only CustomerRepository receives this subject directly; PastOrdersRepository instead gets the
   * Observable returned by CustomerRepository.getCustomerModel().
   */
  private static final BehaviorSubject<CustomerModel> CUSTOMER_MODEL_BEHAVIOR_SUBJECT =
      BehaviorSubject.create();

  /**
   * Passed only to SpecialsRepository, which gets it together with CartRepository.
   */
  private static final BehaviorSubject<ValidatePromoResponseFormWrapper>
      VALIDATE_PROMO_RESPONSE_FORM_BEHAVIOR_SUBJECT = BehaviorSubject.create();

  /**
   * Builds a fresh three-layer chain on each call: a Gson-based JSON persister, wrapped by a
   * background persister running on a new IOThreadScheduler, wrapped by a PersistentObserver. The
   * Class token is the only runtime form of T that reaches the observer, since Java erases generic
   * types. No chain is shared between the four callers.
   */
  private <T> PersistentObserver<T> getModelPersistentObserver(
      Context context,
      Gson gson,
      Class<T> type) {

    JsonModelPersister<T> jsonPersister =
        new JsonModelPersister<T>(context, gson);
    // Wrapping the JSON persister here is what puts its writes on the IO scheduler; handing
    // jsonPersister straight to the observer would skip that scheduler.
    BackgroundModelPersister<T> backgroundPersister =
        new BackgroundModelPersister<T>(jsonPersister, new IOThreadScheduler());

    return new PersistentObserver<T>(backgroundPersister, type);
  }

  /**
   * Needs DealRepository and MenuRepository already resolvable, because both are constructor
   * arguments; the cart state itself is persisted through its own CartModel observer chain.
   */
  @Singleton
  public CartRepository provideCartRepository(
      CartApi cartApi,
      NetworkErrorUtility networkErrorUtility,
      EmptyCartPricingFunction pricingFunction,
      @Named("application_context") Context context,
      Gson gson,
      CartAnalytics cartAnalytics,
      DealRepository dealRepository,
      PromoAnalytics promoAnalytics,
      ProductViewModelManager productViewModelManager,
      MenuRepository menuRepository,
      CartProductFormFactory cartProductFormFactory,
      ConfigurationApi configurationApi,
      StoreApi storeApi) {

    // This CartModel chain is separate from the CartStateForm chain built for
    // PreviousOrderRepository.
    final PersistentObserver<CartModel> persistentObserver =
        getModelPersistentObserver(context, gson, CartModel.class);

    // The constructor's argument order differs from this method's parameter order: menuRepository
    // goes third and pricingFunction fourth, so keep the constructor's order when adding
    // arguments.
    return new CartRepository(
        cartApi,
        persistentObserver,
        menuRepository,
        pricingFunction,
        networkErrorUtility,
        dealRepository,
        cartAnalytics,
        promoAnalytics,
        productViewModelManager,
        cartProductFormFactory, configurationApi, storeApi);
  }

  /**
   * A plain pass-through; ReservationRepository, StoreRepository, FavoritesRepository,
   * LoyaltyRepository, MenuRepository and StoreSearchRepository all take the instance built here.
   */
  @Singleton
  public ConfigurationRepository provideConfigurationRepository(
      CountryApi countryApiService,
      ConfigurationApi configurationApi,
      LocalCountryProvider localCountryProvider,
      ConfigurationModelFactory configurationModelFactory) {

    return new ConfigurationRepository(
        countryApiService, configurationApi, localCountryProvider, configurationModelFactory);
  }

  @Singleton
  public CustomerDeviceRepository provideCustomerDeviceRepository(
      CustomerDeviceInfoProvider infoProvider, CustomerDeviceAnalytics analytics) {

    return new CustomerDeviceRepository(infoProvider, analytics);
  }

  /**
   * Depends on CartRepository, so the cart must be resolvable before any customer repository is
   * built; it is also the only consumer of CUSTOMER_MODEL_BEHAVIOR_SUBJECT.
   */
  @Singleton
  public CustomerRepository provideCustomerRepository(
      CustomerApi customerApiService,
      NetworkErrorUtility networkErrorUtility,
      CustomerCredentialStorage credentialStorage,
      CartRepository cartRepository,
      DirtyUserLocationsRectifier userLocationsRectifier,
      CrashReporting crashReporting,
      DestinationTransformer destinationTransformer,
      StoreApi storeApi,
      CustomerLocationUtils customerLocationUtils,
      CustomerFormFactory customerFormFactory,
      CustomerAnalytics customerAnalytics,
      ProductSuggestionsApi productSuggestionsApi,
      VehicleDao vehicleDao,
      MainThreadScheduler mainThreadScheduler) {

    // Arguments are reordered relative to the parameters: storeApi moves to second place and the
    // static customer subject is inserted fourth.
    return new CustomerRepository(
        customerApiService,
        storeApi,
        networkErrorUtility,
        CUSTOMER_MODEL_BEHAVIOR_SUBJECT,
        credentialStorage,
        cartRepository,
        userLocationsRectifier,
        crashReporting,
        destinationTransformer,
        customerLocationUtils,
        customerFormFactory,
        customerAnalytics,
        productSuggestionsApi,
        vehicleDao,
        mainThreadScheduler);
  }

  /**
   * Takes MenuRepository while CartRepository takes this one, giving the build chain menu, then
   * deal, then cart.
   */
  @Singleton
  public DealRepository provideDealRepository(
      StoreApi storeApiService, MenuRepository menuRepository, CrashReporting crashReporting) {
    return new DealRepository(storeApiService, menuRepository, crashReporting);
  }

  @Singleton
  public InboxRepository provideInboxRepository(InboxDataSource dataSource) {

    return new InboxRepository(dataSource);
  }

  /**
   * Persists a CartStateForm rather than a CartModel, through its own observer chain, and pairs it
   * with the product and deal managers and the menu.
   */
  @Singleton
  public PreviousOrderRepository provideLastOrderRepository(
      @Named("application_context") Context context,
      Gson gson,
      ProductViewModelManager productViewModelManager,
      DealModelManager dealModelManager,
      MenuRepository menuRepository) {
    final PersistentObserver<CartStateForm> persistentObserver =
        getModelPersistentObserver(context, gson, CartStateForm.class);

    return new PreviousOrderRepository(persistentObserver, productViewModelManager, dealModelManager, menuRepository);
  }

  /**
   * Receives the same static store model subject as StoreRepository, so both see one shared stream
   * of StoreModel values.
   */
  @Singleton
  public PastOrdersRepository providePastOrdersRepository(
      CustomerRepository customerRepository,
      CustomerApi customerApiService,
      OrderDetailTransformer orderDetailTransformer,
      MenuRepository menuRepository) {

    // The customer Observable is fetched once, here at provide time, which forces
    // CustomerRepository (and with it CartRepository) to be built first.
    Observable<CustomerModel> customerModelObservable = customerRepository.getCustomerModel();

    return new PastOrdersRepository(
        STORE_MODEL_BEHAVIOR_SUBJECT,
        customerModelObservable,
        customerApiService,
        orderDetailTransformer, menuRepository);
  }

  /**
   * Takes StoreRepository and CartRepository, and StoreSearchRepository in turn takes this one, so
   * resolving store search builds store, cart and reservation first.
   */
  @Singleton
  public ReservationRepository provideReservationRepository(
      StoreRepository storeRepository,
      CartRepository cartRepository,
      StoreHourCalculator storeHourCalculator,
      Clock clock,
      TimeHelper timeHelper,
      ConfigurationRepository configurationRepository
  ) {

    return new ReservationRepository(storeRepository, cartRepository, storeHourCalculator, clock,
        timeHelper, configurationRepository);
  }

  @Singleton
  public ShortenedLinkRepository provideSalesforceDeepLinkRepository(ShortenedLinkApi api) {
    return new ShortenedLinkRepository(api);
  }

  /**
   * The only consumer of STORE_VIEW_MODEL_BEHAVIOR_SUBJECT, and one of two consumers of
   * STORE_MODEL_BEHAVIOR_SUBJECT.
   */
  @Singleton
  public StoreRepository provideStoreRepository(
      StoreApi storeApiService,
      StoreTransformer storeTransformer,
      CartRepository cartRepository,
      DestinationRepository destinationRepository,
      DestinationTransformer destinationTransformer,
      CrashReporting crashReporting,
      ConfigurationRepository configurationRepository,
      LocationAnalytics locationAnalytics,
      PayWithGoogleInitializer payWithGoogleInitializer,
      MenuRepository menuRepository,
      DealRepository dealRepository,
      TimeHelper timeHelper) {

    // The constructor order differs from the parameters: the two static subjects are inserted
    // third and fourth, and configurationRepository comes before destinationTransformer.
    return new StoreRepository(
        storeApiService,
        storeTransformer,
        STORE_MODEL_BEHAVIOR_SUBJECT,
        STORE_VIEW_MODEL_BEHAVIOR_SUBJECT,
        cartRepository,
        destinationRepository,
        configurationRepository,
        destinationTransformer,
        crashReporting,
        locationAnalytics,
        payWithGoogleInitializer,
        menuRepository,
        dealRepository,
        timeHelper
        );
  }

  /**
   * Draws on the cart, customer, destination and previous-order repositories, so building it
   * resolves most of the other repositories in this class.
   */
  @Singleton public CheckoutRepository providesCheckoutRepository(
      OrderApi orderApi, CustomerApi customerApi, OrderBuilder orderBuilder,
      CartRepository cartRepository, CustomerRepository customerRepository,
      NetworkErrorUtility networkErrorUtility,
      CustomerLocationFactory customerLocationFactory,
      DestinationRepository destinationRepository,
      PreviousOrderRepository previousOrderRepository,
      AppRatingModel appRatingModel,
      CheckoutAnalytics checkoutAnalytics,
      LastPaymentPreferences lastPaymentPreferences,
      ConfigurationApi configurationApi) {

    return new CheckoutRepository(
        orderApi,
        customerApi,
        orderBuilder,
        cartRepository,
        customerRepository,
        networkErrorUtility,
        customerLocationFactory,
        destinationRepository, previousOrderRepository,
        appRatingModel,
        checkoutAnalytics,
        lastPaymentPreferences, configurationApi);
  }

  public ConfigurationHelper providesConfigurationHelper() {
    return new ConfigurationHelper();
  }

  /**
   * Built from the application context, not from an activity context; CustomerRepository takes
   * this storage as a constructor argument.
   */
  @Singleton
  public CustomerCredentialStorage providesCustomerCredentialStorage(
      @Named("application_context") Context context) {

    return new CustomerCredentialStorage(context);
  }

  @Singleton
  public DeliveryStoreSearchRepository providesDeliveryStoreSearchRepository(CloudApi cloudApi) {

    return new DeliveryStoreSearchRepository(cloudApi);
  }

  /**
   * Persists DestinationModel through its own observer chain; StoreRepository and
   * CheckoutRepository both take the instance built here.
   */
  @Singleton
  public DestinationRepository providesDestinationRepository(
      @Named("application_context") Context context,
      Gson gson) {

    PersistentObserver<DestinationModel> persistentObserver =
        getModelPersistentObserver(context, gson, DestinationModel.class);

    return new DestinationRepository(persistentObserver);
  }

  @Singleton public FavoritesRepository providesFavoritesRepository(
      FavoritesApi favoritesApi, CartProductFormFactory cartProductFormFactory,
      ConfigurationRepository configurationRepository, MenuRepository menuRepository,
      NetworkErrorUtility networkErrorUtility) {

    return new FavoritesRepository(
        favoritesApi, cartProductFormFactory, configurationRepository, menuRepository,
        networkErrorUtility);
  }

  @Singleton public LoyaltyRepository providesLoyaltyRepository(
      LoyaltyApi loyaltyApi, MainThreadScheduler mainThreadScheduler,
      ConfigurationRepository configurationRepository) {

    return new LoyaltyRepository(loyaltyApi, mainThreadScheduler, configurationRepository);
  }

  /**
   * Depends on no other repository except ConfigurationRepository, which places it at the start of
   * the menu, deal and cart chain.
   */
  @Singleton public MenuRepository providesMenuRepository(
      StoreApi storeApi, ConfigurationRepository configurationRepository,
      MenuTransformer menuTransformer, SpecialDealPreferences specialDealPreferences) {

    return new MenuRepository(storeApi, configurationRepository, menuTransformer, specialDealPreferences);
  }

  /**
   * The returned PendingSpecialQueue is backed by a PersistentObserver of PendingSpecial, built
   * the same way as the other persisted models.
   */
  @Singleton public PendingSpecialQueue providesNotificationRepository(
      @Named("application_context") Context context, Gson gson) {

    PersistentObserver<PendingSpecial> persistentObserver =
        getModelPersistentObserver(context, gson, PendingSpecial.class);

    return new PendingSpecialQueue(persistentObserver);
  }

  @Singleton public PapaTrackService providesOrdersRepository(OrderApi orderApiService) {

    return new PapaTrackService(orderApiService);
  }

  /**
   * Gets the static promo subject, so every SpecialsRepository built from any instance of this
   * class shares one promo-response stream.
   */
  @Singleton public SpecialsRepository providesSpecialsRepository(
      CartRepository cartRepository, PromoAnalytics promoAnalytics, PromoValidator promoValidator) {

    return new SpecialsRepository(
        cartRepository, VALIDATE_PROMO_RESPONSE_FORM_BEHAVIOR_SUBJECT, promoAnalytics,
        promoValidator);
  }

  /**
   * Depends on ReservationRepository, so resolving it also pulls in StoreRepository and
   * CartRepository through that dependency.
   */
  @Singleton public StoreSearchRepository providesStoreSearchRepository(StoreApi storeApiService,
      NetworkErrorUtility networkErrorUtility, DestinationTransformer destinationTransformer,
      TimeHelper timeHelper,
      PaymentMethodTransformer paymentMethodTransformer,
      ReservationRepository reservationRepository,
      ConfigurationRepository configurationRepository) {

    return new StoreSearchRepository(storeApiService, networkErrorUtility, destinationTransformer,
        timeHelper, paymentMethodTransformer,
        reservationRepository,
        configurationRepository);
  }
}
