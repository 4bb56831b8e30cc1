/*
 * Fills the dependency fields of a PizzaBuilderCrustSelectionActivity from Dagger providers. The
 * constructor, or the static create factory that simply forwards to it, captures twenty providers.
 * Later, injectMembers pulls one value from each provider and writes it onto the activity. The
 * first fifteen values go through the static setters of BaseInjectionActivity_MembersInjector. The
 * last five go through this class's own static inject methods, which assign the activity's fields
 * directly. Two providers share the DialogAssistant type, so argument position, not type, decides
 * which one feeds the base setter and which feeds the activity's own field.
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

/**
 * Holds nothing but final provider references, so one injector can serve any number of activity
 * instances. Each injectMembers call asks every provider again rather than reusing an earlier
 * value.
 */
public final class PizzaBuilderCrustSelectionActivity_MembersInjector implements MembersInjector<PizzaBuilderCrustSelectionActivity> {
  /**
   * Providers from here through addressConfirmationHandlerProvider feed the base-class setters in
   * injectMembers, in the same order they are declared here.
   */
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<IntentResolver> baseIntentResolverProvider;

  private final Provider<SessionExpirationBus> sessionExpirationBusProvider;

  private final Provider<SiteOutageBus> siteOutageBusProvider;

  private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Feeds the base-class DialogAssistant setter. It has the same type as dialogAssistantProvider2,
   * so the two differ only in where the constructor places them.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

  private final Provider<WebUtils> webUtilsProvider;

  private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

  /**
   * Typed to the contract's Presenter interface, so the activity receives whichever implementation
   * the graph binds for that interface.
   */
  private final Provider<PizzaBuilderCrustSelectionContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Second DialogAssistant source, read only by this class's injectDialogAssistant, which runs
   * after the base setter has already received a value from dialogAssistantProvider.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<DealAnalytics> dealAnalyticsProvider;

  /**
   * Only stores the providers; it neither checks them for null nor calls get. Nothing is resolved
   * until injectMembers runs, so a null provider shows up there as a NullPointerException on its
   * get call.
   */
  public PizzaBuilderCrustSelectionActivity_MembersInjector(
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
      Provider<PizzaBuilderCrustSelectionContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<DealAnalytics> dealAnalyticsProvider) {
    // Each assignment mirrors its parameter one to one. A caller that swapped the two
    // DialogAssistant arguments would still compile, and would silently send each value to the
    // other field.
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
    this.imageLoaderProvider = imageLoaderProvider;
    this.dialogAssistantProvider2 = dialogAssistantProvider2;
    this.dealAnalyticsProvider = dealAnalyticsProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter list and order. Callers must pass
   * arguments positionally, which matters for the two same-typed DialogAssistant providers.
   */
  public static MembersInjector<PizzaBuilderCrustSelectionActivity> create(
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
      Provider<PizzaBuilderCrustSelectionContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<DealAnalytics> dealAnalyticsProvider) {
    return new PizzaBuilderCrustSelectionActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, imageLoaderProvider, dialogAssistantProvider2, dealAnalyticsProvider);
  }

  /**
   * Static so a single field can be set without building a full injector. It assigns the field
   * directly, which requires that field to be accessible from this package.
   */
  public static void injectBounceCop(PizzaBuilderCrustSelectionActivity instance,
      BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectDealAnalytics(PizzaBuilderCrustSelectionActivity instance,
      DealAnalytics dealAnalytics) {
    instance.dealAnalytics = dealAnalytics;
  }

  /**
   * Takes the value that injectMembers obtains from dialogAssistantProvider2. Because it runs
   * after the base DialogAssistant setter, if both writes reach the same field, this value is the
   * one that remains.
   */
  public static void injectDialogAssistant(PizzaBuilderCrustSelectionActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectImageLoader(PizzaBuilderCrustSelectionActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes whatever presenter it is handed, null included, with no check. The activity's later use
   * of the presenter relies on the graph supplying a real instance.
   */
  public static void injectPresenter(PizzaBuilderCrustSelectionActivity instance,
      PizzaBuilderCrustSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Asks each provider exactly once per call and writes the results in a fixed order, base-class
   * fields first. If any get call throws, the fields already written stay set and every later one
   * stays unset.
   */
  @Override
  public void injectMembers(PizzaBuilderCrustSelectionActivity instance) {
    // From here through the address confirmation handler, values are handed to the base class's
    // static setters, which own those fields.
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
    // The activity-specific fields start here, after all base-class fields are in place.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Uses the second DialogAssistant provider, not the one passed to the base setter above.
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    // Last write. Once injectMembers returns normally, every one of the twenty injected fields has
    // been assigned.
    injectDealAnalytics(instance, dealAnalyticsProvider.get());
  }
}
