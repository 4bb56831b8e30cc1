/*
 * Fills the injectable fields of an UpdateEmailActivity from seventeen providers captured by the
 * constructor. Building the injector through create or the constructor only stores the providers.
 * Each injectMembers call then fetches one value from every provider, hands fifteen of them to
 * BaseInjectionActivity_MembersInjector for the shared base activity fields, and finally sets the
 * screen's own presenter and bounceCop. Code in the activity that reads those fields before
 * injectMembers runs sees their values from before injection.
 */
package com.sollavel.android.account.contact.email;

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
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds nothing but final provider references, so one instance can inject many activities, and no
 * state carries over from one call to the next.
 */
public final class UpdateEmailActivity_MembersInjector implements MembersInjector<UpdateEmailActivity> {
    /**
     * Each field stores a provider, not a value, so every injection asks for a value anew. Whether
     * activities share an instance depends on how the provider is bound.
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
     * Typed as UpdateEmailContract.Presenter, so the activity sees only the contract, whatever
     * concrete presenter the provider supplies.
     */
    private final Provider<UpdateEmailContract.Presenter> presenterProvider;
    private final Provider<BounceCop> bounceCopProvider;

    /**
     * Arguments are matched by position to the fields. Each provider has its own type argument, so
     * a misordered call fails to compile. No null check is made, so a null provider fails with
     * NullPointerException only later, inside injectMembers.
     */
    public UpdateEmailActivity_MembersInjector(Provider<UserNotifier> provider, Provider<ScreenTracker> provider2, Provider<SessionTracker> provider3, Provider<IntentResolver> provider4, Provider<SessionExpirationBus> provider5, Provider<SiteOutageBus> provider6, Provider<SessionExpirationPreferences> provider7, Provider<MainThreadScheduler> provider8, Provider<DialogAssistant> provider9, Provider<CrashReporting> provider10, Provider<SubscriptionManager> provider11, Provider<NetworkErrorUtility> provider12, Provider<LeanplumAnalytics> provider13, Provider<WebUtils> provider14, Provider<AddressConfirmationHandler> provider15, Provider<UpdateEmailContract.Presenter> provider16, Provider<BounceCop> provider17) {
        this.userNotifierProvider = provider;
        this.screenTrackerProvider = provider2;
        this.sessionTrackerProvider = provider3;
        this.baseIntentResolverProvider = provider4;
        this.sessionExpirationBusProvider = provider5;
        this.siteOutageBusProvider = provider6;
        this.sessionExpirationPreferencesProvider = provider7;
        this.mainThreadSchedulerProvider = provider8;
        this.dialogAssistantProvider = provider9;
        this.crashReportingProvider = provider10;
        this.subscriptionManagerProvider = provider11;
        this.networkErrorUtilityProvider = provider12;
        this.leanplumAnalyticsProvider = provider13;
        this.webUtilsProvider = provider14;
        this.addressConfirmationHandlerProvider = provider15;
        this.presenterProvider = provider16;
        this.bounceCopProvider = provider17;
    }

    /**
     * Forwards its arguments unchanged to the constructor. The declared return type is the
     * MembersInjector interface, so callers need not name this class.
     */
    public static MembersInjector<UpdateEmailActivity> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<UpdateEmailContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider) {
        return new UpdateEmailActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider);
    }

    /**
     * Providers are queried in this exact order. An exception from one leaves the earlier fields
     * set and the later ones unchanged, so the activity ends up partly injected. Injecting the
     * same activity again replaces every field with new get() results.
     */
    public void injectMembers(UpdateEmailActivity updateEmailActivity) {
        // These fifteen calls delegate to the base class injector, so the fields declared on the
        // shared base activity are assigned by one piece of code for all screens.
        BaseInjectionActivity_MembersInjector.injectUserNotifier(updateEmailActivity, this.userNotifierProvider.get());
        BaseInjectionActivity_MembersInjector.injectScreenTracker(updateEmailActivity, this.screenTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionTracker(updateEmailActivity, this.sessionTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(updateEmailActivity, this.baseIntentResolverProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(updateEmailActivity, this.sessionExpirationBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSiteOutageBus(updateEmailActivity, this.siteOutageBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(updateEmailActivity, this.sessionExpirationPreferencesProvider.get());
        BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(updateEmailActivity, this.mainThreadSchedulerProvider.get());
        BaseInjectionActivity_MembersInjector.injectDialogAssistant(updateEmailActivity, this.dialogAssistantProvider.get());
        BaseInjectionActivity_MembersInjector.injectCrashReporting(updateEmailActivity, this.crashReportingProvider.get());
        BaseInjectionActivity_MembersInjector.injectSubscriptionManager(updateEmailActivity, this.subscriptionManagerProvider.get());
        BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(updateEmailActivity, this.networkErrorUtilityProvider.get());
        BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(updateEmailActivity, this.leanplumAnalyticsProvider.get());
        BaseInjectionActivity_MembersInjector.injectWebUtils(updateEmailActivity, this.webUtilsProvider.get());
        BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(updateEmailActivity, this.addressConfirmationHandlerProvider.get());
        // Only the presenter and bounceCop are declared on UpdateEmailActivity itself, and they
        // are set last.
        injectPresenter(updateEmailActivity, this.presenterProvider.get());
        injectBounceCop(updateEmailActivity, this.bounceCopProvider.get());
    }

    /**
     * Assigns the field directly, which requires it to be visible in this package. Being static,
     * it works without an injector and with any presenter passed in.
     */
    public static void injectPresenter(UpdateEmailActivity updateEmailActivity, UpdateEmailContract.Presenter presenter) {
        updateEmailActivity.presenter = presenter;
    }

    /**
     * A direct write like injectPresenter, with no validation, so a null argument leaves bounceCop
     * null.
     */
    public static void injectBounceCop(UpdateEmailActivity updateEmailActivity, BounceCop bounceCop) {
        updateEmailActivity.bounceCop = bounceCop;
    }
}
