/*
 * Fills a ResetPasswordActivity's injectable fields from Dagger providers. The constructor, or the
 * static create factory, stores twenty-one providers and calls none of them. Each later
 * injectMembers call takes one value from every provider and passes it to the matching setter. The
 * first fifteen values go through BaseInjectionActivity_MembersInjector's static setters, which
 * fill fields the activity inherits. The last six are assigned by this class's own static setters
 * directly onto the activity's fields, and each of those setters can also be called alone to set a
 * single field.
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
import com.sollavel.android.views.HtmlFormatter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds no state except the providers, so one instance can inject any number of activities,
 * reading the providers again on each call.
 */
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  /**
   * Every field holds a provider rather than a value, so the objects are only fetched when
   * injectMembers runs, not when the injector is built.
   */
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * Supplies the IntentResolver for the inherited base-activity field; intentResolverProvider
   * further down supplies the activity's own intentResolver field, so whether the two fields get
   * the same object depends on how the component binds these two providers.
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
   * Typed by the contract interface, so the activity receives whatever Presenter implementation
   * the component binds.
   */
  private final Provider<ResetPasswordContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<HtmlFormatter> htmlFormatterProvider;

  private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;

  /**
   * Arguments are positional and two of them share the type Provider<IntentResolver>, so swapping
   * those two at a call site still compiles but exchanges which field gets which resolver.
   * Construction only records the providers; nothing is fetched here.
   */
  public ResetPasswordActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<ResetPasswordContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider, Provider<IntentResolver> intentResolverProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<HtmlFormatter> htmlFormatterProvider,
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
    this.bounceCopProvider = bounceCopProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.htmlFormatterProvider = htmlFormatterProvider;
    this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
  }

  /**
   * Static factory equivalent to the constructor but typed as the MembersInjector interface; its
   * argument order must match the constructor's exactly, including the two IntentResolver
   * providers.
   */
  public static MembersInjector<ResetPasswordActivity> create(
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
      Provider<ResetPasswordContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider, Provider<IntentResolver> intentResolverProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<HtmlFormatter> htmlFormatterProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider) {
    return new ResetPasswordActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, intentResolverProvider, keyboardControllerProvider, htmlFormatterProvider, firstErrorHighlighterProvider);
  }

  /**
   * Inherited fields are filled before the activity's own, in the order written. Each provider's
   * get() is called once per injection, so whether an activity gets a fresh object or a shared one
   * depends on that provider's scoping. If any get() throws, the fields after it stay unset.
   */
  public void injectMembers(ResetPasswordActivity instance) {
    // These base setters are static, so the inherited fields are filled without creating a
    // separate injector for the base class.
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
    // From here on the values go to fields declared by ResetPasswordActivity itself, through the
    // static setters below.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectHtmlFormatter(instance, htmlFormatterProvider.get());
    injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and visible to this package; no
   * null check is made on the value, and a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter; renaming or making the activity's bounceCop field
   * private would stop this from compiling.
   */
  public static void injectBounceCop(ResetPasswordActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Sets the activity's own intentResolver field, separate from the base-class resolver set
   * through injectBaseIntentResolver.
   */
  public static void injectIntentResolver(ResetPasswordActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  public static void injectKeyboardController(ResetPasswordActivity instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Like the other static setters, this can be called alone to replace one field without running a
   * full injectMembers pass.
   */
  public static void injectHtmlFormatter(ResetPasswordActivity instance,
      HtmlFormatter htmlFormatter) {
    instance.htmlFormatter = htmlFormatter;
  }

  public static void injectFirstErrorHighlighter(ResetPasswordActivity instance,
      FirstErrorHighlighter firstErrorHighlighter) {
    instance.firstErrorHighlighter = firstErrorHighlighter;
  }
}
