package com.sollavel.android.app;

import com.sollavel.android.account.pastorders.PastOrdersListActivity;
import com.sollavel.android.account.pastorders.PastOrdersListActivity_MembersInjector;
import com.sollavel.android.account.pastorders.PastOrdersListContract;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetContract;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetDialogFragment;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackContract;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment_MembersInjector;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity_MembersInjector;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkContract;
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerActivity;
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerActivity_MembersInjector;
import com.sollavel.android.checkout.payment.paypal.PayPalHostActivity;
import com.sollavel.android.checkout.payment.paypal.PayPalHostActivity_MembersInjector;
import com.sollavel.android.checkout.payment.paypal.PayPalHostContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.pao.PAOActivity;
import com.sollavel.android.location.pao.PAOActivity_MembersInjector;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughContract;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment_MembersInjector;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.error.dialog.PAODialog;
import com.sollavel.android.store.error.dialog.PAODialog_MembersInjector;
import com.sollavel.android.utils.PJBottomSheetContract;
import com.sollavel.android.utils.PJBottomSheetDialogFragment;
import com.sollavel.android.utils.PJBottomSheetDialogFragment_MembersInjector;
import com.sollavel.android.utils.URLValidator;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Root of the injection graph. The three modules are fixed at construction and read directly by
 * the factory calls below. The Provider fields supply the shared bindings that every inject method
 * in ActivityComponentImpl uses.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private final ViewModule viewModule;

  private final RxModule rxModule;

  /**
   * These Provider fields are not final and are dereferenced with no null check. All of them must
   * be assigned before any ActivityComponentImpl inject method runs, or get() throws
   * NullPointerException.
   */
  private Provider<WebUtils> providesWebUtilsProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<URLValidator> providesURLValidatorProvider;

  /**
   * This is a non-static inner class, so each instance is tied to one DaggerApplicationComponent.
   * It reaches application-wide bindings through DaggerApplicationComponent.this, so activities
   * and fragments draw from the same providers as the rest of the app.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Activity-level providers. The null rule for the outer Provider fields applies here too.
     */
    private Provider<PJBottomSheetContract.Presenter> providesBottomSheetPresenterProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<PapaDoughContract.Presenter> providesPapaDoughPresenterProvider;

    private Provider<PapaPriorityBottomSheetContract.Presenter>
        providesPapaPriorityBottomSheetPresenterProvider;

    private Provider<PapaTrackPostTipDeepLinkContract.Presenter>
        providesPapaTrackDeepLinkPresenterProvider;

    private Provider<PapaTrackContract.Presenter> providesPapaTrackPresenterProvider;

    private Provider<PastOrdersListContract.Presenter> providesPastOrdersListPresenterProvider;

    private Provider<PayPalHostContract.Presenter> providesPayPalHostPresenterProvider;

    /**
     * Fills every field PAOActivity inherits from BaseInjectionActivity, then its own presenter,
     * dialog assistant and time helper. It returns the same instance it was given.
     */
    private PAOActivity injectPAOActivity(PAOActivity instance) {
      // User notifier and subscription manager are taken straight from ViewModule on every call
      // rather than through a stored Provider. Each injected object gets whatever the module
      // method returns on that call.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      // The main-thread scheduler follows the same direct-module pattern, using RxModule.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      // getPresenter10() is called here only, and its result goes only into this activity's
      // presenter field.
      PAOActivity_MembersInjector.injectPresenter(instance, getPresenter10());
      // PAOActivity has its own dialogAssistant field beside the inherited one. Each gets its own
      // getDialogAssistant() call, so they are the same object only if that method returns one.
      PAOActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      PAOActivity_MembersInjector.injectTimeHelper(
          instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }

    /**
     * Repeats the full BaseInjectionActivity block, since each activity's method sets the
     * inherited fields itself. Adding a base member means adding a line to every such method.
     */
    private PayPalHostActivity injectPayPalHostActivity(PayPalHostActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      // The presenter comes from the activity-level provider, while the URL validator comes from
      // the application component.
      PayPalHostActivity_MembersInjector.injectPresenter(
          instance, providesPayPalHostPresenterProvider.get());
      PayPalHostActivity_MembersInjector.injectUrlValidator(
          instance, DaggerApplicationComponent.this.providesURLValidatorProvider.get());
      return instance;
    }

    /**
     * Same base block, then the past-orders presenter and the location permission manager from the
     * application component.
     */
    private PastOrdersListActivity injectPastOrdersListActivity(PastOrdersListActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      PastOrdersListActivity_MembersInjector.injectPresenter(
          instance, providesPastOrdersListPresenterProvider.get());
      PastOrdersListActivity_MembersInjector.injectLocationPermissionManager(
          instance, DaggerApplicationComponent.this.getLocationPermissionManager());
      return instance;
    }

    /**
     * Sets only the two repositories. None of the BaseInjectionActivity members are filled here,
     * so this activity cannot rely on this method to set user notifier, trackers, buses or the
     * scheduler.
     */
    private PayFastHandlerActivity injectPayFastHandlerActivity(PayFastHandlerActivity instance) {
      PayFastHandlerActivity_MembersInjector.injectStoreRepository(
          instance, DaggerApplicationComponent.this.provideStoreRepositoryProvider.get());
      PayFastHandlerActivity_MembersInjector.injectConfigurationRepository(
          instance, DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get());
      return instance;
    }

    /**
     * Same base block. The only subclass member is the deep-link presenter from the activity-level
     * provider.
     */
    private PapaTrackPostTipDeepLinkActivity injectPapaTrackPostTipDeepLinkActivity(
        PapaTrackPostTipDeepLinkActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      PapaTrackPostTipDeepLinkActivity_MembersInjector.injectPresenter(
          instance, providesPapaTrackDeepLinkPresenterProvider.get());
      return instance;
    }

    /**
     * Base-class members are set first, BaseInjectionDialogFragment then MvpDialogFragment, and
     * the subclass's own field comes last, following the class hierarchy.
     */
    private PJBottomSheetDialogFragment injectPJBottomSheetDialogFragment(
        PJBottomSheetDialogFragment instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // MvpDialogFragment and PJBottomSheetDialogFragment each declare their own presenter field,
      // and each is filled by a separate get() call. The two fields hold one object only if this
      // provider returns the same instance on repeated calls.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesBottomSheetPresenterProvider.get());
      PJBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, providesBottomSheetPresenterProvider.get());
      return instance;
    }

    /**
     * Same hierarchy order as the bottom sheet. After the presenters, PAODialog also receives a
     * dialog assistant and a time helper built from ApplicationModule on this call.
     */
    private PAODialog injectPAODialog(PAODialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // Same two-field pattern as the bottom sheet: getPresenter12() is called once for the
      // MvpDialogFragment field and once for the PAODialog field.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, getPresenter12());
      PAODialog_MembersInjector.injectPresenter(instance, getPresenter12());
      PAODialog_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      PAODialog_MembersInjector.injectTimeHelper(
          instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }

    /**
     * Fragments get only the two BaseInjectionFragment members, screen tracker and user notifier,
     * and none of the activity base members.
     */
    private PapaDoughFragment injectPapaDoughFragment(PapaDoughFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      PapaDoughFragment_MembersInjector.injectPresenter(instance, providesPapaDoughPresenterProvider.get());
      // BounceCop comes from the activity-level provider, not from the application component.
      PapaDoughFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Same two base members, then the tracking presenter from the activity-level provider.
     */
    private PapaTrackFragment injectPapaTrackFragment(PapaTrackFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      PapaTrackFragment_MembersInjector.injectPresenter(
          instance, providesPapaTrackPresenterProvider.get());
      return instance;
    }

    /**
     * Only base-class members are set here. The presenter goes into the MvpDialogFragment field,
     * and this class gets no injector calls of its own.
     */
    private PapaPriorityBottomSheetDialogFragment injectPapaPriorityBottomSheetDialogFragment(
        PapaPriorityBottomSheetDialogFragment instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, providesPapaPriorityBottomSheetPresenterProvider.get());
      return instance;
    }
  }
}
