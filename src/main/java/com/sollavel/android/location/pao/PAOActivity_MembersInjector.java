/*
 * Supplies a PAOActivity with its dependencies as a Dagger MembersInjector. The constructor or
 * create stores eighteen providers, and injectMembers then takes one object from each and writes
 * it into the activity. The first fifteen go into inherited fields through
 * BaseInjectionActivity_MembersInjector. The last three, presenter, dialogAssistant and
 * timeHelper, go into PAOActivity's own fields through the static inject methods here. The
 * injector keeps no state beyond its providers, so one instance can inject any number of
 * activities.
 */
package com.sollavel.android.location.pao;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.app.TimeHelper;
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
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PAOActivity_MembersInjector implements MembersInjector<PAOActivity> {
  /**
   * Each field matches one constructor parameter and is final, so the set of providers is fixed
   * once the injector is built.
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
   * Source of the screen's presenter, which is written into PAOActivity.presenter rather than into
   * any base-class field.
   */
  private final Provider<PAOContract.Presenter> presenterProvider;

  /**
   * This is a second DialogAssistant provider, separate from dialogAssistantProvider. It feeds
   * PAOActivity's own dialogAssistant field, while the first one feeds the field set by
   * BaseInjectionActivity_MembersInjector.injectDialogAssistant. Whether the two yield the same
   * object depends on the bindings behind them.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  /**
   * Provider of the TimeHelper that is written into PAOActivity.timeHelper.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs. Arguments are bound by
   * position and two of them share the type Provider<DialogAssistant>. Swapping
   * dialogAssistantProvider and dialogAssistantProvider2 therefore still compiles, but routes each
   * object into the other field.
   */
  public PAOActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider,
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
      Provider<PAOContract.Presenter> presenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<TimeHelper> timeHelperProvider) {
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
    this.dialogAssistantProvider2 = dialogAssistantProvider2;
    this.timeHelperProvider = timeHelperProvider;
  }

  /**
   * Static factory that passes its eighteen arguments to the constructor in the same order and
   * returns the result typed as MembersInjector<PAOActivity>.
   */
  public static MembersInjector<PAOActivity> create(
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
      Provider<WebUtils> webUtilsProvider,
      Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider,
      Provider<PAOContract.Presenter> presenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<TimeHelper> timeHelperProvider) {
    return new PAOActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, dialogAssistantProvider2, timeHelperProvider);
  }

  /**
   * Writes straight into the activity's dialogAssistant field. A caller that already holds a
   * DialogAssistant can use this without a provider.
   */
  public static void injectDialogAssistant(PAOActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  /**
   * Assigns the presenter field directly with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectPresenter(PAOActivity instance, PAOContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Uses the same direct assignment, here for timeHelper.
   */
  public static void injectTimeHelper(PAOActivity instance, TimeHelper timeHelper) {
    instance.timeHelper = timeHelper;
  }

  /**
   * Fills the base-class fields before the subclass fields, so every inherited dependency is
   * already in place when presenter, dialogAssistant and timeHelper are set. Each provider's get()
   * is called once per call. If any get() throws, injection stops midway and the later fields stay
   * unset.
   */
  @Override
  public void injectMembers(PAOActivity instance) {
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, baseIntentResolverProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, sessionExpirationBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, siteOutageBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, sessionExpirationPreferencesProvider.get());
    BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // This goes to the base class's DialogAssistant field. PAOActivity's own field is filled
    // further down from dialogAssistantProvider2.
    BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, dialogAssistantProvider.get());
    BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, networkErrorUtilityProvider.get());
    BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, leanplumAnalyticsProvider.get());
    BaseInjectionActivity_MembersInjector.injectWebUtils(instance, webUtilsProvider.get());
    BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, addressConfirmationHandlerProvider.get());
    // The subclass fields start here, after the fifteen inherited ones.
    injectPresenter(instance, presenterProvider.get());
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectTimeHelper(instance, timeHelperProvider.get());
  }
}
