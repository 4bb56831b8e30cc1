/*
 * Fills a CartActivity's injectable fields from Dagger providers. The constructor or the static
 * create method stores nineteen providers. injectMembers then calls get on each provider once and
 * hands each result to a setter. The thirteen members of the base activity go first, through
 * BaseInjectionActivity_MembersInjector, and the six fields CartActivity declares itself follow,
 * through this class's static inject methods. Those static setters write the activity's fields
 * directly, so they can also be called on their own without any provider.
 */
package com.sollavel.android.cart;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.cart.items.CartItemAdapterBuilder;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.menu.promo.PromoContract;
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

import javax.inject.Provider;

/**
 * Holds only providers and no activity. One injector can fill any number of CartActivity
 * instances, and each injectMembers call pulls from the providers again.
 */
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  /**
   * The providers from here through leanplumAnalyticsProvider feed fields that
   * BaseInjectionActivity_MembersInjector sets on the base activity.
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

  /**
   * The providers from here down feed fields declared on CartActivity itself.
   */
  private final Provider<CartContract.Presenter> presenterProvider;

  private final Provider<PromoContract.Presenter> promoPresenterProvider;

  private final Provider<CartItemAdapterBuilder> cartItemAdapterBuilderProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * This is the second DialogAssistant provider. dialogAssistantProvider goes to the base
   * activity's setter, while this one goes to CartActivity's own dialogAssistant field. Whether
   * the two fields end up holding the same object depends on what the two providers return.
   */
  private final Provider<DialogAssistant> dialogAssistantProvider2;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs. The parameter order
   * must match create and the assignments below. Swapping the two DialogAssistant providers, which
   * share a type, would still compile and would silently cross the two fields.
   */
  public CartActivity_MembersInjector(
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
      Provider<CartContract.Presenter> presenterProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<CartItemAdapterBuilder> cartItemAdapterBuilderProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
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
    this.presenterProvider = presenterProvider;
    this.promoPresenterProvider = promoPresenterProvider;
    this.cartItemAdapterBuilderProvider = cartItemAdapterBuilderProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.dialogAssistantProvider2 = dialogAssistantProvider2;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in identical order and returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CartActivity> create(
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
      Provider<CartContract.Presenter> presenterProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<CartItemAdapterBuilder> cartItemAdapterBuilderProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider2,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CartActivity_MembersInjector(
        userNotifierProvider,
        screenTrackerProvider,
        sessionTrackerProvider,
        baseIntentResolverProvider,
        sessionExpirationBusProvider,
        siteOutageBusProvider,
        sessionExpirationPreferencesProvider,
        mainThreadSchedulerProvider,
        dialogAssistantProvider,
        crashReportingProvider,
        subscriptionManagerProvider,
        networkErrorUtilityProvider,
        leanplumAnalyticsProvider,
        presenterProvider,
        promoPresenterProvider,
        cartItemAdapterBuilderProvider,
        bounceCopProvider,
        dialogAssistantProvider2,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // Base-class members are set before CartActivity's own fields. Each get happens at injection
    // time, so an unscoped binding yields a new object for every activity, while a scoped binding
    // hands out the shared instance.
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
    // CartActivity's own fields follow, each set through the matching static setter below.
    injectPresenter(instance, presenterProvider.get());
    injectPromoPresenter(instance, promoPresenterProvider.get());
    injectCartItemAdapterBuilder(instance, cartItemAdapterBuilderProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    // Takes its value from dialogAssistantProvider2, not from the provider used for the base-class
    // DialogAssistant above. The static injectDialogAssistant called here belongs to this class
    // and writes only CartActivity's field.
    injectDialogAssistant(instance, dialogAssistantProvider2.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so passing null leaves the
   * field null. The activity cannot rely on these fields until injection has run.
   */
  public static void injectPresenter(CartActivity instance, CartContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPromoPresenter(CartActivity instance,
      PromoContract.Presenter promoPresenter) {
    instance.promoPresenter = promoPresenter;
  }

  public static void injectCartItemAdapterBuilder(CartActivity instance,
      CartItemAdapterBuilder cartItemAdapterBuilder) {
    instance.cartItemAdapterBuilder = cartItemAdapterBuilder;
  }

  public static void injectBounceCop(CartActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Has the same name as the base-class setter but lives in this class, so it sets only
   * CartActivity's dialogAssistant field.
   */
  public static void injectDialogAssistant(CartActivity instance, DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectImageLoader(CartActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
