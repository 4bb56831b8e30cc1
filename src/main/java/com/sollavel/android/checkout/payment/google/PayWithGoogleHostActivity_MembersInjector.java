/*
 * Fills the @Inject fields of PayWithGoogleHostActivity from eighteen Dagger Providers. The
 * constructor and create only store the providers; injectMembers later pulls one value from each
 * and writes it into the activity. Fifteen values are handed to
 * BaseInjectionActivity_MembersInjector's static methods for the base class. The last three go to
 * the activity's presenter, payWithGoogleAPI and intentParser fields. Those three fields are
 * package-private, which lets the static inject methods in this same package assign them directly.
 */
package com.sollavel.android.checkout.payment.google;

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
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayWithGoogleHostActivity_MembersInjector implements MembersInjector<PayWithGoogleHostActivity> {
  /**
   * Each field keeps a Provider rather than a value, so nothing is obtained until injectMembers
   * calls get.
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
   * This and the two providers below feed the activity's own fields. Every provider above feeds
   * the base-class injector.
   */
  private final Provider<PayWithGoogleHostContract.Presenter> presenterProvider;

  private final Provider<PayWithGoogleAPI> payWithGoogleAPIProvider;

  private final Provider<PayWithGoogleIntentParser> intentParserProvider;

  /**
   * Stores the providers as given, without calling get and without null checks. A null provider
   * therefore fails only when injectMembers reaches it.
   */
  public PayWithGoogleHostActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
                                                   Provider<PayWithGoogleHostContract.Presenter> presenterProvider,
                                                   Provider<PayWithGoogleAPI> payWithGoogleAPIProvider,
                                                   Provider<PayWithGoogleIntentParser> intentParserProvider) {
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
    this.payWithGoogleAPIProvider = payWithGoogleAPIProvider;
    this.intentParserProvider = intentParserProvider;
  }

  /**
   * Static factory that passes all eighteen providers straight to the constructor in the same
   * order. Any change to the parameter list has to be mirrored in both signatures and in this
   * call, because every provider here has a distinct type and a swap would not compile.
   */
  public static MembersInjector<PayWithGoogleHostActivity> create(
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
      Provider<PayWithGoogleHostContract.Presenter> presenterProvider,
      Provider<PayWithGoogleAPI> payWithGoogleAPIProvider,
      Provider<PayWithGoogleIntentParser> intentParserProvider) {
    return new PayWithGoogleHostActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, payWithGoogleAPIProvider, intentParserProvider);
  }

  @Override
  public void injectMembers(PayWithGoogleHostActivity instance) {
    // The base-class methods receive already obtained values, not providers, so every get happens
    // here in this fixed order.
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
    // These three use this class's own static methods rather than the base injector, because the
    // fields belong to PayWithGoogleHostActivity itself.
    injectPresenter(instance, presenterProvider.get());
    injectPayWithGoogleAPI(instance, payWithGoogleAPIProvider.get());
    injectIntentParser(instance, intentParserProvider.get());
  }

  /**
   * Assigns the package-private field directly. A caller in this package can set just this one
   * field without supplying the other seventeen providers.
   */
  public static void injectPresenter(PayWithGoogleHostActivity instance,
      PayWithGoogleHostContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment for the object whose launch method startPayWithGoogle calls. The value
   * is not checked for null.
   */
  public static void injectPayWithGoogleAPI(PayWithGoogleHostActivity instance,
      PayWithGoogleAPI payWithGoogleAPI) {
    instance.payWithGoogleAPI = payWithGoogleAPI;
  }

  /**
   * Sets the parser that onActivityResult uses to turn the returned Intent into GooglePayInfo.
   */
  public static void injectIntentParser(PayWithGoogleHostActivity instance,
      PayWithGoogleIntentParser intentParser) {
    instance.intentParser = intentParser;
  }
}
