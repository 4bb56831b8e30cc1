package com.sollavel.android.app;

import com.sollavel.android.account.locations.RemoveLocationConfirmationDialog;
import com.sollavel.android.account.payment.ProfilePaymentMethodsActivity;
import com.sollavel.android.account.payment.ProfilePaymentMethodsActivity_MembersInjector;
import com.sollavel.android.account.payment.ProfilePaymentMethodsContract;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsContract;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsFragment;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsFragment_MembersInjector;
import com.sollavel.android.menu.product.ProductGroupListFragment;
import com.sollavel.android.menu.product.ProductGroupListFragment_MembersInjector;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity_MembersInjector;
import com.sollavel.android.menu.product.detail.ProductGroupDetailContract;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.menu.promo.PromoEntryContract;
import com.sollavel.android.menu.promo.PromoEntryFragment;
import com.sollavel.android.menu.promo.PromoEntryFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoWorkerFragment;
import com.sollavel.android.menu.promo.PromoWorkerFragment_MembersInjector;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.notifications.PushNotificationTriageActivity;
import com.sollavel.android.notifications.PushNotificationTriageActivity_MembersInjector;
import com.sollavel.android.notifications.PushNotificationTriageContract;
import com.sollavel.android.reservation.datetime.ReservationDateTimeContract;
import com.sollavel.android.reservation.datetime.ReservationDateTimeDialog;
import com.sollavel.android.reservation.datetime.ReservationDateTimeDialog_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.tutorial.ProgressInfoDialog;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Dagger component for the application graph. Application-wide bindings live in this class;
 * ActivityComponentImpl adds bindings that depend on one activity.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Provider fields are not final, so they must be assigned before any inject method runs. A
   * get() on a field that is still null throws NullPointerException.
   */
  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  /**
   * Values from these modules are made through static factory calls on every injection, not
   * through cached Provider fields. Each injected object therefore gets whatever those provide
   * methods return per call.
   */
  private final ViewModule viewModule;

  private final RxModule rxModule;

  private final LeanplumModule leanplumModule;

  /**
   * Per-activity subcomponent. It reads the enclosing component's providers and modules directly,
   * so it cannot outlive or exist without its DaggerApplicationComponent.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Only the popup menu inflater here is built from this module. Other activity-level values
     * come from the Provider fields below.
     */
    private final ActivityModule activityModule;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<ReservationDateTimeContract.Presenter>
        providesPlanAheadOrderDatePickerPresenterProvider;

    private Provider<ProductGroupDetailContract.Presenter> providesProductDetailPresenterProvider;

    private Provider<ProfilePaymentMethodsContract.Presenter>
        providesProfilePaymentMethodsPresenterProvider;

    private Provider<PromoEntryContract.Presenter> providesPromoEntryPresenterProvider;

    private Provider<PromoContract.Presenter> providesPromoPresenterProvider;

    private Provider<PushNotificationTriageContract.Presenter>
        providesPushNotificationPresenterProvider;

    private Provider<RequestRewardPointsContract.Presenter> providesRequestPointsPresenterProvider;

    /**
     * Order matters: BaseInjectionActivity fields are set first, then subclass fields. A subclass
     * setter that writes the same field as a base setter wins. Returns the same instance it was
     * given.
     */
    private ProductGroupDetailActivity injectProductGroupDetailActivity(
        ProductGroupDetailActivity instance) {
      // These fifteen base-activity injections are repeated verbatim in every activity inject
      // method. A new base member needs a matching line in each of them.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      // Presenter comes from the activity-level provider, so it is tied to this
      // ActivityComponentImpl's activity module.
      ProductGroupDetailActivity_MembersInjector.injectPresenter(instance, providesProductDetailPresenterProvider.get());
      ProductGroupDetailActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Fragment path: BaseInjectionFragment members, then MenuTabFragment members, then the
     * concrete fragment's own.
     */
    private ProductGroupListFragment injectProductGroupListFragment(
        ProductGroupListFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      // ScreenTracker is injected twice, once for the BaseInjectionFragment field and once for the
      // MenuTabFragment field. Each is a separate provider get(), so both fields are set even if
      // they hold different instances.
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      ProductGroupListFragment_MembersInjector.injectPresenter(instance, getPresenter2());
      ProductGroupListFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      ProductGroupListFragment_MembersInjector.injectCalorieFormatter(instance, getCalorieFormatter());
      return instance;
    }

    /**
     * Same base-activity sequence as the other activities, followed by payment-method-specific
     * members.
     */
    private ProfilePaymentMethodsActivity injectProfilePaymentMethodsActivity(
        ProfilePaymentMethodsActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      ProfilePaymentMethodsActivity_MembersInjector.injectPresenter(instance, providesProfilePaymentMethodsPresenterProvider.get());
      ProfilePaymentMethodsActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // getDialogAssistant() is called a second time for the subclass field. The base field set at
      // the earlier call is unaffected, and the two may differ unless the binding returns a shared
      // instance.
      ProfilePaymentMethodsActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      ProfilePaymentMethodsActivity_MembersInjector.injectPopUpMenuInflater(instance, ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule));
      return instance;
    }

    /**
     * Dialog fragments built on BaseInjectionDialogFragment receive only the user notifier.
     * Anything else they need must come from elsewhere.
     */
    private ProgressInfoDialog injectProgressInfoDialog(ProgressInfoDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      return instance;
    }

    /**
     * Fragment base members first, then promo members.
     */
    private PromoEntryFragment injectPromoEntryFragment(PromoEntryFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // Both promo fragments take their worker presenter from the same activity-level provider.
      // Whether they share one presenter depends on how that provider is built.
      PromoEntryFragment_MembersInjector.injectPromoWorkerPresenter(instance, providesPromoPresenterProvider.get());
      PromoEntryFragment_MembersInjector.injectPromoDealDialogHandler(instance, getPromoDealDialogHandler());
      PromoEntryFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      PromoEntryFragment_MembersInjector.injectPresenter(instance, providesPromoEntryPresenterProvider.get());
      return instance;
    }

    private PromoWorkerFragment injectPromoWorkerFragment(PromoWorkerFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      PromoWorkerFragment_MembersInjector.injectPresenter(instance, providesPromoPresenterProvider.get());
      PromoWorkerFragment_MembersInjector.injectPromoDealDialogHandler(instance, getPromoDealDialogHandler());
      PromoWorkerFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Base-activity sequence, then push-notification analytics before the presenter.
     */
    private PushNotificationTriageActivity injectPushNotificationTriageActivity(
        PushNotificationTriageActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      PushNotificationTriageActivity_MembersInjector.injectPushNotificationAnalytics(instance, getPushNotificationAnalytics());
      PushNotificationTriageActivity_MembersInjector.injectPresenter(instance, providesPushNotificationPresenterProvider.get());
      return instance;
    }

    /**
     * Only the user notifier is injected, as with ProgressInfoDialog.
     */
    private RemoveLocationConfirmationDialog injectRemoveLocationConfirmationDialog(
        RemoveLocationConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      return instance;
    }

    /**
     * Keyboard controller is made per call from ViewModule, unlike the bounce cop, which comes
     * from an activity-level provider.
     */
    private RequestRewardPointsFragment injectRequestRewardPointsFragment(
        RequestRewardPointsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      RequestRewardPointsFragment_MembersInjector.injectPresenter(instance, providesRequestPointsPresenterProvider.get());
      RequestRewardPointsFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      RequestRewardPointsFragment_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      RequestRewardPointsFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * Injection runs through three levels: BaseInjectionDialogFragment, then MvpDialogFragment,
     * then ReservationDateTimeDialog.
     */
    private ReservationDateTimeDialog injectReservationDateTimeDialog(
        ReservationDateTimeDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      // The MvpDialogFragment and ReservationDateTimeDialog presenter fields each get their own
      // get() call on the same provider. They refer to one object only if that provider returns a
      // shared instance. Keep both lines, since each class reads its own field.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesPlanAheadOrderDatePickerPresenterProvider.get());
      ReservationDateTimeDialog_MembersInjector.injectPresenter(instance, providesPlanAheadOrderDatePickerPresenterProvider.get());
      return instance;
    }
  }
}
