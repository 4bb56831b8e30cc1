/*
 * Fills the fields of a CheckoutActivity from eighteen dependency providers. The providers are
 * captured once, either through the constructor or through create, and are not called at that
 * point. Each injectMembers call then pulls one value from every provider and writes it into the
 * activity. The thirteen inherited members go first, through
 * BaseInjectionActivity_MembersInjector, and the five checkout fields follow through the static
 * inject methods below. Nothing but the providers is kept between calls, so whether two activities
 * receive the same object depends only on how each provider is scoped.
 */
package com.sollavel.android.checkout;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.checkout.tips.TipContract;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

/**
 * This class holds no per-activity state, so one instance can inject any number of
 * CheckoutActivity objects, one injectMembers call each.
 */
public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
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

  private final Provider<CheckoutContract.Presenter> presenterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * This is the second provider of type DialogAssistant. It feeds the activity's own
   * dialogAssistant field, while dialogAssistantProvider feeds the base-class member.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<VisaCheckout.Factory> checkoutFactoryProvider;

  private final Provider<TipContract.Presenter> tipPresenterProvider;

  /**
   * Each provider is stored without being called, so no dependency is built until injectMembers
   * runs. The parameter order must match the call in create. Two parameters share the
   * DialogAssistant type, so transposing them still compiles and silently swaps which field gets
   * which instance.
   */
  public CheckoutActivity_MembersInjector(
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
      Provider<CheckoutContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<VisaCheckout.Factory> checkoutFactoryProvider,
      Provider<TipContract.Presenter> tipPresenterProvider) {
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
    this.presenterProvider = presenterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.dialogAssistantProvider2 = dialogAssistantProvider2;
    this.checkoutFactoryProvider = checkoutFactoryProvider;
    this.tipPresenterProvider = tipPresenterProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. It returns the MembersInjector
   * interface, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<CheckoutActivity> create(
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
      Provider<CheckoutContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<VisaCheckout.Factory> checkoutFactoryProvider,
      Provider<TipContract.Presenter> tipPresenterProvider) {
    return new CheckoutActivity_MembersInjector(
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
        presenterProvider,
        keyboardControllerProvider,
        dialogAssistantProvider2,
        checkoutFactoryProvider,
        tipPresenterProvider);
  }

  /**
   * The static setters let other code set one field without going through a provider. They assign
   * the field directly, so the matching CheckoutActivity field must be visible within this
   * package, not private.
   */
  public static void injectCheckoutFactory(CheckoutActivity instance,
      VisaCheckout.Factory checkoutFactory) {
    instance.checkoutFactory = checkoutFactory;
  }

  /**
   * Writes CheckoutActivity's own dialogAssistant. In injectMembers it receives the value of
   * dialogAssistantProvider2, separate from the value handed to the base-class injector.
   */
  public static void injectDialogAssistant(CheckoutActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectKeyboardController(CheckoutActivity instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void injectPresenter(CheckoutActivity instance, CheckoutContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTipPresenter(CheckoutActivity instance,
      TipContract.Presenter tipPresenter) {
    instance.tipPresenter = tipPresenter;
  }

  /**
   * Calls get() once on every provider, in a fixed order, so each call fetches eighteen values. If
   * a provider throws partway, the fields written before it keep their new values and the later
   * fields keep whatever they held before.
   */
  @Override
  public void injectMembers(CheckoutActivity instance) {
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, baseIntentResolverProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, sessionExpirationBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, siteOutageBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, sessionExpirationPreferencesProvider.get());
    BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // This is the inherited dialog assistant. The activity's own field of the same type is filled
    // later, from the other provider.
    BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, dialogAssistantProvider.get());
    BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, networkErrorUtilityProvider.get());
    BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, leanplumAnalyticsProvider.get());
    // The checkout fields start here and come after all thirteen inherited members. By the time
    // the presenter is assigned, every base-class dependency is already in place on the instance.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectCheckoutFactory(instance, checkoutFactoryProvider.get());
    injectTipPresenter(instance, tipPresenterProvider.get());
  }
}
