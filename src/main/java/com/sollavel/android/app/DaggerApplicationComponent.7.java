package com.sollavel.android.app;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.HintAnalytics;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsContract;
import com.sollavel.android.checkout.payment.PaymentCardRenderer;
import com.sollavel.android.checkout.payment.PaymentSelectorContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetContract;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.home.dupu.DUPUCheckInContract;
import com.sollavel.android.home.eam.HomeEamContract;
import com.sollavel.android.home.eam.MessageComponentContract;
import com.sollavel.android.home.productgroups.HomeProductListContract;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideDeliveryLocationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLicensesEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideOrderConfirmationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideSpecialsEventFactoryFactory;
import com.sollavel.android.licenses.Licenses;
import com.sollavel.android.licenses.LicensesListener;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.pao.PAOContract;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics_Factory;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListContract;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreSearchRepository;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchContract;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.loyalty.offers.OfferHistoryContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.product.CategoryContract;
import com.sollavel.android.menu.product.ProductGroupListContract;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.menu.promo.PromoDealDialogHandler;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.tip.CartCheckoutTipContract;
import com.sollavel.android.order.upsell.dialog.UpsellDialogContract;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesIoThreadSchedulerFactory;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.error.dialog.PAODialogContract;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.video.VideoLoader;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.tutorial.TutorialAnalytics;
import com.sollavel.android.views.tutorial.TutorialAnalytics_Factory;

import javax.inject.Provider;

/**
 * Holds the application-level modules and the Provider fields that activity components read
 * through DaggerApplicationComponent.this. The Provider fields are not final, so they must be
 * assigned before any ActivityComponentImpl getter runs. Calling get() on an unset provider throws
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private final ViewModule viewModule;

  private final RxModule rxModule;

  private final LeanplumModule leanplumModule;

  private Provider<VideoLoader> providesVideoApiProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<CheckoutRepository> providesCheckoutRepositoryProvider;

  private Provider<PastOrdersRepository> providePastOrdersRepositoryProvider;

  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<ReservationRepository> provideReservationRepositoryProvider;

  private Provider<DeliveryStoreSearchRepository> providesDeliveryStoreSearchRepositoryProvider;

  private Provider<StoreSearchRepository> providesStoreSearchRepositoryProvider;

  private Provider<PendingSpecialQueue> providesNotificationRepositoryProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<LoyaltyRepository> providesLoyaltyRepositoryProvider;

  private Provider<PreviousOrderRepository> provideLastOrderRepositoryProvider;

  private Provider<DestinationRepository> providesDestinationRepositoryProvider;

  private Provider<MenuRepository> providesMenuRepositoryProvider;

  private Provider<DealRepository> provideDealRepositoryProvider;

  /**
   * This is an inner class, not a nested static one, so each instance is bound to one
   * DaggerApplicationComponent and shares its providers. Getters here cache nothing: each call
   * goes back to the module or factory, so two calls can return two distinct objects.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * These activity-level providers are read by getPaymentCardRenderer, getPresenter,
     * getPresenter11, getPresenter15 and getPromoDealDialogHandler. They must be set before those
     * getters are called.
     */
    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<OrderContract.Presenter> providesOrderPresenterProvider;

    private Provider<PaymentSelectorContract.Presenter> providesPaymentSelectorPresenterProvider;

    private Provider<PromoContract.Presenter> providesPromoPresenterProvider;

    /**
     * Every ActivityModule_* factory call below receives this module as its first argument.
     */
    private final ActivityModule activityModule;

    /**
     * Wraps the shared Analytics through activityModule on each call. Nothing is cached here.
     */
    private HintAnalytics getHintAnalytics() {
      return ActivityModule_ProvidesHintAnalyticsFactory.providesHintAnalytics(activityModule,
          DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Used by getPresenter6 and getPresenter8. Each call builds its own HomeScreenAnalytics.
     */
    private HomeScreenAnalytics getHomeScreenAnalytics() {
      return ActivityModule_ProvidesHomeScreenAnalyticsFactory.providesHomeScreenAnalytics(activityModule,
          DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Each Licenses object receives a freshly built listener from getLicensesListener.
     */
    private Licenses getLicenses() {
      return ActivityModule_ProvidesLicensesFactory.providesLicenses(activityModule, getLicensesListener());
    }

    /**
     * The listener wraps the Leanplum licenses event factory. A new listener is built each time
     * getLicenses is called.
     */
    private LicensesListener getLicensesListener() {
      return ActivityModule_ProvidesAboutLibsListenerFactory.providesAboutLibsListener(activityModule,
          LeanplumModule_ProvideLicensesEventFactoryFactory.provideLicensesEventFactory(DaggerApplicationComponent.this.leanplumModule));
    }

    private LoyaltyAnalytics getLoyaltyAnalytics() {
      return ActivityModule_ProvidesLoyaltyAnalyticsFactory.providesLoyaltyAnalytics(activityModule,
          DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Combines two activity-level providers with a card art store that activityModule builds on
     * every call. The presenter and bounce cop come from this activity's providers, not from the
     * application component.
     */
    private PaymentCardRenderer getPaymentCardRenderer() {
      return ActivityModule_ProvidesPaymentCardRenderedFactory.providesPaymentCardRendered(activityModule,
          providesPaymentSelectorPresenterProvider.get(), providesBounceCopProvider.get(),
          ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory.providesVisaCheckoutCardArtStore(activityModule));
    }

    /**
     * Built directly with new instead of through a module method. The constructor arguments are
     * store, cart, configuration, in that order. Used by both PAO presenters, each call producing
     * its own instance.
     */
    private PaymentMethodProvider getPaymentMethodProvider() {
      return new PaymentMethodProvider(DaggerApplicationComponent.this.provideStoreRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get());
    }

    /**
     * Takes the application context, not an activity, so the checker does not keep a reference to
     * an activity.
     */
    private PermissionsChecker getPermissionsChecker() {
      return new PermissionsChecker(ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The intent resolver comes from the application component, while the PlayStore itself is
     * built by activityModule.
     */
    private PlayStore getPlayStore() {
      return ActivityModule_ProvidesPlayStoreFactory.providesPlayStore(activityModule,
          DaggerApplicationComponent.this.getIntentResolver());
    }

    /**
     * The factory takes twelve positional arguments, several of them repositories. Their order has
     * to match the factory's parameters exactly. The subscription manager is fetched fresh from
     * viewModule on each call rather than shared with other presenters.
     */
    private CampusDeliverySearchContract.Presenter getPresenter() {
      return ActivityModule_ProvidesCampusMilitaryDeliverySearchPresenterFactory.providesCampusMilitaryDeliverySearchPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesDeliveryStoreSearchRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideStoreRepositoryProvider.get(),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          providesBounceCopProvider.get(),
          LeanplumModule_ProvideDeliveryLocationEventFactoryFactory.provideDeliveryLocationEventFactory(DaggerApplicationComponent.this.leanplumModule),
          DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider.get(),
          getStoreSearchAnalytics(),
          DaggerApplicationComponent.this.provideReservationRepositoryProvider.get(),
          DaggerApplicationComponent.this.providesNotificationRepositoryProvider.get());
    }

    /**
     * Takes exactly the same arguments, in the same order, as getPresenter12. A new dependency
     * added to one PAO presenter is not picked up by the other.
     */
    private PAOContract.Presenter getPresenter10() {
      return ActivityModule_ProvidesPAOPresenterFactory.providesPAOPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get(),
          DaggerApplicationComponent.this.getStoreHourCalculator(),
          DaggerApplicationComponent.this.provideReservationRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          DaggerApplicationComponent.this.getAddressTransformer(), getPaymentMethodProvider());
    }

    /**
     * The IO scheduler comes before the main-thread scheduler here, while getPresenter8 passes
     * them the other way round. Each call follows its own factory's parameter order. If both
     * parameters share a type, swapping them still compiles but moves work onto the wrong thread.
     */
    private CartCheckoutTipContract.Presenter getPresenter11() {
      return ActivityModule_ProvidesCartCheckoutTipPresenterFactory.providesCartCheckoutTipPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get(),
          RxModule_ProvidesIoThreadSchedulerFactory.providesIoThreadScheduler(DaggerApplicationComponent.this.rxModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          providesBounceCopProvider.get(), DaggerApplicationComponent.this.getCheckoutAnalytics(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get());
    }

    /**
     * Mirrors getPresenter10 argument for argument. Every call builds its own
     * PaymentMethodProvider.
     */
    private PAODialogContract.Presenter getPresenter12() {
      return ActivityModule_ProvidesPAODialogPresenterFactory.providesPAODialogPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get(),
          DaggerApplicationComponent.this.getStoreHourCalculator(),
          DaggerApplicationComponent.this.provideReservationRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          DaggerApplicationComponent.this.getAddressTransformer(), getPaymentMethodProvider());
    }

    private SavedLocationExpandableListContract.Presenter getPresenter13() {
      return ActivityModule_ProvidesSavedCarryoutLocationsPresenterFactory.providesSavedCarryoutLocationsPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideStoreRepositoryProvider.get(),
          getStoreSearchAnalytics());
    }

    private OfferHistoryContract.Presenter getPresenter14() {
      return ActivityModule_ProvidesOfferHistoryPresenterFactory.providesOfferHistoryPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Uses this activity's order presenter provider, so an upsell presenter is tied to the order
     * presenter of the same ActivityComponentImpl.
     */
    private UpsellDialogContract.Presenter getPresenter15() {
      return ActivityModule_ProvidesUpsellDialogContractPresenterFactory.providesUpsellDialogContractPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesMenuRepositoryProvider.get(),
          providesOrderPresenterProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          getCalorieFormatter());
    }

    /**
     * Gets both a ProductItemAnalytics and the raw Analytics. The first is built per call; the
     * second comes from the application provider.
     */
    private ProductGroupListContract.Presenter getPresenter2() {
      return ActivityModule_ProvidesProductListPresenterFactory.providesProductListPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesMenuRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideDealRepositoryProvider.get(),
          getProductItemAnalytics(),
          DaggerApplicationComponent.this.providesAnalyticsProvider.get(),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.providePastOrdersRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get());
    }

    private FastEntryNewBottomSheetContract.Presenter getPresenter3() {
      return ActivityModule_ProvidesFastEntryNewBottomSheetPresenterFactory.providesFastEntryNewBottomSheetPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesDestinationRepositoryProvider.get(),
          getFastEntryBottomSheetAnalytics());
    }

    /**
     * Passes the order confirmation event factory and a fresh LoyaltyAnalytics with each
     * presenter.
     */
    private CheckoutConfirmationLoyaltyRewardsContract.Presenter getPresenter4() {
      return ActivityModule_ProvideLoyaltyRewardsPresenterFactory.provideLoyaltyRewardsPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideLastOrderRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          getLoyaltyAnalytics(),
          LeanplumModule_ProvideOrderConfirmationEventFactoryFactory.provideOrderConfirmationEventFactory(DaggerApplicationComponent.this.leanplumModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
    }

    private CategoryContract.Presenter getPresenter5() {
      return ActivityModule_ProvidesCategoryPresenterFactory.providesCategoryPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get());
    }

    /**
     * Reads the named shared preferences from the application component. getPresenter9 uses the
     * same source.
     */
    private HomeProductListContract.Presenter getPresenter6() {
      return ActivityModule_ProvidesHomeProductListPresenterFactory.providesHomeProductListPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesMenuRepositoryProvider.get(),
          getHomeScreenAnalytics(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          DaggerApplicationComponent.this.getNamedSharedPreferences(),
          DaggerApplicationComponent.this.provideDealRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get());
    }

    private HomeEamContract.Presenter getPresenter7() {
      return ActivityModule_ProvidesHomeEamPresenterFactory.providesHomeEamPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
    }

    /**
     * The main-thread scheduler is passed before the IO scheduler, the reverse of getPresenter11.
     * Keep this order unless the factory's signature changes with it.
     */
    private MessageComponentContract.Presenter getPresenter8() {
      return ActivityModule_ProvidesEamItemPresenterFactory.providesEamItemPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesMenuRepositoryProvider.get(),
          getHomeScreenAnalytics(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          RxModule_ProvidesIoThreadSchedulerFactory.providesIoThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.providesVideoApiProvider.get());
    }

    /**
     * Location provider, permission manager and checkout analytics come from helpers on the
     * application component, not from this activity's module.
     */
    private DUPUCheckInContract.Presenter getPresenter9() {
      return ActivityModule_ProvidesDUPUCheckInPresenterFactory.providesDUPUCheckInPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.getLocationProvider(),
          DaggerApplicationComponent.this.getLocationPermissionManager(),
          DaggerApplicationComponent.this.providesCheckoutRepositoryProvider.get(),
          DaggerApplicationComponent.this.providePastOrdersRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideStoreRepositoryProvider.get(),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.getNamedSharedPreferences(),
          DaggerApplicationComponent.this.getCheckoutAnalytics());
    }

    /**
     * Needs both the menu and the specials Leanplum event factories, plus the shared Analytics.
     */
    private ProductItemAnalytics getProductItemAnalytics() {
      return ActivityModule_ProvidesProductItemAnalyticsFactory.providesProductItemAnalytics(activityModule,
          LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule),
          LeanplumModule_ProvideSpecialsEventFactoryFactory.provideSpecialsEventFactory(DaggerApplicationComponent.this.leanplumModule),
          DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Wraps this activity's promo presenter, so the handler and the presenter belong to the same
     * ActivityComponentImpl.
     */
    private PromoDealDialogHandler getPromoDealDialogHandler() {
      return ActivityModule_ProvidesPromoDealDialogHandlerFactory.providesPromoDealDialogHandler(activityModule,
          providesPromoPresenterProvider.get());
    }

    /**
     * Each call creates a new StoreSearchAnalytics around the shared Analytics. getPresenter and
     * getPresenter13 therefore each hold a separate instance.
     */
    private StoreSearchAnalytics getStoreSearchAnalytics() {
      return StoreSearchAnalytics_Factory.newInstance(DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Builds a new TutorialAnalytics around the shared Analytics on each call.
     */
    private TutorialAnalytics getTutorialAnalytics() {
      return TutorialAnalytics_Factory.newInstance(DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }
  }
}
