/*
 * Fills the injected fields of a DeliveryChoiceActivity from fifteen Dagger providers. The first
 * twelve are passed to the static inject methods of BaseInjectionActivity_MembersInjector. The
 * last three, the presenter, BounceCop and the pop-up menu inflater, are written through this
 * class's own static setters. The providers are stored when the injector is built, but none is
 * asked for a value until injectMembers runs. Each injection therefore gets whatever each
 * provider's get() returns at that moment, following that provider's own scoping.
 */
package com.sollavel.android.location.delivery;

import dagger.MembersInjector;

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
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class DeliveryChoiceActivity_MembersInjector implements MembersInjector<DeliveryChoiceActivity> {
  /**
   * Every Provider field is final and assigned once in the constructor, and none is read before
   * injectMembers.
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

  private final Provider<DeliveryChoiceContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  /**
   * Only stores the providers and never calls get(), so building the injector creates none of the
   * dependencies. Each parameter has a distinct type, so passing them in the wrong order fails to
   * compile instead of mixing up members.
   */
  public DeliveryChoiceActivity_MembersInjector(Provider<UserNotifier> userNotifierProvider,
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
      Provider<DeliveryChoiceContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider) {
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
    this.bounceCopProvider = bounceCopProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
  }

  /**
   * Passes the fifteen providers unchanged and in the same order to the constructor. It returns
   * the MembersInjector interface, so callers are not bound to this concrete class.
   */
  public static MembersInjector<DeliveryChoiceActivity> create(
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
      Provider<DeliveryChoiceContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider) {
    return new DeliveryChoiceActivity_MembersInjector(userNotifierProvider,
        screenTrackerProvider, sessionTrackerProvider, baseIntentResolverProvider,
        sessionExpirationBusProvider, siteOutageBusProvider, sessionExpirationPreferencesProvider,
        mainThreadSchedulerProvider, dialogAssistantProvider, crashReportingProvider,
        subscriptionManagerProvider, networkErrorUtilityProvider, presenterProvider,
        bounceCopProvider, popUpMenuInflaterProvider);
  }

  /**
   * Writes straight into the activity field, so that field must be visible to this package. These
   * static setters can also be called on their own with any value, which bypasses the providers
   * entirely.
   */
  public static void injectBounceCop(DeliveryChoiceActivity instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectPopUpMenuInflater(DeliveryChoiceActivity instance,
      PopUpMenuInflater popUpMenuInflater) {
    instance.popUpMenuInflater = popUpMenuInflater;
  }

  /**
   * The contract type is stored as it is, so whichever Presenter binding the graph supplies is the
   * one the activity uses.
   */
  public static void injectPresenter(DeliveryChoiceActivity instance,
      DeliveryChoiceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calls get() once per member on every injection. An unscoped provider therefore hands each
   * activity instance its own new object, while a scoped one may share a single object across
   * activities. Base-activity members are set first, then the three members specific to this
   * activity.
   */
  @Override
  public void injectMembers(DeliveryChoiceActivity instance) {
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
    // The presenter is only assigned here. Nothing in this injection calls setView or any other
    // presenter method.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectPopUpMenuInflater(instance, popUpMenuInflaterProvider.get());
  }
}
