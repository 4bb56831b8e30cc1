/*
 * Fills the injectable fields of a WelcomeActivity. The constructor, or the static create, stores
 * twenty providers. injectMembers resolves each provider once. It passes the first fifteen values
 * to BaseInjectionActivity_MembersInjector and sets the last five through this class's own static
 * inject methods. Those methods assign WelcomeActivity fields directly, so those fields cannot be
 * private. Two DialogAssistant providers are kept: one for the base injector and one for
 * WelcomeActivity's own dialogAssistant field.
 */
package com.sollavel.android.welcome;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.analytics.firebase.UserTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.PushNotificationAnalytics;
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

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * First of fifteen providers whose values go only through BaseInjectionActivity_MembersInjector.
   */
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * The "base" prefix matches the base injector's injectBaseIntentResolver target.
   */
  private final Provider<IntentResolver> baseIntentResolverProvider;

  private final Provider<SessionExpirationBus> sessionExpirationBusProvider;

  private final Provider<SiteOutageBus> siteOutageBusProvider;

  private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Feeds the base injector's injectDialogAssistant. Keep it separate from
   * dialogAssistantProvider2, which feeds this class's field.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

  private final Provider<WebUtils> webUtilsProvider;

  private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

  /**
   * Typed to the WelcomeContract.Presenter interface, so the activity gets whatever implementation
   * the graph binds to it.
   */
  private final Provider<WelcomeContract.Presenter> presenterProvider;

  /**
   * First of five providers whose values this class writes straight into WelcomeActivity fields.
   */
  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Second DialogAssistant provider, used only for WelcomeActivity.dialogAssistant. Whether it
   * yields the same instance as dialogAssistantProvider depends on the binding's scope.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<UserTracker> userTrackerProvider;

  private final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  /**
   * Parameter order must match what injectMembers expects. Swapping the two DialogAssistant
   * arguments would still compile but send each value to the other field.
   */
  public WelcomeActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<WelcomeContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<UserTracker> userTrackerProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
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
    this.userTrackerProvider = userTrackerProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
  }

  /**
   * Static entry point with the same parameters as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<WelcomeActivity> create(Provider<UserNotifier> userNotifierProvider,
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
      Provider<WelcomeContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<UserTracker> userTrackerProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    // Forwards the arguments in declaration order; the same DialogAssistant ordering caveat
    // applies.
    return new WelcomeActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, dialogAssistantProvider2, userTrackerProvider, pushNotificationAnalyticsProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Base fields are set in the same order the providers are stored.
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
    // From here the activity's own fields are set through the static helpers below.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    // Uses dialogAssistantProvider2, not the provider passed to the base injector above.
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectUserTracker(instance, userTrackerProvider.get());
    injectPushNotificationAnalytics(instance, pushNotificationAnalyticsProvider.get());
  }

  /**
   * Each static helper sets a single field without resolving any other provider, overwriting any
   * earlier value.
   */
  public static void injectPresenter(WelcomeActivity instance, WelcomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(WelcomeActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Writes WelcomeActivity's dialogAssistant field. The base injector's method of the same name
   * receives the value from the other provider.
   */
  public static void injectDialogAssistant(WelcomeActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectUserTracker(WelcomeActivity instance, UserTracker userTracker) {
    instance.userTracker = userTracker;
  }

  public static void injectPushNotificationAnalytics(WelcomeActivity instance,
      PushNotificationAnalytics pushNotificationAnalytics) {
    instance.pushNotificationAnalytics = pushNotificationAnalytics;
  }
}
