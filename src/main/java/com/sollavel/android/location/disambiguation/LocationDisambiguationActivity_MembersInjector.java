/*
 * Fills every injectable field of LocationDisambiguationActivity from a fixed set of sixteen
 * providers. The constructor and create only store the providers; nothing is fetched until
 * injectMembers runs. On each call, injectMembers asks every provider for a value once. It hands
 * the first twelve values to BaseInjectionActivity_MembersInjector's static setters for fields the
 * base activity holds. It then sets the four fields this activity declares through the static
 * inject methods below. Those setters write the activity's fields directly, so the fields must be
 * visible from this package.
 */
package com.sollavel.android.location.disambiguation;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class LocationDisambiguationActivity_MembersInjector implements MembersInjector<LocationDisambiguationActivity> {
    /**
     * One provider per injected field, kept for the injector's lifetime. Whether each get call
     * returns a new or a shared instance depends on that provider.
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
    /**
     * The last four providers serve fields declared on LocationDisambiguationActivity itself; the
     * twelve above serve the base activity.
     */
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<LocationDisambiguationContract.Presenter> presenterProvider;
    private final Provider<BounceCop> bounceCopProvider;
    private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;

    /**
     * No provider is called here, so constructing the injector does no injection work.
     */
    public LocationDisambiguationActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<LocationDisambiguationContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider, Provider<FirstErrorHighlighter> firstErrorHighlighterProvider) {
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
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.presenterProvider = presenterProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
    }

    /**
     * Static factory taking the same sixteen providers in the same order as the constructor,
     * returned as the general MembersInjector type.
     */
    public static MembersInjector<LocationDisambiguationActivity> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<LocationDisambiguationContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider, Provider<FirstErrorHighlighter> firstErrorHighlighterProvider) {
        return new LocationDisambiguationActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, keyboardControllerProvider, presenterProvider, bounceCopProvider, firstErrorHighlighterProvider);
    }

    /**
     * Calls get on each provider in field order and assigns the result. If a provider throws,
     * injection stops part way and the later fields keep their previous values. Base-class fields
     * are all set before this activity's own four.
     */
    public void injectMembers(LocationDisambiguationActivity instance) {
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
        // From here on, only fields declared on LocationDisambiguationActivity are set.
        injectKeyboardController(instance, keyboardControllerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectBounceCop(instance, bounceCopProvider.get());
        injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
    }

    /**
     * Public and static, so a single field can be set without building the whole injector; the
     * value is written as given.
     */
    public static void injectKeyboardController(LocationDisambiguationActivity instance, KeyboardController keyboardController) {
        instance.keyboardController = keyboardController;
    }

    public static void injectPresenter(LocationDisambiguationActivity instance, LocationDisambiguationContract.Presenter presenter) {
        // This is the instance that retrieveAssociatedPresenterInstance returns and that the
        // activity's listeners call.
        instance.presenter = presenter;
    }

    public static void injectBounceCop(LocationDisambiguationActivity instance, BounceCop bounceCop) {
        // The activity wraps its click and editor listeners with this instance.
        instance.bounceCop = bounceCop;
    }

    public static void injectFirstErrorHighlighter(LocationDisambiguationActivity instance, FirstErrorHighlighter firstErrorHighlighter) {
        // Used by the activity's layout listener to scroll the focused street-number field into
        // view.
        instance.firstErrorHighlighter = firstErrorHighlighter;
    }
}
