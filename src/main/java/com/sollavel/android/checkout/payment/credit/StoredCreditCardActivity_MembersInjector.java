/*
 * Fills the injected fields of a StoredCreditCardActivity from nineteen stored providers. Fifteen
 * providers cover fields set through BaseInjectionActivity_MembersInjector. The other four go
 * through this class's own static setters: bounceCop, dialogAssistant, popUpMenuInflater and
 * presenter. No provider is called before injectMembers, which gets every value and writes the
 * base-class fields first and the presenter last.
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
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Each instance keeps one provider per injected field and stores no injected values itself, so the
 * same instance can inject any number of activities.
 */
public final class StoredCreditCardActivity_MembersInjector implements MembersInjector<StoredCreditCardActivity> {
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
     * Feeds this class's injectBounceCop, not a base-class setter.
     */
    private final Provider<BounceCop> bounceCopProvider;

    /**
     * A second DialogAssistant provider, separate from dialogAssistantProvider. That one goes to
     * the base injector's injectDialogAssistant, while this one goes to the injectDialogAssistant
     * defined in this class. Whether the two hand out the same object depends on their bindings.
     */
    private final Provider<DialogAssistant> dialogAssistantProvider2;

    private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

    private final Provider<StoredCreditCardContract.Presenter> presenterProvider;

    /**
     * Argument order matters: dialogAssistantProvider and dialogAssistantProvider2 share a type,
     * so swapping them still compiles but sends each DialogAssistant to the other setter.
     */
    public StoredCreditCardActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
        Provider<BounceCop> bounceCopProvider, Provider<DialogAssistant> dialogAssistantProvider2,
        Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
        Provider<StoredCreditCardContract.Presenter> presenterProvider) {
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
        this.bounceCopProvider = bounceCopProvider;
        this.dialogAssistantProvider2 = dialogAssistantProvider2;
        this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Passes its nineteen arguments to the constructor in the same order, so the two
     * DialogAssistant providers must be given in the same positions here as well.
     */
    public static MembersInjector<StoredCreditCardActivity> create(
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
            Provider<BounceCop> bounceCopProvider,
            Provider<DialogAssistant> dialogAssistantProvider2,
            Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
            Provider<StoredCreditCardContract.Presenter> presenterProvider) {
        return new StoredCreditCardActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, bounceCopProvider, dialogAssistantProvider2, popUpMenuInflaterProvider, presenterProvider);
    }

    /**
     * Assigns the field directly, so bounceCop on the activity has to be visible within this
     * package.
     */
    public static void injectBounceCop(StoredCreditCardActivity instance, BounceCop bounceCop) {
        instance.bounceCop = bounceCop;
    }

    /**
     * Shares its name with the base injector's injectDialogAssistant but belongs to this class; it
     * sets the dialogAssistant field as seen through a StoredCreditCardActivity reference, using
     * the value from the second provider.
     */
    public static void injectDialogAssistant(StoredCreditCardActivity instance,
            DialogAssistant dialogAssistant) {
        instance.dialogAssistant = dialogAssistant;
    }

    public static void injectPopUpMenuInflater(StoredCreditCardActivity instance,
            PopUpMenuInflater popUpMenuInflater) {
        instance.popUpMenuInflater = popUpMenuInflater;
    }

    /**
     * The presenter here is typed to StoredCreditCardContract.Presenter, not to the entry screen's
     * contract.
     */
    public static void injectPresenter(StoredCreditCardActivity instance,
            StoredCreditCardContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Each call replaces all nineteen injected values with fresh get results; a null provider
     * throws a NullPointerException at its own get call, after the earlier fields have already
     * been written.
     */
    @Override
    public void injectMembers(StoredCreditCardActivity instance) {
        // Base-class fields come first in the order below; the first DialogAssistant provider is
        // used at its step within this group.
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
        // The four screen-specific fields follow the base ones, so the second DialogAssistant
        // provider is read only after the base setter has already used the first.
        injectBounceCop(instance, bounceCopProvider.get());
        injectDialogAssistant(instance, dialogAssistantProvider2.get());
        injectPopUpMenuInflater(instance, popUpMenuInflaterProvider.get());
        // The presenter is set last, as in the entry screen's injector, once every other field is
        // in place.
        injectPresenter(instance, presenterProvider.get());
    }
}
