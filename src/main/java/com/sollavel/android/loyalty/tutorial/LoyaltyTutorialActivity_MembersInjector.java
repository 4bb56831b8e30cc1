/*
 * Sets the injectable fields of a LoyaltyTutorialActivity for Dagger. The constructor, or create,
 * only stores one provider per dependency, and no value is fetched until injectMembers runs.
 * injectMembers then asks each provider for one value per call and passes it to a setter. Fifteen
 * values go to BaseInjectionActivity_MembersInjector setters, and the presenter and image loader
 * go to the two static setters here. Since the constructor's parameter order drives both create
 * and the field assignments, a maintainer adding a dependency has to change the constructor,
 * create and injectMembers together.
 */
package com.sollavel.android.loyalty.tutorial;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.images.ImageLoader;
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

public final class LoyaltyTutorialActivity_MembersInjector implements MembersInjector<LoyaltyTutorialActivity> {
    private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;
    private final Provider<IntentResolver> baseIntentResolverProvider;
    private final Provider<CrashReporting> crashReportingProvider;
    private final Provider<DialogAssistant> dialogAssistantProvider;
    /**
     * Feeds the activity's own image loader field, set last in injectMembers.
     */
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;
    /**
     * Feeds the activity's own presenter field rather than a base-activity setter, unlike the
     * first fifteen providers.
     */
    private final Provider<LoyaltyTutorialContract.Presenter> presenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<SessionExpirationBus> sessionExpirationBusProvider;
    private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;
    private final Provider<SessionTracker> sessionTrackerProvider;
    private final Provider<SiteOutageBus> siteOutageBusProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<UserNotifier> userNotifierProvider;
    private final Provider<WebUtils> webUtilsProvider;

    /**
     * Assigns each provider to the field of the same name, so the alphabetical order in which
     * fields are declared has no effect. The parameter order follows the order injectMembers uses:
     * base-activity values first, then presenter, then image loader.
     */
    public LoyaltyTutorialActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<LoyaltyTutorialContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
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
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Forwards all seventeen providers in the constructor's order. Every parameter here has a
     * different type, so passing two in the wrong order fails to compile instead of filling the
     * wrong field.
     */
    public static MembersInjector<LoyaltyTutorialActivity> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<LoyaltyTutorialContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new LoyaltyTutorialActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, imageLoaderProvider);
    }

    /**
     * Writes the image loader field directly, so it can set that one field without the other
     * sixteen, with no check on the value.
     */
    public static void injectImageLoader(LoyaltyTutorialActivity loyaltyTutorialActivity, ImageLoader imageLoader) {
        loyaltyTutorialActivity.imageLoader = imageLoader;
    }

    public static void injectPresenter(LoyaltyTutorialActivity loyaltyTutorialActivity, LoyaltyTutorialContract.Presenter presenter) {
        loyaltyTutorialActivity.presenter = presenter;
    }

    /**
     * Calls get() once on each of the seventeen providers per call, so a provider that is not
     * scoped gives a new instance every time this runs. Base-activity values are set before the
     * activity's own fields.
     */
    public void injectMembers(LoyaltyTutorialActivity loyaltyTutorialActivity) {
        // The fifteen base-activity setters run in the constructor's parameter order, from user
        // notifier through address confirmation handler.
        BaseInjectionActivity_MembersInjector.injectUserNotifier(loyaltyTutorialActivity, this.userNotifierProvider.get());
        BaseInjectionActivity_MembersInjector.injectScreenTracker(loyaltyTutorialActivity, this.screenTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionTracker(loyaltyTutorialActivity, this.sessionTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(loyaltyTutorialActivity, this.baseIntentResolverProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(loyaltyTutorialActivity, this.sessionExpirationBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSiteOutageBus(loyaltyTutorialActivity, this.siteOutageBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(loyaltyTutorialActivity, this.sessionExpirationPreferencesProvider.get());
        BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(loyaltyTutorialActivity, this.mainThreadSchedulerProvider.get());
        BaseInjectionActivity_MembersInjector.injectDialogAssistant(loyaltyTutorialActivity, this.dialogAssistantProvider.get());
        BaseInjectionActivity_MembersInjector.injectCrashReporting(loyaltyTutorialActivity, this.crashReportingProvider.get());
        BaseInjectionActivity_MembersInjector.injectSubscriptionManager(loyaltyTutorialActivity, this.subscriptionManagerProvider.get());
        BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(loyaltyTutorialActivity, this.networkErrorUtilityProvider.get());
        BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(loyaltyTutorialActivity, this.leanplumAnalyticsProvider.get());
        BaseInjectionActivity_MembersInjector.injectWebUtils(loyaltyTutorialActivity, this.webUtilsProvider.get());
        BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(loyaltyTutorialActivity, this.addressConfirmationHandlerProvider.get());
        // Injected after all base-activity fields, so any base-class value the presenter depends
        // on is already present on the activity.
        injectPresenter(loyaltyTutorialActivity, this.presenterProvider.get());
        // The image loader is the last value set, so it is the only injected field not yet present
        // while the presenter's provider runs.
        injectImageLoader(loyaltyTutorialActivity, this.imageLoaderProvider.get());
    }
}
