/*
 * Fills the dependency fields of a ChooseStoreSearchActivity from javax.inject Providers, as a
 * dagger MembersInjector. One Provider is stored per dependency at construction. injectMembers
 * calls get() on each only when injection runs, so whether instances are shared depends on each
 * provider. The base activity's fields are filled first through
 * BaseInjectionActivity_MembersInjector, then this activity's own five fields through the static
 * inject methods. Those methods can also be called alone to set a single field.
 */
package com.sollavel.android.location.storesearch.carryout;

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
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.google.android.gms.maps.SupportMapFragment;

public final class ChooseStoreSearchActivity_MembersInjector implements MembersInjector<ChooseStoreSearchActivity> {
  /**
   * Each field holds a Provider rather than an instance, so nothing is obtained until
   * injectMembers asks for it.
   */
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * Supplies the base activity's intent resolver. intentResolverProvider below fills the
   * activity's own intentResolver field, and the two may hand out different instances.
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
   * Typed to the contract interface, so whichever Presenter implementation is bound for it gets
   * injected.
   */
  private final Provider<ChooseStoreActivityContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * The map fragment comes from a provider too, so the activity receives it through injection like
   * its other dependencies.
   */
  private final Provider<SupportMapFragment> mapFragmentProvider;

  /**
   * Stores the twenty providers in field order. None is called yet, and no null checks happen
   * here.
   */
  public ChooseStoreSearchActivity_MembersInjector(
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
      Provider<ChooseStoreActivityContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<SupportMapFragment> mapFragmentProvider) {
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
    this.intentResolverProvider = intentResolverProvider;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.mapFragmentProvider = mapFragmentProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order and
   * returns the result as a MembersInjector.
   */
  public static MembersInjector<ChooseStoreSearchActivity> create(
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
      Provider<ChooseStoreActivityContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<SupportMapFragment> mapFragmentProvider) {
    return new ChooseStoreSearchActivity_MembersInjector(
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
        webUtilsProvider,
        addressConfirmationHandlerProvider,
        presenterProvider,
        intentResolverProvider,
        fragmentManagerWrapperProvider,
        bounceCopProvider,
        mapFragmentProvider);
  }

  /**
   * Every call asks each provider for a value again. Whether two injected activities share objects
   * therefore depends on the providers' scope.
   */
  @Override
  public void injectMembers(ChooseStoreSearchActivity instance) {
    // The fourteen base-class fields go first, in constructor-parameter order. If a provider's
    // get() throws, injection stops there and the later fields, including the activity's own, stay
    // unset.
    BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
        userNotifierProvider.get());
    BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
        screenTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
        sessionTrackerProvider.get());
    BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance,
        baseIntentResolverProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
        sessionExpirationBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, siteOutageBusProvider.get());
    BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance,
        sessionExpirationPreferencesProvider.get());
    BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance,
        mainThreadSchedulerProvider.get());
    BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance,
        dialogAssistantProvider.get());
    BaseInjectionActivity_MembersInjector.injectCrashReporting(instance,
        crashReportingProvider.get());
    BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance,
        subscriptionManagerProvider.get());
    BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance,
        networkErrorUtilityProvider.get());
    BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance,
        leanplumAnalyticsProvider.get());
    BaseInjectionActivity_MembersInjector.injectWebUtils(instance,
        webUtilsProvider.get());
    BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance,
        addressConfirmationHandlerProvider.get());
    // The activity's own fields are set last. The presenter is only stored here; no view is
    // attached to it.
    injectPresenter(instance, presenterProvider.get());
    // Uses intentResolverProvider, not baseIntentResolverProvider, for the subclass field.
    injectIntentResolver(instance, intentResolverProvider.get());
    injectFragmentManagerWrapper(instance, fragmentManagerWrapperProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectMapFragment(instance, mapFragmentProvider.get());
  }

  /**
   * Writes the field directly, so ChooseStoreSearchActivity.presenter must be visible from this
   * package. No null check is made.
   */
  public static void injectPresenter(ChooseStoreSearchActivity instance,
      ChooseStoreActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write, for the activity's own intentResolver; it is separate from the base field
   * set in injectMembers.
   */
  public static void injectIntentResolver(ChooseStoreSearchActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  public static void injectFragmentManagerWrapper(ChooseStoreSearchActivity instance,
      FragmentManagerWrapper fragmentManagerWrapper) {
    instance.fragmentManagerWrapper = fragmentManagerWrapper;
  }

  /**
   * Direct write: calling it again replaces the earlier instance.
   */
  public static void injectBounceCop(ChooseStoreSearchActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Direct write of the map fragment into the activity's field, with no null check.
   */
  public static void injectMapFragment(ChooseStoreSearchActivity instance,
      SupportMapFragment mapFragment) {
    instance.mapFragment = mapFragment;
  }
}
