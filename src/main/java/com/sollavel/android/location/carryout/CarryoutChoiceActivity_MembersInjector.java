/*
 * Fills every injected field of CarryoutChoiceActivity. injectMembers first sets twelve base-class
 * fields through the static setters of BaseInjectionActivity_MembersInjector, then four fields
 * declared on the activity through this class's own static setters. The constructor only stores
 * the sixteen providers, and each provider's get() runs once for every injectMembers call. Two
 * providers supply CrashReporting: crashReportingProvider feeds the base-class setter and
 * activityCrashReportingProvider feeds the activity's own crashReporting field, and each is
 * queried on its own.
 */
package com.sollavel.android.location.carryout;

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
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class CarryoutChoiceActivity_MembersInjector implements MembersInjector<CarryoutChoiceActivity> {
  /**
   * The first twelve providers feed fields of BaseInjectionActivity.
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
   * The last four providers feed the presenter, bounceCop, popUpMenuInflater and crashReporting
   * fields declared on CarryoutChoiceActivity itself.
   */
  private final Provider<CarryoutChoiceContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  /**
   * This is kept apart from crashReportingProvider because the activity's crashReporting field is
   * set by a different setter than the base-class one.
   */
  private final Provider<CrashReporting> activityCrashReportingProvider;

  /**
   * Only references are stored here. No dependency is resolved until injectMembers runs.
   */
  public CarryoutChoiceActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<CarryoutChoiceContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<CrashReporting> activityCrashReportingProvider) {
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
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.activityCrashReportingProvider = activityCrashReportingProvider;
  }

  /**
   * Arguments are passed by position. Swapping the two CrashReporting providers would still
   * compile but would wire each field to the other's binding.
   */
  public static MembersInjector<CarryoutChoiceActivity> create(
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
      Provider<CarryoutChoiceContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider, Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<CrashReporting> activityCrashReportingProvider) {
    return new CarryoutChoiceActivity_MembersInjector(userNotifierProvider, screenTrackerProvider,
        sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider,
        siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider,
        crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider,
        presenterProvider, bounceCopProvider, popUpMenuInflaterProvider, activityCrashReportingProvider);
  }

  @Override
  public void injectMembers(CarryoutChoiceActivity instance) {
    // Base-class fields are set before the activity's own fields. Every setter writes a field
    // directly, so all sixteen are set before the activity uses any of them.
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
    // The presenter set here is the one the activity later returns from
    // retrieveAssociatedPresenterInstance and calls from its click listeners.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectPopUpMenuInflater(instance, popUpMenuInflaterProvider.get());
    // activityCrashReportingProvider goes to the activity's own field, which the location-row
    // callback in showCarryoutLocations reads.
    injectCrashReporting(instance, activityCrashReportingProvider.get());
  }

  /**
   * These setters are static and take a ready value, so they need no provider. They can reach the
   * activity's package-private fields because they sit in the same package.
   */
  public static void injectPresenter(CarryoutChoiceActivity instance,
      CarryoutChoiceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(CarryoutChoiceActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectPopUpMenuInflater(CarryoutChoiceActivity instance,
      PopUpMenuInflater popUpMenuInflater) {
    instance.popUpMenuInflater = popUpMenuInflater;
  }

  /**
   * This writes the field declared on CarryoutChoiceActivity, not the base-class one set through
   * BaseInjectionActivity_MembersInjector.
   */
  public static void injectCrashReporting(CarryoutChoiceActivity instance,
      CrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }
}
