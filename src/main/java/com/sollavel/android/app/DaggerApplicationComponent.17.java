package com.sollavel.android.app;

import com.sollavel.android.account.NotificationAccountScreenActivity;
import com.sollavel.android.account.NotificationAccountScreenActivity_MembersInjector;
import com.sollavel.android.account.NotificationsAccountScreenContract;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.loyalty.offers.OfferHistoryBottomSheet;
import com.sollavel.android.loyalty.offers.OfferHistoryBottomSheet_MembersInjector;
import com.sollavel.android.menu.loyalty.offers.OffersContract;
import com.sollavel.android.menu.loyalty.offers.OffersFragment;
import com.sollavel.android.menu.loyalty.offers.OffersFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.OrderActivity_MembersInjector;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.builder.OrderItemAdapterBuilder;
import com.sollavel.android.orderdetail.OrderDetailActivity;
import com.sollavel.android.orderdetail.OrderDetailActivity_MembersInjector;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder;
import com.sollavel.android.outage.ui.OutageActivity;
import com.sollavel.android.outage.ui.OutageActivity_MembersInjector;
import com.sollavel.android.outage.ui.OutageContract;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.tutorial.OnBoardingGenericDialog;
import com.sollavel.android.views.tutorial.OnBoardingGenericDialog_MembersInjector;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Application-wide object graph. Activity-level objects come from the inner ActivityComponentImpl,
 * which reads this class's providers and modules directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are not final and must be assigned before any inject method runs. Calling
   * get() on a null provider throws NullPointerException partway through filling an instance,
   * leaving it half injected.
   */
  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<PushNotifications> providesPushNotificationsProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  /**
   * Modules are passed to static factory methods on every injection. No field here keeps what
   * those methods return, so each injection makes a fresh call into the module.
   */
  private final ApplicationModule applicationModule;

  private final ViewModule viewModule;

  private final RxModule rxModule;

  /**
   * Inner rather than static, so every inject method can reach the outer providers and modules
   * without copying them. Its own providers cover presenters and helpers that belong to the
   * activity level.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private Provider<OrderItemAdapterBuilder> provideOrderItemAdapterBuilderProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<NotificationsAccountScreenContract.Presenter>
        providesNotificationScreenPresenterProvider;

    private Provider<OffersContract.Presenter> providesOfferPresenterProvider;

    private Provider<OrderContract.Presenter> providesOrderPresenterProvider;

    private Provider<OutageContract.Presenter> providesOutagePresenterProvider;

    private Provider<OrderDetailItemAdapterBuilder>
        providesPastOrderItemAdapterBuilderProvider;

    private Provider<OrderDetailContract.Presenter> providesPastOrderPresenterProvider;

    private Provider<PromoContract.Presenter> providesPromoPresenterProvider;

    /**
     * Base-activity members are set first, then the members declared on
     * NotificationAccountScreenActivity. Both groups write to the same instance, which is returned
     * unchanged so the caller can chain.
     */
    private NotificationAccountScreenActivity injectNotificationAccountScreenActivity(
        NotificationAccountScreenActivity instance) {
      // This base-activity block is repeated, in the same order, for every activity injected here.
      // A dependency added to the base class must be added to each copy, or that activity keeps
      // the field null.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // Provider.get() runs for each injection. Whether activities share one tracker depends on
      // how the provider was built, not on this method.
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      // The scheduler comes from rxModule on each injection rather than from a held provider.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      NotificationAccountScreenActivity_MembersInjector.injectPresenter(instance, providesNotificationScreenPresenterProvider.get());
      NotificationAccountScreenActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // Licenses are built by getLicenses() at injection time, not taken from a provider field.
      NotificationAccountScreenActivity_MembersInjector.injectLicenses(instance, getLicenses());
      NotificationAccountScreenActivity_MembersInjector.injectPushNotifications(instance, providesPushNotificationsProvider.get());
      return instance;
    }

    /**
     * The bottom sheet's members are set in three layers: the dialog-fragment base, the MVP base,
     * then the sheet itself.
     */
    private OfferHistoryBottomSheet injectOfferHistoryBottomSheet(
        OfferHistoryBottomSheet instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      // getOfferHistoryPresenter() is called once for the MVP base field and again for the sheet's
      // own field on the next line. The two fields refer to one object only if that method returns
      // the same instance on every call.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, getOfferHistoryPresenter());
      OfferHistoryBottomSheet_MembersInjector.injectPresenter(instance, getOfferHistoryPresenter());
      return instance;
    }

    /**
     * Fragment members come from the fragment base, so none of the activity-level session, outage
     * or scheduler members are set here.
     */
    private OffersFragment injectOffersFragment(OffersFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      OffersFragment_MembersInjector.injectPresenter(instance, providesOfferPresenterProvider.get());
      OffersFragment_MembersInjector.injectImageLoader(instance,
          providesImageLoaderProvider.get());
      // The time helper is produced by applicationModule for each fragment; no instance is stored
      // in this class.
      OffersFragment_MembersInjector.injectTimeHelper(instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(applicationModule));
      OffersFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Only the user notifier is set from the dialog base. No screen tracker or presenter is
     * injected for this dialog.
     */
    private OnBoardingGenericDialog injectOnBoardingGenericDialog(
        OnBoardingGenericDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // The permissions checker and location permission manager are built by their getters on each
      // injection.
      OnBoardingGenericDialog_MembersInjector.injectPermissionsChecker(instance,
          getPermissionsChecker());
      OnBoardingGenericDialog_MembersInjector.injectLocationPermissionManager(instance,
          getLocationPermissionManager());
      OnBoardingGenericDialog_MembersInjector.injectPushNotifications(instance,
          providesPushNotificationsProvider.get());
      OnBoardingGenericDialog_MembersInjector.injectCustomerAnalytics(instance,
          getCustomerAnalytics());
      return instance;
    }

    /**
     * OrderActivity receives the full base-activity set, then its own presenter, promo presenter,
     * builders and helpers.
     */
    private OrderActivity injectOrderActivity(OrderActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      OrderActivity_MembersInjector.injectPresenter(instance, providesOrderPresenterProvider.get());
      OrderActivity_MembersInjector.injectOrderItemAdapterBuilder(instance, provideOrderItemAdapterBuilderProvider.get());
      OrderActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      OrderActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      OrderActivity_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      // getDialogAssistant() is called again here for the OrderActivity field, separate from the
      // base-class call above. Both fields hold the same object only if that method returns a
      // shared instance.
      OrderActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      // The keyboard controller and first-error highlighter come straight from viewModule on every
      // injection.
      OrderActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      // The checkout factory is obtained through getVisaCheckoutFactory() at injection time.
      OrderActivity_MembersInjector.injectCheckoutFactory(instance, getVisaCheckoutFactory());
      OrderActivity_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
      return instance;
    }

    /**
     * The presenter and adapter builder use the past-order providers. The field names differ from
     * the OrderDetail types they supply.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      OrderDetailActivity_MembersInjector.injectPresenter(instance, providesPastOrderPresenterProvider.get());
      OrderDetailActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      OrderDetailActivity_MembersInjector.injectAdapterBuilder(instance, providesPastOrderItemAdapterBuilderProvider.get());
      // getIntentResolver() also fills the base-class resolver above. Each of the two fields gets
      // its own call to the getter.
      OrderDetailActivity_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      return instance;
    }

    /**
     * OutageActivity gets the same base-activity set as the other activities, including the site
     * outage bus, before its own presenter and image loader.
     */
    private OutageActivity injectOutageActivity(OutageActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      OutageActivity_MembersInjector.injectPresenter(instance, providesOutagePresenterProvider.get());
      OutageActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }
  }
}
