/*
 * Fills the injected fields of a CreditCardEntryActivity from sixteen stored providers. The
 * constructor and create only keep the providers; nothing is obtained from them until
 * injectMembers runs. That method calls get on each provider and writes the results into the
 * activity. The fifteen fields declared on BaseInjectionActivity go first, through
 * BaseInjectionActivity_MembersInjector's static setters, and the screen's own presenter comes
 * last.
 */
package com.sollavel.android.checkout.payment.credit;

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

/**
 * Holds providers rather than values, so each injectMembers call asks every provider anew; whether
 * that returns a shared or a fresh object depends on each provider's binding.
 */
public final class CreditCardEntryActivity_MembersInjector implements MembersInjector<CreditCardEntryActivity> {
    /**
     * This and the next fourteen providers feed fields declared on BaseInjectionActivity and are
     * passed to that class's injector setters, not to setters in this class.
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
     * The only provider for a field declared on CreditCardEntryActivity itself, written through
     * injectPresenter below.
     */
    private final Provider<CreditCardEntryContract.Presenter> presenterProvider;

    /**
     * Assigns each argument to the field of the same name without calling any provider. A null
     * provider therefore goes unnoticed here and only throws a NullPointerException later, when
     * injectMembers calls its get.
     */
    public CreditCardEntryActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
        Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider,
        Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider,
        Provider<CreditCardEntryContract.Presenter> presenterProvider) {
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
     * Static factory taking the same sixteen providers in the same order as the constructor and
     * passing them through positionally; it adds no logic of its own.
     */
    public static MembersInjector<CreditCardEntryActivity> create(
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
            Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider,
            Provider<CreditCardEntryContract.Presenter> presenterProvider) {
        return new CreditCardEntryActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider);
    }

    /**
     * Writes straight into the activity's presenter field. That field has no access modifier, so
     * it must stay visible in this package; making it private would stop this assignment from
     * compiling.
     */
    public static void injectPresenter(CreditCardEntryActivity instance,
            CreditCardEntryContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Overwrites every field each time it runs, even ones already set, so a second call replaces
     * all sixteen values with whatever the providers return then.
     */
    @Override
    public void injectMembers(CreditCardEntryActivity instance) {
        // Base-class fields are written first and in the order below, so the providers' get calls,
        // and any side effects they have, happen in this order.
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
        // The presenter is set last, after every base-class field is already in place on the
        // activity.
        injectPresenter(instance, presenterProvider.get());
    }
}
