/*
 * Fills the fields of a PushNotificationTriageActivity from seventeen javax.inject providers by
 * implementing Dagger's MembersInjector. The create factory and the constructor only store the
 * providers, and nothing is resolved until injectMembers runs. That method first passes fifteen
 * values through BaseInjectionActivity_MembersInjector's static setters, which fill the members
 * the activity inherits. It then uses this class's two static setters for the analytics and
 * presenter fields the activity declares itself. The static setters need no injector instance, so
 * either can be called on its own to set just one field.
 */
package com.sollavel.android.notifications;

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

public final class PushNotificationTriageActivity_MembersInjector implements MembersInjector<PushNotificationTriageActivity> {
  /**
   * The providers from here through addressConfirmationHandlerProvider feed members declared on
   * the base activity. Each is held unresolved, so its value is fetched only when injectMembers
   * calls get().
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
   * The last two providers feed fields declared on PushNotificationTriageActivity itself. The
   * constructor and create take them in the opposite order to these declarations: analytics comes
   * sixteenth and presenter seventeenth.
   */
  private final Provider<PushNotificationTriageContract.Presenter> presenterProvider;

  private final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  /**
   * Only stores each provider, with no get() call and no null check. A null provider therefore
   * shows up only as a NullPointerException when injectMembers reaches it. All seventeen
   * parameters have distinct Provider types, so a misordered argument in create fails to compile
   * rather than cross-wiring fields.
   */
  public PushNotificationTriageActivity_MembersInjector(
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
      Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider,
      Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PushNotificationTriageContract.Presenter> presenterProvider) {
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
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards all seventeen providers by position to the constructor and
   * returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<PushNotificationTriageActivity> create(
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
      Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider,
      Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<PushNotificationTriageContract.Presenter> presenterProvider) {
    return new PushNotificationTriageActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, pushNotificationAnalyticsProvider, presenterProvider);
  }

  /**
   * Resolves each provider once per call and assigns the result, inherited members first and the
   * activity's own fields last. Calling it twice on the same activity overwrites every field with
   * freshly obtained values, and whether those are the same objects depends on how each provider
   * is bound. If any get() throws, the sequence stops there and every later field stays unset.
   */
  @Override
  public void injectMembers(PushNotificationTriageActivity instance) {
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
    // The two subclass setters run last. Analytics is assigned before the presenter here, even
    // though the fields are declared the other way round.
    injectPushNotificationAnalytics(instance, pushNotificationAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain assignment to the activity's presenter field, which must be visible from this package.
   * Any value, including null, is stored exactly as given.
   */
  public static void injectPresenter(PushNotificationTriageActivity instance,
      PushNotificationTriageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter, applied to the analytics field, with no validation.
   */
  public static void injectPushNotificationAnalytics(PushNotificationTriageActivity instance,
      PushNotificationAnalytics pushNotificationAnalytics) {
    instance.pushNotificationAnalytics = pushNotificationAnalytics;
  }
}
