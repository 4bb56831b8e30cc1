/*
 * Fills the dependency fields of an already-built CarryoutOptionsActivity through Dagger's
 * MembersInjector contract. Sixteen Providers are handed in once, through the constructor or the
 * static create factory, and kept in final fields. Each injectMembers call then takes one value
 * from every Provider and writes it into the activity. Fifteen values go to inherited
 * base-activity fields through BaseInjectionActivity_MembersInjector's static setters, and the
 * presenter goes through this class's own injectPresenter. The injector keeps no per-activity
 * state, so one instance can fill any number of activities.
 */
package com.sollavel.android.checkout.carryoutoptions;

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
 * Works on an activity that already exists instead of building one, which fits Android activities
 * because the platform, not the injection code, constructs them.
 */
public final class CarryoutOptionsActivity_MembersInjector implements MembersInjector<CarryoutOptionsActivity> {
  /**
   * Each Provider field is read only inside injectMembers, with one get() per injection; whether
   * that yields a shared or a fresh object is decided by the Provider's binding, not by this
   * class.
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
   * Provider for the screen's own presenter, the one dependency that is not routed through the
   * base activity injector.
   */
  private final Provider<CarryoutOptionsContract.Presenter> presenterProvider;

  /**
   * Stores the providers without calling get(), so nothing is resolved until injectMembers runs;
   * the parameter order matches create, and since every parameter has a distinct Provider type, a
   * swapped argument fails to compile.
   */
  public CarryoutOptionsActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<CarryoutOptionsContract.Presenter> presenterProvider) {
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
   * Forwards its sixteen providers unchanged and in the same order to the constructor, returning
   * the result typed only as the MembersInjector interface.
   */
  public static MembersInjector<CarryoutOptionsActivity> create(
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
      Provider<CarryoutOptionsContract.Presenter> presenterProvider) {
    return new CarryoutOptionsActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so presenter must be visible from this package; a caller that
   * already holds a presenter can set it without any Provider.
   */
  public static void injectPresenter(CarryoutOptionsActivity instance,
      CarryoutOptionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Runs the setters top to bottom, calling get() on each Provider only when its line is reached;
   * if a Provider throws, the exception escapes and every field after that line keeps its earlier
   * value.
   */
  @Override
  public void injectMembers(CarryoutOptionsActivity instance) {
    // Inherited fields are written through the base injector's static methods, so this class never
    // touches those fields itself and needs no access to them.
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
    // The presenter is the last field assigned, after all fifteen base fields; until injectMembers
    // returns, it still holds whatever value the activity had before.
    injectPresenter(instance, presenterProvider.get());
  }
}
