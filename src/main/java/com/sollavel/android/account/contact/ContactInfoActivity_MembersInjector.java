/*
 * Fills the injectable fields of a ContactInfoActivity from seventeen providers that it holds from
 * construction onward. The create factory and the constructor only store the providers, and no
 * value is fetched until injectMembers runs. That method asks each provider for a value once per
 * call. It passes the fifteen shared values to BaseInjectionActivity_MembersInjector, which sets
 * the base activity's fields, and then sets the screen's own presenter and bounceCop through the
 * two static helpers. Code that reads those fields before injectMembers runs sees their values
 * from before injection.
 */
package com.sollavel.android.account.contact;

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
 * One injector can serve any number of activities, because its only state is the final provider
 * references and injectMembers keeps nothing between calls.
 */
public final class ContactInfoActivity_MembersInjector implements MembersInjector<ContactInfoActivity> {
    /**
     * The fields hold providers rather than their values, so each injection pulls a value at that
     * moment. Whether two activities share an instance depends on how each provider is bound.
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
     * Typed as the contract interface, so the activity depends only on
     * ContactInfoContract.Presenter, whatever implementation the provider returns.
     */
    private final Provider<ContactInfoContract.Presenter> presenterProvider;
    private final Provider<BounceCop> bounceCopProvider;

    /**
     * The parameters are positional and must follow the field order. Every provider has a distinct
     * type argument, so swapping two of them fails to compile instead of wiring the wrong
     * dependency. Nothing is checked for null here, so a null provider only shows up as a
     * NullPointerException when injectMembers calls get() on it.
     */
    public ContactInfoActivity_MembersInjector(Provider<UserNotifier> provider, Provider<ScreenTracker> provider2, Provider<SessionTracker> provider3, Provider<IntentResolver> provider4, Provider<SessionExpirationBus> provider5, Provider<SiteOutageBus> provider6, Provider<SessionExpirationPreferences> provider7, Provider<MainThreadScheduler> provider8, Provider<DialogAssistant> provider9, Provider<CrashReporting> provider10, Provider<SubscriptionManager> provider11, Provider<NetworkErrorUtility> provider12, Provider<LeanplumAnalytics> provider13, Provider<WebUtils> provider14, Provider<AddressConfirmationHandler> provider15, Provider<ContactInfoContract.Presenter> provider16, Provider<BounceCop> provider17) {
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
     * Passes its arguments through unchanged and in the same order. It returns the MembersInjector
     * interface type, so callers need not refer to this class.
     */
    public static MembersInjector<ContactInfoActivity> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<ContactInfoContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider) {
        return new ContactInfoActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider);
    }

    /**
     * The get() calls run in this fixed order. If the fourth provider throws, the first three base
     * fields are already set and the rest keep their old values, leaving the activity partly
     * injected. Calling this twice on one activity overwrites every field with fresh get()
     * results.
     */
    public void injectMembers(ContactInfoActivity contactInfoActivity) {
        // The first fifteen assignments go through the base class injector, so fields declared on
        // the shared base activity are set by one piece of code for every screen.
        BaseInjectionActivity_MembersInjector.injectUserNotifier(contactInfoActivity, this.userNotifierProvider.get());
        BaseInjectionActivity_MembersInjector.injectScreenTracker(contactInfoActivity, this.screenTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionTracker(contactInfoActivity, this.sessionTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(contactInfoActivity, this.baseIntentResolverProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(contactInfoActivity, this.sessionExpirationBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSiteOutageBus(contactInfoActivity, this.siteOutageBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(contactInfoActivity, this.sessionExpirationPreferencesProvider.get());
        BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(contactInfoActivity, this.mainThreadSchedulerProvider.get());
        BaseInjectionActivity_MembersInjector.injectDialogAssistant(contactInfoActivity, this.dialogAssistantProvider.get());
        BaseInjectionActivity_MembersInjector.injectCrashReporting(contactInfoActivity, this.crashReportingProvider.get());
        BaseInjectionActivity_MembersInjector.injectSubscriptionManager(contactInfoActivity, this.subscriptionManagerProvider.get());
        BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(contactInfoActivity, this.networkErrorUtilityProvider.get());
        BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(contactInfoActivity, this.leanplumAnalyticsProvider.get());
        BaseInjectionActivity_MembersInjector.injectWebUtils(contactInfoActivity, this.webUtilsProvider.get());
        BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(contactInfoActivity, this.addressConfirmationHandlerProvider.get());
        // Only these last two fields belong to ContactInfoActivity itself, and they are set after
        // all the base fields.
        injectPresenter(contactInfoActivity, this.presenterProvider.get());
        injectBounceCop(contactInfoActivity, this.bounceCopProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package. Because the
     * method is static, it can be called without an injector instance, with any presenter.
     */
    public static void injectPresenter(ContactInfoActivity contactInfoActivity, ContactInfoContract.Presenter presenter) {
        contactInfoActivity.presenter = presenter;
    }

    /**
     * Does the same direct write as injectPresenter with no check, so passing null leaves
     * bounceCop null.
     */
    public static void injectBounceCop(ContactInfoActivity contactInfoActivity, BounceCop bounceCop) {
        contactInfoActivity.bounceCop = bounceCop;
    }
}
