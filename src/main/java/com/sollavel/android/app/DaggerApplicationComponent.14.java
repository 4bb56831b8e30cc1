package com.sollavel.android.app;

import com.sollavel.android.account.GeneralAccountScreenActivity;
import com.sollavel.android.account.GeneralAccountScreenActivity_MembersInjector;
import com.sollavel.android.account.GeneralAccountScreenContract;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.bottombar.home.menutab.FocusPageContract;
import com.sollavel.android.bottombar.home.menutab.FocusPageFragment;
import com.sollavel.android.bottombar.home.menutab.FocusPageFragment_MembersInjector;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryActivity;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryActivity_MembersInjector;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryContract;
import com.sollavel.android.favorites.ui.FavoritesContract;
import com.sollavel.android.favorites.ui.FavoritesFragment;
import com.sollavel.android.favorites.ui.FavoritesFragment_MembersInjector;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersFragment;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersFragment_MembersInjector;
import com.sollavel.android.favorites.ui.order.FavoritesOrdersContract;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkActivity;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkActivity_MembersInjector;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkContract;
import com.sollavel.android.home.HeroBannerContract;
import com.sollavel.android.home.HeroBannerFragment;
import com.sollavel.android.home.HeroBannerFragment_MembersInjector;
import com.sollavel.android.home.eam.HomeEamFragment;
import com.sollavel.android.home.eam.HomeEamFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.NonRetainedMenuTabFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.order.customer.GuestInfoActivity_MembersInjector;
import com.sollavel.android.order.customer.GuestInfoContract;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Root component that hands out app-wide services. Its provider fields are not final, so they must
 * be assigned before any ActivityComponentImpl inject method runs; otherwise the .get() calls
 * below throw NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider is read with get() at every injection, so whether callers share one bus, tracker
   * or loader depends on the provider, not on this class.
   */
  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  /**
   * Modules are kept final because the inject methods pass them to static factory calls on every
   * injection rather than caching the result in a field.
   */
  private final ViewModule viewModule;

  private final RxModule rxModule;

  private final LeanplumModule leanplumModule;

  /**
   * Inner, not static, so it can read the outer component's app-wide providers and modules
   * directly next to its own presenter providers. It must only be created from a fully set-up
   * outer component.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Presenter and BounceCop providers live here, so they belong to this activity-level component
     * rather than to the application component.
     */
    private Provider<HeroBannerContract.Presenter> providesHeroBannerPresenterProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<PromoContract.Presenter> providesPromoPresenterProvider;

    private Provider<FirebaseDynamicLinkContract.Presenter>
        providesFirebaseDynamicLinkPresenterProvider;

    private Provider<GiftCardEntryContract.Presenter> providesGiftCardEntryPresenterProvider;

    private Provider<GeneralAccountScreenContract.Presenter>
        providesGeneralAccountScreenPresenterProvider;

    private Provider<FocusPageContract.Presenter> providesFocusPagePresenterProvider;

    private Provider<GuestInfoContract.Presenter> provideCustomerInfoPresenterProvider;

    private Provider<FavoritesContract.Presenter> providesFavoritePresenterProvider;

    private Provider<FavoritesOrdersContract.Presenter> providesFavoriteOrderPresenterProvider;

    /**
     * Fills every BaseInjectionActivity field first, then the GeneralAccountScreenActivity fields.
     * The same pattern appears in the other activity methods. Base fields are set before subclass
     * fields, so nothing injected later can be overwritten by a base step. The same instance is
     * returned for chaining.
     */
    private GeneralAccountScreenActivity injectGeneralAccountScreenActivity(
        GeneralAccountScreenActivity instance) {
      // A new factory call is made for each activity, so the user notifier is not held by this
      // component.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      // The main-thread scheduler comes from rxModule on each injection, like the ViewModule
      // values above.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      // Subclass members start here. Every base member is already set at this point.
      GeneralAccountScreenActivity_MembersInjector.injectPresenter(instance, providesGeneralAccountScreenPresenterProvider.get());
      GeneralAccountScreenActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      GeneralAccountScreenActivity_MembersInjector.injectLicenses(instance, getLicenses());
      // getDialogAssistant() is called a second time here, separate from the base-class call.
      // Whether both fields get the same object depends on getDialogAssistant().
      GeneralAccountScreenActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      return instance;
    }

    /**
     * Sets BaseInjectionFragment members, then MenuTabFragment members, then FavoritesFragment
     * members. The screen tracker is injected at two levels, and each level gets its own get()
     * call.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      // This second screen-tracker field belongs to MenuTabFragment and is separate from the base
      // one set above.
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      FavoritesFragment_MembersInjector.injectPresenter(instance, providesFavoritePresenterProvider.get());
      FavoritesFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Same chain as injectFavoritesFragment. Only the last two fields differ: the focus-page
     * presenter and the image loader.
     */
    private FocusPageFragment injectFocusPageFragment(FocusPageFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      FocusPageFragment_MembersInjector.injectPresenter(instance, providesFocusPagePresenterProvider.get());
      FocusPageFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Same base-activity sequence as the other activities. GuestInfoActivity then adds a
     * presenter, a keyboard controller and a BounceCop.
     */
    private GuestInfoActivity injectGuestInfoActivity(GuestInfoActivity instance) {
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
      GuestInfoActivity_MembersInjector.injectPresenter(instance, provideCustomerInfoPresenterProvider.get());
      // The keyboard controller comes straight from viewModule per injection and is not held in a
      // provider field.
      GuestInfoActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      GuestInfoActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * GiftCardEntryActivity adds only a presenter on top of the full base-activity set.
     */
    private GiftCardEntryActivity injectGiftCardEntryActivity(GiftCardEntryActivity instance) {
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
      GiftCardEntryActivity_MembersInjector.injectPresenter(instance, providesGiftCardEntryPresenterProvider.get());
      return instance;
    }

    /**
     * This fragment gets only the BaseInjectionFragment members and its own. It skips the
     * MenuTabFragment menu-event factory and the second screen tracker, unlike the tab fragments
     * here.
     */
    private FavoriteOrdersFragment injectFavoriteOrdersFragment(FavoriteOrdersFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      FavoriteOrdersFragment_MembersInjector.injectPresenter(instance, providesFavoriteOrderPresenterProvider.get());
      // The renderer comes from a getter, not a provider field, so it is obtained fresh through
      // getFavoriteOrderRenderer() on each injection.
      FavoriteOrdersFragment_MembersInjector.injectFavoriteRenderer(instance, getFavoriteOrderRenderer());
      return instance;
    }

    /**
     * FirebaseDynamicLinkActivity receives the full base-activity set plus its presenter.
     */
    private FirebaseDynamicLinkActivity injectFirebaseDynamicLinkActivity(
        FirebaseDynamicLinkActivity instance) {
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
      FirebaseDynamicLinkActivity_MembersInjector.injectPresenter(instance, providesFirebaseDynamicLinkPresenterProvider.get());
      return instance;
    }

    /**
     * HeroBannerFragment goes through NonRetainedMenuTabFragment, so it gets a menu-event factory
     * but only the single base screen tracker.
     */
    private HeroBannerFragment injectHeroBannerFragment(HeroBannerFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // A new menu event factory is obtained from leanplumModule for each fragment injected.
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      HeroBannerFragment_MembersInjector.injectPresenter(instance, providesHeroBannerPresenterProvider.get());
      HeroBannerFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      HeroBannerFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * HomeEamFragment follows the MenuTabFragment chain. Its presenter comes from a getter instead
     * of a provider field.
     */
    private HomeEamFragment injectHomeEamFragment(HomeEamFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      // getHomeEamPresenter() is called per injection. Whether fragments share a presenter depends
      // on that method.
      HomeEamFragment_MembersInjector.injectPresenter(instance, getHomeEamPresenter());
      HomeEamFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }
  }
}
