/*
 * Fills the dependency fields of a RedeemRewardsCodeEntryActivity from nineteen providers. The
 * constructor and create only store the providers, and no dependency is obtained until
 * injectMembers runs; that method calls get() on every provider once per call. It first hands
 * fifteen values to the static setters of BaseInjectionActivity_MembersInjector, then writes the
 * activity's own presenter, bounceCop, dialogAssistant and keyboardController fields through the
 * public static inject methods below. Those methods assign the fields directly, so the activity's
 * fields must stay non-private and reachable from this package.
 */
package com.sollavel.android.loyalty.redeem;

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
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemRewardsCodeEntryActivity_MembersInjector
    implements MembersInjector<RedeemRewardsCodeEntryActivity> {
  /**
   * The providers from here through addressConfirmationHandlerProvider feed the
   * BaseInjectionActivity_MembersInjector setters; the last four feed this class's own setters.
   */
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<IntentResolver> baseIntentResolverProvider;

  private final Provider<SessionExpirationBus> sessionExpirationBusProvider;

  private final Provider<SiteOutageBus> siteOutageBusProvider;

  private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Feeds the DialogAssistant passed to the base injector. dialogAssistantProvider2 is a separate
   * provider of the same type that feeds the activity-level setter, so the two fields can receive
   * different instances, depending on how each provider is bound.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

  private final Provider<WebUtils> webUtilsProvider;

  private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

  /**
   * Typed by the contract interface, so the binding behind this provider decides which Presenter
   * implementation the activity receives.
   */
  private final Provider<RedeemRewardsCodeEntryContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Kept apart from dialogAssistantProvider so that each of the two dialogAssistant assignments in
   * injectMembers draws from its own provider.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Parameters are positional, and two of them share the DialogAssistant type. Swapping
   * dialogAssistantProvider and dialogAssistantProvider2 in a caller still compiles, but it routes
   * each provider to the other field, and create must keep this same order.
   */
  public RedeemRewardsCodeEntryActivity_MembersInjector(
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
      Provider<RedeemRewardsCodeEntryContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<KeyboardController> keyboardControllerProvider) {
    // Only the providers are stored here. No get() call happens until injectMembers, so building
    // the injector does not create any dependency.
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
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, and hands callers
   * the MembersInjector interface rather than this concrete class.
   */
  public static MembersInjector<RedeemRewardsCodeEntryActivity> create(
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
      Provider<RedeemRewardsCodeEntryContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new RedeemRewardsCodeEntryActivity_MembersInjector(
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
        bounceCopProvider,
        dialogAssistantProvider2,
        keyboardControllerProvider);
  }

  /**
   * Each call invokes get() on all nineteen providers. Whether two injected activities share an
   * object therefore depends entirely on the provider bound in. A provider that throws leaves the
   * activity partly injected: the fields before it are set and the ones after it are untouched.
   */
  @Override
  public void injectMembers(RedeemRewardsCodeEntryActivity instance) {
    // The fifteen base-class values are written through the static setters of
    // BaseInjectionActivity_MembersInjector, in the same order as the constructor parameters.
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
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
    // This DialogAssistant goes to the base injector's setter; the activity-level one is set later
    // from dialogAssistantProvider2.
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
    // Activity-level fields come last, after every base-class setter has run.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    // Uses dialogAssistantProvider2, not dialogAssistantProvider, so this value reaches the field
    // written through the activity type.
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Public and static so that other code, such as an injector for a subclass, can set this one
   * field without a full injectMembers pass. It assigns without a null check, so passing null
   * leaves the presenter null.
   */
  public static void injectPresenter(
      RedeemRewardsCodeEntryActivity instance, RedeemRewardsCodeEntryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(RedeemRewardsCodeEntryActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Named like the base injector's injectDialogAssistant, but it writes instance.dialogAssistant
   * as resolved from the activity type.
   */
  public static void injectDialogAssistant(
      RedeemRewardsCodeEntryActivity instance, DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  /**
   * Like the other setters, it only assigns the field and does no validation.
   */
  public static void injectKeyboardController(
      RedeemRewardsCodeEntryActivity instance, KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
