package com.sollavel.android.app;

import com.sollavel.android.account.contact.ContactInfoActivity;
import com.sollavel.android.account.contact.ContactInfoActivity_MembersInjector;
import com.sollavel.android.account.contact.ContactInfoContract;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailContract;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailFragment;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailFragment_MembersInjector;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryActivity;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryActivity_MembersInjector;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryContract;
import com.sollavel.android.customscheme.CustomSchemeContract;
import com.sollavel.android.customscheme.CustomSchemeRouterHelperActivity;
import com.sollavel.android.customscheme.CustomSchemeRouterHelperActivity_MembersInjector;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.deal.DealBuilderActivity_MembersInjector;
import com.sollavel.android.deal.DealBuilderContract;
import com.sollavel.android.deal.DealStepContainerBuilder;
import com.sollavel.android.home.HomeContract;
import com.sollavel.android.home.dupu.DUPUCheckInFragment;
import com.sollavel.android.home.dupu.DUPUCheckInFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.dialog.CurbsideErrorDialog;
import com.sollavel.android.order.dialog.CurbsideErrorDialog_MembersInjector;
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.tutorial.CurbsideInformationDialog;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Wires the application-wide graph. Modules held directly are asked for their values at each
 * injection; the other bindings are reached through the Provider fields below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These three modules are final and are called directly inside the inject methods, so they must
   * be set before any inject method runs.
   */
  private final RxModule rxModule;

  private final ViewModule viewModule;

  private final LeanplumModule leanplumModule;

  /**
   * The Provider fields are not final, so they can be assigned after construction. Each must be
   * assigned before the first inject method that calls get() on it.
   */
  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  /**
   * Inner class, so every inject method here can read the outer component's modules and Providers
   * as well as its own presenter Providers.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private Provider<ConfirmedOrderDetailContract.Presenter>
        providesConfirmedOrderDetailPresenterProvider;

    private Provider<OrderDetailItemAdapterBuilder> providesPastOrderItemAdapterBuilderProvider;

    private Provider<ContactInfoContract.Presenter> providesContactInfoPresenterProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<OrderContract.Presenter> providesOrderPresenterProvider;

    private Provider<DealStepContainerBuilder> providesDealStepContainerBuilderProvider;

    private Provider<CreditCardEntryContract.Presenter> providesCreditCardEntryPresenterProvider;

    private Provider<CustomSchemeContract.Presenter> providesCustomSchemePresenterProvider;

    private Provider<DealBuilderContract.Presenter> providesDealBuilderPresenterProvider;

    private Provider<HomeContract.Presenter> providesHomePresenterProvider;

    /**
     * Fills the base fragment fields first, then the fragment's own presenter and adapter builder.
     * Returns the same instance it was given.
     */
    private ConfirmedOrderDetailFragment injectConfirmedOrderDetailFragment(
        ConfirmedOrderDetailFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      ConfirmedOrderDetailFragment_MembersInjector.injectPresenter(
          instance, providesConfirmedOrderDetailPresenterProvider.get());
      ConfirmedOrderDetailFragment_MembersInjector.injectOrderDetailItemAdapterBuilder(
          instance, providesPastOrderItemAdapterBuilderProvider.get());
      return instance;
    }

    /**
     * The sixteen base-activity fields come first, in the same order used for every activity
     * below. Keep these blocks in step when a field is added to the base activity.
     */
    private ContactInfoActivity injectContactInfoActivity(ContactInfoActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      // The scheduler comes straight from the module on each injection rather than through a
      // Provider field.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // Subclass fields are injected last, after every base-activity field is set.
      ContactInfoActivity_MembersInjector.injectPresenter(
          instance, providesContactInfoPresenterProvider.get());
      ContactInfoActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Base-activity fields first, in the shared order, then the single presenter below.
     */
    private CustomSchemeRouterHelperActivity injectCustomSchemeRouterHelperActivity(
        CustomSchemeRouterHelperActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // The injector is named injectDummyPresenter; it receives the value of
      // providesCustomSchemePresenterProvider.
      CustomSchemeRouterHelperActivity_MembersInjector.injectDummyPresenter(
          instance, providesCustomSchemePresenterProvider.get());
      return instance;
    }

    /**
     * Along with the base-activity fields, this activity takes four of its own. The dialog
     * assistant is set twice, once by each injector.
     */
    private DealBuilderActivity injectDealBuilderActivity(DealBuilderActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      DealBuilderActivity_MembersInjector.injectPresenter(
          instance, providesDealBuilderPresenterProvider.get());
      // This is a second getDialogAssistant() call, separate from the base-activity one above.
      // Whether both calls yield the same object depends on that method.
      DealBuilderActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      DealBuilderActivity_MembersInjector.injectDealStepContainerBuilder(
          instance, providesDealStepContainerBuilderProvider.get());
      DealBuilderActivity_MembersInjector.injectImageLoader(
          instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * The fragment is filled through three injectors in turn: base fragment, MenuTabFragment, then
     * its own. It takes two different presenters.
     */
    private DUPUCheckInFragment injectDUPUCheckInFragment(DUPUCheckInFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // The menu event factory is built from leanplumModule on each injection.
      MenuTabFragment_MembersInjector.injectMenuEventFactory(
          instance,
          LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      // The screen tracker is injected a second time, now through MenuTabFragment's injector, with
      // a fresh providesScreenTrackerProvider.get() call.
      MenuTabFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      // The primary presenter comes from getPresenter9() rather than a Provider field; the home
      // presenter comes from providesHomePresenterProvider.
      DUPUCheckInFragment_MembersInjector.injectPresenter(instance, getPresenter9());
      DUPUCheckInFragment_MembersInjector.injectHomePresenter(
          instance, providesHomePresenterProvider.get());
      DUPUCheckInFragment_MembersInjector.injectLocationPermissionManager(
          instance, getLocationPermissionManager());
      return instance;
    }

    /**
     * A dialog fragment gets only the user notifier from its base injector, plus the order
     * presenter.
     */
    private CurbsideErrorDialog injectCurbsideErrorDialog(CurbsideErrorDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CurbsideErrorDialog_MembersInjector.injectPresenter(
          instance, providesOrderPresenterProvider.get());
      return instance;
    }

    /**
     * Only the base dialog field is injected here; this dialog declares no fields of its own.
     */
    private CurbsideInformationDialog injectCurbsideInformationDialog(
        CurbsideInformationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      return instance;
    }

    /**
     * Base-activity fields first, then the credit card entry presenter last.
     */
    private CreditCardEntryActivity injectCreditCardEntryActivity(CreditCardEntryActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      CreditCardEntryActivity_MembersInjector.injectPresenter(
          instance, providesCreditCardEntryPresenterProvider.get());
      return instance;
    }
  }
}
