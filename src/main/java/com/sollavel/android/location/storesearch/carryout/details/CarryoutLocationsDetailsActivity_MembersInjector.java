/*
 * Fills the dependency fields of a CarryoutLocationsDetailsActivity from twenty Dagger providers.
 * Fifteen of them go through the base activity's static injectors, and five are written straight
 * into the activity's own fields. The create factory and the constructor only store the providers.
 * injectMembers then pulls one instance from each provider and assigns it, setting the base-class
 * members before the activity's own. Each get happens at injection time, so the graph's scoping
 * decides whether instances are shared between activities.
 */
package com.sollavel.android.location.storesearch.carryout.details;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.google.android.gms.maps.SupportMapFragment;

public final class CarryoutLocationsDetailsActivity_MembersInjector implements MembersInjector<CarryoutLocationsDetailsActivity> {
    /**
     * Each field holds a provider rather than an instance, so every injectMembers run calls get
     * again.
     */
    private final Provider<SupportMapFragment> mapFragmentProvider;
    /**
     * Typed by the contract's Presenter interface, so whatever implementation the graph binds is
     * accepted.
     */
    private final Provider<CarryoutLocationsDetailsContract.Presenter> presenterProvider;
    private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;
    /**
     * Feeds the activity's own intentResolver field. baseIntentResolverProvider feeds the
     * base-class one, and the two may resolve to the same instance or to different ones.
     */
    private final Provider<IntentResolver> intentResolverProvider;
    private final Provider<BounceCop> bounceCopProvider;
    /**
     * This field and the fourteen after it serve the base activity's injectors; the five declared
     * above serve the activity itself.
     */
    private final Provider<UserNotifier> userNotifierProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<SessionTracker> sessionTrackerProvider;
    private final Provider<IntentResolver> baseIntentResolverProvider;
    private final Provider<SessionExpirationBus> sessionExpirationBusProvider;
    private final Provider<SiteOutageBus> siteOutageBusProvider;
    private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<DialogAssistant> dialogAssistantProvider;
    private final Provider<CrashReporting> crashReportingProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;
    private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;
    private final Provider<WebUtils> webUtilsProvider;
    private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

    /**
     * The fifteen base-class providers come first in the parameter list and the five
     * activity-specific ones last, which differs from the field declaration order. The two
     * IntentResolver parameters share a type, so swapping them still compiles and silently fills
     * the wrong fields.
     */
    public CarryoutLocationsDetailsActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<SupportMapFragment> mapFragmentProvider, Provider<CarryoutLocationsDetailsContract.Presenter> presenterProvider, Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<IntentResolver> intentResolverProvider, Provider<BounceCop> bounceCopProvider) {
        this.userNotifierProvider = userNotifierProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.baseIntentResolverProvider = baseIntentResolverProvider;
        this.sessionExpirationBusProvider = sessionExpirationBusProvider;
        this.siteOutageBusProvider = siteOutageBusProvider;
        this.sessionExpirationPreferencesProvider = sessionExpirationPreferencesProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.dialogAssistantProvider = dialogAssistantProvider;
        this.crashReportingProvider = crashReportingProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.networkErrorUtilityProvider = networkErrorUtilityProvider;
        this.leanplumAnalyticsProvider = leanplumAnalyticsProvider;
        this.webUtilsProvider = webUtilsProvider;
        this.addressConfirmationHandlerProvider = addressConfirmationHandlerProvider;
        this.mapFragmentProvider = mapFragmentProvider;
        this.presenterProvider = presenterProvider;
        this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
        this.intentResolverProvider = intentResolverProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    /**
     * Passes its twenty arguments through in the same order. Nothing is cached, so each call
     * builds a new injector.
     */
    public static MembersInjector<CarryoutLocationsDetailsActivity> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<SupportMapFragment> mapFragmentProvider, Provider<CarryoutLocationsDetailsContract.Presenter> presenterProvider, Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<IntentResolver> intentResolverProvider, Provider<BounceCop> bounceCopProvider) {
        return new CarryoutLocationsDetailsActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, mapFragmentProvider, presenterProvider, fragmentManagerWrapperProvider, intentResolverProvider, bounceCopProvider);
    }

    /**
     * Every provider's get is called on each run, so injecting two activities, or one activity
     * twice, pulls values again. If a provider throws, injection stops partway and the later
     * fields stay unset.
     */
    public void injectMembers(CarryoutLocationsDetailsActivity instance) {
        // Base-class fields are assigned first, in the same order as the constructor's leading
        // fifteen parameters.
        BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, this.userNotifierProvider.get());
        BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, this.sessionTrackerProvider.get());
        // Uses baseIntentResolverProvider. The activity's own intentResolver field is filled
        // further down from intentResolverProvider.
        BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, this.baseIntentResolverProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, this.sessionExpirationBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, this.siteOutageBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, this.sessionExpirationPreferencesProvider.get());
        BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, this.mainThreadSchedulerProvider.get());
        BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, this.dialogAssistantProvider.get());
        BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, this.crashReportingProvider.get());
        BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, this.subscriptionManagerProvider.get());
        BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, this.networkErrorUtilityProvider.get());
        BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, this.leanplumAnalyticsProvider.get());
        BaseInjectionActivity_MembersInjector.injectWebUtils(instance, this.webUtilsProvider.get());
        BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, this.addressConfirmationHandlerProvider.get());
        // The activity's own fields follow. Their setters are public and static, so a single field
        // can be set without a full injection pass.
        injectMapFragment(instance, this.mapFragmentProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectFragmentManagerWrapper(instance, this.fragmentManagerWrapperProvider.get());
        injectIntentResolver(instance, this.intentResolverProvider.get());
        injectBounceCop(instance, this.bounceCopProvider.get());
    }

    /**
     * Assigns directly with no null check, so the provider's result is stored as is.
     */
    public static void injectMapFragment(CarryoutLocationsDetailsActivity instance, SupportMapFragment mapFragment) {
        instance.mapFragment = mapFragment;
    }

    public static void injectPresenter(CarryoutLocationsDetailsActivity instance, CarryoutLocationsDetailsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same direct assignment. Repeated injection overwrites any earlier wrapper.
     */
    public static void injectFragmentManagerWrapper(CarryoutLocationsDetailsActivity instance, FragmentManagerWrapper fragmentManagerWrapper) {
        instance.fragmentManagerWrapper = fragmentManagerWrapper;
    }

    /**
     * Distinct from the base-class resolver set by injectBaseIntentResolver; after injectMembers
     * both fields are populated.
     */
    public static void injectIntentResolver(CarryoutLocationsDetailsActivity instance, IntentResolver intentResolver) {
        instance.intentResolver = intentResolver;
    }

    /**
     * Last assignment, so this field is set only when every earlier provider call has succeeded.
     */
    public static void injectBounceCop(CarryoutLocationsDetailsActivity instance, BounceCop bounceCop) {
        instance.bounceCop = bounceCop;
    }
}
