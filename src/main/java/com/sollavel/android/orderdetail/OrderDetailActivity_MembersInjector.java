/*
 * Populates nineteen fields of an OrderDetailActivity from nineteen Providers, acting as its
 * Dagger MembersInjector. Fifteen of the fields belong to the base injection activity and are set
 * through that class's static inject methods. The remaining four (presenter, bounce cop, adapter
 * builder and intent resolver) are the activity's own and are set by the static methods at the end
 * of this class. injectMembers sets the inherited fields first and calls each provider's get()
 * exactly once per injection. Two providers share the IntentResolver type, so their positions in
 * the constructor and in create must never be swapped.
 */
package com.sollavel.android.orderdetail;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder;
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

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * Supplies the IntentResolver stored in the base activity's field, which is separate from the
   * activity's own intentResolver fed by intentResolverProvider.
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

  private final Provider<OrderDetailContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<OrderDetailItemAdapterBuilder> adapterBuilderProvider;

  /**
   * Supplies the activity's own IntentResolver field. It can resolve to a different instance than
   * baseIntentResolverProvider, depending on the bindings.
   */
  private final Provider<IntentResolver> intentResolverProvider;

  /**
   * Arguments are positional and stored one-to-one in fields of the same name. Because
   * baseIntentResolverProvider and intentResolverProvider have the same type, exchanging them
   * would still compile but would cross the two fields.
   */
  public OrderDetailActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<OrderDetailContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<OrderDetailItemAdapterBuilder> adapterBuilderProvider,
      Provider<IntentResolver> intentResolverProvider) {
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
    this.adapterBuilderProvider = adapterBuilderProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  /**
   * Static factory that forwards its nineteen providers to the constructor in the same order.
   */
  public static MembersInjector<OrderDetailActivity> create(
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
      Provider<OrderDetailContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<OrderDetailItemAdapterBuilder> adapterBuilderProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new OrderDetailActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, adapterBuilderProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The fifteen inherited fields are set first, through BaseInjectionActivity_MembersInjector,
    // so the base class is fully wired before the subclass fields. Each call obtains a value with
    // get() at this moment, so scoping decides whether the instance is shared.
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    // The base activity's intent resolver comes from baseIntentResolverProvider, not
    // intentResolverProvider.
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
    // From here on, only the fields declared by OrderDetailActivity itself are set, using the
    // static helpers below.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectAdapterBuilder(instance, adapterBuilderProvider.get());
    // The activity's own intent resolver is filled last, independently of the base class's one set
    // above.
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  /**
   * Static so it can be called without an injector instance, for example by an injector of a
   * subclass. It assigns directly, so the presenter field cannot be private.
   */
  public static void injectPresenter(OrderDetailActivity instance,
      OrderDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the bounce cop field directly; like the other helpers, it performs no null check.
   */
  public static void injectBounceCop(OrderDetailActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Assigns the item adapter builder field directly.
   */
  public static void injectAdapterBuilder(OrderDetailActivity instance,
      OrderDetailItemAdapterBuilder adapterBuilder) {
    instance.adapterBuilder = adapterBuilder;
  }

  /**
   * Assigns the activity's own intentResolver field, which is distinct from the one held by the
   * base class.
   */
  public static void injectIntentResolver(OrderDetailActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
