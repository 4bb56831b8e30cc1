package com.sollavel.android.app;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.bitly.BitlyActivity;
import com.sollavel.android.bitly.BitlyActivity_MembersInjector;
import com.sollavel.android.bitly.BitlyContract;
import com.sollavel.android.bottombar.home.BottomBarHomeContract;
import com.sollavel.android.bottombar.home.BottomBarHomeFragment;
import com.sollavel.android.bottombar.home.BottomBarHomeFragment_MembersInjector;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewContract;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment_MembersInjector;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity_MembersInjector;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsContract;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchContractor;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchFragment;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchFragment_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchContract;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchFragment;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchFragment_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchContract;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchFragment;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchFragment_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsContract;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment_MembersInjector;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.specials.ApplyPromoDialog;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughContract;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BetterViewSwitcher_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Application-wide component. It holds the three modules and the shared providers that every
 * ActivityComponentImpl reads, so all activity components built from one instance draw on the same
 * application-level providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Module instances are fixed for the component's lifetime. Factory calls that take a module as
   * an argument always receive this same object.
   */
  private final RxModule rxModule;

  private final ViewModule viewModule;

  private final LeanplumModule leanplumModule;

  /**
   * These provider fields are not final and are never null-checked, so they must be assigned
   * before any inject method runs. Every injection dereferences several of them.
   */
  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  /**
   * Not static, so each instance reaches the enclosing component's providers and modules directly.
   * Only activityModule and the presenter and bounce-cop providers belong to it.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Supplies the URI router, map fragment and fragment manager wrapper. Each is built on each
     * injection by calling the module factory directly, not through a stored provider.
     */
    private final ActivityModule activityModule;

    /**
     * Like the outer providers, these must be set before any inject method is called.
     */
    private Provider<BottomBarHomeContract.Presenter> providesBottomBarHomePresenterProvider;

    private Provider<BottomSheetListViewContract.Presenter>
        providesBottomSheetListViewPresenterProvider;

    private Provider<BitlyContract.Presenter> providesBitlyPresenterProvider;

    private Provider<CarryoutZipCodeSearchContract.Presenter> provideZipCodeSearchPresenterProvider;

    private Provider<CarryoutStateCitySearchContractor.Presenter>
        provideStateCitySearchPresenterProvider;

    private Provider<CarryoutStoreLocationSearchContract.Presenter>
        providesCarryoutStoreLocationSearchPresenterProvider;

    private Provider<CarryoutLocationsDetailsContract.Presenter>
        providesCarryoutLocationDetailsPresenterProvider;

    private Provider<ApplyPapaDaughContract.Presenter> providesApplyPapaDoughPresenterProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<CarryoutOptionsContract.Presenter> providesCheckoutOptionsPresenterProvider;

    /**
     * Fills the base dialog fields first, then the MVP dialog fields, then the subclass field.
     * Each level sets only what it declares.
     */
    private BottomSheetListViewFragment injectBottomSheetListViewFragment(
        BottomSheetListViewFragment instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      // The presenter provider is asked twice. The base presenter field and the subclass presenter
      // field hold the same object only if that provider returns one instance per call. Otherwise
      // the two layers talk to different presenters.
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, providesBottomSheetListViewPresenterProvider.get());
      BottomSheetListViewFragment_MembersInjector.injectPresenter(
          instance, providesBottomSheetListViewPresenterProvider.get());
      return instance;
    }

    /**
     * A view, not a fragment or activity, so it gets only the bounce cop and none of the
     * base-class fields.
     */
    private BetterViewSwitcher injectBetterViewSwitcher(BetterViewSwitcher instance) {
      BetterViewSwitcher_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Only the user notifier is set. Unlike the list dialog, this dialog gets no screen tracker or
     * presenter here.
     */
    private ApplyPromoDialog injectApplyPromoDialog(ApplyPromoDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      return instance;
    }

    /**
     * The base activity fields are filled in a fixed sequence before the activity's own fields.
     * The other activity inject methods repeat this sequence, so a new base field must be added to
     * each of them.
     */
    private BitlyActivity injectBitlyActivity(BitlyActivity instance) {
      // Called on every injection rather than cached in a field, so this component does not decide
      // whether activities share one notifier. The module method does.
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
      // Taken straight from the module on each injection, with no provider field in between.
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
      // Subclass fields come last, after every inherited field is set.
      BitlyActivity_MembersInjector.injectPresenter(instance, providesBitlyPresenterProvider.get());
      BitlyActivity_MembersInjector.injectUriRouter(
          instance, ActivityModule_ProvidesUriRouterFactory.providesUriRouter(activityModule));
      return instance;
    }

    /**
     * Screen tracker is set twice: once into the base fragment field, once into the menu tab
     * field. Both come from the same provider, and each call to get() may yield its own object.
     */
    private BottomBarHomeFragment injectBottomBarHomeFragment(BottomBarHomeFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // The menu event factory comes straight from the module, with no provider wrapping it.
      MenuTabFragment_MembersInjector.injectMenuEventFactory(
          instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BottomBarHomeFragment_MembersInjector.injectPresenter(
          instance, providesBottomBarHomePresenterProvider.get());
      return instance;
    }

    /**
     * The presenter comes from a method call, not from a provider field like the other fragments'
     * presenters. A change to how presenters are provided must cover this path separately.
     */
    private CampusDeliverySearchFragment injectCampusDeliverySearchFragment(
        CampusDeliverySearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // Set after the base fragment fields and before the bounce cop and keyboard controller, the
      // same sequence used by the other search fragments.
      CampusDeliverySearchFragment_MembersInjector.injectPresenter(instance, getPresenter());
      CampusDeliverySearchFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      CampusDeliverySearchFragment_MembersInjector.injectKeyboardController(
          instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * The zip code and state/city search fragments get the same set of fields: base tracker and
     * notifier, presenter, bounce cop and keyboard controller.
     */
    private CarryoutZipCodeSearchFragment injectCarryoutZipCodeSearchFragment(
        CarryoutZipCodeSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CarryoutZipCodeSearchFragment_MembersInjector.injectPresenter(
          instance, provideZipCodeSearchPresenterProvider.get());
      CarryoutZipCodeSearchFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      CarryoutZipCodeSearchFragment_MembersInjector.injectKeyboardController(
          instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    private CarryoutStateCitySearchFragment injectCarryoutStateCitySearchFragment(
        CarryoutStateCitySearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CarryoutStateCitySearchFragment_MembersInjector.injectPresenter(
          instance, provideStateCitySearchPresenterProvider.get());
      CarryoutStateCitySearchFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      CarryoutStateCitySearchFragment_MembersInjector.injectKeyboardController(
          instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * Unlike the sibling search fragments, this fragment gets no bounce cop or keyboard
     * controller.
     */
    private CarryoutStoreLocationSearchFragment injectCarryoutStoreLocationSearchFragment(
        CarryoutStoreLocationSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CarryoutStoreLocationSearchFragment_MembersInjector.injectPresenter(
          instance, providesCarryoutStoreLocationSearchPresenterProvider.get());
      return instance;
    }

    /**
     * Receives the full base activity set plus map, presenter, fragment manager wrapper, intent
     * resolver and bounce cop.
     */
    private CarryoutLocationsDetailsActivity injectCarryoutLocationsDetailsActivity(
        CarryoutLocationsDetailsActivity instance) {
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
      // The map fragment is built on each injection from the activity module. Each new activity
      // instance therefore gets whatever that module method returns for the current activity
      // scope.
      CarryoutLocationsDetailsActivity_MembersInjector.injectMapFragment(
          instance,
          ActivityModule_ProvideChooseStoreSupportMapFragmentFactory.provideChooseStoreSupportMapFragment(
              activityModule));
      CarryoutLocationsDetailsActivity_MembersInjector.injectPresenter(
          instance, providesCarryoutLocationDetailsPresenterProvider.get());
      CarryoutLocationsDetailsActivity_MembersInjector.injectFragmentManagerWrapper(
          instance,
          ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(
              activityModule));
      // The intent resolver is injected twice, into the base field and into this subclass field.
      // Each comes from its own call, so the two hold the same object only if that call returns a
      // shared instance.
      CarryoutLocationsDetailsActivity_MembersInjector.injectIntentResolver(
          instance, getIntentResolver());
      CarryoutLocationsDetailsActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Same field set as the zip code search fragment, with the dough presenter in place of the
     * search presenter.
     */
    private ApplyPapaDoughFragment injectApplyPapaDoughFragment(ApplyPapaDoughFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      ApplyPapaDoughFragment_MembersInjector.injectPresenter(
          instance, providesApplyPapaDoughPresenterProvider.get());
      ApplyPapaDoughFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      ApplyPapaDoughFragment_MembersInjector.injectKeyboardController(
          instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * Base activity fields plus only the presenter. The presenter provider is named for checkout
     * options but is typed to the carryout options contract.
     */
    private CarryoutOptionsActivity injectCarryoutOptionsActivity(
        CarryoutOptionsActivity instance) {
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
      // The only subclass field. Everything above it is inherited state that must already be in
      // place.
      CarryoutOptionsActivity_MembersInjector.injectPresenter(
          instance, providesCheckoutOptionsPresenterProvider.get());
      return instance;
    }
  }
}
