/*
 * Fills the injectable members of a TermsActivity from eighteen Provider objects handed in at
 * construction. The constructor and create only store the providers, so no value is obtained until
 * injectMembers runs. That method calls get() once on each provider and passes each value to a
 * setter. The first fifteen values go through the static setters of the base activity's injector.
 * The last three go through this class's own static setters, which assign the presenter, bounceCop
 * and dialogAssistant fields directly.
 */
package com.sollavel.android.terms;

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
 * Holds no state besides the final providers, so one injector can fill any number of activities.
 * Each activity gets whatever the providers return at the moment injectMembers is called for it.
 */
public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {

   private final Provider<UserNotifier> userNotifierProvider;

   private final Provider<ScreenTracker> screenTrackerProvider;

   private final Provider<SessionTracker> sessionTrackerProvider;

   private final Provider<IntentResolver> baseIntentResolverProvider;

   private final Provider<SessionExpirationBus> sessionExpirationBusProvider;

   private final Provider<SiteOutageBus> siteOutageBusProvider;

   private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;

   private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

   /**
    * Supplies the DialogAssistant passed to the base activity's setter. It has the same type as
    * secondDialogAssistantProvider, so the compiler cannot catch the two being swapped in the
    * constructor or create arguments.
    */
   private final Provider<DialogAssistant> dialogAssistantProvider;

   private final Provider<CrashReporting> crashReportingProvider;

   private final Provider<SubscriptionManager> subscriptionManagerProvider;

   private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

   private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

   private final Provider<WebUtils> webUtilsProvider;

   private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

   /**
    * Supplies the TermsContract.Presenter that injectPresenter writes straight into the activity's
    * presenter field.
    */
   private final Provider<TermsContract.Presenter> presenterProvider;

   private final Provider<BounceCop> bounceCopProvider;

   /**
    * Supplies the DialogAssistant used by this class's own injectDialogAssistant. It is kept apart
    * from dialogAssistantProvider so each target can receive its own binding.
    */
   private final Provider<DialogAssistant> secondDialogAssistantProvider;

   /**
    * Stores the providers without calling any of them, so no dependency is built here. A null
    * provider only surfaces as a NullPointerException when injectMembers calls get() on it.
    */
   public TermsActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
       Provider<TermsContract.Presenter> presenterProvider,
       Provider<BounceCop> bounceCopProvider,
       Provider<DialogAssistant> secondDialogAssistantProvider) {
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
    this.secondDialogAssistantProvider = secondDialogAssistantProvider;
  }

  /**
   * Static entry point with the same parameter list and order as the constructor. It returns the
   * injector typed only as MembersInjector<TermsActivity>.
   */
  public static MembersInjector<TermsActivity> create(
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
      Provider<TermsContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> secondDialogAssistantProvider) {
    return new TermsActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, secondDialogAssistantProvider);
  }

  /**
   * Obtains one value from each provider, in declaration order, and writes it into instance. The
   * base-class members are set before the activity's own three. If a provider throws, the sequence
   * stops there and every later member stays unset.
   */
  @Override
  public void injectMembers(TermsActivity instance) {
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, baseIntentResolverProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, sessionExpirationBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, siteOutageBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, sessionExpirationPreferencesProvider.get());
    BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // The base activity's DialogAssistant comes from the first DialogAssistant provider. The
    // activity's own one is set at the end from secondDialogAssistantProvider.
    BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, dialogAssistantProvider.get());
    BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, networkErrorUtilityProvider.get());
    BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, leanplumAnalyticsProvider.get());
    BaseInjectionActivity_MembersInjector.injectWebUtils(instance, webUtilsProvider.get());
    BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, addressConfirmationHandlerProvider.get());
    // From here on, the setters are this class's own static methods rather than the base
    // injector's.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectDialogAssistant(instance, secondDialogAssistantProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package. Being static, it
   * can set this one member without building an injector.
   */
  public static void injectPresenter(TermsActivity instance, TermsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct assignment as well, so bounceCop must be accessible from this package.
   */
  public static void injectBounceCop(TermsActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Shares its name with the base injector's injectDialogAssistant but is a separate method on a
   * different class. injectMembers calls both: the base one with dialogAssistantProvider, and this
   * one with secondDialogAssistantProvider.
   */
  public static void injectDialogAssistant(TermsActivity instance, DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }
}
