package com.sollavel.android.app;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.authentication.signup.SignupUserInfoContract;
import com.sollavel.android.authentication.signup.SignupUserInfoFragment;
import com.sollavel.android.authentication.signup.SignupUserInfoFragment_MembersInjector;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity_MembersInjector;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardContract;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.links.SpecialDeepLinkActivity;
import com.sollavel.android.links.SpecialDeepLinkActivity_MembersInjector;
import com.sollavel.android.links.SpecialDeepLinkContract;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.location.storesearch.StoreSearchActivity_MembersInjector;
import com.sollavel.android.location.storesearch.StoreSearchContract;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity_MembersInjector;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.store.error.StoreErrorActivity;
import com.sollavel.android.store.error.StoreErrorActivity_MembersInjector;
import com.sollavel.android.store.error.StoreErrorContract;
import com.sollavel.android.store.error.dialog.StoreErrorDialog;
import com.sollavel.android.store.error.dialog.StoreErrorDialogContract;
import com.sollavel.android.store.error.dialog.StoreErrorDialog_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Object graph for the whole application; activity-level injection happens in the inner
 * ActivityComponentImpl, which reads the providers held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Module methods on viewModule and rxModule are called directly on each injection, with no
   * Provider caching in between, so every injected field gets the result of a fresh module call.
   */
  private final ViewModule viewModule;

  private final RxModule rxModule;

  /**
   * These provider fields are not final and have no initialiser, so they must be assigned before
   * any inject method runs, or the get() calls below throw NullPointerException.
   */
  private Provider<WebUtils> providesWebUtilsProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  /**
   * Inner class, so every instance shares the application-level providers through
   * DaggerApplicationComponent.this, while its own providers and activityModule belong to one
   * activity component instance.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * The same provider is read by the stored card activity, the signup fragment and the store
     * error dialog, so a change to how it is built affects all three.
     */
    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<StoredCreditCardContract.Presenter> provideStoredCreditCardPresenterProvider;

    private Provider<StoreErrorDialogContract.Presenter> providesStoreErrorDialogPresenterProvider;

    private Provider<StoreSearchContract.Presenter> providesStoreSearchPresenterProvider;

    private Provider<SuggestCampusContract.Presenter> providesSuggestCampusPresenterProvider;

    private Provider<SignupUserInfoContract.Presenter> providesSignupPageOnePresenterProvider;

    private Provider<StoreErrorContract.Presenter> providesStoreErrorPresenterProvider;

    private Provider<SpecialDeepLinkContract.Presenter> providesSpecialDeepLinkPresenterProvider;

    /**
     * Fills the shared BaseInjectionActivity members first, then the StoredCreditCardActivity
     * ones, and returns the same instance it was given.
     */
    private StoredCreditCardActivity injectStoredCreditCardActivity(
        StoredCreditCardActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      // getIntentResolver() and the other get...() helpers are called once for each field they
      // fill, not once per component.
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      // The scheduler comes straight from rxModule on every injection rather than from a stored
      // provider.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      StoredCreditCardActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // getDialogAssistant() is called here a second time, after the base injection above, so the
      // base field and this field hold the same object only if that helper returns a shared one.
      StoredCreditCardActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      // Only this activity takes a member built from activityModule, so it is the only one here
      // that depends on that module's activity reference.
      StoredCreditCardActivity_MembersInjector.injectPopUpMenuInflater(
          instance, ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule));
      StoredCreditCardActivity_MembersInjector.injectPresenter(
          instance, provideStoredCreditCardPresenterProvider.get());
      return instance;
    }

    /**
     * Same base member set as the other activities, plus the deep link presenter.
     */
    private SpecialDeepLinkActivity injectSpecialDeepLinkActivity(
        SpecialDeepLinkActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      SpecialDeepLinkActivity_MembersInjector.injectPresenter(
          instance, providesSpecialDeepLinkPresenterProvider.get());
      return instance;
    }

    /**
     * Same base member set as the other activities, plus the store search presenter.
     */
    private StoreSearchActivity injectStoreSearchActivity(StoreSearchActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      StoreSearchActivity_MembersInjector.injectPresenter(
          instance, providesStoreSearchPresenterProvider.get());
      return instance;
    }

    /**
     * Same base member set as the other activities, followed by the campus suggestion presenter
     * and a second dialog assistant.
     */
    private SuggestCampusActivity injectSuggestCampusActivity(SuggestCampusActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      SuggestCampusActivity_MembersInjector.injectPresenter(
          instance, providesSuggestCampusPresenterProvider.get());
      // This is a separate getDialogAssistant() call from the base one a few lines up, with the
      // same sharing rule as in the stored card activity.
      SuggestCampusActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      return instance;
    }

    /**
     * Same base member set as the other activities, plus the store error presenter.
     */
    private StoreErrorActivity injectStoreErrorActivity(StoreErrorActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      StoreErrorActivity_MembersInjector.injectPresenter(
          instance, providesStoreErrorPresenterProvider.get());
      return instance;
    }

    /**
     * Fragments get only the screen tracker and user notifier from the base class; the session
     * buses, schedulers and other activity-level members are not set on them.
     */
    private SignupUserInfoFragment injectSignupUserInfoFragment(SignupUserInfoFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      SignupUserInfoFragment_MembersInjector.injectPresenter(
          instance, providesSignupPageOnePresenterProvider.get());
      SignupUserInfoFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      SignupUserInfoFragment_MembersInjector.injectKeyboardController(
          instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * Fills base dialog, MVP dialog and StoreErrorDialog members, in that order, and returns the
     * same instance it was given.
     */
    private StoreErrorDialog injectStoreErrorDialog(StoreErrorDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // The MVP base class and StoreErrorDialog each take a presenter, and each comes from its own
      // get() call on the same provider.
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, providesStoreErrorDialogPresenterProvider.get());
      // If that provider is not scoped, this presenter may be a different object from the one
      // given to the MVP base above.
      StoreErrorDialog_MembersInjector.injectPresenter(
          instance, providesStoreErrorDialogPresenterProvider.get());
      StoreErrorDialog_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      StoreErrorDialog_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }
  }
}
