/*
 * Fills the injectable fields of a CompletePasswordResetActivity from nineteen Providers. The
 * first fifteen go to fields declared for the base activity, set through
 * BaseInjectionActivity_MembersInjector's static setters. The last four are set by this class's
 * own static setters: presenter, keyboard controller, bounceCop and first-error highlighter. The
 * providers are stored at construction and only queried when injectMembers runs, so each call
 * pulls fresh values from them. Whether those values are new objects or shared ones depends on how
 * each provider was bound.
 */
package com.sollavel.android.authentication.password.reset;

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
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Implements Dagger's MembersInjector for the password-reset activity. It holds providers rather
 * than resolved objects, so one injector can serve many activity instances.
 */
public final class CompletePasswordResetActivity_MembersInjector implements MembersInjector<CompletePasswordResetActivity> {
  /**
   * The fifteen providers from here through addressConfirmationHandlerProvider feed the base-class
   * setters. The rest serve fields declared directly on the activity.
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
   * Typed to the contract's Presenter interface. The activity therefore receives whatever
   * implementation is bound for CompletePasswordResetContract.Presenter.
   */
  private final Provider<CompletePasswordResetContract.Presenter> presenterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;

  /**
   * Only stores the references and calls no get(). Nothing is resolved until injectMembers, so a
   * provider that fails will only fail at injection time.
   */
  public CompletePasswordResetActivity_MembersInjector(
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
      Provider<CompletePasswordResetContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider) {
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
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter order. The arguments are positional,
   * so adding a dependency means changing this method, the constructor and every caller together.
   */
  public static MembersInjector<CompletePasswordResetActivity> create(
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
      Provider<CompletePasswordResetContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider) {
    return new CompletePasswordResetActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, keyboardControllerProvider, bounceCopProvider, firstErrorHighlighterProvider);
  }

  /**
   * Static so that it can be called without an injector instance. It assigns the field directly,
   * which requires the activity's bounceCop field to be reachable from this package.
   */
  public static void injectBounceCop(CompletePasswordResetActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Same direct field write as the other setters. A null argument is stored as given.
   */
  public static void injectFirstErrorHighlighter(CompletePasswordResetActivity instance,
      FirstErrorHighlighter firstErrorHighlighter) {
    instance.firstErrorHighlighter = firstErrorHighlighter;
  }

  public static void injectKeyboardController(CompletePasswordResetActivity instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Only assigns the field and makes no other call on the presenter. Calling it twice replaces the
   * earlier presenter reference.
   */
  public static void injectPresenter(CompletePasswordResetActivity instance,
      CompletePasswordResetContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calls get() on each provider exactly once per invocation. The base-class fields are all set
   * before the four activity-specific ones.
   */
  @Override
  public void injectMembers(CompletePasswordResetActivity instance) {
    // Base-activity fields are filled through BaseInjectionActivity_MembersInjector. This keeps
    // the field writes in the package that can reach them.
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
    // Activity-specific fields come last, set by the static setters defined above.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
  }
}
