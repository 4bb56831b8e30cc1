/*
 * Fills the injectable fields of a DealBuilderActivity from nineteen javax.inject Providers as a
 * Dagger MembersInjector. The constructor, or the static create factory, stores one Provider per
 * field. Nothing is resolved until injectMembers runs. injectMembers then calls get() on each
 * Provider in a fixed order. Fifteen inherited fields go through
 * BaseInjectionActivity_MembersInjector, then four fields declared for this activity go through
 * the static inject helpers below. The Provider fields are final and never reassigned, so one
 * injector can be reused across activity instances.
 */
package com.sollavel.android.deal;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.images.ImageLoader;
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

@SuppressWarnings("WeakerAccess") public final class DealBuilderActivity_MembersInjector implements MembersInjector<DealBuilderActivity> {
  /**
   * This and the next fourteen Providers feed the base-activity fields. Each is resolved only
   * inside injectMembers, never at construction.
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
   * From here down, the Providers feed fields owned by DealBuilderActivity itself, not by its base
   * class.
   */
  private final Provider<DealBuilderContract.Presenter> presenterProvider;

  /**
   * A second DialogAssistant Provider, separate from dialogAssistantProvider. It is passed to this
   * class's own injectDialogAssistant helper, while the first one goes to the base helper.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<DealStepContainerBuilder> dealStepContainerBuilderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Parameter order must match both the field order and the argument order used in create. Two
   * parameters share the DialogAssistant type, so swapping them still compiles but routes each
   * Provider to the other helper. No null checks are done here; a null Provider surfaces as a
   * NullPointerException in injectMembers.
   */
  public DealBuilderActivity_MembersInjector(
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
      Provider<DealBuilderContract.Presenter> presenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<DealStepContainerBuilder> dealStepContainerBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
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
    this.dealStepContainerBuilderProvider = dealStepContainerBuilderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that forwards all nineteen Providers unchanged to the constructor in the same
   * order.
   */
  public static MembersInjector<DealBuilderActivity> create(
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
      Provider<DealBuilderContract.Presenter> presenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<DealStepContainerBuilder> dealStepContainerBuilderProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new DealBuilderActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, dialogAssistantProvider2, dealStepContainerBuilderProvider, imageLoaderProvider);
  }

  /**
   * Writes the field directly rather than through a setter, so the target field must be visible
   * from this package. The value is assigned as given, with no null check.
   */
  public static void injectDealStepContainerBuilder(DealBuilderActivity instance,
      DealStepContainerBuilder dealStepContainerBuilder) {
    instance.dealStepContainerBuilder = dealStepContainerBuilder;
  }

  /**
   * Assigns instance.dialogAssistant from the caller's argument. injectMembers feeds it from
   * dialogAssistantProvider2, not from the base DialogAssistant Provider.
   */
  public static void injectDialogAssistant(DealBuilderActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectImageLoader(DealBuilderActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(DealBuilderActivity instance,
      DealBuilderContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each get() call happens once per injection. Whether the same object comes back across calls
   * depends on how the binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(DealBuilderActivity instance) {
    // Base-class fields are injected first so they are already set before any activity-specific
    // field is assigned.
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
    // The four activity-specific fields follow. If the base helper and injectDialogAssistant write
    // the same field, the value from dialogAssistantProvider2 is the one left in place, because it
    // runs later.
    injectPresenter(instance, presenterProvider.get());
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectDealStepContainerBuilder(instance, dealStepContainerBuilderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
