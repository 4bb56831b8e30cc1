/*
 * Fills an OrderActivity's fields from twenty-four providers by implementing Dagger's
 * MembersInjector. The constructor and create only store the providers, and injectMembers resolves
 * each one with get() and assigns the result. The fifteen inherited members go through
 * BaseInjectionActivity_MembersInjector's static setters, and the nine fields OrderActivity
 * declares go through this class's own static setters. There are two separate DialogAssistant
 * providers: the first fills the base class's member and the second fills OrderActivity's own
 * dialogAssistant field. The activity therefore holds two DialogAssistant references, and whether
 * they are the same object depends on the bindings.
 */
package com.sollavel.android.order;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.checkout.VisaCheckout;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.order.builder.OrderItemAdapterBuilder;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  /**
   * The first fifteen providers feed inherited base-activity members and stay unresolved until
   * injectMembers runs.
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
   * Feeds the base class's DialogAssistant member through the shared base setter, not the field
   * OrderActivity declares.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

  private final Provider<WebUtils> webUtilsProvider;

  private final Provider<AddressConfirmationHandler> addressConfirmationHandlerProvider;

  /**
   * From here on the providers feed fields declared on OrderActivity. Their declaration order,
   * constructor order and injection order all match.
   */
  private final Provider<OrderContract.Presenter> presenterProvider;

  private final Provider<OrderItemAdapterBuilder> orderItemAdapterBuilderProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This PromoContract.Presenter is a different presenter from the OrderContract.Presenter above,
   * and the two are injected independently.
   */
  private final Provider<PromoContract.Presenter> promoPresenterProvider;

  /**
   * Second DialogAssistant provider, kept apart from dialogAssistantProvider so the subclass field
   * has its own binding. It is assigned through this class's injectDialogAssistant, which shares
   * its name with the base setter but writes OrderActivity's own field.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<VisaCheckout.Factory> checkoutFactoryProvider;

  private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;

  /**
   * Only stores the providers, with no null check. dialogAssistantProvider (ninth) and
   * dialogAssistantProvider2 (twenty-first) are the only parameters of the same type. Swapping
   * them at a call site would still compile and would cross-wire the base and subclass fields,
   * while swapping any other pair would fail to compile.
   */
  public OrderActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<OrderContract.Presenter> presenterProvider,
      Provider<OrderItemAdapterBuilder> orderItemAdapterBuilderProvider,
      Provider<BounceCop> bounceCopProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<VisaCheckout.Factory> checkoutFactoryProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider) {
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
    this.bounceCopProvider = bounceCopProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.promoPresenterProvider = promoPresenterProvider;
    this.dialogAssistantProvider2 = dialogAssistantProvider2;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.checkoutFactoryProvider = checkoutFactoryProvider;
    this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
  }

  /**
   * Static factory that forwards all twenty-four providers by position. It must keep the
   * constructor's argument order, above all for the two DialogAssistant providers at positions
   * nine and twenty-one.
   */
  public static MembersInjector<OrderActivity> create(Provider<UserNotifier> userNotifierProvider,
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
      Provider<OrderContract.Presenter> presenterProvider,
      Provider<OrderItemAdapterBuilder> orderItemAdapterBuilderProvider,
      Provider<BounceCop> bounceCopProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<VisaCheckout.Factory> checkoutFactoryProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider) {
    return new OrderActivity_MembersInjector(userNotifierProvider, screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider, sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider, mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider, networkErrorUtilityProvider, leanplumAnalyticsProvider, webUtilsProvider, addressConfirmationHandlerProvider, presenterProvider, orderItemAdapterBuilderProvider, bounceCopProvider, imageLoaderProvider, promoPresenterProvider, dialogAssistantProvider2, keyboardControllerProvider, checkoutFactoryProvider, firstErrorHighlighterProvider);
  }

  /**
   * Resolves every provider once per call and assigns the result, inherited members first. If a
   * get() throws, every field after it stays unset. A second call overwrites all twenty-four
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(OrderActivity instance) {
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, sessionTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, baseIntentResolverProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, sessionExpirationBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, siteOutageBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, sessionExpirationPreferencesProvider.get());
    BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // Sets the base-class dialog member. OrderActivity's own dialogAssistant is set separately
    // from dialogAssistantProvider2 further down.
    BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, dialogAssistantProvider.get());
    BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, networkErrorUtilityProvider.get());
    BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, leanplumAnalyticsProvider.get());
    BaseInjectionActivity_MembersInjector.injectWebUtils(instance, webUtilsProvider.get());
    BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, addressConfirmationHandlerProvider.get());
    // The subclass fields follow, starting with the order presenter. The base members are already
    // in place when these are set.
    injectPresenter(instance, presenterProvider.get());
    injectOrderItemAdapterBuilder(instance, orderItemAdapterBuilderProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPromoPresenter(instance, promoPresenterProvider.get());
    // The unqualified name resolves to this class's setter, so this writes OrderActivity's field
    // and not the base member set earlier.
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectCheckoutFactory(instance, checkoutFactoryProvider.get());
    injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
  }

  /**
   * Each static setter below is a bare assignment to an OrderActivity field visible from this
   * package. It stores the argument exactly as given, null included.
   */
  public static void injectPresenter(OrderActivity instance, OrderContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOrderItemAdapterBuilder(OrderActivity instance,
      OrderItemAdapterBuilder orderItemAdapterBuilder) {
    instance.orderItemAdapterBuilder = orderItemAdapterBuilder;
  }

  public static void injectBounceCop(OrderActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectImageLoader(OrderActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPromoPresenter(OrderActivity instance,
      PromoContract.Presenter promoPresenter) {
    instance.promoPresenter = promoPresenter;
  }

  /**
   * Writes only OrderActivity's dialogAssistant field and leaves the base class's dialog member
   * untouched.
   */
  public static void injectDialogAssistant(OrderActivity instance, DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectKeyboardController(OrderActivity instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Stores a VisaCheckout.Factory on the activity rather than a VisaCheckout instance.
   */
  public static void injectCheckoutFactory(OrderActivity instance,
      VisaCheckout.Factory checkoutFactory) {
    instance.checkoutFactory = checkoutFactory;
  }

  /**
   * The last setter which, like the others, does no validation.
   */
  public static void injectFirstErrorHighlighter(OrderActivity instance,
      FirstErrorHighlighter firstErrorHighlighter) {
    instance.firstErrorHighlighter = firstErrorHighlighter;
  }
}
