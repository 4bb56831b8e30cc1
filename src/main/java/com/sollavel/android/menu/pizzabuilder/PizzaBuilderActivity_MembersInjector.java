/*
 * Fills a PizzaBuilderActivity's twenty injected fields from Dagger providers. The constructor or
 * create stores one provider per field. injectMembers then calls get on each in field order. The
 * first fifteen results go to BaseInjectionActivity_MembersInjector for the base activity's
 * fields. The last five go to this class's static setters for presenter, imageLoader, bounceCop,
 * dialogAssistant and dealAnalytics. Two providers share the DialogAssistant type: the first feeds
 * the base activity's setter, and the second feeds the activity's own dialogAssistant field.
 */
package com.sollavel.android.menu.pizzabuilder;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.deal.DealAnalytics;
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
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PizzaBuilderActivity_MembersInjector implements MembersInjector<PizzaBuilderActivity> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<IntentResolver> baseIntentResolverProvider;

  private final Provider<SessionExpirationBus> sessionExpirationBusProvider;

  private final Provider<SiteOutageBus> siteOutageBusProvider;

  private final Provider<SessionExpirationPreferences>
      sessionExpirationPreferencesProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Feeds BaseInjectionActivity_MembersInjector.injectDialogAssistant. It is kept apart from
   * dialogAssistantProvider2, which sets this activity's own field.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

  private final Provider<WebUtils> webUtilsProvider;

  private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

  private final Provider<PizzaBuilderContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * The suffix separates it from dialogAssistantProvider, which has the same type. It is read only
   * in injectMembers, for the activity's own dialogAssistant field.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<DealAnalytics> dealAnalyticsProvider;

  /**
   * Arguments are matched by position. Most types differ, so a swap would fail to compile.
   * However, the ninth and nineteenth parameters are both Provider of DialogAssistant, so swapping
   * them would still compile and send each object to the other field.
   */
  public PizzaBuilderActivity_MembersInjector(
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
      Provider<PizzaBuilderContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<DealAnalytics> dealAnalyticsProvider) {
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
    this.imageLoaderProvider = imageLoaderProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.dialogAssistantProvider2 = dialogAssistantProvider2;
    this.dealAnalyticsProvider = dealAnalyticsProvider;
  }

  /**
   * Follows the same positional contract as the constructor. Callers must pass the twenty
   * providers in exactly this order, with the two DialogAssistant providers in the ninth and
   * nineteenth slots.
   */
  public static MembersInjector<PizzaBuilderActivity> create(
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
      Provider<PizzaBuilderContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<DealAnalytics> dealAnalyticsProvider) {
    return new PizzaBuilderActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, imageLoaderProvider, bounceCopProvider, dialogAssistantProvider2, dealAnalyticsProvider);
  }

  /**
   * All twenty get calls happen on every injection, so injecting the same activity twice reads
   * every binding again. Fields are written in declaration order. If a provider throws partway,
   * the fields before it are set and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(PizzaBuilderActivity instance) {
    // The base-class setters run first, so the base activity's fields are in place before any of
    // the subclass fields below are set.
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
    // From here on, only fields declared on PizzaBuilderActivity are set, through this class's
    // static setters.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    // Reads dialogAssistantProvider2, not the provider given to the base setter earlier. Each
    // field gets its own get call, so whether both end up holding the same object depends on how
    // the two providers are bound.
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectDealAnalytics(instance, dealAnalyticsProvider.get());
  }

  /**
   * Assigns the presenter field directly, with no null check. The field must stay visible to this
   * package, and the static form lets other code set it without building the injector.
   */
  public static void injectPresenter(PizzaBuilderActivity instance,
      PizzaBuilderContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(PizzaBuilderActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBounceCop(PizzaBuilderActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Writes PizzaBuilderActivity's own dialogAssistant field. The value passed to
   * BaseInjectionActivity_MembersInjector.injectDialogAssistant goes to a separate setter on the
   * base side.
   */
  public static void injectDialogAssistant(PizzaBuilderActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  /**
   * This is the last field injectMembers writes. A new field needs its own provider field, a
   * constructor and create parameter in matching position, and a call in injectMembers.
   */
  public static void injectDealAnalytics(PizzaBuilderActivity instance,
      DealAnalytics dealAnalytics) {
    instance.dealAnalytics = dealAnalytics;
  }
}
