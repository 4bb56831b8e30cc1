/*
 * Dagger members injector for PastOrdersListActivity that stores seventeen providers. When
 * injectMembers runs, it pulls one value from each and writes it into the activity. The first
 * fifteen values go through BaseInjectionActivity_MembersInjector helpers. The last two are
 * written directly into the activity's presenter and locationPermissionManager fields.
 * Construction only captures providers, so nothing is resolved until injectMembers is called, and
 * each call asks every provider again.
 */
package com.sollavel.android.account.pastorders;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.gps.LocationPermissionManager;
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

public final class PastOrdersListActivity_MembersInjector
    implements MembersInjector<PastOrdersListActivity> {
  /**
   * The fifteen providers from userNotifierProvider through addressConfirmationHandlerProvider
   * feed the base helpers; their order matches the constructor and create parameters.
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
   * Only this provider and locationPermissionManagerProvider feed fields of PastOrdersListActivity
   * itself.
   */
  private final Provider<PastOrdersListContract.Presenter> presenterProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  /**
   * Each parameter has a distinct Provider type, so a swapped argument fails to compile rather
   * than injecting the wrong object.
   */
  public PastOrdersListActivity_MembersInjector(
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
      Provider<PastOrdersListContract.Presenter> presenterProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider) {
    // Fields are assigned one to one from the parameters, with no check. A null provider therefore
    // fails only later, when injectMembers calls get on it.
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
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
  }

  /**
   * Static factory returning the interface type; it only forwards the seventeen providers to the
   * constructor in the same order.
   */
  public static MembersInjector<PastOrdersListActivity> create(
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
      Provider<PastOrdersListContract.Presenter> presenterProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider) {
    // Each call makes a new injector, and the providers are shared by reference, not copied.
    return new PastOrdersListActivity_MembersInjector(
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
        locationPermissionManagerProvider);
  }

  /**
   * Injection order is the base members first, in the order of their helper calls, then presenter,
   * then location permission manager. Each provider's get runs just before its value is written,
   * so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(PastOrdersListActivity instance) {
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(
        instance, screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(
        instance, sessionTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
        instance, baseIntentResolverProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
        instance, sessionExpirationBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
        instance, siteOutageBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
        instance, sessionExpirationPreferencesProvider.get());
    BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
        instance, mainThreadSchedulerProvider.get());
    BaseInjectionActivity_MembersInjector.injectDialogAssistant(
        instance, dialogAssistantProvider.get());
    BaseInjectionActivity_MembersInjector.injectCrashReporting(
        instance, crashReportingProvider.get());
    BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
        instance, subscriptionManagerProvider.get());
    BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
        instance, networkErrorUtilityProvider.get());
    BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
        instance, leanplumAnalyticsProvider.get());
    BaseInjectionActivity_MembersInjector.injectWebUtils(instance, webUtilsProvider.get());
    BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
        instance, addressConfirmationHandlerProvider.get());
    // For example, if presenterProvider.get throws, the fifteen base values are already written,
    // but presenter and locationPermissionManager keep their earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private in PastOrdersListActivity; passing
   * null simply stores null.
   */
  public static void injectPresenter(PastOrdersListActivity instance, PastOrdersListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter, for the location permission manager; it checks
   * nothing and overwrites any earlier value.
   */
  public static void injectLocationPermissionManager(
      PastOrdersListActivity instance, LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }
}
