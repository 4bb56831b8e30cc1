package com.sollavel.android.app;
import com.sollavel.android.account.AccountContract;
import com.sollavel.android.account.GeneralAccountScreenContract;
import com.sollavel.android.account.NotificationsAccountScreenContract;
import com.sollavel.android.account.contact.ContactInfoContract;
import com.sollavel.android.account.contact.email.UpdateEmailContract;
import com.sollavel.android.account.contact.password.UpdatePasswordContract;
import com.sollavel.android.account.contact.profile.UpdateProfileContract;
import com.sollavel.android.account.locations.LocationManagementContract;
import com.sollavel.android.account.pastorders.PastOrdersListContract;
import com.sollavel.android.account.payment.AddPaymentMethodContract;
import com.sollavel.android.account.payment.ProfilePaymentMethodsContract;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetContract;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.authentication.SignInActivityContract;
import com.sollavel.android.authentication.SignInPromptContract;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetContract;
import com.sollavel.android.authentication.password.reset.ResetPasswordContract;
import com.sollavel.android.authentication.signup.SignupContract;
import com.sollavel.android.authentication.signup.SignupPasswordContract;
import com.sollavel.android.authentication.signup.SignupUserInfoContract;
import com.sollavel.android.bitly.BitlyContract;
import com.sollavel.android.bottombar.home.BottomBarHomeContract;
import com.sollavel.android.bottombar.home.menutab.FocusPageContract;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabContract;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabContract;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewContract;
import com.sollavel.android.cart.ChangeCartItemQuantityContract;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetContract;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationContract;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailContract;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewContract;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackContract;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkContract;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingContract;
import com.sollavel.android.checkout.duplicate.DuplicateOrderContract;
import com.sollavel.android.checkout.payment.PaymentSelectorContract;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryContract;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardContract;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryContract;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostContract;
import com.sollavel.android.checkout.payment.paypal.PayPalHostContract;
import com.sollavel.android.customscheme.CustomSchemeContract;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.deal.DealAnalytics_Factory;
import com.sollavel.android.deal.DealBuilderContract;
import com.sollavel.android.deal.DealStepContainerBuilder;
import com.sollavel.android.deal.DealStepRowBuilder;
import com.sollavel.android.fastentry.FastEntryBottomSheetAnalytics;
import com.sollavel.android.favorites.ui.FavoritesContract;
import com.sollavel.android.favorites.ui.item.FavoriteItemRenderer;
import com.sollavel.android.favorites.ui.item.FavoritesItemsContract;
import com.sollavel.android.favorites.ui.order.FavoriteOrderRenderer;
import com.sollavel.android.favorites.ui.order.FavoritesOrdersContract;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkContract;
import com.sollavel.android.home.HeroBannerContract;
import com.sollavel.android.home.HomeContract;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.home.elements.HomeElementsContract;
import com.sollavel.android.home.favorites.HomeFavoritesContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory;
import com.sollavel.android.links.SpecialDeepLinkContract;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.StoreSearchContract;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchContractor;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchContract;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchContract;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreActivityContract;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsContract;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationContractor;
import com.sollavel.android.location.storesearch.delivery.AddressSearchContract;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchContract;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressContract;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusContract;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryContract;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.earn.EarnRewardsContract;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialContract;
import com.sollavel.android.menu.MenuContract;
import com.sollavel.android.menu.MenuDeepLinkContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.loyalty.RewardContract;
import com.sollavel.android.menu.loyalty.eam.EamContract;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryContract;
import com.sollavel.android.menu.loyalty.offers.OffersContract;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughContract;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsContract;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderContract;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionContract;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationContract;
import com.sollavel.android.menu.product.detail.ProductGroupDetailContract;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.menu.promo.PromoEntryContract;
import com.sollavel.android.menu.specials.upsell.UpsellAnalytics;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetContract;
import com.sollavel.android.notifications.PushNotificationTriageContract;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.builder.OrderItemAdapterBuilder;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughContract;
import com.sollavel.android.order.promo.CartCheckoutPromoContract;
import com.sollavel.android.order.reward.CartCheckoutRewardContract;
import com.sollavel.android.order.time.DeliveryOptionsContract;
import com.sollavel.android.order.time.UpdateOrderTimeContract;
import com.sollavel.android.order.tip.CartCheckoutTipContract;
import com.sollavel.android.orderdetail.OrderDetailAnalytics;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder;
import com.sollavel.android.outage.ui.OutageContract;
import com.sollavel.android.reservation.PlanAheadOrderContract;
import com.sollavel.android.reservation.ReservationAnalytics;
import com.sollavel.android.reservation.datetime.ReservationDateTimeContract;
import com.sollavel.android.store.error.StoreErrorContract;
import com.sollavel.android.store.error.dialog.NearByZipCodeContract;
import com.sollavel.android.store.error.dialog.StoreErrorDialogContract;
import com.sollavel.android.terms.TermsAnalytics;
import com.sollavel.android.terms.TermsContract;
import com.sollavel.android.upgrade.UpgradeCheck;
import com.sollavel.android.upsell.AddToCartUpsellContract;
import com.sollavel.android.utils.PJBottomSheetContract;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.web.WebViewContract;
import com.sollavel.android.welcome.WelcomeContract;

import javax.inject.Provider;

/**
 * Application-wide component. Its provider fields are read directly by the nested
 * ActivityComponentImpl, so each activity component created from this instance resolves
 * application-level objects through these same providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields are not final, so they hold null until assigned. Calling get() on one before
   * assignment throws a NullPointerException. Every provider must therefore be set before any
   * getter in the activity component runs.
   */
  private Provider<MenuRepository> providesMenuRepositoryProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<LocationAnalytics> locationAnalyticsProvider;

  /**
   * Final, so it is assigned exactly once during construction and cannot be replaced. The activity
   * component calls its provider method directly instead of going through a Provider.
   */
  private final LeanplumModule leanplumModule;

  /**
   * A non-static inner class. Each instance is tied to one enclosing DaggerApplicationComponent
   * and reads that instance's providers and leanplumModule, so it cannot be created without one.
   * Its own provider fields follow the same rule as the outer ones: they are null until assigned.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Each presenter is obtained through get() at the moment it is needed. Whether two calls
     * return the same presenter or a new one depends on how that binding is scoped, not on this
     * field.
     */
    private Provider<SignInActivityContract.Presenter> provideSignInPresenterProvider;

    private Provider<SignInPromptContract.Presenter> providesSignInPromptPresenterProvider;

    private Provider<AccountContract.Presenter> providesProfilePresenterProvider;

    private Provider<WelcomeContract.Presenter> providesWelcomePresenterProvider;

    private Provider<GeneralAccountScreenContract.Presenter> providesGeneralAccountScreenPresenterProvider;

    private Provider<SignupContract.Presenter> provideSignUpPresenterProvider;

    private Provider<ContactInfoContract.Presenter> providesContactInfoPresenterProvider;

    private Provider<SignupUserInfoContract.Presenter> providesSignupPageOnePresenterProvider;

    private Provider<UpdateEmailContract.Presenter> providesUpdateEmailPresenterProvider;

    private Provider<SignupPasswordContract.Presenter> providesSignupPageTwoPresenterProvider;

    private Provider<UpdatePasswordContract.Presenter> providesUpdatePasswordPresenterProvider;

    private Provider<ResetPasswordContract.Presenter> provideResetPasswordPresenterProvider;

    private Provider<CompletePasswordResetContract.Presenter> providesCompleteResetPasswordPresenterProvider;

    private Provider<UpdateProfileContract.Presenter> providesUpdateProfilePresenterProvider;

    private Provider<LocationManagementContract.Presenter> providesLocationManagementPresenterProvider;

    private Provider<NotificationsAccountScreenContract.Presenter> providesNotificationScreenPresenterProvider;

    private Provider<PastOrdersListContract.Presenter> providesPastOrdersListPresenterProvider;

    private Provider<OrderDetailContract.Presenter> providesPastOrderPresenterProvider;

    private Provider<OutageContract.Presenter> providesOutagePresenterProvider;

    private Provider<CustomSchemeContract.Presenter> providesCustomSchemePresenterProvider;

    private Provider<PushNotificationTriageContract.Presenter> providesPushNotificationPresenterProvider;

    private Provider<TermsContract.Presenter> providesTermsPresenterProvider;

    private Provider<AddToCartUpsellContract.Presenter> providesAddToCartUpsellBottomSheetPresenterProvider;

    private Provider<BitlyContract.Presenter> providesBitlyPresenterProvider;

    private Provider<SpecialDeepLinkContract.Presenter> providesSpecialDeepLinkPresenterProvider;

    private Provider<HomeSpecialsTabContract.Presenter> providesHomeSpecialsTabPresenterProvider;

    private Provider<HomeFavoritesContract.Presenter> providesHomeFavoritesPresenterProvider;

    private Provider<HomeMenuTabContract.Presenter> providesHomeMenuTabPresenterProvider;

    private Provider<HomeElementsContract.Presenter> providesHomeElementsPresenterProvider;

    private Provider<HeroBannerContract.Presenter> providesHeroBannerPresenterProvider;

    private Provider<HomeContract.Presenter> providesHomePresenterProvider;

    private Provider<MenuContract.Presenter> providesMenuActivityPresenterProvider;

    private Provider<OrderContract.Presenter> providesOrderPresenterProvider;

    private Provider<CartCheckoutRewardContract.Presenter> providesCartCheckoutRewardPresenterProvider;

    private Provider<PromoEntryContract.Presenter> providesPromoEntryPresenterProvider;

    private Provider<ChangeCartItemQuantityContract.Presenter> providesChangeCartItemQuantityPresenterProvider;

    private Provider<UpdateOrderTimeContract.Presenter> providesOrderTimePresenterProvider;

    private Provider<PapaPriorityBottomSheetContract.Presenter> providesPapaPriorityBottomSheetPresenterProvider;

    private Provider<AgeConfirmationBottomSheetContract.Presenter> providesAgeConfirmationBottomSheetPresenterProvider;

    private Provider<CartCheckoutTipContract.Presenter> providesCartCheckoutTipPresenterProvider;

    private Provider<PaymentSelectorContract.Presenter> providesPaymentSelectorPresenterProvider;

    private Provider<ProfilePaymentMethodsContract.Presenter> providesProfilePaymentMethodsPresenterProvider;

    private Provider<AddPaymentMethodContract.Presenter> providesAddPaymentMethodPresenterProvider;

    private Provider<CreditCardEntryContract.Presenter> providesCreditCardEntryPresenterProvider;

    private Provider<StoredCreditCardContract.Presenter> provideStoredCreditCardPresenterProvider;

    private Provider<GiftCardEntryContract.Presenter> providesGiftCardEntryPresenterProvider;

    private Provider<FirebaseDynamicLinkContract.Presenter> providesFirebaseDynamicLinkPresenterProvider;

    private Provider<PizzaBuilderContract.Presenter> providesPizzaBuilderPresenterProvider;

    private Provider<PizzaBuilderCrustSelectionContract.Presenter> providesPizzaBuilderCrustCustomizationPresenterProvider;

    private Provider<PizzaBuilderCustomizationContract.Presenter> providesPizzaBuilderCustomizationPresenterProvider;

    private Provider<ConfirmedOrderDetailContract.Presenter> providesConfirmedOrderDetailPresenterProvider;

    private Provider<WebViewContract.Presenter> providesPapaWebViewPresenterProvider;

    private Provider<PapaTrackPostTipDeepLinkContract.Presenter> providesPapaTrackDeepLinkPresenterProvider;

    private Provider<PapaTrackContract.Presenter> providesPapaTrackPresenterProvider;

    private Provider<CheckoutConfirmationContract.Presenter> providesCheckoutConfirmationPresenterProvider;

    private Provider<ConfirmationOverviewContract.Presenter> providesCnfrmCheckoutOverviewPresenterProvider;

    private Provider<AppRatingContract.Presenter> providesAppRatingContractPresenterProvider;

    private Provider<OrderItemAdapterBuilder> provideOrderItemAdapterBuilderProvider;

    private Provider<OrderDetailAnalytics> providesOrderDetailsAnalyticsProvider;

    private Provider<OrderDetailItemAdapterBuilder> providesPastOrderItemAdapterBuilderProvider;

    private Provider<CarryoutOptionsContract.Presenter> providesCheckoutOptionsPresenterProvider;

    private Provider<AddNewVehicleContract.Presenter> providesAddNewVehiclePresenterProvider;

    private Provider<DeliveryOptionsContract.Presenter> providesDeliveryOptionsPresenterProvider;

    private Provider<PlanAheadOrderContract.Presenter> providesPlanAheadOrderDialogPresenterProvider;

    private Provider<ReservationDateTimeContract.Presenter> providesPlanAheadOrderDatePickerPresenterProvider;

    private Provider<StoreSearchContract.Presenter> providesStoreSearchPresenterProvider;

    private Provider<CarryoutStoreLocationSearchContract.Presenter> providesCarryoutStoreLocationSearchPresenterProvider;

    private Provider<DeliveryStoreLocationSearchContract.Presenter> providesDeliveryStoreLocationSearchPresenterProvider;

    private Provider<SearchDeliveryAddressContract.Presenter> providesSearchDeliveryAddressPresenterProvider;

    private Provider<AddressSearchContract.Presenter> providesResidenceBusinessAddressSearchPresenterProvider;

    private Provider<CarryoutStateCitySearchContractor.Presenter> provideStateCitySearchPresenterProvider;

    private Provider<CarryoutZipCodeSearchContract.Presenter> provideZipCodeSearchPresenterProvider;

    private Provider<NearbyLocationContractor.Presenter> providesNearbyLocationSearchPresenterProvider;

    private Provider<CarryoutLocationsDetailsContract.Presenter> providesCarryoutLocationDetailsPresenterProvider;

    private Provider<MakeLocationPrimaryContract.Presenter> providesMakePrimaryLocationProvider;

    private Provider<ChooseStoreActivityContract.Presenter> providesChooseStorePresenterProvider;

    private Provider<StoreErrorContract.Presenter> providesStoreErrorPresenterProvider;

    private Provider<NearByZipCodeContract.Presenter> providesNearByStoresPresenterProvider;

    private Provider<StoreErrorDialogContract.Presenter> providesStoreErrorDialogPresenterProvider;

    private Provider<DuplicateOrderContract.Presenter> providesDuplicateOrderPresenterProvider;

    private Provider<SuggestCampusContract.Presenter> providesSuggestCampusPresenterProvider;

    private Provider<RequestRewardPointsContract.Presenter> providesRequestPointsPresenterProvider;

    private Provider<EamContract.Presenter> providesEarlyAccessModelPresenterProvider;

    private Provider<RewardContract.Presenter> providesRewardPresenterProvider;

    private Provider<OffersContract.Presenter> providesOfferPresenterProvider;

    private Provider<FavoritesContract.Presenter> providesFavoritePresenterProvider;

    private Provider<FavoritesItemsContract.Presenter> providesFavoriteItemsPresenterProvider;

    private Provider<FavoritesOrdersContract.Presenter> providesFavoriteOrderPresenterProvider;

    private Provider<LoyaltyHistoryContract.Presenter> providesLoyaltyHistoryPresenterProvider;

    private Provider<PapaDoughContract.Presenter> providesPapaDoughPresenterProvider;

    private Provider<ApplyPapaDaughContract.Presenter> providesApplyPapaDoughPresenterProvider;

    private Provider<CartCheckoutPromoContract.Presenter> providesCartCheckoutPromoPresenterProvider;

    private Provider<PromoContract.Presenter> providesPromoPresenterProvider;

    private Provider<BottomSheetListViewContract.Presenter> providesBottomSheetListViewPresenterProvider;

    private Provider<ProductGroupDetailContract.Presenter> providesProductDetailPresenterProvider;

    private Provider<PJBottomSheetContract.Presenter> providesBottomSheetPresenterProvider;

    private Provider<BottomBarHomeContract.Presenter> providesBottomBarHomePresenterProvider;

    private Provider<DealStepContainerBuilder> providesDealStepContainerBuilderProvider;

    private Provider<DealStepRowBuilder> providesDealStepRowBuilderProvider;

    private Provider<DealBuilderContract.Presenter> providesDealBuilderPresenterProvider;

    private Provider<LoyaltyTutorialContract.Presenter> providesLoyaltyTutorialPresenterProvider;

    private Provider<MenuDeepLinkContract.Presenter> providesMenuDeepLinkPresenterProvider;

    private Provider<EarnRewardsContract.Presenter> providesEarnRewardsPresenterProvider;

    private Provider<UpsellBottomSheetContract.Presenter> providesUpsellBottomSheetPresenterProvider;

    private Provider<NewVehicleDetailContract.Presenter> providesNewVehicleDetailContractProvider;

    private Provider<HomeScreenAnalytics> providesHomeScreenAnalyticsProvider;

    private Provider<ProductItemAnalytics> providesProductItemAnalyticsProvider;

    private Provider<PayWithGoogleHostContract.Presenter> providesPayWithGoogleHostPresenterProvider;

    private Provider<PayPalHostContract.Presenter> providesPayPalHostPresenterProvider;

    private Provider<UpsellAnalytics> upsellAnalyticsProvider;

    private Provider<FocusPageContract.Presenter> providesFocusPagePresenterProvider;

    /**
     * The favorite renderers below take their BounceCop through this provider. A new or shared
     * instance follows from this provider's binding.
     */
    private Provider<BounceCop> providesBounceCopProvider;

    /**
     * Neither favorite renderer reads this field. Both call the module's popup-inflater method
     * directly, so anything this provider adds around the inflater does not reach them.
     */
    private Provider<PopUpMenuInflater> providesPopupMenuInflaterProvider;

    private Provider<UpgradeCheck> upgradeCheckProvider;

    private Provider<TermsAnalytics> termsAnalyticsProvider;

    private Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

    private Provider<ReservationAnalytics> reservationAnalyticsProvider;

    private Provider<LoyaltyAnalytics> providesLoyaltyAnalyticsProvider;

    /**
     * Final module instance. The getters below call its provider method once on every invocation
     * instead of holding the result.
     */
    private final ActivityModule activityModule;

    /**
     * Builds a new CalorieFormatter on every call, because nothing is cached here. Two callers
     * therefore never receive the same formatter. The MenuRepository is fetched from the
     * application-level provider when this method runs.
     */
    private CalorieFormatter getCalorieFormatter() {
      return new CalorieFormatter(providesMenuRepositoryProvider.get());
    }

    /**
     * Creates a new DealAnalytics per call through the factory's static newInstance. The Analytics
     * argument comes from the outer component's provider at call time.
     */
    private DealAnalytics getDealAnalytics() {
      return DealAnalytics_Factory.newInstance(providesAnalyticsProvider.get());
    }

    /**
     * Pairs the application-level LocationAnalytics with an event factory that the Leanplum module
     * produces on this call. Both arguments are resolved when the method runs, not when the
     * component is built. Each call yields a separate FastEntryBottomSheetAnalytics.
     */
    private FastEntryBottomSheetAnalytics getFastEntryBottomSheetAnalytics() {
      return new FastEntryBottomSheetAnalytics(locationAnalyticsProvider.get(), LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory.provideFastEntryBottomSheetEventFactory(leanplumModule));
    }

    /**
     * Arguments must stay in the FavoriteItemRenderer constructor's order: items presenter, popup
     * inflater, BounceCop, ImageLoader. The inflater comes straight from the module method rather
     * than providesPopupMenuInflaterProvider, so each renderer gets whatever that method returns
     * on this call. The ImageLoader is the only argument here taken from the application
     * component.
     */
    private FavoriteItemRenderer getFavoriteItemRenderer() {
      return new FavoriteItemRenderer(providesFavoriteItemsPresenterProvider.get(), ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule), providesBounceCopProvider.get(), providesImageLoaderProvider.get());
    }

    /**
     * Same pattern as the item renderer, without an ImageLoader: orders presenter, popup inflater,
     * BounceCop. It draws its presenter from providesFavoriteOrderPresenterProvider, separate from
     * the items presenter above. A new renderer is built on every call.
     */
    private FavoriteOrderRenderer getFavoriteOrderRenderer() {
      return new FavoriteOrderRenderer(providesFavoriteOrderPresenterProvider.get(), ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule), providesBounceCopProvider.get());
    }
  }
}
