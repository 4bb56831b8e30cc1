/*
 * Fills the injectable fields of an AddFavoriteActivity from nineteen Providers. The Providers are
 * captured once, when the injector is built, through the constructor or the static create factory.
 * Each call to injectMembers then pulls a fresh value from every Provider. The first fifteen
 * values go through BaseInjectionActivity_MembersInjector's static setters, which fill the fields
 * the activity takes from its base activity. The last four go through this class's own setters for
 * the activity's own fields.
 */
package com.sollavel.android.favorites.creation;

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
import com.sollavel.android.views.CircularRevealDelegate;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddFavoriteActivity_MembersInjector
    implements MembersInjector<AddFavoriteActivity> {
  /**
   * The fields from here through addressConfirmationHandlerProvider feed the base-activity setters
   * in injectMembers; the four after them feed the activity's own fields.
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
   * The value from this Provider is what the activity's presenter field receives; whether that is
   * a shared or a new presenter depends on how the Provider is bound.
   */
  private final Provider<AddFavoriteContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<CircularRevealDelegate> circularRevealDelegateProvider;

  /**
   * Only stores the Providers; no Provider.get() runs here, so building the injector creates no
   * dependency values.
   */
  public AddFavoriteActivity_MembersInjector(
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
      Provider<AddFavoriteContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<CircularRevealDelegate> circularRevealDelegateProvider) {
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
    this.circularRevealDelegateProvider = circularRevealDelegateProvider;
  }

  /**
   * Static factory that takes the same nineteen Providers, in the same order as the constructor,
   * and forwards them unchanged.
   */
  public static MembersInjector<AddFavoriteActivity> create(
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
      Provider<AddFavoriteContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<CircularRevealDelegate> circularRevealDelegateProvider) {
    return new AddFavoriteActivity_MembersInjector(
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
        keyboardControllerProvider,
        circularRevealDelegateProvider);
  }

  /**
   * Runs the base-activity setters first and the activity-specific setters last, so all base
   * fields are set before the presenter, bounceCop, keyboardController and circularRevealDelegate.
   * Because get() is called on every invocation, injecting twice asks each Provider again and
   * overwrites the earlier values.
   */
  @Override
  public void injectMembers(AddFavoriteActivity instance) {
    // Each BaseInjectionActivity_MembersInjector call sets one field of the base activity type on
    // this instance.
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
    // WebUtils and AddressConfirmationHandler are the last of the fifteen base-activity values.
    BaseInjectionActivity_MembersInjector.injectWebUtils(instance, webUtilsProvider.get());
    BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
        instance, addressConfirmationHandlerProvider.get());
    // From here on, the setters write fields declared on AddFavoriteActivity itself, using this
    // class's static helpers.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectCircularRevealDelegate(instance, circularRevealDelegateProvider.get());
  }

  /**
   * Writes straight to the activity's presenter field, which only works while that field is
   * visible from this package and not final. Being static, it can be called without an injector
   * instance.
   */
  public static void injectPresenter(AddFavoriteActivity instance, AddFavoriteContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the BounceCop directly to the activity field, under the same visibility need as
   * injectPresenter.
   */
  public static void injectBounceCop(AddFavoriteActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Direct field write of the KeyboardController; nothing here checks the value for null.
   */
  public static void injectKeyboardController(
      AddFavoriteActivity instance, KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Direct field write of the CircularRevealDelegate, the last of the four activity-specific
   * values.
   */
  public static void injectCircularRevealDelegate(
      AddFavoriteActivity instance, CircularRevealDelegate circularRevealDelegate) {
    instance.circularRevealDelegate = circularRevealDelegate;
  }
}
