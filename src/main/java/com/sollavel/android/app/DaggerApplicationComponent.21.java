package com.sollavel.android.app;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.authentication.SessionExpiredDialog;
import com.sollavel.android.authentication.SessionExpiredDialog_MembersInjector;
import com.sollavel.android.authentication.SignInActivity;
import com.sollavel.android.authentication.SignInActivityContract;
import com.sollavel.android.authentication.SignInActivity_MembersInjector;
import com.sollavel.android.authentication.SignInPromptContract;
import com.sollavel.android.authentication.SignInPromptDialog;
import com.sollavel.android.authentication.SignInPromptDialog_MembersInjector;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity_MembersInjector;
import com.sollavel.android.authentication.password.reset.ResetPasswordContract;
import com.sollavel.android.authentication.signup.SignupActivity;
import com.sollavel.android.authentication.signup.SignupActivity_MembersInjector;
import com.sollavel.android.authentication.signup.SignupContract;
import com.sollavel.android.authentication.signup.SignupPasswordContract;
import com.sollavel.android.authentication.signup.SignupPasswordFragment;
import com.sollavel.android.authentication.signup.SignupPasswordFragment_MembersInjector;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListFragment;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListFragment_MembersInjector;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity_MembersInjector;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressContract;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.loyalty.RewardContract;
import com.sollavel.android.menu.loyalty.RewardFragment;
import com.sollavel.android.menu.loyalty.RewardFragment_MembersInjector;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Raw Provider fields let one class hold every binding without per-call casts, so the unchecked
 * and rawtypes warnings are silenced here. This is the application-wide object graph that activity
 * and fragment injection draws from.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Kept so that unscoped bindings can call its factory methods again on every injection.
  private final ApplicationModule applicationModule;

  // Non-final, like the other Provider fields: each must be assigned before any inject method
  // runs, or get() throws NullPointerException.
  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  // Each injection calls the ViewModule factory methods directly, so a member gets whatever the
  // module returns per call. Nothing here caches it.
  private final ViewModule viewModule;

  // The main-thread scheduler is fetched from this module anew for each activity injected.
  private final RxModule rxModule;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  // Only used for the menu event factory that RewardFragment receives through MenuTabFragment.
  private final LeanplumModule leanplumModule;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  // A non-static inner class, so it reaches the application-level providers and modules through
  // DaggerApplicationComponent.this. The presenter, BounceCop and address-search providers below
  // belong to this instance.
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Presenter providers live per ActivityComponentImpl. Two screens injected by the same
     * instance share a presenter only if that provider caches.
     */
    private Provider<SearchDeliveryAddressContract.Presenter> providesSearchDeliveryAddressPresenterProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<ResetPasswordContract.Presenter> provideResetPasswordPresenterProvider;

    private Provider<SignInActivityContract.Presenter> provideSignInPresenterProvider;

    private Provider<RewardContract.Presenter> providesRewardPresenterProvider;

    private Provider<SignInPromptContract.Presenter> providesSignInPromptPresenterProvider;

    private Provider<SignupContract.Presenter> provideSignUpPresenterProvider;

    private Provider<SignupPasswordContract.Presenter> providesSignupPageTwoPresenterProvider;

    /**
     * The BaseInjectionActivity members are set first, then the subclass members. Every inject
     * method here returns the same instance it was given, fully populated.
     */
    private SearchDeliveryAddressActivity injectSearchDeliveryAddressActivity(
        SearchDeliveryAddressActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      // getIntentResolver() is called once per injected field. ResetPasswordActivity therefore
      // receives it twice, once for the base field and once for its own.
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      // The same session expiration preferences accessor also feeds SessionExpiredDialog.
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      // BounceCop comes from this activity component's provider. The reset, sign-in, signup and
      // signup password screens draw from the same provider.
      SearchDeliveryAddressActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      SearchDeliveryAddressActivity_MembersInjector.injectInjectedPresenter(instance, providesSearchDeliveryAddressPresenterProvider.get());
      SearchDeliveryAddressActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      return instance;
    }

    /**
     * Takes the same 15 base members as the other activities plus six of its own. Its intent
     * resolver is set twice, through the base setter and its own.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, provideResetPasswordPresenterProvider.get());
      ResetPasswordActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // This is a second call to getIntentResolver(). The base field and this field hold the same
      // object only if that accessor returns a shared one.
      ResetPasswordActivity_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      ResetPasswordActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      // ApplicationModule is reached only here, for the HTML formatter.
      ResetPasswordActivity_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(DaggerApplicationComponent.this.applicationModule));
      ResetPasswordActivity_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(DaggerApplicationComponent.this.viewModule));
      return instance;
    }

    /**
     * Besides the base members, this gets the sign-in presenter, keyboard controller, error
     * highlighter and the email preferences.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      SignInActivity_MembersInjector.injectPresenter(instance, provideSignInPresenterProvider.get());
      SignInActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      SignInActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      SignInActivity_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(DaggerApplicationComponent.this.viewModule));
      // The email preferences come from getNamedSharedPreferences2(), not from the session
      // expiration preferences accessor.
      SignInActivity_MembersInjector.injectEmailPreferences(instance, getNamedSharedPreferences2());
      return instance;
    }

    /**
     * Takes only a presenter and BounceCop beyond the base members.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      SignupActivity_MembersInjector.injectPresenter(instance, provideSignUpPresenterProvider.get());
      SignupActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Fragments get just two base members, the screen tracker and user notifier, rather than the
     * 15 activity members.
     */
    private SignupPasswordFragment injectSignupPasswordFragment(
        SignupPasswordFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      SignupPasswordFragment_MembersInjector.injectPresenter(instance, providesSignupPageTwoPresenterProvider.get());
      SignupPasswordFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      SignupPasswordFragment_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(DaggerApplicationComponent.this.viewModule));
      SignupPasswordFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * The screen tracker is set twice, once through BaseInjectionFragment and once through
     * MenuTabFragment. These are two separate get() calls.
     */
    private RewardFragment injectRewardFragment(RewardFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // Each call builds the menu event factory from leanplumModule. This is the only place
      // LeanplumModule is used here.
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      RewardFragment_MembersInjector.injectPresenter(instance, providesRewardPresenterProvider.get());
      return instance;
    }

    /**
     * Only the user notifier comes from BaseInjectionDialogFragment. The screen tracker and
     * presenter come from MvpDialogFragment.
     */
    private SignInPromptDialog injectSignInPromptDialog(SignInPromptDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      // The presenter is fetched twice, once for the MvpDialogFragment field and once for
      // SignInPromptDialog's own. The two match only if the provider returns a single instance.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesSignInPromptPresenterProvider.get());
      SignInPromptDialog_MembersInjector.injectPresenter(instance, providesSignInPromptPresenterProvider.get());
      return instance;
    }

    /**
     * No screen tracker or presenter is set here. The dialog gets only the notifier, the customer
     * repository and the session expiration preferences, which are the same ones activities
     * receive.
     */
    private SessionExpiredDialog injectSessionExpiredDialog(SessionExpiredDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      SessionExpiredDialog_MembersInjector.injectCustomerRepository(instance, provideCustomerRepositoryProvider.get());
      SessionExpiredDialog_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      return instance;
    }

    /**
     * Like the other fragments, this gets the screen tracker and notifier first. Its presenter
     * comes from getPresenter13() rather than a Provider field.
     */
    private SavedLocationExpandableListFragment injectSavedLocationExpandableListFragment(
        SavedLocationExpandableListFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      SavedLocationExpandableListFragment_MembersInjector.injectPresenter(instance, getPresenter13());
      // getIntentResolver() is called again here, so this fragment gets its own call's result.
      SavedLocationExpandableListFragment_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      return instance;
    }
  }
}
