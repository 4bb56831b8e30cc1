/*
 * Fills every injectable member of AddPaymentMethodActivity from a fixed set of 18 providers.
 * Fifteen of them feed base activity members, written through
 * BaseInjectionActivity_MembersInjector's static setters. The last three feed presenter, bounceCop
 * and the activity's own dialogAssistant, written by the static methods at the end of this class.
 * Providers are stored at construction, and each injectMembers call asks every provider once, so
 * the providers' own scoping decides whether repeated injection yields the same objects. create
 * only forwards its arguments unchanged to the constructor.
 */
package com.sollavel.android.account.payment;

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

public final class AddPaymentMethodActivity_MembersInjector implements MembersInjector<AddPaymentMethodActivity> {
  /**
   * Fields, constructor parameters, create parameters and injectMembers calls all follow one
   * sequence; keeping them aligned makes a mismatch easy to spot.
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
   * Feeds the base activity's DialogAssistant member through the base injector.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

  private final Provider<WebUtils> webUtilsProvider;

  private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

  private final Provider<AddPaymentMethodContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * A second DialogAssistant provider, feeding the activity's own dialogAssistant field, which
   * builds the delete confirmation. Because it has the same type as dialogAssistantProvider,
   * swapping the two arguments still compiles but sends each value to the other field.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is obtained
   * until injectMembers runs.
   */
  public AddPaymentMethodActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<AddPaymentMethodContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2) {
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
  }

  /**
   * Returns the result typed as the MembersInjector interface. Arguments must stay in the
   * constructor's order, because the compiler cannot catch an exchange of the two DialogAssistant
   * positions.
   */
  public static MembersInjector<AddPaymentMethodActivity> create(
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
      Provider<AddPaymentMethodContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2) {
    return new AddPaymentMethodActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, dialogAssistantProvider2);
  }

  @Override
  public void injectMembers(AddPaymentMethodActivity instance) {
    // The fifteen base-class members are written first, then this class's three fields. Each
    // provider's get() runs exactly once per call.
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
    // The activity reads presenter in retrieveAssociatedPresenterInstance and in every click and
    // callback handler, so it must be injected before any of those run.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    // Uses the second provider rather than dialogAssistantProvider, whose value already went to
    // the base-class member above.
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
  }

  /**
   * These static setters write the activity's package-private fields directly. That works only
   * because both classes share a package; making the fields private would break these setters.
   */
  public static void injectPresenter(AddPaymentMethodActivity instance, AddPaymentMethodContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(AddPaymentMethodActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectDialogAssistant(AddPaymentMethodActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }
}
