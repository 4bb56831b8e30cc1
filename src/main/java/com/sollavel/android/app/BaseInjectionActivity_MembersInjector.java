/*
 * Fills the dependency fields of a BaseInjectionActivity after the activity object already exists.
 * It pulls one value from each of fifteen javax.inject Providers and stores it straight into the
 * matching field on the instance. The providers are handed in once, through the constructor or
 * create, and kept in final fields, so one injector can be reused for many activities.
 * injectMembers drives the work: for each dependency it calls the provider's get() and passes the
 * result to a static inject method, which is a single field assignment. The static setters are
 * public, so code that already holds a value can set one field without a provider.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.ScreenTracker;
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

/**
 * Implements dagger.MembersInjector, whose one method, injectMembers, sets fields on an instance
 * it did not construct. The type parameter P only ties the injector to BaseInjectionActivity<P>.
 * None of the injected fields depends on P, so the work is the same for every presenter type.
 */
public final class BaseInjectionActivity_MembersInjector<P extends MvpPresenter> implements MembersInjector<BaseInjectionActivity<P>> {
    /**
     * Each provider field is final and set once in the constructor. get() is called on it again at
     * every injectMembers call, so whether two activities share one UserNotifier depends on how
     * the provider was bound, not on this class.
     */
    private final Provider<UserNotifier> userNotifierProvider;

    private final Provider<ScreenTracker> screenTrackerProvider;

    /**
     * SessionTracker needs no import because it lives in this same package.
     */
    private final Provider<SessionTracker> sessionTrackerProvider;

    /**
     * Feeds the activity field named baseIntentResolver, keeping the base prefix that the
     * IntentResolver type name lacks.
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
     * Only stores the fifteen providers and calls no get(), so building the injector creates no
     * dependency. A provider that would fail only fails later, inside injectMembers. The parameter
     * order here is the order create passes its arguments in.
     */
    public BaseInjectionActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
        // No null checks are made: a null provider is kept as is and causes a NullPointerException
        // on the first injectMembers call that reaches it.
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
     * Static factory with the same parameter list as the constructor, passed through unchanged and
     * in the same order. P is inferred at the call site from the MembersInjector type the result
     * is assigned to.
     */
    public static <P extends MvpPresenter> MembersInjector<BaseInjectionActivity<P>> create(Provider<UserNotifier> userNotifierProvider,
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
        return new BaseInjectionActivity_MembersInjector<P>(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider);
    }

    /**
     * Each static inject method is a bare field write on the instance, with no null check and no
     * provider involved, so passing null leaves the field null. The direct write needs the target
     * field to be non-private in BaseInjectionActivity, which shares this package.
     */
    public static <P extends MvpPresenter> void injectAddressConfirmationHandler(BaseInjectionActivity<P> instance,
                                                                                 AddressConfirmationHandler addressConfirmationHandler) {
        instance.addressConfirmationHandler = addressConfirmationHandler;
    }

    /**
     * Writes baseIntentResolver. injectMembers calls it fourth, with the value from
     * baseIntentResolverProvider.
     */
    public static <P extends MvpPresenter> void injectBaseIntentResolver(BaseInjectionActivity<P> instance,
                                                                         IntentResolver baseIntentResolver) {
        instance.baseIntentResolver = baseIntentResolver;
    }

    public static <P extends MvpPresenter> void injectCrashReporting(BaseInjectionActivity<P> instance,
                                                                     CrashReporting crashReporting) {
        instance.crashReporting = crashReporting;
    }

    public static <P extends MvpPresenter> void injectDialogAssistant(BaseInjectionActivity<P> instance,
                                                                      DialogAssistant dialogAssistant) {
        instance.dialogAssistant = dialogAssistant;
    }

    public static <P extends MvpPresenter> void injectLeanplumAnalytics(BaseInjectionActivity<P> instance,
                                                                        LeanplumAnalytics leanplumAnalytics) {
        instance.leanplumAnalytics = leanplumAnalytics;
    }

    public static <P extends MvpPresenter> void injectMainThreadScheduler(BaseInjectionActivity<P> instance,
                                                                          MainThreadScheduler mainThreadScheduler) {
        instance.mainThreadScheduler = mainThreadScheduler;
    }

    public static <P extends MvpPresenter> void injectNetworkErrorUtility(BaseInjectionActivity<P> instance,
                                                                          NetworkErrorUtility networkErrorUtility) {
        instance.networkErrorUtility = networkErrorUtility;
    }

    public static <P extends MvpPresenter> void injectScreenTracker(BaseInjectionActivity<P> instance,
                                                                    ScreenTracker screenTracker) {
        instance.screenTracker = screenTracker;
    }

    /**
     * Sets only the session expiration bus. The preferences of the same name go into a separate
     * field through injectSessionExpirationPreferences, which injectMembers calls two steps later,
     * after the site outage bus.
     */
    public static <P extends MvpPresenter> void injectSessionExpirationBus(
            BaseInjectionActivity<P> instance, SessionExpirationBus sessionExpirationBus) {
        instance.sessionExpirationBus = sessionExpirationBus;
    }

    public static <P extends MvpPresenter> void injectSessionExpirationPreferences(
            BaseInjectionActivity<P> instance,
            SessionExpirationPreferences sessionExpirationPreferences) {
        instance.sessionExpirationPreferences = sessionExpirationPreferences;
    }

    public static <P extends MvpPresenter> void injectSessionTracker(BaseInjectionActivity<P> instance,
                                                                     SessionTracker sessionTracker) {
        instance.sessionTracker = sessionTracker;
    }

    public static <P extends MvpPresenter> void injectSiteOutageBus(BaseInjectionActivity<P> instance,
                                                                    SiteOutageBus siteOutageBus) {
        instance.siteOutageBus = siteOutageBus;
    }

    public static <P extends MvpPresenter> void injectSubscriptionManager(BaseInjectionActivity<P> instance,
                                                                          SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    public static <P extends MvpPresenter> void injectUserNotifier(BaseInjectionActivity<P> instance,
                                                                   UserNotifier userNotifier) {
        instance.userNotifier = userNotifier;
    }

    public static <P extends MvpPresenter> void injectWebUtils(BaseInjectionActivity<P> instance,
                                                               WebUtils webUtils) {
        instance.webUtils = webUtils;
    }

    /**
     * Walks the dependencies in constructor order, not in the alphabetical order of the setters
     * above: userNotifier first, addressConfirmationHandler last. Each provider's get() runs just
     * before its setter, so if, for example, the seventh provider throws, the first six fields are
     * already set and the last eight stay as they were. A null instance fails at the first field
     * write, after userNotifierProvider.get() has already run.
     */
    @Override
    public void injectMembers(BaseInjectionActivity<P> instance) {
        injectUserNotifier(instance, userNotifierProvider.get());
        injectScreenTracker(instance, screenTrackerProvider.get());
        injectSessionTracker(instance, sessionTrackerProvider.get());
        injectBaseIntentResolver(instance, baseIntentResolverProvider.get());
        injectSessionExpirationBus(instance, sessionExpirationBusProvider.get());
        injectSiteOutageBus(instance, siteOutageBusProvider.get());
        injectSessionExpirationPreferences(instance, sessionExpirationPreferencesProvider.get());
        injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
        injectDialogAssistant(instance, dialogAssistantProvider.get());
        injectCrashReporting(instance, crashReportingProvider.get());
        injectSubscriptionManager(instance, subscriptionManagerProvider.get());
        injectNetworkErrorUtility(instance, networkErrorUtilityProvider.get());
        injectLeanplumAnalytics(instance, leanplumAnalyticsProvider.get());
        injectWebUtils(instance, webUtilsProvider.get());
        // Last write. Once it returns, all fifteen fields hold whatever their providers returned,
        // including null if a provider returned null.
        injectAddressConfirmationHandler(instance, addressConfirmationHandlerProvider.get());
    }
}
