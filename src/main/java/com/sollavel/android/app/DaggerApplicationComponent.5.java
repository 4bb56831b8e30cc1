package com.sollavel.android.app;

import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.account.locations.LocationManagementAnalytics;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.analytics.AnalyticsModule;
import com.sollavel.android.analytics.installreferrer.InstallReferrerHandler;
import com.sollavel.android.braze.BrazeInitializer;
import com.sollavel.android.braze.BrazeModule;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CreditCardPropertyValidator;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackAnalytics;
import com.sollavel.android.checkout.payment.DefaultPaymentProvider;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.deal.DealProductGroupContract;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.action.FavoriteActionContract;
import com.sollavel.android.favorites.creation.AddFavoriteContract;
import com.sollavel.android.favorites.ui.base.BaseFavAddPresenterListener;
import com.sollavel.android.fullstory.FullStoryInitializer;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.inbox.InboxAnalytics;
import com.sollavel.android.inbox.InboxContract;
import com.sollavel.android.leanplum.LeanplumInitializer;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumVariableWrapper;
import com.sollavel.android.menu.dashboard.DashboardAnalytics;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.menu.promo.NotificationProcessor;
import com.sollavel.android.menu.promo.PromoProcessor;
import com.sollavel.android.menu.specials.DiscountPromoMessageGenerator;
import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;
import com.sollavel.android.monitoring.AppDynamicsInitializer;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.monitoring.ExceptionLogger;
import com.sollavel.android.notifications.NotificationsModule;
import com.sollavel.android.notifications.OrderAlertService;
import com.sollavel.android.notifications.OrderAlertService_MembersInjector;
import com.sollavel.android.notifications.PushNotificationService;
import com.sollavel.android.notifications.PushNotificationService_MembersInjector;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.order.customer.GuestInfoContract;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.order.renderer.CartCheckoutDealRenderer;
import com.sollavel.android.order.renderer.CartCheckoutProductRenderer;
import com.sollavel.android.order.renderer.CartCheckoutUpsellsRenderer;
import com.sollavel.android.order.time.CartCheckoutAddressAndTimeView;
import com.sollavel.android.orderdetail.items.OrderDetailDealRenderer;
import com.sollavel.android.orderdetail.items.OrderDetailProductRenderer;
import com.sollavel.android.outage.OutageAnalytics;
import com.sollavel.android.payment.CreditCardValidator;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.payment.NewCreditCardView_MembersInjector;
import com.sollavel.android.payment.google.GooglePaymentModule;
import com.sollavel.android.reservation.PlanAheadOrderAnalytics;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesImmediateThreadSchedulerFactory;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.RestServiceModule;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.OrderApi;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.CartCheckoutItemProductView;
import com.sollavel.android.views.CartCheckoutItemProductView_MembersInjector;
import com.sollavel.android.views.CartItemProductView;
import com.sollavel.android.views.CartItemProductView_MembersInjector;
import com.sollavel.android.views.CustomInfoView;
import com.sollavel.android.views.CustomInfoView_MembersInjector;
import com.sollavel.android.views.DealProductView;
import com.sollavel.android.views.DealProductView_MembersInjector;
import com.sollavel.android.views.TermsAndConditionsView;
import com.sollavel.android.views.TermsAndConditionsView_MembersInjector;
import com.sollavel.android.web.WebViewModule;
import com.sollavel.android.welcome.WelcomeActivityStatusSubscriber;
import com.sollavel.android.widget.SpecialDealAppWidget;
import com.sollavel.android.widget.SpecialDealAppWidget_MembersInjector;
import com.sollavel.android.widget.SpecialDealAppWorker;
import com.sollavel.android.widget.SpecialDealAppWorker_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * Unchecked warnings are suppressed for the whole class. This also covers the raw-typed
 * dealProcessorProvider in the activity component, whose get() returns a plain Object. Instances
 * come only from Builder.build(), because the constructor is private.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The provider fields are not final because they are assigned inside the initialize calls rather
   * than directly in the constructor. Every member injector below calls get() on them, so they
   * must be set before any inject method runs. The constructor guarantees this, since it does not
   * return until both initialize calls finish.
   */
  private Provider<StoreApi> providesStoreApiProvider;

  private Provider<ConfigurationApi> providesConfigurationApiProvider;

  private Provider<OrderApi> providesOrderApiProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  private Provider<PushNotifications> providesPushNotificationsProvider;

  private Provider<LeanplumVariableWrapper> provideLeanplumVariableWrapperProvider;

  private Provider<LeanplumInitializer> provideLeanplumInitializerProvider;

  private Provider<AppDynamicsInitializer> provideAppDynamicsInitializerProvider;

  private Provider<FullStoryInitializer> provideFullStoryInitializerProvider;

  private Provider<SollaVelAppLifecycleHandler>
      providesApplicationLifecycleHandlerProvider;

  private Provider<AkamaiBOTSdkInitializer> provideBOTSdkInitializerProvider;

  private Provider<InstallReferrerHandler> provideInstallReferrerHandlerInitializerProvider;

  private Provider<ExceptionLogger> provideExceptionLoggerProvider;

  private Provider<BrazeInitializer> providesBrazeInitializerProvider;

  /**
   * These modules are kept as fields because some bindings are asked for directly on each
   * injection instead of through a provider. Examples are the HTML formatter, the schedulers and
   * the first-error highlighter. Each injection calls the module method again rather than reusing
   * a stored result.
   */
  private final ApplicationModule applicationModule;

  private final ViewModule viewModule;

  private final NotificationsModule notificationsModule;

  private final RxModule rxModule;

  private final RestServiceModule restServiceModule;

  private final LeanplumModule leanplumModule;

  private final AnalyticsModule analyticsModule;

  private final WebViewModule webViewModule;

  private final GooglePaymentModule googlePaymentModule;

  /**
   * The constructor takes twelve modules but keeps only nine. daoModule, repositoryModule and
   * brazeModule reach the graph only through the providers built in the initialize calls.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule,
      AnalyticsModule analyticsModule, DaoModule daoModule, RxModule rxModule,
      RestServiceModule restServiceModule, ViewModule viewModule,
      RepositoryModule repositoryModule, NotificationsModule notificationsModule,
      WebViewModule webViewModule, LeanplumModule leanplumModule,
      GooglePaymentModule googlePaymentModule, BrazeModule brazeModule) {
    // The module fields are assigned before initialize runs, so they hold their values by the time
    // any provider or injector reads them.
    this.applicationModule = applicationModule;
    this.viewModule = viewModule;
    this.notificationsModule = notificationsModule;
    this.rxModule = rxModule;
    this.restServiceModule = restServiceModule;
    this.leanplumModule = leanplumModule;
    this.analyticsModule = analyticsModule;
    this.webViewModule = webViewModule;
    this.googlePaymentModule = googlePaymentModule;
    // Both initialize calls receive every module, including the three that are not stored. They
    // run in a fixed order: initialize first, then initialize2.
    initialize(applicationModule, analyticsModule, daoModule, rxModule, restServiceModule, viewModule,
        repositoryModule, notificationsModule, webViewModule, leanplumModule, googlePaymentModule, brazeModule);
    initialize2(applicationModule, analyticsModule, daoModule, rxModule, restServiceModule, viewModule,
        repositoryModule, notificationsModule, webViewModule, leanplumModule, googlePaymentModule, brazeModule);
  }

  @Override
  public void inject(SollaVelApp sollaVelApp) {
    injectSollaVelApp(sollaVelApp);
  }

  /**
   * Nothing is injected here, so calling this leaves the listener exactly as it was passed in.
   */
  @Override
  public void inject(BaseFavAddPresenterListener baseFavAddPresenterListener) {
    // This component doesn't specify any dependencies to inject BaseFavAddPresenterListener
  }

  /**
   * This is also a no-op. The view gets no members from this component.
   */
  @Override
  public void inject(CartCheckoutAddressAndTimeView view) {
    // This component doesn't specify any dependencies to inject CartCheckoutAddressAndTimeView
  }

  @Override
  public void inject(PushNotificationService notificationService) {
    injectPushNotificationService(notificationService);
  }

  @Override
  public void inject(OrderAlertService orderAlertService) {
    injectOrderAlertService(orderAlertService);
  }

  @Override
  public void inject(SpecialDealAppWidget specialDealAppWidget) {
    injectSpecialDealAppWidget(specialDealAppWidget);
  }

  @Override
  public void inject(CartItemProductView cartItemProductView) {
    injectCartItemProductView(cartItemProductView);
  }

  @Override
  public void inject(DealProductView dealProductView) {
    injectDealProductView(dealProductView);
  }

  @Override
  public void inject(CartCheckoutItemProductView cartCheckoutItemProductView) {
    injectCartCheckoutItemProductView(cartCheckoutItemProductView);
  }

  @Override
  public void inject(CustomInfoView customInfoView) {
    injectCustomInfoView(customInfoView);
  }

  @Override
  public void inject(TermsAndConditionsView termsAndConditionsView) {
    injectTermsAndConditionsView(termsAndConditionsView);
  }

  @Override
  public void inject(SpecialDealAppWorker specialDealAppWorker) {
    injectSpecialDealAppWorker(specialDealAppWorker);
  }

  @Override
  public void inject(NewCreditCardView newCreditCardView) {
    injectNewCreditCardView(newCreditCardView);
  }

  /**
   * Members are set in a fixed order, and each value comes from a get() call on that binding's
   * provider. The same instance that was passed in is returned, so callers can chain on it.
   */
  private SollaVelApp injectSollaVelApp(SollaVelApp instance) {
    SollaVelApp_MembersInjector.injectCustomerPreferences(instance, getNamedSharedPreferences());
    SollaVelApp_MembersInjector.injectLeanplumInitializer(instance, provideLeanplumInitializerProvider.get());
    SollaVelApp_MembersInjector.injectAppDynamicsInitializer(instance, provideAppDynamicsInitializerProvider.get());
    SollaVelApp_MembersInjector.injectFullStoryInitializer(instance, provideFullStoryInitializerProvider.get());
    SollaVelApp_MembersInjector.injectPushNotifications(instance, providesPushNotificationsProvider.get());
    SollaVelApp_MembersInjector.injectSollaVelAppLifecycleHandler(instance, providesApplicationLifecycleHandlerProvider.get());
    SollaVelApp_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
    SollaVelApp_MembersInjector.injectAkamaiBOTSdkInitializer(instance, provideBOTSdkInitializerProvider.get());
    SollaVelApp_MembersInjector.injectInstallReferrerHandler(instance, provideInstallReferrerHandlerInitializerProvider.get());
    SollaVelApp_MembersInjector.injectExceptionLogger(instance, provideExceptionLoggerProvider.get());
    SollaVelApp_MembersInjector.injectBrazeInitializer(instance, providesBrazeInitializerProvider.get());
    return instance;
  }

  /**
   * The notification manager and notification preferences come from helper methods instead of
   * stored providers. Only the push notifications and the variable wrapper go through provider
   * fields.
   */
  private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
    PushNotificationService_MembersInjector.injectNotificationManager(instance, getNotificationManager());
    PushNotificationService_MembersInjector.injectPushNotifications(instance, providesPushNotificationsProvider.get());
    PushNotificationService_MembersInjector.injectNotificationPreferences(instance, getNotificationPreferences());
    PushNotificationService_MembersInjector.injectLeanplumVariableWrapper(instance, provideLeanplumVariableWrapperProvider.get());
    return instance;
  }

  private OrderAlertService injectOrderAlertService(OrderAlertService instance) {
    OrderAlertService_MembersInjector.injectOrderApi(instance, providesOrderApiProvider.get());
    OrderAlertService_MembersInjector.injectConfigurationApi(instance, providesConfigurationApiProvider.get());
    // The immediate-thread scheduler is taken straight from rxModule on every injection, not from
    // a stored provider.
    OrderAlertService_MembersInjector.injectImmediateThreadScheduler(instance, RxModule_ProvidesImmediateThreadSchedulerFactory.providesImmediateThreadScheduler(rxModule));
    // Order alert preferences and notification preferences are two separate values, fetched by
    // separate helpers.
    OrderAlertService_MembersInjector.injectOrderAlertPreferences(instance, getOrderAlertPreferences());
    OrderAlertService_MembersInjector.injectNotificationPreferences(instance, getNotificationPreferences());
    OrderAlertService_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
    OrderAlertService_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * The widget receives only the preferences and the image loader. No repositories are injected
   * into it.
   */
  private SpecialDealAppWidget injectSpecialDealAppWidget(SpecialDealAppWidget instance) {
    SpecialDealAppWidget_MembersInjector.injectSpecialDealPreferences(instance, getSpecialDealPreferences());
    SpecialDealAppWidget_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
    return instance;
  }

  private CartItemProductView injectCartItemProductView(CartItemProductView instance) {
    CartItemProductView_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
    // The HTML formatter is requested from applicationModule once per view, and each of the three
    // product views below repeats that call.
    CartItemProductView_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(applicationModule));
    return instance;
  }

  private DealProductView injectDealProductView(DealProductView instance) {
    DealProductView_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
    DealProductView_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(applicationModule));
    return instance;
  }

  private CartCheckoutItemProductView injectCartCheckoutItemProductView(
      CartCheckoutItemProductView instance) {
    // The checkout product view gets the same two members as the cart and deal product views: a
    // dialog assistant and an HTML formatter.
    CartCheckoutItemProductView_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
    CartCheckoutItemProductView_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(applicationModule));
    return instance;
  }

  private CustomInfoView injectCustomInfoView(CustomInfoView instance) {
    CustomInfoView_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(applicationModule));
    return instance;
  }

  private TermsAndConditionsView injectTermsAndConditionsView(TermsAndConditionsView instance) {
    // The configuration repository is the only member this view receives.
    TermsAndConditionsView_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * The worker gets the main-thread scheduler here, while OrderAlertService gets the
   * immediate-thread one. The two schedulers should not be swapped.
   */
  private SpecialDealAppWorker injectSpecialDealAppWorker(SpecialDealAppWorker instance) {
    SpecialDealAppWorker_MembersInjector.injectSpecialDealPreferences(instance, getSpecialDealPreferences());
    SpecialDealAppWorker_MembersInjector.injectStoreRepository(instance, provideStoreRepositoryProvider.get());
    SpecialDealAppWorker_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
    SpecialDealAppWorker_MembersInjector.injectCustomerRepository(instance, provideCustomerRepositoryProvider.get());
    SpecialDealAppWorker_MembersInjector.injectStoreApi(instance, providesStoreApiProvider.get());
    return instance;
  }

  private NewCreditCardView injectNewCreditCardView(NewCreditCardView instance) {
    // The highlighter is produced fresh from viewModule for each credit card view.
    NewCreditCardView_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
    NewCreditCardView_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    // A null activityModule is rejected with a NullPointerException before any activity component
    // is built. Each call returns a new ActivityComponentImpl.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Every setter rejects null right away, so a null module fails at the call site rather than
   * later in build(). Setting the same module twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private AnalyticsModule analyticsModule;

    private DaoModule daoModule;

    private RxModule rxModule;

    private RestServiceModule restServiceModule;

    private ViewModule viewModule;

    private RepositoryModule repositoryModule;

    private NotificationsModule notificationsModule;

    private WebViewModule webViewModule;

    private LeanplumModule leanplumModule;

    private GooglePaymentModule googlePaymentModule;

    private BrazeModule brazeModule;

    /**
     * The constructor is private, so builders can only be created from within this class.
     */
    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // applicationModule is the one module that has no default, so it must be set with this
      // method before build() is called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder restServiceModule(RestServiceModule restServiceModule) {
      this.restServiceModule = Preconditions.checkNotNull(restServiceModule);
      return this;
    }

    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder webViewModule(WebViewModule webViewModule) {
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }

    public Builder leanplumModule(LeanplumModule leanplumModule) {
      this.leanplumModule = Preconditions.checkNotNull(leanplumModule);
      return this;
    }

    public Builder googlePaymentModule(GooglePaymentModule googlePaymentModule) {
      this.googlePaymentModule = Preconditions.checkNotNull(googlePaymentModule);
      return this;
    }

    public Builder brazeModule(BrazeModule brazeModule) {
      this.brazeModule = Preconditions.checkNotNull(brazeModule);
      return this;
    }

    /**
     * Only applicationModule is required. If it is missing, build() throws an
     * IllegalStateException naming that class followed by " must be set". Every other missing
     * module is replaced with a new instance made by its no-argument constructor.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (analyticsModule == null) {
        // Defaults are written back into the builder's fields. If build() is called a second time,
        // the new component reuses these same module instances and does not create fresh ones.
        this.analyticsModule = new AnalyticsModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (restServiceModule == null) {
        this.restServiceModule = new RestServiceModule();
      }
      if (viewModule == null) {
        this.viewModule = new ViewModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (webViewModule == null) {
        this.webViewModule = new WebViewModule();
      }
      if (leanplumModule == null) {
        this.leanplumModule = new LeanplumModule();
      }
      if (googlePaymentModule == null) {
        this.googlePaymentModule = new GooglePaymentModule();
      }
      if (brazeModule == null) {
        this.brazeModule = new BrazeModule();
      }
      // The argument order must match the constructor's parameter order. Several parameters are
      // module types a caller could confuse, so a mismatch here would not be caught by name.
      return new DaggerApplicationComponent(applicationModule, analyticsModule, daoModule, rxModule, restServiceModule, viewModule, repositoryModule, notificationsModule, webViewModule, leanplumModule, googlePaymentModule, brazeModule);
    }
  }

  /**
   * This class is an inner class, not a static nested one. Each instance keeps a reference to the
   * application component that created it and can read that component's providers and modules.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private Provider<PermissionsChecker> permissionsCheckerProvider;

    private Provider<PaymentMethodProvider> paymentMethodProvider;

    private Provider<CommunicationPreferencesRepository> communicationPreferencesRepositoryProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<CheckoutCustomerInformation> provideCheckoutModelProvider;

    private Provider<CheckoutGiftCardsInformation> provideCheckoutGiftCardInformationProvider;

    private Provider<DiscountPromoMessageGenerator> provideDiscountPromoMessageGeneratorProvider;

    private Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider;

    /**
     * Two bindings share the type String[]. Only the field names provideDaysProvider and
     * provideMonthNamesProvider tell them apart here, so swapping them would still compile.
     */
    private Provider<String[]> provideDaysProvider;

    private Provider<String[]> provideMonthNamesProvider;

    private Provider<ProfileAnalytics> profileAnalyticsProvider;

    private Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider;

    private Provider<CartCheckoutProductRenderer> cartCheckoutProductRendererProvider;

    private Provider<CartCheckoutDealRenderer> cartCheckoutDealRendererProvider;

    private Provider<CartCheckoutUpsellsRenderer> cartCheckoutUpsellsRendererProvider;

    private Provider<DefaultPaymentProvider> defaultPaymentProvider;

    private Provider<PapaTrackAnalytics> papaTrackAnalyticsProvider;

    private Provider<PromoProcessor> promoProcessorProvider;

    private Provider<NotificationProcessor> notificationProcessorProvider;

    private Provider<CheckoutPaymentInformation> provideCheckoutPaymentInformationProvider;

    private Provider<CreditCardValidator> creditCardValidatorProvider;

    /**
     * This provider is raw-typed, so its get() result has no compile-time type. Any use of it
     * needs a cast.
     */
    private Provider dealProcessorProvider;

    private Provider<DashboardAnalytics> dashboardAnalyticsProvider;

    private Provider<FavoriteActionContract.Presenter> provideFavoriteActionPresenterProvider;

    private Provider<CalorieFormatter> calorieFormatterProvider;

    private Provider<AddFavoriteContract.Presenter> provideAddFavoritePresenterProvider;

    private Provider<InboxAnalytics> inboxAnalyticsProvider;

    private Provider<GuestInfoContract.Presenter> provideCustomerInfoPresenterProvider;

    private Provider<DealAnalytics> dealAnalyticsProvider;

    private Provider<OutageAnalytics> outageAnalyticsProvider;

    private Provider<OrderDetailDealRenderer> orderDetailDealRendererProvider;

    private Provider<OrderDetailProductRenderer> orderDetailProductRendererProvider;

    private Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

    private Provider<PlanAheadOrderAnalytics> planAheadOrderAnalyticsProvider;

    private Provider<InboxContract.Presenter> provideInboxPresenterProvider;

    /**
     * A BehaviorSubject replays its most recent value to each new subscriber. A subscriber that
     * joins late still receives the last Boolean that was emitted.
     */
    private Provider<BehaviorSubject<Boolean>> provideAgeManagerBehaviorSubjectProvider;

    private Provider<WelcomeActivityStatusSubscriber.Factory> factoryProvider;

    private Provider<DealProductGroupContract.Presenter> provideDealProductGroupPresenterProvider;
  }
}
