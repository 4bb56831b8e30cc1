/*
 * Fills a StoreErrorActivity's injected fields from sixteen providers. create builds the injector,
 * and injectMembers is then called with an already constructed activity. That call first passes
 * fifteen values to the static helpers of BaseInjectionActivity_MembersInjector, which set the
 * base activity's fields, and then sets the activity's own presenter. The providers are held for
 * the injector's lifetime and asked for a value again on every injection, so whether two
 * activities share an object depends on how each provider is bound, not on this class.
 */
package com.sollavel.android.store.error;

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
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StoreErrorActivity_MembersInjector implements MembersInjector<StoreErrorActivity> {
    /**
     * Fields are declared alphabetically, while constructor and create take the same providers in
     * injection order: base activity dependencies first, presenter last.
     */
    private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;
    private final Provider<IntentResolver> baseIntentResolverProvider;
    private final Provider<CrashReporting> crashReportingProvider;
    private final Provider<DialogAssistant> dialogAssistantProvider;
    private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;
    private final Provider<StoreErrorContract.Presenter> presenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<SessionExpirationBus> sessionExpirationBusProvider;
    private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;
    private final Provider<SessionTracker> sessionTrackerProvider;
    private final Provider<SiteOutageBus> siteOutageBusProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<UserNotifier> userNotifierProvider;
    private final Provider<WebUtils> webUtilsProvider;

    /**
     * The parameter order is what callers must follow. Every parameter type is distinct here, so
     * passing two providers in the wrong slots is caught by the compiler.
     */
    public StoreErrorActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<StoreErrorContract.Presenter> presenterProvider) {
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
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with exactly the constructor's parameter list. It returns the injector as
     * MembersInjector<StoreErrorActivity>, so callers see only injectMembers.
     */
    public static MembersInjector<StoreErrorActivity> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<StoreErrorContract.Presenter> presenterProvider) {
        return new StoreErrorActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider);
    }

    /**
     * Writes the field directly, so the presenter field on StoreErrorActivity must be visible
     * within this package. Being static, it can set the presenter on its own without the other
     * fifteen values, for example in a test.
     */
    public static void injectPresenter(StoreErrorActivity instance, StoreErrorContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(StoreErrorActivity storeErrorActivity) {
        // The base activity's fields are set before the subclass field, in the same order as the
        // constructor parameters. An exception from any get stops injection part way, leaving the
        // later fields unset.
        BaseInjectionActivity_MembersInjector.injectUserNotifier(storeErrorActivity, this.userNotifierProvider.get());
        BaseInjectionActivity_MembersInjector.injectScreenTracker(storeErrorActivity, this.screenTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionTracker(storeErrorActivity, this.sessionTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(storeErrorActivity, this.baseIntentResolverProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(storeErrorActivity, this.sessionExpirationBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSiteOutageBus(storeErrorActivity, this.siteOutageBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(storeErrorActivity, this.sessionExpirationPreferencesProvider.get());
        BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(storeErrorActivity, this.mainThreadSchedulerProvider.get());
        BaseInjectionActivity_MembersInjector.injectDialogAssistant(storeErrorActivity, this.dialogAssistantProvider.get());
        BaseInjectionActivity_MembersInjector.injectCrashReporting(storeErrorActivity, this.crashReportingProvider.get());
        BaseInjectionActivity_MembersInjector.injectSubscriptionManager(storeErrorActivity, this.subscriptionManagerProvider.get());
        BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(storeErrorActivity, this.networkErrorUtilityProvider.get());
        BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(storeErrorActivity, this.leanplumAnalyticsProvider.get());
        BaseInjectionActivity_MembersInjector.injectWebUtils(storeErrorActivity, this.webUtilsProvider.get());
        BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(storeErrorActivity, this.addressConfirmationHandlerProvider.get());
        // The presenter is set last, so when it is assigned every base field already holds its
        // value.
        injectPresenter(storeErrorActivity, this.presenterProvider.get());
    }
}
