/*
 * Fills the injectable fields of an UpdateOrderTimeActivity from eighteen providers kept since
 * construction. The create factory and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. injectMembers asks each provider once per call and writes the
 * result. Fifteen values go through the base activity's injector for the fields it declares. After
 * those, the presenter, a second dialog assistant and the time helper are written straight into
 * the activity's own fields. The three static inject methods at the end can also be called on
 * their own to set one field.
 */
package com.sollavel.android.order.time;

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

/**
 * Holds one provider per injected value, in the same order as the constructor and create
 * parameters. Adding a dependency therefore means changing the fields, both parameter lists and
 * injectMembers together.
 */
public final class UpdateOrderTimeActivity_MembersInjector implements MembersInjector<UpdateOrderTimeActivity> {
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

  private final Provider<UpdateOrderTimeContract.Presenter> presenterProvider;

  /**
   * This is kept apart from dialogAssistantProvider. It feeds the activity's own dialogAssistant
   * field through this class's injectDialogAssistant, while the other feeds the base class field.
   * Whether both yield the same object depends on the providers passed in.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<TimeHelper> timeHelperProvider;

  /**
   * Only stores the providers and calls no get, so building the injector creates no dependencies.
   * Arguments are matched by position, and two parameters share the DialogAssistant type, so
   * passing them swapped still compiles.
   */
  public UpdateOrderTimeActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<UpdateOrderTimeContract.Presenter> presenterProvider,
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
   * Static factory that passes every argument, in the same order, to the constructor.
   */
  public static MembersInjector<UpdateOrderTimeActivity> create(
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
      Provider<UpdateOrderTimeContract.Presenter> presenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider2, Provider<TimeHelper> timeHelperProvider) {
    return new UpdateOrderTimeActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, dialogAssistantProvider2, timeHelperProvider);
  }

  @Override
  public void injectMembers(UpdateOrderTimeActivity instance) {
    // Inherited fields are filled first, in the base injector's order, then the activity's own.
    // Each get runs once per injectMembers call, so a provider that builds new objects gives every
    // injected activity a fresh instance.
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, baseIntentResolverProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, sessionExpirationBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, siteOutageBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, sessionExpirationPreferencesProvider.get());
    BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // Writes the base class's dialog assistant. The unqualified injectDialogAssistant call further
    // down resolves to this class's static method and targets the subclass field instead.
    BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, dialogAssistantProvider.get());
    BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, networkErrorUtilityProvider.get());
    BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, leanplumAnalyticsProvider.get());
    BaseInjectionActivity_MembersInjector.injectWebUtils(instance, webUtilsProvider.get());
    BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, addressConfirmationHandlerProvider.get());
    // The three fields declared by UpdateOrderTimeActivity itself, set only after all inherited
    // ones.
    injectPresenter(instance, presenterProvider.get());
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectTimeHelper(instance, timeHelperProvider.get());
  }

  /**
   * Plain field write, so presenter must be reachable from this package. No null check is made,
   * and whatever the provider returned is stored as is.
   */
  public static void injectPresenter(UpdateOrderTimeActivity instance,
      UpdateOrderTimeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Has the same name as the base injector's method, but it is a static on this class and sets
   * UpdateOrderTimeActivity.dialogAssistant rather than the inherited field.
   */
  public static void injectDialogAssistant(UpdateOrderTimeActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  /**
   * Can be called without injectMembers to set only the time helper.
   */
  public static void injectTimeHelper(UpdateOrderTimeActivity instance, TimeHelper timeHelper) {
    instance.timeHelper = timeHelper;
  }
}
