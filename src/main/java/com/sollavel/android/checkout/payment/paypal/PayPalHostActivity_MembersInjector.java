/*
 * Dagger member injector for PayPalHostActivity. It is built from seventeen Providers, and
 * injectMembers pulls one value from each and writes it into the activity. The first fifteen go
 * through the static setters of BaseInjectionActivity_MembersInjector. The last two, the presenter
 * and the URL validator, go through this class's own static setters. The injector is built first,
 * with create or the constructor, and injectMembers can then run on any activity instance to fill
 * it.
 */
package com.sollavel.android.checkout.payment.paypal;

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
import com.sollavel.android.utils.URLValidator;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayPalHostActivity_MembersInjector implements MembersInjector<PayPalHostActivity> {

    /**
     * Static factory that passes its arguments to the constructor unchanged and in the same order.
     * Every parameter has a distinct Provider type, so passing two in the wrong order fails to
     * compile instead of injecting the wrong object.
     */
    public static MembersInjector<PayPalHostActivity> create(
            Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider,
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
            Provider<PayPalHostContract.Presenter> presenterProvider,
            Provider<URLValidator> urlValidatorProvider) {
        return new PayPalHostActivity_MembersInjector(userNotifierProvider,
                screenTrackerProvider, sessionTrackerProvider,
                baseIntentResolverProvider, sessionExpirationBusProvider,
                siteOutageBusProvider, sessionExpirationPreferencesProvider,
                mainThreadSchedulerProvider, dialogAssistantProvider,
                crashReportingProvider,
                subscriptionManagerProvider, networkErrorUtilityProvider,
                leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider,
                presenterProvider, urlValidatorProvider);
    }

    /**
     * One Provider per injected field, kept for the injector's lifetime. This class calls no get()
     * on them until injectMembers runs, so building the injector does not itself ask for any
     * dependency.
     */
    private final Provider<UserNotifier> userNotifierProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<SessionTracker> sessionTrackerProvider;

    /**
     * How these fields are grouped follows the argument list and has no effect on behaviour. The
     * order that matters is the order of the setter calls in injectMembers.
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
    private final Provider<PayPalHostContract.Presenter> presenterProvider;
    private final Provider<URLValidator> urlValidatorProvider;

    /**
     * Stores each Provider in the field of the same name. No argument is checked for null here, so
     * a null Provider only shows up as a NullPointerException when injectMembers calls get() on
     * it.
     */
    public PayPalHostActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
                                              Provider<PayPalHostContract.Presenter> presenterProvider,
                                              Provider<URLValidator> urlValidatorProvider) {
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
        this.urlValidatorProvider = urlValidatorProvider;
    }

    /**
     * Fills all seventeen fields of the given activity with one get() per Provider per call. Each
     * value is fetched just before its setter runs. If a Provider throws, the fields already set
     * keep their values and the later ones stay unassigned. Injecting the same activity twice
     * overwrites every field with new values from the Providers.
     */
    @Override
    public void injectMembers(PayPalHostActivity activity) {
        // The fifteen dependencies handled by BaseInjectionActivity_MembersInjector are written
        // first, in the same order as the constructor arguments, using that class's static setters
        // rather than direct field access.
        BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, userNotifierProvider.get());
        BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, screenTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, sessionTrackerProvider.get());
        BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, baseIntentResolverProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, sessionExpirationBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, siteOutageBusProvider.get());
        BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, sessionExpirationPreferencesProvider.get());
        BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, mainThreadSchedulerProvider.get());
        BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, dialogAssistantProvider.get());
        BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, crashReportingProvider.get());
        BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, subscriptionManagerProvider.get());
        BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, networkErrorUtilityProvider.get());
        BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, leanplumAnalyticsProvider.get());
        BaseInjectionActivity_MembersInjector.injectWebUtils(activity, webUtilsProvider.get());
        BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, addressConfirmationHandlerProvider.get());
        // The presenter and the URL validator are set last, after every dependency passed to
        // BaseInjectionActivity_MembersInjector is already in place.
        injectPresenter(activity, presenterProvider.get());
        injectUrlValidator(activity, urlValidatorProvider.get());
    }

    /**
     * Writes the presenter straight into the activity's presenter field. Because the method is
     * static, a caller can set this one field without building the whole injector.
     */
    public static void injectPresenter(PayPalHostActivity instance, PayPalHostContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same pattern as injectPresenter, for the urlValidator field. A second call simply overwrites
     * the earlier value.
     */
    public static void injectUrlValidator(PayPalHostActivity instance, URLValidator urlValidator) {
        instance.urlValidator = urlValidator;
    }
}
