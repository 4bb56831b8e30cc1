package com.sollavel.android.app;

import com.sollavel.android.account.contact.email.UpdateEmailActivity;
import com.sollavel.android.account.contact.email.UpdateEmailActivity_MembersInjector;
import com.sollavel.android.account.contact.email.UpdateEmailContract;
import com.sollavel.android.account.contact.password.UpdatePasswordActivity;
import com.sollavel.android.account.contact.password.UpdatePasswordActivity_MembersInjector;
import com.sollavel.android.account.contact.password.UpdatePasswordContract;
import com.sollavel.android.account.contact.profile.UpdateProfileActivity;
import com.sollavel.android.account.contact.profile.UpdateProfileActivity_MembersInjector;
import com.sollavel.android.account.contact.profile.UpdateProfileContract;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetContract;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetDialogFragment;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetDialogFragment_MembersInjector;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.order.time.UpdateOrderTimeActivity;
import com.sollavel.android.order.time.UpdateOrderTimeActivity_MembersInjector;
import com.sollavel.android.order.time.UpdateOrderTimeContract;
import com.sollavel.android.order.upsell.dialog.UpsellDialog;
import com.sollavel.android.order.upsell.dialog.UpsellDialog_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.terms.TermsActivity_MembersInjector;
import com.sollavel.android.terms.TermsContract;
import com.sollavel.android.upgrade.UpgradeDialog;
import com.sollavel.android.upgrade.UpgradeDialog_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Wires the app's long-lived services and hands them to activity and dialog injection. The three
 * module fields are final and are read again on every injection, because some dependencies come
 * straight from a module method instead of from a stored provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private final ViewModule viewModule;

  private final RxModule rxModule;

  /**
   * The provider fields are not final. Each must be assigned before any injection runs, or the
   * first get() on it throws NullPointerException.
   */
  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  /**
   * This is a non-static inner class, so it shares the outer component's providers through
   * DaggerApplicationComponent.this. Several activity components built from one outer component
   * therefore draw on the same application-level providers. Only the presenter and BounceCop
   * providers below belong to this component.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private Provider<UpdateEmailContract.Presenter> providesUpdateEmailPresenterProvider;

    private Provider<TermsContract.Presenter> providesTermsPresenterProvider;

    private Provider<UpdateOrderTimeContract.Presenter> providesOrderTimePresenterProvider;

    private Provider<UpdatePasswordContract.Presenter> providesUpdatePasswordPresenterProvider;

    private Provider<UpdateProfileContract.Presenter> providesUpdateProfilePresenterProvider;

    private Provider<PromoContract.Presenter> providesPromoPresenterProvider;

    private Provider<UpsellBottomSheetContract.Presenter> providesUpsellBottomSheetPresenterProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    /**
     * Base-class members are always injected before subclass members. A subclass field that shares
     * a name with a base field is then set by its own call. The method returns the same instance
     * it was given.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      // The user notifier and subscription manager come from module methods called on each
      // injection, not from stored providers. Whether activities share one of them is decided by
      // ViewModule alone.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // This unqualified read resolves to the outer field only because this inner class declares
      // no providesScreenTrackerProvider of its own. A field of that name added here would
      // silently take over every unqualified read in this class.
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      // The main-thread scheduler is also fetched from RxModule on every injection rather than
      // cached in this component.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      TermsActivity_MembersInjector.injectPresenter(
          instance, providesTermsPresenterProvider.get());
      TermsActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      // TermsActivity has its own dialog-assistant field in addition to the one set in the base
      // class. getDialogAssistant() is called once for each, so the two fields hold the same
      // object only if that method returns a shared instance.
      TermsActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());

      return instance;
    }

    /**
     * This follows the same base-first order as the other activity injectors, then sets the e-mail
     * presenter and BounceCop. Unlike TermsActivity, it sets no second dialog assistant.
     */
    private UpdateEmailActivity injectUpdateEmailActivity(UpdateEmailActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      UpdateEmailActivity_MembersInjector.injectPresenter(
          instance, providesUpdateEmailPresenterProvider.get());
      UpdateEmailActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());

      return instance;
    }

    /**
     * The order-time activity also takes a dialog assistant of its own and a time helper, after
     * all base-class fields.
     */
    private UpdateOrderTimeActivity injectUpdateOrderTimeActivity(
        UpdateOrderTimeActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      UpdateOrderTimeActivity_MembersInjector.injectPresenter(
          instance, providesOrderTimePresenterProvider.get());
      UpdateOrderTimeActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      // The time helper is obtained from ApplicationModule on each call, so any sharing between
      // activities depends on that module method.
      UpdateOrderTimeActivity_MembersInjector.injectTimeHelper(
          instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));

      return instance;
    }

    /**
     * Password and profile screens each take their own presenter provider but share the same
     * BounceCop provider.
     */
    private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      UpdatePasswordActivity_MembersInjector.injectPresenter(
          instance, providesUpdatePasswordPresenterProvider.get());
      UpdatePasswordActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());

      return instance;
    }

    /**
     * This differs from the password injector only in which presenter provider is read.
     */
    private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      UpdateProfileActivity_MembersInjector.injectPresenter(
          instance, providesUpdateProfilePresenterProvider.get());
      UpdateProfileActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());

      return instance;
    }

    /**
     * The upgrade dialog gets only the user notifier and a play-store dependency. It has no screen
     * tracker or presenter, because it does not go through the MVP dialog base.
     */
    private UpgradeDialog injectUpgradeDialog(UpgradeDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // getPlayStore() resolves on this inner class and is called fresh for every dialog injected.
      UpgradeDialog_MembersInjector.injectPlayStore(instance, getPlayStore());

      return instance;
    }

    /**
     * The dialog-fragment chain runs base dialog, then MVP dialog, then this class, so its own
     * fields are written last.
     */
    private UpsellBottomSheetDialogFragment injectUpsellBottomSheetDialogFragment(
        UpsellBottomSheetDialogFragment instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      // The bottom sheet keeps two presenters. This one, from the upsell provider, fills the base
      // MVP field, and the promo presenter below fills a separate field.
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, providesUpsellBottomSheetPresenterProvider.get());
      // The image loader comes from the outer component. Every dialog injected here reads the same
      // application-level provider.
      UpsellBottomSheetDialogFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      UpsellBottomSheetDialogFragment_MembersInjector.injectPromoPresenter(
          instance, providesPromoPresenterProvider.get());
      // The presenter is written twice: once into the MvpDialogFragment field and once into this
      // class's own field. Each write does a separate get() on the same provider, so the two are
      // one object only if that provider is scoped.
      UpsellBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, providesUpsellBottomSheetPresenterProvider.get());

      return instance;
    }

    /**
     * This uses the same chain as the bottom sheet but has no promo presenter and no second
     * presenter field.
     */
    private UpsellDialog injectUpsellDialog(UpsellDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      // The presenter comes from getPresenter15() rather than a stored provider field. Each
      // injection calls it again, so one instance per dialog is up to that method.
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, getPresenter15());
      UpsellDialog_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());

      return instance;
    }
  }
}
