/*
 * Fills the dependency fields of an UpdatePasswordActivity from seventeen javax.inject Providers
 * handed in at construction. The constructor and create only store those Providers. Each
 * injectMembers call then asks every Provider for a value and writes it onto the given activity.
 * Fifteen values go to fields the activity inherits, through the static setters of
 * BaseInjectionActivity_MembersInjector. The last two, the password presenter and the BounceCop,
 * are written by this class's own static setters, so those setters can also be called on their own
 * to set a single field.
 */
package com.sollavel.android.account.contact.password;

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
 * Implements Dagger's MembersInjector, so one instance can be reused to inject any number of
 * activities, each getting fresh Provider.get() results.
 */
public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  /**
   * Each field keeps the Provider itself rather than a resolved value, so resolution is deferred
   * until injectMembers runs and is repeated on every call.
   */
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * The "base" prefix pairs this Provider with injectBaseIntentResolver, the setter for the
   * inherited field it fills.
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
   * Typed to the password screen's contract, so only a Presenter from UpdatePasswordContract can
   * be bound here; injectPresenter relies on the same type.
   */
  private final Provider<UpdatePasswordContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Parameters are positional and share types only by generic argument, so swapping two Providers
   * of different types fails to compile, but the order must still match every caller.
   */
  public UpdatePasswordActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<UpdatePasswordContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {  
    // Only assignments happen here; no Provider is queried, so building the injector has no side
    // effects from the bound objects.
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
   * Static factory that forwards its arguments in the same order to the constructor; adding a
   * dependency means extending the parameter list, the constructor call, a field and injectMembers
   * together.
   */
  public static MembersInjector<UpdatePasswordActivity> create(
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
      Provider<UpdatePasswordContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    // Returned as the MembersInjector interface type, so callers depend only on injectMembers and
    // not on this class.
    return new UpdatePasswordActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider);
  }

  /**
   * Writes the field directly, which requires the activity's presenter field to be visible from
   * this package; a null instance throws NullPointerException, while a null presenter is stored as
   * given.
   */
  public static void injectPresenter(UpdatePasswordActivity instance, UpdatePasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter, for the bounceCop field; it can be used alone to
   * replace just that one dependency.
   */
  public static void injectBounceCop(UpdatePasswordActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Runs the setters in a fixed order: the fifteen inherited fields first, then the two fields of
   * UpdatePasswordActivity itself.
   */
  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // Each get() runs right before its setter, so if any Provider throws, the fields set before it
    // stay filled and every later one keeps its previous value.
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
    // The presenter and BounceCop are written last, after all inherited fields, and calling
    // injectMembers again overwrites both with new Provider results.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }
}
