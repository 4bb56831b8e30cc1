/*
 * Fills the fields of the duplicate order activity from seventeen providers. The constructor and
 * the static create factory only store the providers, so nothing is fetched until injectMembers
 * runs. injectMembers calls get on each provider once per call and passes fifteen of the values to
 * the base activity's static injectors. It then sets the presenter and order item adapter builder
 * through this class's own static setters. The constructor, create and injectMembers all list the
 * providers in the same order, so a new dependency must be added to all three in the same
 * position.
 */
package com.sollavel.android.checkout.duplicate;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.order.builder.OrderItemAdapterBuilder;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injectable field, and none is read during construction. Each provider is
 * first asked for a value when injectMembers runs.
 */
public final class DuplicateOrderActivity_MembersInjector implements MembersInjector<DuplicateOrderActivity> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * Its value goes to the base activity through injectBaseIntentResolver, not to a field declared
   * by the duplicate order activity.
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
   * This provider and orderItemAdapterBuilderProvider are the only two whose values go to fields
   * of the duplicate order activity itself. The other fifteen feed the base activity's fields.
   */
  private final Provider<DuplicateOrderContract.Presenter> presenterProvider;

  private final Provider<OrderItemAdapterBuilder> orderItemAdapterBuilderProvider;

  /**
   * Each parameter has a distinct Provider type, so arguments passed out of order are caught by
   * the compiler instead of wiring the wrong dependency.
   */
  public DuplicateOrderActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<DuplicateOrderContract.Presenter> presenterProvider,
      Provider<OrderItemAdapterBuilder> orderItemAdapterBuilderProvider) {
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
    this.orderItemAdapterBuilderProvider = orderItemAdapterBuilderProvider;
  }

  /**
   * Forwards its seventeen providers unchanged, and in the same order, to the constructor. It
   * returns the interface type, so callers hold only a MembersInjector<DuplicateOrderActivity>.
   */
  public static MembersInjector<DuplicateOrderActivity> create(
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
      Provider<LeanplumAnalytics> leanplumAnalyticsProvider, Provider<WebUtils> webUtilsProvider,
      Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider,
      Provider<DuplicateOrderContract.Presenter> presenterProvider,
      Provider<OrderItemAdapterBuilder> orderItemAdapterBuilderProvider) {
    return new DuplicateOrderActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, orderItemAdapterBuilderProvider);
  }

  /**
   * Base activity fields are set first, in the order listed, and the two fields of the duplicate
   * order activity come last. Every call runs each get again, so injecting the same instance twice
   * asks every provider anew and overwrites each field with the value it returns.
   */
  @Override
  public void injectMembers(DuplicateOrderActivity instance) {
    // User notifier is taken before screen tracker here, the reverse of the loyalty rewards
    // fragment injector. Each step passes only its own provider's value, so the order decides only
    // which provider is asked first.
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
    // The presenter is set only after all base fields, so the activity already holds every base
    // dependency when it is written.
    injectPresenter(instance, presenterProvider.get());
    injectOrderItemAdapterBuilder(instance, orderItemAdapterBuilderProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package. Any caller in scope
   * can use it to set a presenter without building an injector.
   */
  public static void injectPresenter(DuplicateOrderActivity instance,
      DuplicateOrderContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter. The builder is stored as passed, with no null
   * check, so a null value leaves the field null.
   */
  public static void injectOrderItemAdapterBuilder(DuplicateOrderActivity instance,
      OrderItemAdapterBuilder orderItemAdapterBuilder) {
    instance.orderItemAdapterBuilder = orderItemAdapterBuilder;
  }
}
