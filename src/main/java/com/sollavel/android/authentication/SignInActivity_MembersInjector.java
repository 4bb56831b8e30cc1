/*
 * Fills the injectable fields of a SignInActivity from twenty providers. The constructor and
 * create only store the providers, so no dependency is built until injectMembers runs.
 * injectMembers calls get() on each provider once and passes the value to a static setter. The
 * first fifteen values go through BaseInjectionActivity_MembersInjector's setters and the last
 * five through this class's own setters, which assign non-private fields of SignInActivity
 * directly. Each call to injectMembers pulls values from the providers again, so whether instances
 * are shared with other objects depends on how each provider is bound.
 */
package com.sollavel.android.authentication;

import android.content.SharedPreferences;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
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
 * Uses field injection through MembersInjector because Android creates the activity itself, so the
 * activity cannot receive its dependencies through a constructor.
 */
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  /**
   * The first fifteen providers feed fields that live on the base activity, in the same order
   * injectMembers applies them.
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
   * From here on the providers feed fields declared on SignInActivity itself. The presenter is
   * typed to the contract interface, so the binding behind this provider decides which
   * implementation the screen gets.
   */
  private final Provider<SignInActivityContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;

  /**
   * Typed only as SharedPreferences, so the binding that supplies this provider decides which
   * preferences instance reaches the activity's emailPreferences field.
   */
  private final Provider<SharedPreferences> emailPreferencesProvider;

  /**
   * Only stores references and calls no provider, so building the injector creates no part of the
   * object graph.
   */
  public SignInActivity_MembersInjector(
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
      Provider<SignInActivityContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<SharedPreferences> emailPreferencesProvider) {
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
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
    this.emailPreferencesProvider = emailPreferencesProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor. Every
   * parameter has a distinct type, so swapping two arguments fails to compile instead of injecting
   * the wrong object.
   */
  public static MembersInjector<SignInActivity> create(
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
      Provider<SignInActivityContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<SharedPreferences> emailPreferencesProvider) {
    return new SignInActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, keyboardControllerProvider, firstErrorHighlighterProvider, emailPreferencesProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Base-class fields are set first, then SignInActivity's own. If a provider throws, the fields
    // set before it keep their new values and the later ones keep whatever they held before.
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
    // These setters only assign fields, so their order relative to one another does not change
    // behaviour. The presenter is fetched here as a fresh get() on every injection unless its
    // binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
    injectEmailPreferences(instance, emailPreferencesProvider.get());
  }

  /**
   * Public and static, so one field can be set without building the whole injector. Each setter is
   * a plain assignment with no null check.
   */
  public static void injectBounceCop(SignInActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(SignInActivity instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void injectFirstErrorHighlighter(SignInActivity instance,
      FirstErrorHighlighter firstErrorHighlighter) {
    instance.firstErrorHighlighter = firstErrorHighlighter;
  }

  /**
   * Assigns whatever the bound SharedPreferences provider returned. The activity's email and
   * credential reads and writes go through that instance.
   */
  public static void injectEmailPreferences(SignInActivity instance,
      SharedPreferences emailPreferences) {
    instance.emailPreferences = emailPreferences;
  }

  /**
   * Stores the contract-typed presenter. The activity's presenter calls go to this object.
   */
  public static void injectPresenter(SignInActivity instance,
      SignInActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
