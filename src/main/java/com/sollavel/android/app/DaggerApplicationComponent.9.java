package com.sollavel.android.app;

import com.sollavel.android.account.AccountContract;
import com.sollavel.android.account.AccountFragment;
import com.sollavel.android.account.AccountFragment_MembersInjector;
import com.sollavel.android.account.payment.AddPaymentMethodActivity;
import com.sollavel.android.account.payment.AddPaymentMethodActivity_MembersInjector;
import com.sollavel.android.account.payment.AddPaymentMethodContract;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetContract;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog_MembersInjector;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleActivity;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleActivity_MembersInjector;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleContract;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingContract;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog_MembersInjector;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.favorites.creation.AddFavoriteActivity_MembersInjector;
import com.sollavel.android.favorites.creation.AddFavoriteContract;
import com.sollavel.android.home.favorites.AddFavoriteHomeConfirmationDialog;
import com.sollavel.android.home.favorites.AddFavoriteHomeConfirmationDialog_MembersInjector;
import com.sollavel.android.home.favorites.HomeFavoritesContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.location.storesearch.delivery.AddressSearchContract;
import com.sollavel.android.location.storesearch.delivery.AddressSearchFragment;
import com.sollavel.android.location.storesearch.delivery.AddressSearchFragment_MembersInjector;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.upsell.AddToCartUpsellActivity;
import com.sollavel.android.upsell.AddToCartUpsellActivity_MembersInjector;
import com.sollavel.android.upsell.AddToCartUpsellContract;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Holds the application-wide bindings. The Provider fields are read with get() on every injection.
 * The three module fields are final and passed straight to their factory methods, so they stay
 * fixed for the component's lifetime.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CrashReporting> providesCrashReportingProvider;
  private final RxModule rxModule;
  private final ViewModule viewModule;
  private Provider<SiteOutageBus> provideSiteOutageBusProvider;
  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;
  private Provider<ScreenTracker> providesScreenTrackerProvider;
  private Provider<SessionTracker> providesApplicationTrackerProvider;
  private final LeanplumModule leanplumModule;
  private Provider<ImageLoader> providesImageLoaderProvider;
  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;
  private Provider<WebUtils> providesWebUtilsProvider;

  /**
   * Non-static inner class. It reaches the application-wide providers and modules through
   * DaggerApplicationComponent.this, so every instance is tied to the component that created it
   * and keeps that component reachable. Its own fields hold only the presenter and BounceCop
   * providers that belong to this level.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private Provider<AddressSearchContract.Presenter> providesResidenceBusinessAddressSearchPresenterProvider;
    private Provider<BounceCop> providesBounceCopProvider;
    private Provider<AgeConfirmationBottomSheetContract.Presenter> providesAgeConfirmationBottomSheetPresenterProvider;
    private Provider<AppRatingContract.Presenter> providesAppRatingContractPresenterProvider;
    private Provider<AddToCartUpsellContract.Presenter> providesAddToCartUpsellBottomSheetPresenterProvider;
    private Provider<AccountContract.Presenter> providesProfilePresenterProvider;
    private Provider<AddNewVehicleContract.Presenter> providesAddNewVehiclePresenterProvider;
    private Provider<HomeFavoritesContract.Presenter> providesHomeFavoritesPresenterProvider;
    private Provider<AddFavoriteContract.Presenter> provideAddFavoritePresenterProvider;
    private Provider<AddPaymentMethodContract.Presenter> providesAddPaymentMethodPresenterProvider;
    /**
     * Final, so every injection made through this component uses the same ActivityModule.
     */
    private final ActivityModule activityModule;

    /**
     * Every injector method sets superclass members first and the concrete type's own members
     * last, then returns the same instance it was given. Keep this order when adding a binding,
     * because a later injector that writes a field overwrites any value an earlier one put there.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // UserNotifier is not held in a Provider field. The ViewModule method is called on every
      // injection, so whether screens share one notifier depends entirely on that method.
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      // AccountFragment gets a screen tracker twice: once for BaseInjectionFragment and once for
      // MenuTabFragment. Each comes from its own get() on the application-wide provider.
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      AccountFragment_MembersInjector.injectPresenter(instance, providesProfilePresenterProvider.get());
      AccountFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      AddressSearchFragment_MembersInjector.injectPresenter(instance, providesResidenceBusinessAddressSearchPresenterProvider.get());
      AddressSearchFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // The location permission manager and the store search analytics come from helper methods on
      // this component. They are evaluated each time a fragment is injected.
      AddressSearchFragment_MembersInjector.injectLocationPermissionManager(instance, getLocationPermissionManager());
      AddressSearchFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      AddressSearchFragment_MembersInjector.injectStoreSearchAnalytics(instance, getStoreSearchAnalytics());
      return instance;
    }

    private AgeConfirmationBottomSheetDialog injectAgeConfirmationBottomSheetDialog(AgeConfirmationBottomSheetDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesAgeConfirmationBottomSheetPresenterProvider.get());
      // This is a second get() on the same provider. The subclass field holds the same presenter
      // as the MvpDialogFragment field set just above only if that provider returns one shared
      // instance; otherwise the two fields point at different objects. This call runs last, so the
      // subclass field is the final value written.
      AgeConfirmationBottomSheetDialog_MembersInjector.injectPresenter(instance, providesAgeConfirmationBottomSheetPresenterProvider.get());
      return instance;
    }

    private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesAppRatingContractPresenterProvider.get());
      // As with the age confirmation dialog, the AppRatingDialog presenter is fetched a second
      // time here. The MvpDialogFragment field and this field hold the same object only if the
      // provider returns a shared one.
      AppRatingDialog_MembersInjector.injectPresenter(instance, providesAppRatingContractPresenterProvider.get());
      AppRatingDialog_MembersInjector.injectPlayStore(instance, getPlayStore());
      return instance;
    }

    /**
     * Activities receive the fifteen BaseInjectionActivity members before their own. That list is
     * repeated in every activity injector, so a new base member has to be added to each of them,
     * or those activities are left without it.
     */
    private AddToCartUpsellActivity injectAddToCartUpsellActivity(AddToCartUpsellActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      // The main-thread scheduler is likewise produced by calling the RxModule method for each
      // injected activity rather than read from a stored provider.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      // SubscriptionManager also comes from a direct ViewModule call, so each activity receives
      // whatever that call returns at injection time.
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      AddToCartUpsellActivity_MembersInjector.injectPresenter(instance, providesAddToCartUpsellBottomSheetPresenterProvider.get());
      AddToCartUpsellActivity_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      AddToCartUpsellActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    private AddNewVehicleActivity injectAddNewVehicleActivity(AddNewVehicleActivity instance) {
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
      AddNewVehicleActivity_MembersInjector.injectPresenter(instance, providesAddNewVehiclePresenterProvider.get());
      return instance;
    }

    /**
     * This dialog gets only a UserNotifier and its presenter. Unlike the other dialogs here, no
     * screen tracker and no MvpDialogFragment presenter are set, so code in this dialog cannot
     * rely on those members being filled in by this method.
     */
    private AddFavoriteHomeConfirmationDialog injectAddFavoriteHomeConfirmationDialog(AddFavoriteHomeConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      AddFavoriteHomeConfirmationDialog_MembersInjector.injectPresenter(instance, providesHomeFavoritesPresenterProvider.get());
      return instance;
    }

    private AddFavoriteActivity injectAddFavoriteActivity(AddFavoriteActivity instance) {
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
      AddFavoriteActivity_MembersInjector.injectPresenter(instance, provideAddFavoritePresenterProvider.get());
      AddFavoriteActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      AddFavoriteActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      // CircularRevealDelegate is the only member built from this component's own ActivityModule
      // rather than from the enclosing component's modules.
      AddFavoriteActivity_MembersInjector.injectCircularRevealDelegate(instance, ActivityModule_ProvideCircularRevealDelegateFactory.provideCircularRevealDelegate(activityModule));
      return instance;
    }

    private AddPaymentMethodActivity injectAddPaymentMethodActivity(AddPaymentMethodActivity instance) {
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
      AddPaymentMethodActivity_MembersInjector.injectPresenter(instance, providesAddPaymentMethodPresenterProvider.get());
      AddPaymentMethodActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // The activity's own DialogAssistant comes from a separate getDialogAssistant() call made
      // after the BaseInjectionActivity one. The two fields match only if that method returns a
      // shared object.
      AddPaymentMethodActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      return instance;
    }
  }
}
