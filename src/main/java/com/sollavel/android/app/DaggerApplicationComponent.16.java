package com.sollavel.android.app;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailFragment;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailFragment_MembersInjector;
import com.sollavel.android.home.eam.MessageComponentFragment;
import com.sollavel.android.home.eam.MessageComponentFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationContractor;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment_MembersInjector;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryContract;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryFragment;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryFragment_MembersInjector;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity_MembersInjector;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialContract;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.menu.MenuActivity_MembersInjector;
import com.sollavel.android.menu.MenuContract;
import com.sollavel.android.menu.MenuDeepLinkActivity;
import com.sollavel.android.menu.MenuDeepLinkActivity_MembersInjector;
import com.sollavel.android.menu.MenuDeepLinkContract;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.store.error.dialog.NearByZipCodeContract;
import com.sollavel.android.store.error.dialog.NearByZipCodeDialog;
import com.sollavel.android.store.error.dialog.NearByZipCodeDialog_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.tutorial.NavOnboardInformationDialog;
import com.sollavel.android.views.tutorial.NavOnboardInformationDialog_MembersInjector;
import com.sollavel.android.views.tutorial.NoContactInformationDialog;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Holds the application-wide bindings; ActivityComponentImpl reuses these provider fields instead
 * of keeping its own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    // region Providers
    private Provider<CrashReporting> providesCrashReportingProvider;
    /**
     * The application tracker provider supplies the value passed to injectSessionTracker in the
     * activity injectors.
     */
    private Provider<SessionTracker> providesApplicationTrackerProvider;
    private Provider<ScreenTracker> providesScreenTrackerProvider;
    private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;
    private Provider<SiteOutageBus> provideSiteOutageBusProvider;
    private Provider<WebUtils> providesWebUtilsProvider;
    private Provider<ImageLoader> providesImageLoaderProvider;
    private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;
    // endregion

    private final ViewModule viewModule;
    /**
     * Modules are final and reached by the inner component on every injection, so they must be set
     * before any inject method runs.
     */
    private final RxModule rxModule;
    private final LeanplumModule leanplumModule;

    /**
     * A non-static inner class, so every activity component needs an outer
     * DaggerApplicationComponent and reads the application-wide providers and modules directly
     * from it.
     */
    public final class ActivityComponentImpl implements ActivityComponent {
        // region Providers
        private Provider<LoyaltyTutorialContract.Presenter> providesLoyaltyTutorialPresenterProvider;
        private Provider<MakeLocationPrimaryContract.Presenter> providesMakePrimaryLocationProvider;
        private Provider<BounceCop> providesBounceCopProvider;
        private Provider<MenuContract.Presenter> providesMenuActivityPresenterProvider;
        private Provider<MenuDeepLinkContract.Presenter> providesMenuDeepLinkPresenterProvider;
        private Provider<NearByZipCodeContract.Presenter> providesNearByStoresPresenterProvider;
        private Provider<NearbyLocationContractor.Presenter> providesNearbyLocationSearchPresenterProvider;
        private Provider<NewVehicleDetailContract.Presenter> providesNewVehicleDetailContractProvider;
        // endregion

        private final ActivityModule activityModule;

        /**
         * Tutorial analytics come from getTutorialAnalytics() on each injection.
         */
        private NavOnboardInformationDialog injectNavOnboardInformationDialog(NavOnboardInformationDialog instance) {
            // The user notifier comes from calling the ViewModule factory on every injection
            // rather than from a stored Provider, so each dialog gets whatever the module returns
            // at that moment.
            BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
            NavOnboardInformationDialog_MembersInjector.injectTutAnalytics(instance, getTutorialAnalytics());
            return instance;
        }

        /**
         * This dialog gets only the base dialog member and no presenter or analytics of its own.
         */
        private NoContactInformationDialog injectNoContactInformationDialog(NoContactInformationDialog instance) {
            BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
            return instance;
        }

        /**
         * Base class members are injected before subclass members, so a subclass injector that
         * writes a shared field last has the final value.
         */
        private LoyaltyTutorialActivity injectLoyaltyTutorialActivity(LoyaltyTutorialActivity instance) {
            // These fifteen BaseInjectionActivity steps are repeated in the same order in every
            // activity injector here; a new base field has to be added to each of them.
            BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
            BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
            // The main thread scheduler is taken from rxModule on each injection, not cached in
            // this component.
            BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
            BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
            BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
            BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
            BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
            BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
            BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
            BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
            LoyaltyTutorialActivity_MembersInjector.injectPresenter(instance, providesLoyaltyTutorialPresenterProvider.get());
            LoyaltyTutorialActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
            return instance;
        }

        /**
         * The fragment manager wrapper and map fragment come from activityModule, so they are
         * bound to the activity component that injects the dialog.
         */
        private NearByZipCodeDialog injectNearByZipCodeDialog(NearByZipCodeDialog instance) {
            BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
            MvpDialogFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
            // Each get() on an unscoped Provider may return a new object, so this field and the
            // MvpDialogFragment field set just above may hold different presenters unless the
            // binding is scoped.
            MvpDialogFragment_MembersInjector.injectPresenter(instance, providesNearByStoresPresenterProvider.get());
            NearByZipCodeDialog_MembersInjector.injectPresenter(instance, providesNearByStoresPresenterProvider.get());
            NearByZipCodeDialog_MembersInjector.injectFragmentManagerWrapper(instance, ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(activityModule));
            // The map fragment here and the one in NearbyLocationFragment come from different
            // ActivityModule factory methods; swapping them changes which map fragment each screen
            // receives.
            NearByZipCodeDialog_MembersInjector.injectMapFragment(instance, ActivityModule_ProvideChooseStoreSupportMapFragmentFactory.provideChooseStoreSupportMapFragment(activityModule));
            return instance;
        }

        /**
         * Fragments get only the two BaseInjectionFragment members before their own fields, unlike
         * activities, which get the full base activity set.
         */
        private NearbyLocationFragment injectNearbyLocationFragment(NearbyLocationFragment instance) {
            BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
            BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
            NearbyLocationFragment_MembersInjector.injectMapFragment(instance, ActivityModule_ProvideChooseStoreMySupportMapFragmentFactory.provideChooseStoreMySupportMapFragment(activityModule));
            NearbyLocationFragment_MembersInjector.injectLocationPermissionManager(instance, getLocationPermissionManager());
            NearbyLocationFragment_MembersInjector.injectPresenter(instance, providesNearbyLocationSearchPresenterProvider.get());
            NearbyLocationFragment_MembersInjector.injectFragmentManagerWrapper(instance, ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(activityModule));
            // The BounceCop comes from the activity-level provider, the same source used by
            // MenuActivity and MakeLocationPrimaryFragment.
            NearbyLocationFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
            NearbyLocationFragment_MembersInjector.injectIntentResolver(instance, getIntentResolver());
            return instance;
        }

        /**
         * After the base activity members, MenuActivity adds its presenter, keyboard controller,
         * hint analytics, dialog assistant and BounceCop.
         */
        private MenuActivity injectMenuActivity(MenuActivity instance) {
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
            MenuActivity_MembersInjector.injectPresenter(instance, providesMenuActivityPresenterProvider.get());
            MenuActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
            MenuActivity_MembersInjector.injectHintAnalytics(instance, getHintAnalytics());
            // The dialog assistant is written twice, once through the base activity injector and
            // once here, each from its own getDialogAssistant() call.
            MenuActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
            MenuActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
            return instance;
        }

        /**
         * This injector adds only a presenter to the base activity members.
         */
        private MenuDeepLinkActivity injectMenuDeepLinkActivity(MenuDeepLinkActivity instance) {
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
            MenuDeepLinkActivity_MembersInjector.injectPresenter(instance, providesMenuDeepLinkPresenterProvider.get());
            return instance;
        }

        /**
         * The presenter, keyboard controller and first error highlighter are set after the base
         * fragment fields; the last two come straight from viewModule.
         */
        private NewVehicleDetailFragment injectNewVehicleDetailFragment(NewVehicleDetailFragment instance) {
            BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
            BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
            NewVehicleDetailFragment_MembersInjector.injectPresenter(instance, providesNewVehicleDetailContractProvider.get());
            NewVehicleDetailFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
            NewVehicleDetailFragment_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
            return instance;
        }

        private MakeLocationPrimaryFragment injectMakeLocationPrimaryFragment(MakeLocationPrimaryFragment instance) {
            BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
            BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
            MakeLocationPrimaryFragment_MembersInjector.injectPresenter(instance, providesMakePrimaryLocationProvider.get());
            MakeLocationPrimaryFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
            return instance;
        }

        private MessageComponentFragment injectMessageComponentFragment(MessageComponentFragment instance) {
            BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
            BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
            // The instance also goes through MenuTabFragment's injector, so the menu event factory
            // and screen tracker that class declares are filled here too.
            MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
            // MenuTabFragment's screen tracker is set here after BaseInjectionFragment's, from a
            // separate get() on the same provider, so both fields are filled and the two may
            // differ if the provider is unscoped.
            MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
            // The presenter comes from getPresenter8() rather than from a provider field, so it is
            // built on each call to that method.
            MessageComponentFragment_MembersInjector.injectPresenter(instance, getPresenter8());
            MessageComponentFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
            return instance;
        }
    }
}
