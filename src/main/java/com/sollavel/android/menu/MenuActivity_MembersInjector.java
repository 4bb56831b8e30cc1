/*
 * Fills the injectable fields of a MenuActivity through Dagger's MembersInjector contract, taking
 * each value from one of twenty providers handed in at construction. The first fifteen values go
 * to BaseInjectionActivity_MembersInjector, which sets the fields MenuActivity inherits from its
 * base activity. The last five are written straight onto MenuActivity's own fields by the static
 * helpers at the bottom. The injector must be built, through create or the constructor, before
 * injectMembers is called, and injectMembers has to run on an activity before any code reads those
 * fields.
 */
package com.sollavel.android.menu;

import com.sollavel.android.analytics.HintAnalytics;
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

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds nothing but final provider references, so one injector can serve any number of
 * MenuActivity instances and keeps no state about a particular activity between calls.
 */
public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  /**
   * The providers from here through addressConfirmationHandlerProvider supply base-activity fields
   * and are read only when forwarding to BaseInjectionActivity_MembersInjector.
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
   * From this provider on, each value is assigned to a field declared on MenuActivity itself.
   */
  private final Provider<MenuContract.Presenter> presenterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<HintAnalytics> hintAnalyticsProvider;

  /**
   * A second DialogAssistant provider, separate from dialogAssistantProvider. That one sets the
   * base activity's dialog assistant and this one sets MenuActivity.dialogAssistant. Whether both
   * yield the same object depends on how the providers are bound, not on this class.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Parameter order must match the field assignments exactly. Because dialogAssistantProvider and
   * dialogAssistantProvider2 share a type, swapping them would still compile but would send each
   * value to the other field.
   */
  public MenuActivity_MembersInjector(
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
      Provider<MenuContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<HintAnalytics> hintAnalyticsProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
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
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.hintAnalyticsProvider = hintAnalyticsProvider;
    this.dialogAssistantProvider2 = dialogAssistantProvider2;
    this.bounceCopProvider = bounceCopProvider;
  }

  /**
   * Forwards its twenty arguments to the constructor in the same order and adds no checks. A null
   * provider therefore shows up only later, as a NullPointerException when injectMembers calls get
   * on it.
   */
  public static MembersInjector<MenuActivity> create(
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
      Provider<MenuContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<HintAnalytics> hintAnalyticsProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<BounceCop> bounceCopProvider) {
    return new MenuActivity_MembersInjector(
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
        keyboardControllerProvider,
        hintAnalyticsProvider,
        dialogAssistantProvider2,
        bounceCopProvider);
  }

  /**
   * Calls get on every provider exactly once per injection, so the binding's scope decides whether
   * an activity receives a shared object or a newly built one. Base-class fields are filled before
   * MenuActivity's own, and each value is fetched just before it is assigned. If a provider
   * throws, the earlier fields are already set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(MenuActivity instance) {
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
    // These five fields belong to MenuActivity, so they are set through the helpers below rather
    // than through BaseInjectionActivity_MembersInjector.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectHintAnalytics(instance, hintAnalyticsProvider.get());
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }

  /**
   * Each static helper is a plain field store with no null check. The direct assignment requires
   * the target field to be visible from this package. Being public and static, a helper can set a
   * single field without building the whole injector.
   */
  public static void injectPresenter(MenuActivity instance, MenuContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardController(MenuActivity instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void injectHintAnalytics(MenuActivity instance, HintAnalytics hintAnalytics) {
    instance.hintAnalytics = hintAnalytics;
  }

  /**
   * Sets the dialogAssistant field declared on MenuActivity from the value of
   * dialogAssistantProvider2. The base activity's DialogAssistant is set separately, earlier in
   * injectMembers.
   */
  public static void injectDialogAssistant(MenuActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectBounceCop(MenuActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }
}
