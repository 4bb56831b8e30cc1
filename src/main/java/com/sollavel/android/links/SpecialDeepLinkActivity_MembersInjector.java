/*
 * Dagger members injector that fills SpecialDeepLinkActivity's injected fields from sixteen
 * providers. The constructor and create only store the providers. Each injectMembers call asks
 * every provider for a value once, passes fifteen of them to the base activity's static inject
 * helpers, and finally sets the activity's own presenter through injectPresenter.
 */
package com.sollavel.android.links;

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

/**
 * Holds no state besides the providers, so one injector can be reused for any number of activity
 * instances.
 */
public final class SpecialDeepLinkActivity_MembersInjector implements MembersInjector<SpecialDeepLinkActivity> {
  /**
   * All sixteen providers are kept unresolved, so nothing is created until injectMembers runs.
   */
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * Named with a base prefix to match the base activity's injectBaseIntentResolver helper, which
   * receives its value.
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

  /**
   * The only provider whose value belongs to SpecialDeepLinkActivity itself rather than to the
   * base activity.
   */
  private final Provider<SpecialDeepLinkContract.Presenter> presenterProvider;

  /**
   * Only assigns fields and calls no get(), so building the injector creates none of the
   * dependencies.
   */
  public SpecialDeepLinkActivity_MembersInjector(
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
      Provider<SpecialDeepLinkContract.Presenter> presenterProvider) {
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
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor; reordering
   * either one would silently mix providers of the same Provider type shape only if their generic
   * types matched, which here they do not.
   */
  public static MembersInjector<SpecialDeepLinkActivity> create(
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
      Provider<SpecialDeepLinkContract.Presenter> presenterProvider) {
    // Arguments are passed positionally, in the constructor's exact parameter order.
    return new SpecialDeepLinkActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider);
  }

  /**
   * Static so the presenter can be set without an injector instance; it writes the field directly,
   * which requires that field to be visible within this package rather than private.
   */
  public static void injectPresenter(SpecialDeepLinkActivity instance,
      SpecialDeepLinkContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Whether get() returns a new or shared object depends on each provider's scope; this method
   * calls each one exactly once per injected instance.
   */
  @Override
  public void injectMembers(SpecialDeepLinkActivity instance) {
    // Base-class fields are filled first, in the same order as the provider fields, before the
    // subclass's own presenter.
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
    // The presenter is set last, after every base-class dependency is in place.
    injectPresenter(instance, presenterProvider.get());
  }
}
