/*
 * Fills the injectable fields of a CustomSchemeRouterHelperActivity from sixteen Dagger Provider
 * objects. The constructor, or create, only stores one provider per dependency. injectMembers
 * later asks each provider for a value and hands it to a static setter. Fifteen values go through
 * the setters of BaseInjectionActivity_MembersInjector, which cover the fields shared with the
 * base activity. The sixteenth is written into the activity's own dummyPresenter field by
 * injectDummyPresenter.
 */
package com.sollavel.android.customscheme;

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

/**
 * Keeps providers rather than ready objects, so values are obtained each time injectMembers runs,
 * and whatever scoping each provider applies decides whether they are shared or new.
 */
public final class CustomSchemeRouterHelperActivity_MembersInjector implements MembersInjector<CustomSchemeRouterHelperActivity> {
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
   * The only provider whose value is assigned by this class itself rather than by the base
   * activity's setters.
   */
  private final Provider<CustomSchemeContract.Presenter> dummyPresenterProvider;

  /**
   * Only stores the references; no get() is called here, so nothing is created before
   * injectMembers runs.
   */
  public CustomSchemeRouterHelperActivity_MembersInjector(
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
      Provider<CustomSchemeContract.Presenter> dummyPresenterProvider) {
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
    this.dummyPresenterProvider = dummyPresenterProvider;
  }

  /**
   * Forwards its sixteen arguments unchanged and in the same order to the constructor, and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<CustomSchemeRouterHelperActivity> create(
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
      Provider<CustomSchemeContract.Presenter> dummyPresenterProvider) {
    return new CustomSchemeRouterHelperActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, dummyPresenterProvider);
  }

  /**
   * Calls get() on every provider once per invocation. For example, injecting two activities with
   * an unscoped UserNotifier provider gives each activity its own UserNotifier instance, while a
   * scoped provider hands both the same object.
   */
  @Override
  public void injectMembers(CustomSchemeRouterHelperActivity instance) {
    // Base-class fields are set first, in this fixed order; if a provider's get() throws, the
    // fields after it in this list stay unset.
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
    // The activity's own presenter is assigned last, after every inherited field has been filled.
    injectDummyPresenter(instance, dummyPresenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it assigns the field directly, which
   * requires the field to be visible from this package.
   */
  public static void injectDummyPresenter(CustomSchemeRouterHelperActivity instance,
      CustomSchemeContract.Presenter dummyPresenter) {
    instance.dummyPresenter = dummyPresenter;
  }
}
