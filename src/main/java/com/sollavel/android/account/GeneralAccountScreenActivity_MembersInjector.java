/*
 * Fills the injectable fields of a GeneralAccountScreenActivity from nineteen providers. The
 * constructor or create stores them, and each injectMembers call pulls one value from every
 * provider and assigns it in a fixed order. Fifteen values go through the shared base-activity
 * injector. The last four (presenter, bounceCop, licenses and a second DialogAssistant) are set
 * through this class's own static methods. Those static methods write one field each and can also
 * be used alone to set a single dependency.
 */
package com.sollavel.android.account;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.licenses.Licenses;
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

public final class GeneralAccountScreenActivity_MembersInjector
  implements MembersInjector<GeneralAccountScreenActivity>
{
  private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;
  private final Provider<IntentResolver> baseIntentResolverProvider;
  private final Provider<BounceCop> bounceCopProvider;
  private final Provider<CrashReporting> crashReportingProvider;
  /**
   * Feeds the base-activity injector's DialogAssistant slot.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider;
  /**
   * This second DialogAssistant provider feeds this activity's own injectDialogAssistant, which is
   * separate from the base-activity slot above.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;
  private final Provider<GeneralAccountScreenContract.Presenter> presenterProvider;
  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;
  private final Provider<Licenses> licensesProvider;
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;
  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<SessionExpirationBus> sessionExpirationBusProvider;
  private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;
  private final Provider<SessionTracker> sessionTrackerProvider;
  private final Provider<SiteOutageBus> siteOutageBusProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<UserNotifier> userNotifierProvider;
  private final Provider<WebUtils> webUtilsProvider;

  /**
   * Arguments follow the order injectMembers uses, not the order of the field declarations; the
   * two DialogAssistant providers sit at positions nine and nineteen and must not be swapped.
   */
  public GeneralAccountScreenActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<GeneralAccountScreenContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider, Provider<Licenses> licensesProvider, Provider<DialogAssistant> dialogAssistantProvider2)
  {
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
    this.licensesProvider = licensesProvider;
    this.dialogAssistantProvider2 = dialogAssistantProvider2;
  }

  /**
   * Passes all nineteen providers straight through to the constructor in the same order.
   */
  public static MembersInjector<GeneralAccountScreenActivity> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<IntentResolver> baseIntentResolverProvider, Provider<SessionExpirationBus> sessionExpirationBusProvider, Provider<SiteOutageBus> siteOutageBusProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DialogAssistant> dialogAssistantProvider, Provider<CrashReporting> crashReportingProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkErrorUtility> networkErrorUtilityProvider, Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider, Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider, Provider<GeneralAccountScreenContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider, Provider<Licenses> licensesProvider, Provider<DialogAssistant> dialogAssistantProvider2)
  {
    return new GeneralAccountScreenActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, licensesProvider, dialogAssistantProvider2);
  }

  /**
   * Static, so other code can set just this field without building the injector.
   */
  public static void injectBounceCop(GeneralAccountScreenActivity activity, BounceCop bounceCop)
  {
    activity.bounceCop = bounceCop;
  }

  public static void injectDialogAssistant(GeneralAccountScreenActivity activity, DialogAssistant dialogAssistant)
  {
    activity.dialogAssistant = dialogAssistant;
  }

  public static void injectLicenses(GeneralAccountScreenActivity activity, Licenses licenses)
  {
    activity.licenses = licenses;
  }

  public static void injectPresenter(GeneralAccountScreenActivity activity, GeneralAccountScreenContract.Presenter presenter)
  {
    activity.presenter = presenter;
  }

  /**
   * Each provider's get() is called once per injection, and base-activity fields are set before
   * the activity's own fields.
   */
  public final void injectMembers(GeneralAccountScreenActivity activity)
  {
    // Steps from here through the address-confirmation handler all delegate to the shared
    // base-activity injector.
    BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, this.userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, this.screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, this.sessionTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, this.baseIntentResolverProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, this.sessionExpirationBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, this.siteOutageBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, this.sessionExpirationPreferencesProvider.get());
    BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, this.mainThreadSchedulerProvider.get());
    // The first DialogAssistant comes from dialogAssistantProvider; the second is set at the end
    // from dialogAssistantProvider2.
    BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, this.dialogAssistantProvider.get());
    BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, this.crashReportingProvider.get());
    BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, this.subscriptionManagerProvider.get());
    BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, this.networkErrorUtilityProvider.get());
    BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, this.leanplumAnalyticsProvider.get());
    BaseInjectionActivity_MembersInjector.injectWebUtils(activity, this.webUtilsProvider.get());
    BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, this.addressConfirmationHandlerProvider.get());
    // From here on the fields are specific to this activity and are set through the static methods
    // above.
    injectPresenter(activity, this.presenterProvider.get());
    injectBounceCop(activity, this.bounceCopProvider.get());
    injectLicenses(activity, this.licensesProvider.get());
    // The second DialogAssistant is assigned last, through this class's own static setter, after
    // all base-activity fields.
    injectDialogAssistant(activity, this.dialogAssistantProvider2.get());
  }
}
