/*
 * Fills the injected fields of a ProfilePaymentMethodsActivity from nineteen javax.inject
 * Providers, implementing Dagger's MembersInjector. The constructor, or create, captures the
 * providers once; each later injectMembers call pulls a value from every provider and writes it
 * into the activity. The first fifteen values go to base-class fields through
 * BaseInjectionActivity_MembersInjector, and the last four go through the static inject methods of
 * this class. Two providers supply DialogAssistant: one goes to the base injector and one to this
 * class's setter.
 */
package com.sollavel.android.account.payment;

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
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePaymentMethodsActivity_MembersInjector
        implements MembersInjector<ProfilePaymentMethodsActivity> {
    /**
     * The fifteen providers from here through addressConfirmationHandlerProvider feed base-class
     * fields, in the same order as the base injector calls in injectMembers.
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
     * Supplies the activity's presenter field; get is called on every injection, so whether two
     * activities share a presenter depends on how its binding is scoped.
     */
    private final Provider<ProfilePaymentMethodsContract.Presenter> presenterProvider;

    private final Provider<BounceCop> bounceCopProvider;

    /**
     * Second DialogAssistant provider, read only for this class's injectDialogAssistant;
     * dialogAssistantProvider above feeds the base injector instead.
     */
    private final Provider<DialogAssistant> dialogAssistantProvider2;

    private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

    /**
     * Arguments are positional and two share the type Provider<DialogAssistant>, so swapping
     * dialogAssistantProvider and dialogAssistantProvider2 still compiles but sends each value to
     * the other setter.
     */
    public ProfilePaymentMethodsActivity_MembersInjector(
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
            Provider<ProfilePaymentMethodsContract.Presenter> presenterProvider,
            Provider<BounceCop> bounceCopProvider,
            Provider<DialogAssistant> dialogAssistantProvider2,
            Provider<PopUpMenuInflater> popUpMenuInflaterProvider) {
        // Only references are stored here; no provider is asked for a value until injectMembers
        // runs.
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
        this.bounceCopProvider = bounceCopProvider;
        this.dialogAssistantProvider2 = dialogAssistantProvider2;
        this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    }

    /**
     * Static factory that takes the same nineteen providers in the same order as the constructor
     * and returns the injector typed as MembersInjector, so callers never name the concrete class.
     */
    public static MembersInjector<ProfilePaymentMethodsActivity> create(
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
            Provider<ProfilePaymentMethodsContract.Presenter> presenterProvider,
            Provider<BounceCop> bounceCopProvider,
            Provider<DialogAssistant> dialogAssistantProvider2,
            Provider<PopUpMenuInflater> popUpMenuInflaterProvider) {
        return new ProfilePaymentMethodsActivity_MembersInjector(
                userNotifierProvider,
                screenTrackerProvider,
                sessionTrackerProvider,
                baseIntentResolverProvider,
                sessionExpirationBusProvider,
                siteOutageBusProvider,
                sessionExpirationPreferencesProvider,
                mainThreadSchedulerProvider,
                dialogAssistantProvider,
                crashReportingProvider,
                subscriptionManagerProvider,
                networkErrorUtilityProvider,
                leanplumAnalyticsProvider,
                webUtilsProvider,
                addressConfirmationHandlerProvider,
                presenterProvider,
                bounceCopProvider,
                dialogAssistantProvider2,
                popUpMenuInflaterProvider);
    }

    /**
     * Must run before the activity reads any injected field, since until then each of these
     * reference fields is still null. Each call invokes get on all nineteen providers, so
     * injecting a second activity fetches values again, new or shared depending on each binding's
     * scope.
     */
    @Override
    public void injectMembers(ProfilePaymentMethodsActivity instance) {
        // Base-class fields are written first, through the base injector's static methods, and the
        // four activity-level assignments follow afterward.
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
        // The remaining four values are written through this class's own static setters rather
        // than the base injector.
        injectPresenter(instance, presenterProvider.get());
        injectBounceCop(instance, bounceCopProvider.get());
        // dialogAssistantProvider2 is read here, not dialogAssistantProvider, so the two
        // DialogAssistant slots may receive different instances.
        injectDialogAssistant(instance, dialogAssistantProvider2.get());
        injectPopUpMenuInflater(instance, popUpMenuInflaterProvider.get());
    }

    /**
     * The setters are public so a caller can set one field without running the full injection;
     * each writes the field directly, so that field cannot be private to the activity.
     */
    public static void injectPresenter(ProfilePaymentMethodsActivity instance,
            ProfilePaymentMethodsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Plain assignment with no null check, so a null argument leaves bounceCop null.
     */
    public static void injectBounceCop(ProfilePaymentMethodsActivity instance, BounceCop bounceCop) {
        instance.bounceCop = bounceCop;
    }

    /**
     * Called from injectMembers with dialogAssistantProvider2's value, after the base injector has
     * already received dialogAssistantProvider's value.
     */
    public static void injectDialogAssistant(ProfilePaymentMethodsActivity instance,
            DialogAssistant dialogAssistant) {
        instance.dialogAssistant = dialogAssistant;
    }

    /**
     * Like the other setters, this overwrites any value already in the field, so calling it after
     * injectMembers replaces the injected inflater.
     */
    public static void injectPopUpMenuInflater(ProfilePaymentMethodsActivity instance,
            PopUpMenuInflater popUpMenuInflater) {
        instance.popUpMenuInflater = popUpMenuInflater;
    }
}
