/*
 * Fills a ChooseStoreActivity's injected fields from sixteen providers, one per field. The
 * constructor or create stores the providers without calling them. injectMembers then calls get()
 * on each provider and passes the value to a setter. The first twelve values go through
 * BaseInjectionActivity_MembersInjector's static setters, which fill the fields the activity
 * inherits. The last four go through this class's own public static setters, which other code can
 * also call to set a single field directly.
 */
package com.sollavel.android.location.carryout.store;

import dagger.MembersInjector;

import com.google.android.gms.maps.SupportMapFragment;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionActivity_MembersInjector;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class ChooseStoreActivity_MembersInjector
    implements MembersInjector<ChooseStoreActivity> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * Supplies the IntentResolver for the inherited field. intentResolverProvider below feeds the
   * activity's own field of the same type, and the two are separate providers, so nothing here
   * makes them return the same object.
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

  /**
   * Supplies the presenter the activity keeps. StoreListAdapter and its view holders are handed a
   * presenter through their constructors, not through injection.
   */
  private final Provider<ChooseStoreActivityContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  private final Provider<SupportMapFragment> mapFragmentProvider;

  /**
   * Keeps the providers without calling any of them. The parameter order must match create and the
   * field each one is stored in. The two IntentResolver parameters share a type, so swapping them
   * would still compile, and each resolver field would then be filled from the other's provider.
   */
  public ChooseStoreActivity_MembersInjector(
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
      Provider<ChooseStoreActivityContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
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
    this.presenterProvider = presenterProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    this.mapFragmentProvider = mapFragmentProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor.
   * It returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<ChooseStoreActivity > create(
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
      Provider<ChooseStoreActivityContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<SupportMapFragment> mapFragmentProvider) {
    return new ChooseStoreActivity_MembersInjector(userNotifierProvider,
        screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider,
        sessionExpirationBusProvider, siteOutageBusProvider,
        sessionExpirationPreferencesProvider, mainThreadSchedulerProvider,
        dialogAssistantProvider, crashReportingProvider, subscriptionManagerProvider,
        networkErrorUtilityProvider, presenterProvider, intentResolverProvider,
        fragmentManagerWrapperProvider, mapFragmentProvider);
  }

  /**
   * Writes straight to the instance's field and overwrites any earlier value, so the field must be
   * visible from this package. The three setters below work the same way for their fields.
   */
  public static void injectFragmentManagerWrapper(ChooseStoreActivity instance,
      FragmentManagerWrapper fragmentManagerWrapper) {
    instance.fragmentManagerWrapper = fragmentManagerWrapper;
  }

  public static void injectIntentResolver(ChooseStoreActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  public static void injectMapFragment(ChooseStoreActivity instance, SupportMapFragment mapFragment) {
    instance.mapFragment = mapFragment;
  }

  public static void injectPresenter(ChooseStoreActivity instance,
      ChooseStoreActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calls get() on the sixteen providers one after another and assigns each result. Inherited
   * fields are filled first, then the activity's own, so the base fields already hold values when
   * the presenter, resolver, fragment wrapper and map fragment are set. Calling this again repeats
   * every get() and overwrites all sixteen fields. A provider that throws stops injection part
   * way, and the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(ChooseStoreActivity instance) {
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
    // The activity's own fields start here. intentResolverProvider is a different provider from
    // the baseIntentResolverProvider used above.
    injectPresenter(instance, presenterProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
    injectFragmentManagerWrapper(instance, fragmentManagerWrapperProvider.get());
    injectMapFragment(instance, mapFragmentProvider.get());
  }
}
