/*
 * Injects the fields that CartHandlerActivity inherits from BaseInjectionActivity. The class holds
 * one Provider for each of fifteen dependencies. injectMembers pulls a value from every provider
 * and passes it to the matching static inject method on BaseInjectionActivity_MembersInjector. No
 * presenter is injected here, because the type P appears only in the generic signature. Any
 * dependency added to the base class needs a new field, constructor parameter, create parameter
 * and inject call here, all in the same position.
 */
package com.sollavel.android.cart;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpPresenter;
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

public final class CartHandlerActivity_MembersInjector<P extends MvpPresenter<?>> implements MembersInjector<CartHandlerActivity<P>> {
    /**
     * Providers are kept instead of values so that each injectMembers call asks them again.
     * Whether that call returns a new object or a shared one depends on how each provider is
     * bound.
     */
    private final Provider<UserNotifier> userNotifierProvider;

    private final Provider<ScreenTracker> screenTrackerProvider;

    private final Provider<SessionTracker> sessionTrackerProvider;

    /**
     * Feeds the base class's intent resolver through injectBaseIntentResolver; the base prefix
     * comes from that setter's name.
     */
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
     * Each parameter has a distinct Provider type, so arguments passed in the wrong order fail to
     * compile instead of wiring the wrong dependency. The order must still match create, which
     * passes its arguments straight through.
     */
    public CartHandlerActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<SessionTracker> sessionTrackerProvider,
            Provider<IntentResolver> baseIntentResolverProvider,
            Provider<SessionExpirationBus> sessionExpirationBusProvider,
            Provider<SiteOutageBus> siteOutageBusProvider,
            Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider,
            Provider<MainThreadScheduler> mainThreadSchedulerProvider,
            Provider<DialogAssistant> dialogAssistantProvider,
            Provider<CrashReporting> crashReportingProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<NetworkErrorUtility> networkErrorUtilityProvider,
            Provider<LeanplumAnalytics> leanplumAnalyticsProvider,
            Provider<WebUtils> webUtilsProvider,
            Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider) {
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
    }

    /**
     * Static entry point for getting an injector. It only forwards to the constructor, P is
     * inferred at the call site, and the result is typed as the MembersInjector interface.
     */
    public static <P extends MvpPresenter<?>> MembersInjector<CartHandlerActivity<P>> create(
            Provider<UserNotifier> userNotifierProvider,
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<SessionTracker> sessionTrackerProvider,
            Provider<IntentResolver> baseIntentResolverProvider,
            Provider<SessionExpirationBus> sessionExpirationBusProvider,
            Provider<SiteOutageBus> siteOutageBusProvider,
            Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider,
            Provider<MainThreadScheduler> mainThreadSchedulerProvider,
            Provider<DialogAssistant> dialogAssistantProvider,
            Provider<CrashReporting> crashReportingProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<NetworkErrorUtility> networkErrorUtilityProvider,
            Provider<LeanplumAnalytics> leanplumAnalyticsProvider,
            Provider<WebUtils> webUtilsProvider,
            Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider) {
        return new CartHandlerActivity_MembersInjector<P>(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider);
    }

    /**
     * Each provider's get() runs in the listed order. If any provider throws, injection stops
     * partway and leaves the later fields of instance unset.
     */
    @Override
    public void injectMembers(CartHandlerActivity<P> instance) {
        BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
        BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, baseIntentResolverProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, sessionExpirationBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, siteOutageBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, sessionExpirationPreferencesProvider.get());
        BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
        BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, dialogAssistantProvider.get());
        BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
        BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
        BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, networkErrorUtilityProvider.get());
        BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, leanplumAnalyticsProvider.get());
        BaseInjectionActivity_MembersInjector.injectWebUtils(instance, webUtilsProvider.get());
        BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, addressConfirmationHandlerProvider.get());
    }
}
