/*
 * Fills the injectable fields of SearchDeliveryAddressActivity from eighteen providers,
 * implementing Dagger's MembersInjector contract. The constructor only stores the providers, and
 * nothing is fetched until injectMembers runs. That method first sets the fifteen fields the
 * activity inherits by delegating to BaseInjectionActivity_MembersInjector. It then sets the
 * activity's own three fields through the static inject helpers defined here. Each helper can also
 * be called directly to set a single field.
 */
package com.sollavel.android.location.storesearch.delivery;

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
 * Keeps no per-activity state, so one injector can fill any number of activities, and each
 * injectMembers call invokes every provider's get again.
 */
public final class SearchDeliveryAddressActivity_MembersInjector implements MembersInjector<SearchDeliveryAddressActivity> {
  /**
   * The first fifteen provider fields feed members the activity inherits, in the same order
   * injectMembers uses them.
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
   * The last three providers serve fields declared on the activity itself rather than on its base
   * class.
   */
  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Typed with the nested SearchDeliveryAddressContract.Presenter interface, matching the
   * activity's presenter field.
   */
  private final Provider<SearchDeliveryAddressContract.Presenter> injectedPresenterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Only stores the references and calls no provider's get, so building the injector resolves no
   * dependency.
   */
  public SearchDeliveryAddressActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider,
      Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<SearchDeliveryAddressContract.Presenter> injectedPresenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    // Each argument goes into the final field of the same name, so an injector's providers cannot
    // change after construction.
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
    this.bounceCopProvider = bounceCopProvider;
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, passing each argument through
   * by position; because every provider has a different type argument, a reordering mistake here
   * fails to compile.
   */
  public static MembersInjector<SearchDeliveryAddressActivity> create(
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
      Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider,
      Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<SearchDeliveryAddressContract.Presenter> injectedPresenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new SearchDeliveryAddressActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, bounceCopProvider, injectedPresenterProvider, keyboardControllerProvider);
  }

  /**
   * Writes straight into the activity's field, so that field must be visible to this class, which
   * means it is not private and the activity is in this package.
   */
  public static void injectBounceCop(SearchDeliveryAddressActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Sets the presenter the activity works with; the value is stored as given, with no null check.
   */
  public static void injectInjectedPresenter(SearchDeliveryAddressActivity instance,
      SearchDeliveryAddressContract.Presenter injectedPresenter) {
    instance.injectedPresenter = injectedPresenter;
  }

  /**
   * Same direct field write as the other helpers, here for the keyboard controller.
   */
  public static void injectKeyboardController(SearchDeliveryAddressActivity instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Each provider is called exactly once per injection and in declaration order, so any side
   * effect of a get happens in that order.
   */
  @Override
  public void injectMembers(SearchDeliveryAddressActivity instance) {
    // Inherited fields are set before the activity's own ones. If a provider or setter throws
    // partway through, the earlier fields stay set and the later ones are left untouched.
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
    // The activity's own fields go through the local static helpers rather than the base injector.
    injectBounceCop(instance, bounceCopProvider.get());
    injectInjectedPresenter(instance, injectedPresenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }
}
