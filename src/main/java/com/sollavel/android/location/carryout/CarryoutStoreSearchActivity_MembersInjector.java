/*
 * Fills the injectable fields of CarryoutStoreSearchActivity from sixteen providers supplied at
 * construction. injectMembers asks each provider for a value and assigns it. The first twelve
 * values go through BaseInjectionActivity_MembersInjector's static setters for the inherited
 * fields. The last four go through the static inject methods here, which write the activity's
 * package-visible @Inject fields directly. Base-class fields are always set before the activity's
 * own.
 */
package com.sollavel.android.location.carryout;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.location.gps.LocationPermissionManager;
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

public final class CarryoutStoreSearchActivity_MembersInjector implements MembersInjector<CarryoutStoreSearchActivity> {
  /**
   * Providers from here through networkErrorUtilityProvider feed fields declared on
   * BaseInjectionActivity, such as the userNotifier that the activity's onWarning uses.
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

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  /**
   * Typed by the contract interface rather than CarryoutStoreSearchPresenter, so whatever object
   * is bound to that interface is what the activity receives.
   */
  private final Provider<CarryoutStoreSearchContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Stores the providers without calling get(), so no dependency is obtained until injectMembers
   * runs. Every provider has a distinct type, so passing two of them in swapped positions fails to
   * compile rather than wiring the wrong object.
   */
  public CarryoutStoreSearchActivity_MembersInjector(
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
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<CarryoutStoreSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    // Plain assignments with no null checks; a null provider only fails later, when injectMembers
    // calls get() on it.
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
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor,
   * returning the result typed as the MembersInjector interface.
   */
  public static MembersInjector<CarryoutStoreSearchActivity> create(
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
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<CarryoutStoreSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CarryoutStoreSearchActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, locationPermissionManagerProvider, presenterProvider, bounceCopProvider, keyboardControllerProvider);
  }

  /**
   * Each setter writes one field of the activity. They rely on those fields having package access,
   * so making one private in the activity breaks this class.
   */
  public static void injectBounceCop(CarryoutStoreSearchActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(CarryoutStoreSearchActivity instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void injectLocationPermissionManager(CarryoutStoreSearchActivity instance,
      LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  public static void injectPresenter(CarryoutStoreSearchActivity instance,
      CarryoutStoreSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calls get() on each provider once per injection. Whether two activities share an instance
   * therefore depends on how that type is bound, not on this class.
   */
  @Override
  public void injectMembers(CarryoutStoreSearchActivity instance) {
    // Inherited fields are assigned first, in the order the providers are declared.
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
    // Adding an @Inject field to the activity needs a matching provider field, constructor and
    // create parameter, static setter, and call in this method.
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }
}
