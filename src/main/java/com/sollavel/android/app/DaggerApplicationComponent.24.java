package com.sollavel.android.app;

import com.sollavel.android.account.AccountFragment;
import com.sollavel.android.account.GeneralAccountScreenActivity;
import com.sollavel.android.account.contact.ContactInfoActivity;
import com.sollavel.android.account.contact.email.UpdateEmailActivity;
import com.sollavel.android.account.contact.password.UpdatePasswordActivity;
import com.sollavel.android.account.contact.profile.UpdateProfileActivity;
import com.sollavel.android.account.payment.AddPaymentMethodActivity;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.authentication.SessionExpiredDialog;
import com.sollavel.android.authentication.SignInActivity;
import com.sollavel.android.authentication.SignInPromptDialog;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetActivity;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity;
import com.sollavel.android.authentication.signup.SignupActivity;
import com.sollavel.android.authentication.signup.SignupPasswordFragment;
import com.sollavel.android.authentication.signup.SignupUserInfoFragment;
import com.sollavel.android.bottombar.home.menutab.MenuCategorySectionRowRenderer;
import com.sollavel.android.cart.ChangeCartItemQuantityDialog;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailFragment;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment;
import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryActivity;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryActivity;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostActivity;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.deal.DealProductGroupActivity;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetDialog;
import com.sollavel.android.favorites.action.DeleteFavoriteActionConfirmationDialog;
import com.sollavel.android.favorites.action.FavoriteActionFragment;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.favorites.ui.item.DeleteFavoriteItemConfirmationDialog;
import com.sollavel.android.favorites.ui.order.DeleteFavoriteOrderConfirmationDialog;
import com.sollavel.android.home.favorites.AddFavoriteHomeConfirmationDialog;
import com.sollavel.android.inbox.InboxActivity;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.links.SpecialDeepLinkActivity;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment;
import com.sollavel.android.loyalty.earn.EarnRewardsFragment;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.menu.MenuDeepLinkActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity;
import com.sollavel.android.menu.product.ProductGroupListFragment;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;
import com.sollavel.android.menu.promo.PromoEntryFragment;
import com.sollavel.android.menu.promo.PromoWorkerFragment;
import com.sollavel.android.menu.specials.ApplyPromoDialog;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.PushNotificationTriageActivity;
import com.sollavel.android.orderdetail.OrderDetailActivity;
import com.sollavel.android.orderdetail.OrderDetailAnalytics;
import com.sollavel.android.orderdetail.dialog.DeleteConfirmationDialog;
import com.sollavel.android.reservation.PlanAheadOrderDialog;
import com.sollavel.android.reservation.datetime.ReservationDateTimeDialog;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.upgrade.UpgradeDialog;
import com.sollavel.android.utils.PJBottomSheetDialogFragment;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.InformationDialog;
import com.sollavel.android.views.tutorial.CurbsideInformationDialog;
import com.sollavel.android.views.tutorial.NavOnboardInformationDialog;
import com.sollavel.android.views.tutorial.NoContactInformationDialog;
import com.sollavel.android.views.tutorial.TutorialAnalytics;
import com.sollavel.android.web.WebViewActivity;
import com.sollavel.android.web.WebViewActivity_MembersInjector;
import com.sollavel.android.web.WebViewContract;
import com.sollavel.android.web.WebViewModule;
import com.sollavel.android.web.WebViewModule_ProvidesWebViewClientFactory;
import com.sollavel.android.web.customtabs.WebUtils;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.android.welcome.WelcomeActivity_MembersInjector;
import com.sollavel.android.welcome.WelcomeContract;

import javax.inject.Provider;

/**
 * Root component of the app graph. It holds the application-wide providers and modules, and its
 * inner ActivityComponentImpl reads them through DaggerApplicationComponent.this. Every inject
 * method there calls get() on these providers directly, so each one must be non-null before the
 * first injection, or the injection throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The provider fields are not final, so they can be assigned after the component object exists.
   * Whether get() hands back one shared instance or a new one each time depends on how each
   * provider was built, not on this field.
   */
  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<ScreenTracker> providesScreenTrackerProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  /**
   * These modules are passed into static factory calls on every injection rather than wrapped in a
   * stored provider. Each injected activity therefore gets whatever the module method returns at
   * that moment, with no caching at this level.
   */
  private final ViewModule viewModule;

  private final RxModule rxModule;

  private final WebViewModule webViewModule;

  /**
   * Per-activity subgraph. It is an inner (non-static) class so it can reach the application-wide
   * providers and modules of the enclosing component. Its own provider fields belong to each
   * instance, so two activity components never share them.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * Activity-level providers, held per component instance and read by the inject methods below.
     */
    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<WelcomeContract.Presenter> providesWelcomePresenterProvider;

    private Provider<WebViewContract.Presenter> providesPapaWebViewPresenterProvider;

    /**
     * The constructor is private, so only the enclosing component can create one. activityModule
     * is stored before the two initialize steps run, and both steps finish before the constructor
     * returns. Keep that order, because every inject method reads the provider fields those steps
     * fill.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = activityModuleParam;

      initialize(activityModuleParam);

      initialize2(activityModuleParam);
    }

    /**
     * Fills WebViewActivity in place and returns the same object. The BaseInjectionActivity
     * members are set first, then the WebViewActivity-specific ones. The base-class block must
     * match the other activity injectors, so a new base member has to be added to every one of
     * them.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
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
      // The main-thread scheduler comes straight from the module on each injection, not from a
      // stored provider.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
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
      // Subclass members follow the base-class ones. The web view client comes from webViewModule
      // on every call, while the presenter comes from this component's own provider.
      WebViewActivity_MembersInjector.injectWebViewClient(
          instance, WebViewModule_ProvidesWebViewClientFactory.providesWebViewClient(webViewModule));
      WebViewActivity_MembersInjector.injectPresenter(instance, providesPapaWebViewPresenterProvider.get());
      return instance;
    }

    /**
     * Same base-class sequence as injectWebViewActivity, followed by the WelcomeActivity-specific
     * members.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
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
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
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
      // The presenter and BounceCop come from this activity component's providers. Two injections
      // through the same component therefore get the same instance only if those providers return
      // a shared one.
      WelcomeActivity_MembersInjector.injectPresenter(instance, providesWelcomePresenterProvider.get());
      WelcomeActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // getDialogAssistant() is called a second time here, separate from the base-class injection
      // above. The two fields may hold different objects unless that getter returns a shared
      // instance.
      WelcomeActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      WelcomeActivity_MembersInjector.injectUserTracker(instance, getUserTracker());
      WelcomeActivity_MembersInjector.injectPushNotificationAnalytics(instance, getPushNotificationAnalytics());
      return instance;
    }

    /**
     * Each public inject overload below hands off to a private injector and ignores its return
     * value. The instance passed in is filled in place, so the caller keeps using its own
     * reference.
     */
    @Override
    public void inject(InboxActivity instance) {
      injectInboxActivity(instance);
    }

    @Override
    public void inject(StoreSearchActivity instance) {
      injectStoreSearchActivity(instance);
    }

    @Override
    public void inject(DuplicateOrderActivity instance) {
      injectDuplicateOrderActivity(instance);
    }

    @Override
    public void inject(PizzaBuilderActivity instance) {
      injectPizzaBuilderActivity(instance);
    }

    @Override
    public void inject(PizzaBuilderCustomizationActivity instance) {
      injectPizzaBuilderCustomizationActivity(instance);
    }

    @Override
    public void inject(PizzaBuilderCrustSelectionActivity instance) {
      injectPizzaBuilderCrustSelectionActivity(instance);
    }

    @Override
    public void inject(CampusDeliverySearchFragment instance) {
      injectCampusDeliverySearchFragment(instance);
    }

    /**
     * Calls the injector shown above. The full base-class sequence runs before the WelcomeActivity
     * members are set.
     */
    @Override
    public void inject(WelcomeActivity instance) {
      injectWelcomeActivity(instance);
    }

    @Override
    public void inject(SignInActivity instance) {
      injectSignInActivity(instance);
    }

    @Override
    public void inject(SignupActivity instance) {
      injectSignupActivity(instance);
    }

    @Override
    public void inject(ProductGroupDetailActivity instance) {
      injectProductGroupDetailActivity(instance);
    }

    @Override
    public void inject(MenuActivity instance) {
      injectMenuActivity(instance);
    }

    @Override
    public void inject(ProductGroupListFragment instance) {
      injectProductGroupListFragment(instance);
    }

    @Override
    public void inject(DealBuilderActivity instance) {
      injectDealBuilderActivity(instance);
    }

    @Override
    public void inject(PromoEntryFragment instance) {
      injectPromoEntryFragment(instance);
    }

    @Override
    public void inject(DealProductGroupActivity instance) {
      injectDealProductGroupActivity(instance);
    }

    @Override
    public void inject(CheckoutConfirmationActivity instance) {
      injectCheckoutConfirmationActivity(instance);
    }

    @Override
    public void inject(SignupUserInfoFragment instance) {
      injectSignupUserInfoFragment(instance);
    }

    @Override
    public void inject(SignupPasswordFragment instance) {
      injectSignupPasswordFragment(instance);
    }

    @Override
    public void inject(InformationDialog instance) {
      injectInformationDialog(instance);
    }

    @Override
    public void inject(NavOnboardInformationDialog instance) {
      injectNavOnboardInformationDialog(instance);
    }

    @Override
    public void inject(NoContactInformationDialog instance) {
      injectNoContactInformationDialog(instance);
    }

    @Override
    public void inject(CurbsideInformationDialog instance) {
      injectCurbsideInformationDialog(instance);
    }

    @Override
    public void inject(OrderDetailActivity instance) {
      injectOrderDetailActivity(instance);
    }

    @Override
    public void inject(BetterViewSwitcher instance) {
      injectBetterViewSwitcher(instance);
    }

    @Override
    public void inject(ResetPasswordActivity instance) {
      injectResetPasswordActivity(instance);
    }

    @Override
    public void inject(CompletePasswordResetActivity instance) {
      injectCompletePasswordResetActivity(instance);
    }

    @Override
    public void inject(AccountFragment instance) {
      injectAccountFragment(instance);
    }

    @Override
    public void inject(ContactInfoActivity instance) {
      injectContactInfoActivity(instance);
    }

    @Override
    public void inject(UpdateProfileActivity instance) {
      injectUpdateProfileActivity(instance);
    }

    @Override
    public void inject(UpdateEmailActivity instance) {
      injectUpdateEmailActivity(instance);
    }

    @Override
    public void inject(UpdatePasswordActivity instance) {
      injectUpdatePasswordActivity(instance);
    }

    @Override
    public void inject(TermsActivity instance) {
      injectTermsActivity(instance);
    }

    @Override
    public void inject(GeneralAccountScreenActivity instance) {
      injectGeneralAccountScreenActivity(instance);
    }

    @Override
    public void inject(AddPaymentMethodActivity instance) {
      injectAddPaymentMethodActivity(instance);
    }

    @Override
    public void inject(FastEntryNewBottomSheetDialog instance) {
      injectFastEntryNewBottomSheetDialog(instance);
    }

    @Override
    public void inject(PushNotificationTriageActivity instance) {
      injectPushNotificationTriageActivity(instance);
    }

    @Override
    public void inject(ApplyPromoDialog instance) {
      injectApplyPromoDialog(instance);
    }

    @Override
    public void inject(PapaTrackFragment instance) {
      injectPapaTrackFragment(instance);
    }

    /**
     * Calls the injector shown above. The web view client and presenter are set after all
     * base-class members.
     */
    @Override
    public void inject(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }

    @Override
    public void inject(ConfirmedOrderDetailFragment instance) {
      injectConfirmedOrderDetailFragment(instance);
    }

    @Override
    public void inject(AppRatingDialog instance) {
      injectAppRatingDialog(instance);
    }

    @Override
    public void inject(CheckoutConfirmationLoyaltyRewardsFragment instance) {
      injectCheckoutConfirmationLoyaltyRewardsFragment(instance);
    }

    @Override
    public void inject(PromoWorkerFragment instance) {
      injectPromoWorkerFragment(instance);
    }

    @Override
    public void inject(SpecialDeepLinkActivity instance) {
      injectSpecialDeepLinkActivity(instance);
    }

    @Override
    public void inject(MenuDeepLinkActivity instance) {
      injectMenuDeepLinkActivity(instance);
    }

    @Override
    public void inject(AddFavoriteActivity instance) {
      injectAddFavoriteActivity(instance);
    }

    @Override
    public void inject(DeleteConfirmationDialog instance) {
      injectDeleteConfirmationDialog(instance);
    }

    @Override
    public void inject(DeleteFavoriteItemConfirmationDialog instance) {
      injectDeleteFavoriteItemConfirmationDialog(instance);
    }

    @Override
    public void inject(DeleteFavoriteOrderConfirmationDialog instance) {
      injectDeleteFavoriteOrderConfirmationDialog(instance);
    }

    @Override
    public void inject(DeleteFavoriteActionConfirmationDialog instance) {
      injectDeleteFavoriteActionConfirmationDialog(instance);
    }

    @Override
    public void inject(AddFavoriteHomeConfirmationDialog instance) {
      injectAddFavoriteHomeConfirmationDialog(instance);
    }

    @Override
    public void inject(FavoriteActionFragment instance) {
      injectFavoriteActionFragment(instance);
    }

    @Override
    public void inject(PaymentSelectorBottomSheet instance) {
      injectPaymentSelectorBottomSheet(instance);
    }

    @Override
    public void inject(CreditCardEntryActivity instance) {
      injectCreditCardEntryActivity(instance);
    }

    @Override
    public void inject(GiftCardEntryActivity instance) {
      injectGiftCardEntryActivity(instance);
    }

    @Override
    public void inject(SignInPromptDialog instance) {
      injectSignInPromptDialog(instance);
    }

    @Override
    public void inject(StoredCreditCardActivity instance) {
      injectStoredCreditCardActivity(instance);
    }

    @Override
    public void inject(PayWithGoogleHostActivity instance) {
      injectPayWithGoogleHostActivity(instance);
    }

    @Override
    public void inject(ChangeCartItemQuantityDialog instance) {
      injectChangeCartItemQuantityDialog(instance);
    }

    @Override
    public void inject(PlanAheadOrderDialog instance) {
      injectPlanAheadOrderDialog(instance);
    }

    @Override
    public void inject(ReservationDateTimeDialog instance) {
      injectReservationDateTimeDialog(instance);
    }

    @Override
    public void inject(AgeConfirmationBottomSheetDialog instance) {
      injectAgeConfirmationBottomSheetDialog(instance);
    }

    @Override
    public void inject(PJBottomSheetDialogFragment instance) {
      injectPJBottomSheetDialogFragment(instance);
    }

    @Override
    public void inject(SessionExpiredDialog instance) {
      injectSessionExpiredDialog(instance);
    }

    @Override
    public void inject(PapaTrackPostTipDeepLinkActivity instance) {
      injectPapaTrackPostTipDeepLinkActivity(instance);
    }

    @Override
    public void inject(UpgradeDialog instance) {
      injectUpgradeDialog(instance);
    }

    @Override
    public void inject(EarnRewardsFragment instance) {
      injectEarnRewardsFragment(instance);
    }

    /**
     * This overload and the three after it have empty bodies, so calling them leaves the instance
     * unchanged. Any dependencies these types need do not arrive through this component.
     */
    @Override
    public void inject(TutorialAnalytics instance) {
    }

    /**
     * Empty body, so this call leaves StoreSearchAnalytics untouched.
     */
    @Override
    public void inject(StoreSearchAnalytics instance) {
    }

    /**
     * Empty body, so this call leaves OrderDetailAnalytics untouched.
     */
    @Override
    public void inject(OrderDetailAnalytics instance) {
    }

    /**
     * Empty body, so this call leaves MenuCategorySectionRowRenderer untouched.
     */
    @Override
    public void inject(MenuCategorySectionRowRenderer instance) {
    }
  }
}
