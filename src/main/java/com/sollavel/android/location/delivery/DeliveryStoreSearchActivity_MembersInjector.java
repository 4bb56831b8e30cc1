/*
 * Fills the injected fields of a DeliveryStoreSearchActivity from fifteen providers. Twelve values
 * go to fields that BaseInjectionActivity declares and are set through that class's own static
 * inject helpers. The other three go to the bounceCop, injectedPresenter and keyboardController
 * fields declared by the activity itself. The constructor only stores the providers. Nothing is
 * resolved until injectMembers calls each provider's get().
 */
package com.sollavel.android.location.delivery;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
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

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so injecting an activity means passing an existing instance
 * to injectMembers rather than constructing one.
 */
public final class DeliveryStoreSearchActivity_MembersInjector implements MembersInjector<DeliveryStoreSearchActivity> {
  /**
   * The first twelve providers supply the base-class fields. Each is queried once per
   * injectMembers call, not when it is stored.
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

  /**
   * The last three providers supply the fields this activity declares itself.
   */
  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<DeliveryStoreSearchContract.Presenter> injectedPresenterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Stores the providers without calling them, so a provider that would fail only fails later,
   * during injectMembers. The parameter order must match the order used by create.
   */
  public DeliveryStoreSearchActivity_MembersInjector(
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
      Provider<BounceCop> bounceCopProvider,
      Provider<DeliveryStoreSearchContract.Presenter> injectedPresenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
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
    this.bounceCopProvider = bounceCopProvider;
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Static factory with the same parameters as the constructor; it returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DeliveryStoreSearchActivity> create(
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
      Provider<BounceCop> bounceCopProvider,
      Provider<DeliveryStoreSearchContract.Presenter> injectedPresenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    // Arguments are passed positionally, so reordering either parameter list silently swaps
    // providers of the same type.
    return new DeliveryStoreSearchActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, bounceCopProvider, injectedPresenterProvider, keyboardControllerProvider);
  }

  /**
   * Sets the base-class fields first, then the activity's own, calling get() on each provider
   * exactly once. Injecting two activities therefore calls userNotifierProvider.get() twice;
   * whether both receive the same object depends on that provider.
   */
  @Override
  public void injectMembers(DeliveryStoreSearchActivity instance) {
    // These fields belong to BaseInjectionActivity, so its own injector's helpers write them.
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
    // The remaining three fields are declared by DeliveryStoreSearchActivity and are written by
    // the helpers below.
    injectBounceCop(instance, bounceCopProvider.get());
    injectInjectedPresenter(instance, injectedPresenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Lets a caller set this one field without running the whole injection. It writes the
   * package-private field directly, so that field must stay non-private and in this package.
   */
  public static void injectBounceCop(DeliveryStoreSearchActivity instance, BounceCop bounceCop) {
    // No null check: a null passed in is stored as is.
    instance.bounceCop = bounceCop;
  }

  public static void injectInjectedPresenter(DeliveryStoreSearchActivity instance,
      DeliveryStoreSearchContract.Presenter injectedPresenter) {
    // Same direct field write as injectBounceCop, with the same package-private requirement.
    instance.injectedPresenter = injectedPresenter;
  }

  public static void injectKeyboardController(DeliveryStoreSearchActivity instance,
      KeyboardController keyboardController) {
    // Same direct field write; the activity later calls hide on this controller in closeKeyboard.
    instance.keyboardController = keyboardController;
  }
}
