/*
 * Fills the injectable fields of an existing SuggestCampusActivity from seventeen Dagger
 * providers. The constructor and create only keep the providers, so nothing is resolved until
 * injectMembers runs. On each call, injectMembers calls get on every provider once. It hands
 * fifteen of the results to the base activity injector's static setters, then sets the activity's
 * own presenter and dialogAssistant. The two static inject methods write those two fields
 * directly, so code that already holds an instance and a ready value can set them without building
 * an injector.
 */
package com.sollavel.android.location.storesearch.delivery.campus.suggest;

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
 * Implements Dagger's MembersInjector for SuggestCampusActivity; it sets fields on an activity
 * that already exists rather than constructing one.
 */
public final class SuggestCampusActivity_MembersInjector implements MembersInjector<SuggestCampusActivity> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<IntentResolver> baseIntentResolverProvider;

  private final Provider<SessionExpirationBus> sessionExpirationBusProvider;

  private final Provider<SiteOutageBus> siteOutageBusProvider;

  private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Feeds the DialogAssistant field inherited from the base activity; dialogAssistantProvider2
   * below feeds the subclass's own field of the same type.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

  private final Provider<WebUtils> webUtilsProvider;

  private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

  /**
   * Provider of the presenter interface from SuggestCampusContract; which concrete class it hands
   * out is decided by the binding, not here.
   */
  private final Provider<SuggestCampusContract.Presenter> presenterProvider;

  /**
   * Second DialogAssistant provider, used only for the field declared on SuggestCampusActivity
   * itself. Because it shares a type with dialogAssistantProvider, the two are told apart only by
   * their position in the constructor and create argument lists.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  /**
   * Only stores the providers; no get call happens here, so building the injector creates none of
   * the dependencies.
   */
  public SuggestCampusActivity_MembersInjector(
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
      Provider<SuggestCampusContract.Presenter> presenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider2) {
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
  }

  /**
   * Static factory matching the constructor's parameter order exactly. Passing the two
   * DialogAssistant providers in swapped positions still compiles but sends each value to the
   * other field.
   */
  public static MembersInjector<SuggestCampusActivity> create(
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
      Provider<SuggestCampusContract.Presenter> presenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider2) {
    return new SuggestCampusActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, dialogAssistantProvider2);
  }

  /**
   * Sets the subclass's own dialogAssistant field, not the inherited one set through
   * BaseInjectionActivity_MembersInjector.injectDialogAssistant.
   */
  public static void injectDialogAssistant(SuggestCampusActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  /**
   * Writes the presenter field directly with whatever value is passed, null included, since
   * nothing checks it.
   */
  public static void injectPresenter(SuggestCampusActivity instance,
      SuggestCampusContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Resolves every provider afresh on each call; whether get returns a shared or a new object
   * depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(SuggestCampusActivity instance) {
    // Inherited fields are set first, in field-declaration order, through the base injector's
    // static setters, so the base class's dependencies are in place before the subclass's.
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, baseIntentResolverProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, sessionExpirationBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, siteOutageBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, sessionExpirationPreferencesProvider.get());
    BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // Base-class DialogAssistant, taken from the first provider of that type.
    BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, dialogAssistantProvider.get());
    BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, networkErrorUtilityProvider.get());
    BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, leanplumAnalyticsProvider.get());
    BaseInjectionActivity_MembersInjector.injectWebUtils(instance, webUtilsProvider.get());
    BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, addressConfirmationHandlerProvider.get());
    // Subclass fields come last: the presenter, then the activity's own DialogAssistant.
    injectPresenter(instance, presenterProvider.get());
    // Reads dialogAssistantProvider2, not the provider used at the base-class step above, so the
    // two DialogAssistant fields can hold different objects if their bindings differ.
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
  }
}
