package com.sollavel.android.app;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetActivity;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetActivity_MembersInjector;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetContract;
import com.sollavel.android.cart.ChangeCartItemQuantityContract;
import com.sollavel.android.cart.ChangeCartItemQuantityDialog;
import com.sollavel.android.cart.ChangeCartItemQuantityDialog_MembersInjector;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity_MembersInjector;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationContract;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewContract;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewFragment;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewFragment_MembersInjector;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreActivityContract;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity_MembersInjector;
import com.sollavel.android.menu.product.CategoryFragment;
import com.sollavel.android.menu.product.CategoryFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.order.promo.CartCheckoutPromoContract;
import com.sollavel.android.order.promo.CartCheckoutPromoFragment;
import com.sollavel.android.order.promo.CartCheckoutPromoFragment_MembersInjector;
import com.sollavel.android.order.reward.CartCheckoutRewardBottomSheet;
import com.sollavel.android.order.reward.CartCheckoutRewardBottomSheet_MembersInjector;
import com.sollavel.android.order.reward.CartCheckoutRewardContract;
import com.sollavel.android.order.tip.CartCheckoutTipDialog;
import com.sollavel.android.order.tip.CartCheckoutTipDialog_MembersInjector;
import com.sollavel.android.order.tip.CartCheckoutTipFragment;
import com.sollavel.android.order.tip.CartCheckoutTipFragment_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Holds application-wide providers and modules. Activity-level graphs are built as
 * ActivityComponentImpl instances that share these fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The provider fields are not final, so they are assigned after the field declarations rather
   * than at construction of the field.
   */
  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  /**
   * The modules are final and fixed for the life of the component. Every factory call below passes
   * the same module instance.
   */
  private final ViewModule viewModule;

  private final RxModule rxModule;

  /**
   * An inner, non-static class, so activity-level injections reach the application-wide providers
   * through DaggerApplicationComponent.this. The presenters, BounceCop and activityModule below
   * belong to each instance of this class, not to the application component.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Read for every screen that needs a bounce guard. Whether screens share one instance depends
     * on this provider.
     */
    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<ChangeCartItemQuantityContract.Presenter> providesChangeCartItemQuantityPresenterProvider;

    private Provider<ConfirmationOverviewContract.Presenter> providesCnfrmCheckoutOverviewPresenterProvider;

    private Provider<CheckoutConfirmationContract.Presenter> providesCheckoutConfirmationPresenterProvider;

    private Provider<CompletePasswordResetContract.Presenter> providesCompleteResetPasswordPresenterProvider;

    private Provider<CartCheckoutPromoContract.Presenter>
        providesCartCheckoutPromoPresenterProvider;

    private Provider<PromoContract.Presenter> providesPromoPresenterProvider;

    private Provider<CartCheckoutRewardContract.Presenter>
        providesCartCheckoutRewardPresenterProvider;

    private Provider<ChooseStoreActivityContract.Presenter> providesChooseStorePresenterProvider;

    /**
     * Final and fixed per activity component, so all activity-module factories here use the same
     * activity's module.
     */
    private final ActivityModule activityModule;

    /**
     * Fills the fields in class-hierarchy order: the dialog-fragment base first, then the MVP
     * dialog layer, then the dialog's own fields. Each step sets a separate field, and the
     * instance is returned for chaining.
     */
    private ChangeCartItemQuantityDialog injectChangeCartItemQuantityDialog(
        ChangeCartItemQuantityDialog instance) {
      // The user notifier comes from a direct call on viewModule, not a cached provider. Each
      // injection therefore asks the module again.
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // The presenter provider is read here and again just below: once for the base-class field
      // and once for the dialog's own field. The two fields hold the same object only if this
      // provider returns one instance across get() calls.
      MvpDialogFragment_MembersInjector.injectPresenter(instance,
          providesChangeCartItemQuantityPresenterProvider.get());
      ChangeCartItemQuantityDialog_MembersInjector.injectPresenter(instance,
          providesChangeCartItemQuantityPresenterProvider.get());
      ChangeCartItemQuantityDialog_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      return instance;
    }

    /**
     * The promo fragment takes two presenters, a promo worker presenter and its own cart promo
     * presenter. They come from different providers and are never the same field.
     */
    private CartCheckoutPromoFragment injectCartCheckoutPromoFragment(
        CartCheckoutPromoFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CartCheckoutPromoFragment_MembersInjector.injectPromoWorkerPresenter(instance,
          providesPromoPresenterProvider.get());
      CartCheckoutPromoFragment_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      CartCheckoutPromoFragment_MembersInjector.injectPresenter(instance,
          providesCartCheckoutPromoPresenterProvider.get());
      return instance;
    }

    /**
     * The base activity fields are injected first, then the screen's own presenter, keyboard
     * controller, bounce guard and error highlighter. Any activity that extends the base needs
     * this same base block or its shared fields stay unset.
     */
    private CompletePasswordResetActivity injectCompletePasswordResetActivity(
        CompletePasswordResetActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      // The base intent resolver and dialog assistant come from getter methods on this component,
      // not from stored provider fields.
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance,
          getSessionExpirationPreferences());
      // The main-thread scheduler is taken from rxModule on each injection rather than held in a
      // field here.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance,
          DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance,
          getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance,
          DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance,
          DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance,
          getAddressConfirmationHandler());
      CompletePasswordResetActivity_MembersInjector.injectPresenter(instance,
          providesCompleteResetPasswordPresenterProvider.get());
      CompletePasswordResetActivity_MembersInjector.injectKeyboardController(instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      CompletePasswordResetActivity_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      CompletePasswordResetActivity_MembersInjector.injectFirstErrorHighlighter(instance,
          ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
      return instance;
    }

    private CartCheckoutTipFragment injectCartCheckoutTipFragment(
        CartCheckoutTipFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CartCheckoutTipFragment_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      CartCheckoutTipFragment_MembersInjector.injectKeyboardController(instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * The tip dialog gets only the notifier from its base class. Its presenter comes from a
     * getter, so there is no stored provider for it in this class.
     */
    private CartCheckoutTipDialog injectCartCheckoutTipDialog(CartCheckoutTipDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CartCheckoutTipDialog_MembersInjector.injectTipPresenter(instance, getCartCheckoutTipPresenter());
      return instance;
    }

    /**
     * The same base activity block as the other activities, followed by store-search-specific
     * members that depend on activityModule.
     */
    private ChooseStoreSearchActivity injectChooseStoreSearchActivity(
        ChooseStoreSearchActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance,
          getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance,
          DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance,
          getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance,
          DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance,
          DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance,
          getAddressConfirmationHandler());
      ChooseStoreSearchActivity_MembersInjector.injectPresenter(instance,
          providesChooseStorePresenterProvider.get());
      // The intent resolver comes from a separate getIntentResolver() call from the one used for
      // the base class. The two fields may hold different objects.
      ChooseStoreSearchActivity_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      // The fragment manager wrapper is produced from activityModule, so it is tied to the
      // activity this component was built for.
      ChooseStoreSearchActivity_MembersInjector.injectFragmentManagerWrapper(instance,
          ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(
              activityModule));
      ChooseStoreSearchActivity_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      // The map fragment is also built from activityModule on each injection, not cached here.
      ChooseStoreSearchActivity_MembersInjector.injectMapFragment(instance,
          ActivityModule_ProvideChooseStoreSupportMapFragmentFactory.provideChooseStoreSupportMapFragment(
              activityModule));
      return instance;
    }

    /**
     * The category presenter and calorie formatter come from getters on this component. The image
     * loader is the application-wide one.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CategoryFragment_MembersInjector.injectPresenter(instance, getCategoryPresenter());
      CategoryFragment_MembersInjector.injectImageLoader(instance,
          DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      CategoryFragment_MembersInjector.injectCalorieFormatter(instance, getCalorieFormatter());
      return instance;
    }

    /**
     * The same three-layer order as the quantity dialog, but with no BounceCop.
     */
    private CartCheckoutRewardBottomSheet injectCartCheckoutRewardBottomSheet(
        CartCheckoutRewardBottomSheet instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      MvpDialogFragment_MembersInjector.injectPresenter(instance,
          providesCartCheckoutRewardPresenterProvider.get());
      // This is the second get() on the reward presenter provider. It matches the base-class field
      // only if that provider hands back a single instance.
      CartCheckoutRewardBottomSheet_MembersInjector.injectPresenter(instance,
          providesCartCheckoutRewardPresenterProvider.get());
      return instance;
    }

    /**
     * Only the screen tracker and notifier come from the fragment base. The rest are set by this
     * fragment's own injector.
     */
    private ConfirmationOverviewFragment injectConfirmationOverviewFragment(
        ConfirmationOverviewFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      ConfirmationOverviewFragment_MembersInjector.injectPresenter(instance,
          providesCnfrmCheckoutOverviewPresenterProvider.get());
      ConfirmationOverviewFragment_MembersInjector.injectIntentResolver(instance,
          getIntentResolver());
      return instance;
    }

    /**
     * The loyalty rewards presenter comes from a getter, unlike the overview presenter, which uses
     * a stored provider.
     */
    private CheckoutConfirmationLoyaltyRewardsFragment injectCheckoutConfirmationLoyaltyRewardsFragment(
        CheckoutConfirmationLoyaltyRewardsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CheckoutConfirmationLoyaltyRewardsFragment_MembersInjector.injectPresenter(instance,
          getCheckoutConfirmationLoyaltyRewardsPresenter());
      return instance;
    }

    /**
     * The full base activity block followed by a single presenter. The order of the base calls
     * matches the other activities.
     */
    private CheckoutConfirmationActivity injectCheckoutConfirmationActivity(
        CheckoutConfirmationActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance,
          getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance,
          DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance,
          getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance,
          DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance,
          DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance,
          getAddressConfirmationHandler());
      CheckoutConfirmationActivity_MembersInjector.injectPresenter(instance,
          providesCheckoutConfirmationPresenterProvider.get());
      return instance;
    }
  }
}
