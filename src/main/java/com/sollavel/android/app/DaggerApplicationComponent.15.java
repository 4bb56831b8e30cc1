package com.sollavel.android.app;

import com.sollavel.android.account.locations.LocationManagementActivity;
import com.sollavel.android.account.locations.LocationManagementActivity_MembersInjector;
import com.sollavel.android.account.locations.LocationManagementContract;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabContract;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabFragment;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabFragment_MembersInjector;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabContract;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment_MembersInjector;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.home.HomeContract;
import com.sollavel.android.home.HomeFragment;
import com.sollavel.android.home.HomeFragment_MembersInjector;
import com.sollavel.android.home.elements.HomeElementsContract;
import com.sollavel.android.home.elements.HomeElementsFragment;
import com.sollavel.android.home.elements.HomeElementsFragment_MembersInjector;
import com.sollavel.android.home.favorites.HomeFavoritesContract;
import com.sollavel.android.home.favorites.HomeFavoritesFragment;
import com.sollavel.android.home.favorites.HomeFavoritesFragment_MembersInjector;
import com.sollavel.android.home.productgroups.HomeProductListFragment;
import com.sollavel.android.home.productgroups.HomeProductListFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.inbox.InboxActivity;
import com.sollavel.android.inbox.InboxActivity_MembersInjector;
import com.sollavel.android.inbox.InboxContract;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.NonRetainedMenuTabFragment_MembersInjector;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryContract;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryFragment;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.InformationDialog;
import com.sollavel.android.views.InformationDialog_MembersInjector;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Application-wide component. It holds the modules and the shared providers that every
 * activity-level graph built from it reads from.
 */
@SuppressWarnings("ALL") public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final, so they can be assigned after construction. A get() on
   * one that was never set fails with a NullPointerException at inject time, not at build time.
   */
  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;
  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;
  private Provider<SiteOutageBus> provideSiteOutageBusProvider;
  private Provider<SessionTracker> providesApplicationTrackerProvider;
  private Provider<CrashReporting> providesCrashReportingProvider;
  private Provider<ImageLoader> providesImageLoaderProvider;
  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;
  private Provider<ScreenTracker> providesScreenTrackerProvider;
  private Provider<WebUtils> providesWebUtilsProvider;
  /**
   * Modules are kept as final references because their provide methods are called directly on each
   * injection. Nothing in this class caches what they return.
   */
  private final ApplicationModule applicationModule;
  private final ViewModule viewModule;
  private final RxModule rxModule;
  private final LeanplumModule leanplumModule;

  /**
   * Inner rather than static, so every injection can reach the application providers through
   * DaggerApplicationComponent.this. An instance cannot exist without its enclosing application
   * component.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private Provider<InboxContract.Presenter> provideInboxPresenterProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<HomeElementsContract.Presenter> providesHomeElementsPresenterProvider;

    private Provider<HomeFavoritesContract.Presenter> providesHomeFavoritesPresenterProvider;

    private Provider<HomeMenuTabContract.Presenter> providesHomeMenuTabPresenterProvider;

    private Provider<HomeContract.Presenter> providesHomePresenterProvider;

    private Provider<HomeSpecialsTabContract.Presenter> providesHomeSpecialsTabPresenterProvider;

    private Provider<LocationManagementContract.Presenter> providesLocationManagementPresenterProvider;

    private Provider<LoyaltyHistoryContract.Presenter> providesLoyaltyHistoryPresenterProvider;

    private Provider<PromoContract.Presenter> providesPromoPresenterProvider;

    /**
     * Fills base-fragment members first, then the menu event factory, then this fragment's own
     * presenter and image loader. Returns the same instance it was given.
     */
    private HomeElementsFragment injectHomeElementsFragment(HomeElementsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // The menu event factory comes straight from the module method, so each injected fragment
      // gets whatever that call returns at that moment.
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      HomeElementsFragment_MembersInjector.injectPresenter(instance, providesHomeElementsPresenterProvider.get());
      HomeElementsFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    private HomeFavoritesFragment injectHomeFavoritesFragment(HomeFavoritesFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      HomeFavoritesFragment_MembersInjector.injectPresenter(instance, providesHomeFavoritesPresenterProvider.get());
      HomeFavoritesFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * MenuTabFragment and BaseInjectionFragment each get their own screen tracker field. Both are
     * filled here from two separate get() calls.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      // This is a second get() on the same provider. Whether both fields end up sharing one
      // tracker depends on how that provider was bound, not on this method.
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      HomeFragment_MembersInjector.injectPresenter(instance, providesHomePresenterProvider.get());
      HomeFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Same member set and order as the HomeFragment injection, with the tab's own presenter
     * substituted.
     */
    private HomeMenuTabFragment injectHomeMenuTabFragment(HomeMenuTabFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      HomeMenuTabFragment_MembersInjector.injectPresenter(instance, providesHomeMenuTabPresenterProvider.get());
      HomeMenuTabFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Unlike its siblings, this fragment receives two presenters: a main one and a promo one.
     */
    private HomeProductListFragment injectHomeProductListFragment(HomeProductListFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      // The presenter comes from getPresenter6() instead of a field provider. The call is made
      // once per injection.
      HomeProductListFragment_MembersInjector.injectPresenter(instance, getPresenter6());
      HomeProductListFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      HomeProductListFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      return instance;
    }

    /**
     * This fragment is the only one in this class that receives the configuration repository.
     */
    private HomeSpecialsTabFragment injectHomeSpecialsTabFragment(HomeSpecialsTabFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      HomeSpecialsTabFragment_MembersInjector.injectPresenter(instance, providesHomeSpecialsTabPresenterProvider.get());
      HomeSpecialsTabFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      HomeSpecialsTabFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      // Read from the application-level provider, so any scoping that provider has applies to
      // every fragment given this value.
      HomeSpecialsTabFragment_MembersInjector.injectConfigurationRepository(instance, DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get());
      return instance;
    }

    /**
     * Activity injection sets every BaseInjectionActivity member before the InboxActivity-specific
     * ones. Each value is taken fresh from its provider or helper on every call.
     */
    private InboxActivity injectInboxActivity(InboxActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      // The main-thread scheduler is obtained by calling the RxModule method directly, so it is
      // resolved once per injected activity.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      // The subscription manager is also produced by a direct module call per injection, so
      // instances are not shared between activities through this class.
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      InboxActivity_MembersInjector.injectPresenter(instance, provideInboxPresenterProvider.get());
      InboxActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // The base class and InboxActivity each declare a dialog assistant field.
      // getDialogAssistant() is called once for each, so the two fields can hold different
      // instances unless that helper returns a shared one.
      InboxActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      return instance;
    }

    /**
     * The dialog needs only a user notifier and an intent resolver. None of the activity-level
     * providers are read here.
     */
    private InformationDialog injectInformationDialog(InformationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // The intent resolver comes from the same helper the activities use for their base intent
      // resolver.
      InformationDialog_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      return instance;
    }

    /**
     * Identical base-activity setup to the InboxActivity injection. If a member is added to one,
     * add it to the other too, or one of the two activities runs with that field unset.
     */
    private LocationManagementActivity injectLocationManagementActivity(LocationManagementActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      LocationManagementActivity_MembersInjector.injectPresenter(instance, providesLocationManagementPresenterProvider.get());
      return instance;
    }

    /**
     * Takes only the base screen tracker and user notifier, so the menu event factory step used by
     * the home fragments is absent.
     */
    private LoyaltyHistoryFragment injectLoyaltyHistoryFragment(LoyaltyHistoryFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      LoyaltyHistoryFragment_MembersInjector.injectPresenter(instance, providesLoyaltyHistoryPresenterProvider.get());
      LoyaltyHistoryFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // The time helper comes from a direct ApplicationModule call, producing a value per
      // injection rather than through a stored provider.
      LoyaltyHistoryFragment_MembersInjector.injectTimeHelper(instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }
  }
}
