/*
 * Fills the dependency fields of an UpdateProfileActivity from seventeen javax.inject Providers
 * stored when the injector is built. Building it only keeps the Providers. Each injectMembers call
 * then pulls one value from every Provider and assigns it to the activity. Fifteen values go to
 * inherited fields through BaseInjectionActivity_MembersInjector. The profile presenter and the
 * BounceCop are assigned by this class's two static setters, which other code may also call to set
 * either field alone.
 */
package com.sollavel.android.account.contact.profile;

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

/**
 * Implements Dagger's MembersInjector for the profile activity; a single instance can inject many
 * activities, since it keeps no per-activity state.
 */
public final class UpdateProfileActivity_MembersInjector implements MembersInjector<UpdateProfileActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved at construction and every
   * injection asks each Provider again.
   */
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * The "base" prefix pairs this Provider with injectBaseIntentResolver, which fills the inherited
   * field of that name.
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
   * Bound to UpdateProfileContract.Presenter, which must match the type of the activity's
   * presenter field that injectPresenter assigns.
   */
  private final Provider<UpdateProfileContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Stores the seventeen Providers by position; the order must match create and any direct caller,
   * because same-typed arguments placed in the wrong slots would not be caught.
   */
  public UpdateProfileActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<UpdateProfileContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {  
    // Plain assignment only, so constructing the injector never triggers any Provider.get() call.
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
   * Static factory that passes every argument straight to the constructor in the same order; a new
   * dependency needs a matching parameter, field, constructor argument and setter call in
   * injectMembers.
   */
  public static MembersInjector<UpdateProfileActivity> create(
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
      Provider<UpdateProfileContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    // The result is exposed as the MembersInjector interface, so callers rely only on
    // injectMembers.
    return new UpdateProfileActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider);
  }

  /**
   * Assigns the presenter field directly, so that field must be reachable from this package;
   * passing a null instance raises NullPointerException, and a null presenter is stored unchanged.
   */
  public static void injectPresenter(UpdateProfileActivity instance, UpdateProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct assignment of the bounceCop field, usable on its own when only that dependency needs to
   * be set or replaced.
   */
  public static void injectBounceCop(UpdateProfileActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Applies the setters in a fixed sequence, inherited fields first and the two profile-activity
   * fields after them.
   */
  @Override
  public void injectMembers(UpdateProfileActivity instance) {
    // Values are fetched one at a time just before each assignment; an exception from a Provider
    // stops the sequence, leaving earlier fields filled and the rest unchanged.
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
    // These two are assigned after every inherited field, and a repeated injectMembers call
    // replaces both with fresh Provider results.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }
}
