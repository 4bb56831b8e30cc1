/*
 * Fills the dependency fields of a SignupActivity from seventeen Providers held by one
 * MembersInjector instance. The providers arrive through the constructor or the static create
 * factory and are kept unchanged. Each injectMembers call asks every provider for a value and
 * writes it into the activity. Fifteen values go through the static setters of
 * BaseInjectionActivity_MembersInjector; the presenter and the BounceCop go through this class's
 * own static setters, which other code can also call directly. injectMembers must run before the
 * activity reads any of these fields, since nothing in this class assigns them otherwise.
 */
package com.sollavel.android.authentication.signup;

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
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  /**
   * Each field keeps the provider, not a value. A fresh get() is made on every injectMembers call,
   * so whether two injections share an instance depends on how the provider is bound, not on this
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
  private final Provider<SignupContract.Presenter> presenterProvider;
  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Stores the providers without null checks. A null provider fails only later, with a
   * NullPointerException at its get() call inside injectMembers.
   */
  public SignupActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<SignupContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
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
  }

  /**
   * Static factory that passes its seventeen arguments to the constructor in the same positional
   * order. Adding a dependency means extending this parameter list, the constructor's list and the
   * call below together, keeping the three orders aligned.
   */
  public static MembersInjector<SignupActivity> create(Provider<UserNotifier> userNotifierProvider,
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
      Provider<SignupContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider) {
    return new SignupActivity_MembersInjector(userNotifierProvider, screenTrackerProvider,
        sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, 
        crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, 
        addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider);
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves bounceCop null. The field
   * must be visible from this package for the write to compile.
   */
  public static void injectBounceCop(SignupActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Same direct assignment for the presenter. injectMembers uses it, and because it is static it
   * can also be called without building an injector.
   */
  public static void injectPresenter(SignupActivity instance, SignupContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Runs the fifteen shared base setters first and this class's two setters last. By the time
   * presenter and bounceCop are written, every base dependency is already on the instance.
   */
  @Override
  public void injectMembers(SignupActivity instance) {
    // get() runs here, at injection time, not when the injector is built. For example, injecting
    // two activities with one injector calls userNotifierProvider.get() twice, once per activity.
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
    // The presenter is written before bounceCop. If a provider throws, the fields written earlier
    // in this method stay set and the later ones stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }
}
