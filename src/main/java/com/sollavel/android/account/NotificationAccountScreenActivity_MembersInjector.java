/*
 * Fills the injected fields of NotificationAccountScreenActivity from nineteen Dagger providers.
 * The providers are captured once, by the constructor or create, and each injectMembers call asks
 * every provider for a value and writes it into the given activity. The first fifteen values go
 * through BaseInjectionActivity_MembersInjector, so the fields the base activity declares are
 * filled by its setters. The last four go through this class's static inject methods, which assign
 * the activity's own fields directly. Base fields are set before the subclass fields, and
 * injectMembers must run before the activity reads any of them.
 */
package com.sollavel.android.account;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.licenses.Licenses;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.PushNotifications;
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

public final class NotificationAccountScreenActivity_MembersInjector
    implements MembersInjector<NotificationAccountScreenActivity> {
  /**
   * Fifteen providers, from here through addressConfirmationHandlerProvider, serve fields declared
   * by the base activity; they are read only in injectMembers.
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
   * This and the three providers after it serve fields declared on
   * NotificationAccountScreenActivity itself.
   */
  private final Provider<NotificationsAccountScreenContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<Licenses> licensesProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is built until
   * injectMembers runs. The parameter order is the contract create relies on, and it matches the
   * order of the field assignments below.
   */
  public NotificationAccountScreenActivity_MembersInjector(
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
      Provider<NotificationsAccountScreenContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<Licenses> licensesProvider,
      Provider<PushNotifications> pushNotificationsProvider) {
    // Plain reference assignment; each provider is kept as passed and reused for every later
    // injection.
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
    this.licensesProvider = licensesProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
  }

  /**
   * Static entry point that returns a new injector over the same nineteen providers, passed in the
   * same positional order. It adds no caching, so two calls give two independent injectors sharing
   * the providers.
   */
  public static MembersInjector<NotificationAccountScreenActivity> create(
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
      Provider<NotificationsAccountScreenContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<Licenses> licensesProvider,
      Provider<PushNotifications> pushNotificationsProvider) {
    return new NotificationAccountScreenActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, licensesProvider, pushNotificationsProvider);
  }

  /**
   * Writes the field straight onto the instance, so bounceCop on the activity must be visible to
   * this package. This and the three setters below can also be called alone to set one field
   * without any provider.
   */
  public static void injectBounceCop(NotificationAccountScreenActivity instance,
      BounceCop bounceCop) {
    // No null check: a null from the provider or caller is stored as is.
    instance.bounceCop = bounceCop;
  }

  public static void injectLicenses(NotificationAccountScreenActivity instance,
      Licenses licenses) {
    instance.licenses = licenses;
  }

  /**
   * Only assigns the presenter; any attaching or starting of it is left to the activity after
   * injection.
   */
  public static void injectPresenter(NotificationAccountScreenActivity instance,
      NotificationsAccountScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPushNotifications(NotificationAccountScreenActivity instance,
      PushNotifications pushNotifications) {
    instance.pushNotifications = pushNotifications;
  }

  /**
   * Calls get on every provider exactly once per call, so injecting the same activity again asks
   * each provider again and overwrites the earlier values. A provider whose get throws stops the
   * sequence and leaves the fields after it as they were.
   */
  @Override
  public void injectMembers(NotificationAccountScreenActivity instance) {
    // Base-class fields are written through BaseInjectionActivity_MembersInjector, one setter per
    // field, in the same order the providers were passed to the constructor.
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
    // The activity's own four fields are written last, using the static setters above, so by the
    // time presenter is assigned every base-class field already holds its value.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectLicenses(instance, licensesProvider.get());
    // pushNotifications is the last field set; after this line every injected field on the
    // activity holds its provider's value.
    injectPushNotifications(instance, pushNotificationsProvider.get());
  }
}
