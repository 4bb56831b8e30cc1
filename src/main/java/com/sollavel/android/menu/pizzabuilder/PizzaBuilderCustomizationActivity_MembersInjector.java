/*
 * Fills the dependency fields of a PizzaBuilderCustomizationActivity from twenty-three Dagger
 * providers. The providers are captured by the constructor or by the static create factory that
 * forwards to it. injectMembers then fetches one value per provider and writes it onto the
 * activity. The fifteen shared values go through BaseInjectionActivity_MembersInjector's static
 * setters. The activity's own eight fields are set by this class's static inject methods, which
 * assign fields directly. Several parameters share a type: two DialogAssistant providers and three
 * PizzaBuilderToppingEventFactory providers. Their position in the argument list is the only thing
 * that routes each one to its field.
 */
package com.sollavel.android.menu.pizzabuilder;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderToppingEventFactory;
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
 * Keeps only final provider references, so one instance can inject any number of activities. Every
 * injectMembers call fetches fresh values from all twenty-three providers.
 */
public final class PizzaBuilderCustomizationActivity_MembersInjector implements MembersInjector<PizzaBuilderCustomizationActivity> {
  /**
   * These fifteen providers, ending at addressConfirmationHandlerProvider, are passed to the
   * base-class setters in injectMembers in the same order as declared.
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
   * Base-class DialogAssistant source, distinct from dialogAssistantProvider2 only by its position
   * in the constructor.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

  private final Provider<WebUtils> webUtilsProvider;

  private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

  /**
   * Declared as the customization contract's Presenter interface, so the bound implementation
   * decides the presenter's behavior.
   */
  private final Provider<PizzaBuilderCustomizationContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Read only by this class's injectDialogAssistant. That method runs after the base
   * DialogAssistant setter, so if both target one field, this value is what stays.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<DealAnalytics> dealAnalyticsProvider;

  /**
   * First of three providers of the same PizzaBuilderToppingEventFactory type. They are told apart
   * only by constructor position, so swapping them would compile and would, for example, attach
   * the veggie factory to the meat field.
   */
  private final Provider<PizzaBuilderToppingEventFactory> meatEventFactoryProvider;

  private final Provider<PizzaBuilderToppingEventFactory> veggieEventFactoryProvider;

  private final Provider<PizzaBuilderToppingEventFactory> cheeseEventFactoryProvider;

  /**
   * Stores all providers without null checks and without calling get. A null provider fails only
   * later, when injectMembers calls get on it.
   */
  public PizzaBuilderCustomizationActivity_MembersInjector(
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
      Provider<PizzaBuilderCustomizationContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<PizzaBuilderToppingEventFactory> meatEventFactoryProvider,
      Provider<PizzaBuilderToppingEventFactory> veggieEventFactoryProvider,
      Provider<PizzaBuilderToppingEventFactory> cheeseEventFactoryProvider) {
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
    // The three topping factory providers are assigned in meat, veggie, cheese order, matching the
    // parameter list. That order must hold in every caller.
    this.meatEventFactoryProvider = meatEventFactoryProvider;
    this.veggieEventFactoryProvider = veggieEventFactoryProvider;
    this.cheeseEventFactoryProvider = cheeseEventFactoryProvider;
  }

  /**
   * Static factory whose parameters match the constructor exactly and are forwarded in the same
   * order. Same-typed arguments therefore land by position alone.
   */
  public static MembersInjector<PizzaBuilderCustomizationActivity> create(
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
      Provider<PizzaBuilderCustomizationContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<PizzaBuilderToppingEventFactory> meatEventFactoryProvider,
      Provider<PizzaBuilderToppingEventFactory> veggieEventFactoryProvider,
      Provider<PizzaBuilderToppingEventFactory> cheeseEventFactoryProvider) {
    return new PizzaBuilderCustomizationActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, bounceCopProvider, imageLoaderProvider, dialogAssistantProvider2, dealAnalyticsProvider, meatEventFactoryProvider, veggieEventFactoryProvider, cheeseEventFactoryProvider);
  }

  /**
   * Static, so a single field can be assigned without constructing an injector. The direct
   * assignment requires the field to be reachable from this package.
   */
  public static void injectBounceCop(PizzaBuilderCustomizationActivity instance,
      BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Receives the value from cheeseEventFactoryProvider in injectMembers. It writes that value with
   * no null check.
   */
  public static void injectCheeseEventFactory(PizzaBuilderCustomizationActivity instance,
      PizzaBuilderToppingEventFactory cheeseEventFactory) {
    instance.cheeseEventFactory = cheeseEventFactory;
  }

  public static void injectDealAnalytics(PizzaBuilderCustomizationActivity instance,
      DealAnalytics dealAnalytics) {
    instance.dealAnalytics = dealAnalytics;
  }

  /**
   * Gets its value from dialogAssistantProvider2. Because it runs after the base setter, if the
   * two writes hit the same field, this value wins.
   */
  public static void injectDialogAssistant(PizzaBuilderCustomizationActivity instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectImageLoader(PizzaBuilderCustomizationActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigns the meat factory field. Which factory arrives here depends only on which provider sat
   * in the meat position when the injector was built.
   */
  public static void injectMeatEventFactory(PizzaBuilderCustomizationActivity instance,
      PizzaBuilderToppingEventFactory meatEventFactory) {
    instance.meatEventFactory = meatEventFactory;
  }

  public static void injectPresenter(PizzaBuilderCustomizationActivity instance,
      PizzaBuilderCustomizationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the veggie factory field. Like the other two topping setters, it does not check the
   * value it writes.
   */
  public static void injectVeggieEventFactory(PizzaBuilderCustomizationActivity instance,
      PizzaBuilderToppingEventFactory veggieEventFactory) {
    instance.veggieEventFactory = veggieEventFactory;
  }

  /**
   * Calls get once per provider and writes the results in a fixed sequence, base fields first. An
   * exception from any get leaves earlier fields assigned and all later ones untouched.
   */
  @Override
  public void injectMembers(PizzaBuilderCustomizationActivity instance) {
    // Values for the shared base-class fields are routed through the base injector's static
    // setters until the address confirmation handler.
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
    // Activity-specific injection begins only after every base-class field has been written.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Draws from the second DialogAssistant provider, not the one just used by the base setter.
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectDealAnalytics(instance, dealAnalyticsProvider.get());
    // The topping event factories are written last, in meat, veggie, cheese order. After the
    // cheese write returns, all twenty-three fields are set.
    injectMeatEventFactory(instance, meatEventFactoryProvider.get());
    injectVeggieEventFactory(instance, veggieEventFactoryProvider.get());
    injectCheeseEventFactory(instance, cheeseEventFactoryProvider.get());
  }
}
