/*
 * Declares, under the @PerActivity annotation, one accessor for the debug drawer maker and a long
 * run of inject overloads, each taking an existing object of one listed type so its members can be
 * supplied. Every inject returns void, so the caller's own object carries the result, and its
 * supplied members should not be read before the call. Java chooses an overload by the argument's
 * compile-time type, so each class needing members has an overload naming it, and two classes
 * sharing a simple name are told apart by a fully qualified name.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.AccountFragment;
import com.sollavel.android.account.GeneralAccountScreenActivity;
import com.sollavel.android.account.NotificationAccountScreenActivity;
import com.sollavel.android.account.contact.ContactInfoActivity;
import com.sollavel.android.account.contact.email.UpdateEmailActivity;
import com.sollavel.android.account.contact.password.UpdatePasswordActivity;
import com.sollavel.android.account.contact.profile.UpdateProfileActivity;
import com.sollavel.android.account.locations.LocationManagementActivity;
import com.sollavel.android.account.locations.RemoveLocationConfirmationDialog;
import com.sollavel.android.account.pastorders.PastOrdersListActivity;
import com.sollavel.android.account.payment.AddPaymentMethodActivity;
import com.sollavel.android.account.payment.ProfilePaymentMethodsActivity;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog;
import com.sollavel.android.authentication.SessionExpiredDialog;
import com.sollavel.android.authentication.SignInActivity;
import com.sollavel.android.authentication.SignInPromptDialog;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetActivity;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity;
import com.sollavel.android.authentication.signup.SignupActivity;
import com.sollavel.android.authentication.signup.SignupPasswordFragment;
import com.sollavel.android.authentication.signup.SignupUserInfoFragment;
import com.sollavel.android.bitly.BitlyActivity;
import com.sollavel.android.bottombar.home.BottomBarHomeFragment;
import com.sollavel.android.bottombar.home.menutab.FocusPageFragment;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabFragment;
import com.sollavel.android.bottombar.home.menutab.MenuCategorySectionRowRenderer;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment;
import com.sollavel.android.cart.ChangeCartItemQuantityDialog;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetDialogFragment;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleActivity;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailFragment;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailFragment;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewFragment;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment;
import com.sollavel.android.checkout.tips.TipFragment;
import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryActivity;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryActivity;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostActivity;
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerActivity;
import com.sollavel.android.checkout.payment.paypal.PayPalHostActivity;
import com.sollavel.android.customscheme.CustomSchemeRouterHelperActivity;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.deal.DealProductGroupActivity;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetDialog;
import com.sollavel.android.favorites.action.DeleteFavoriteActionConfirmationDialog;
import com.sollavel.android.favorites.action.FavoriteActionFragment;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.favorites.ui.FavoritesFragment;
import com.sollavel.android.favorites.ui.item.DeleteFavoriteItemConfirmationDialog;
import com.sollavel.android.favorites.ui.item.FavoriteItemsFragment;
import com.sollavel.android.favorites.ui.order.DeleteFavoriteOrderConfirmationDialog;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersFragment;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkActivity;
import com.sollavel.android.home.HeroBannerFragment;
import com.sollavel.android.home.HomeFragment;
import com.sollavel.android.home.dupu.DUPUCheckInFragment;
import com.sollavel.android.home.eam.HomeEamFragment;
import com.sollavel.android.home.eam.MessageComponentFragment;
import com.sollavel.android.home.elements.HomeElementsFragment;
import com.sollavel.android.home.favorites.AddFavoriteHomeConfirmationDialog;
import com.sollavel.android.home.favorites.HomeFavoritesFragment;
import com.sollavel.android.home.productgroups.HomeProductListFragment;
import com.sollavel.android.inbox.InboxActivity;
import com.sollavel.android.internal.dagger.PerActivity;
import com.sollavel.android.links.SpecialDeepLinkActivity;
import com.sollavel.android.location.pao.PAOActivity;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchFragment;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchFragment;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchFragment;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListFragment;
import com.sollavel.android.location.storesearch.delivery.AddressSearchFragment;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchFragment;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryFragment;
import com.sollavel.android.loyalty.earn.EarnRewardsFragment;
import com.sollavel.android.loyalty.offers.OfferHistoryBottomSheet;
import com.sollavel.android.bottombar.menu.BottomBarMenuFragment;
import com.sollavel.android.bottombar.special.BottomBarSpecialFragment;
import com.sollavel.android.menu.parties.PartiesFragment;
import com.sollavel.android.menu.specials.SpecialsListFragment;
import com.sollavel.android.checkout.CheckoutActivity;
import com.sollavel.android.checkout.OrderDetailsFragment;
import com.sollavel.android.checkout.TellUsAboutYourselfFragment;
import com.sollavel.android.location.carryout.CarryoutChoiceActivity;
import com.sollavel.android.location.carryout.CarryoutCityStateSearchFragment;
import com.sollavel.android.location.carryout.CarryoutPostalCodeSearchFragment;
import com.sollavel.android.location.carryout.CarryoutStoreSearchActivity;
import com.sollavel.android.location.carryout.store.ChooseStoreActivity;
import com.sollavel.android.location.delivery.AddressDeliverySearchFragment;
import com.sollavel.android.location.delivery.DeliveryChoiceActivity;
import com.sollavel.android.location.delivery.DeliveryStoreSearchActivity;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.account.locations.RemoveLocationCarryoutDialog;
import com.sollavel.android.account.locations.RemoveLocationDeliveryDialog;
import com.sollavel.android.home.HomeRewardsFragment;
import com.sollavel.android.account.communication.CommunicationPreferencesFragment;
import com.sollavel.android.account.pastorders.PastOrderFragment;
import com.sollavel.android.location.storesearch.SavedLocationsFragment;
import com.sollavel.android.location.storesearch.PrimaryLocationFragment;
import com.sollavel.android.checkout.confirmation.rewards.RewardsFragment;
import com.sollavel.android.fastentry.FastEntryBottomSheetDialog;
import com.sollavel.android.favorites.ui.order.AddFavoriteOrderConfirmationDialog;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity;
import com.sollavel.android.menu.LoyaltyFragment;
import com.sollavel.android.loyalty.redeem.RedeemRewardsFragment;
import com.sollavel.android.loyalty.earlyam.EarlyAccessActivity;
import com.sollavel.android.loyalty.offers.OffersActivity;
import com.sollavel.android.loyalty.redeem.RedeemRewardsCodeEntryActivity;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackDeepLinkActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.menu.MenuDeepLinkActivity;
import com.sollavel.android.menu.loyalty.RewardFragment;
import com.sollavel.android.menu.loyalty.eam.EamFragment;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryFragment;
import com.sollavel.android.menu.loyalty.offers.OffersFragment;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsFragment;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity;
import com.sollavel.android.menu.product.CategoryFragment;
import com.sollavel.android.menu.product.ProductGroupListFragment;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;
import com.sollavel.android.menu.promo.PromoEntryFragment;
import com.sollavel.android.menu.promo.PromoWorkerFragment;
import com.sollavel.android.menu.specials.ApplyPromoDialog;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetDialogFragment;
import com.sollavel.android.notifications.PushNotificationTriageActivity;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.order.dialog.CurbsideErrorDialog;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.order.promo.CartCheckoutPromoFragment;
import com.sollavel.android.order.reward.CartCheckoutRewardBottomSheet;
import com.sollavel.android.order.time.DeliveryOptionsActivity;
import com.sollavel.android.order.time.UpdateOrderTimeActivity;
import com.sollavel.android.order.tip.CartCheckoutTipDialog;
import com.sollavel.android.order.tip.CartCheckoutTipFragment;
import com.sollavel.android.order.upsell.dialog.UpsellDialog;
import com.sollavel.android.orderdetail.OrderDetailActivity;
import com.sollavel.android.orderdetail.OrderDetailAnalytics;
import com.sollavel.android.orderdetail.dialog.DeleteConfirmationDialog;
import com.sollavel.android.outage.ui.OutageActivity;
import com.sollavel.android.reservation.PlanAheadOrderDialog;
import com.sollavel.android.reservation.datetime.ReservationDateTimeDialog;
import com.sollavel.android.store.error.StoreErrorActivity;
import com.sollavel.android.store.error.dialog.NearByZipCodeDialog;
import com.sollavel.android.store.error.dialog.PAODialog;
import com.sollavel.android.store.error.dialog.StoreErrorDialog;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.upgrade.UpgradeDialog;
import com.sollavel.android.upsell.AddToCartUpsellActivity;
import com.sollavel.android.utils.PJBottomSheetDialogFragment;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.DealRecommendationModal;
import com.sollavel.android.views.InformationDialog;
import com.sollavel.android.views.tutorial.CurbsideInformationDialog;
import com.sollavel.android.views.tutorial.NavOnboardInformationDialog;
import com.sollavel.android.views.tutorial.NoContactInformationDialog;
import com.sollavel.android.views.tutorial.OnBoardingGenericDialog;
import com.sollavel.android.views.tutorial.ProgressInfoDialog;
import com.sollavel.android.views.tutorial.TutorialAnalytics;
import com.sollavel.android.web.WebViewActivity;
import com.sollavel.android.welcome.WelcomeActivity;

/**
 * The annotation sits on the interface as a whole and no method carries its own, so the drawer
 * accessor and every overload below fall under that one annotation.
 */
@PerActivity
public interface ActivityComponent {

    /**
     * The development build's debug drawer maker; each screen builds its own drawer with it.
     */
    DebugDrawerFactory debugDrawerFactory();

    //region Injections

    void inject(PJBottomSheetDialogFragment pjBottomSheetDialogFragment);

    /**
     * Position in this list has no effect, because a call reaches an overload only through the
     * compile-time type of its argument. Entries follow no sort order and have to be found by type
     * name.
     */
    void inject(BitlyActivity bitlyActivity);

    /**
     * A reference held as a broader type picks that broader type's overload if one exists, or
     * fails to compile if none does, even when the object at runtime is a listed class.
     */
    void inject(OutageActivity outageActivity);

    /**
     * Every overload returns void and acts on an object the caller already holds, so the caller
     * keeps using the reference it passed in.
     */
    void inject(NoContactInformationDialog noContactInformationDialog);

    /**
     * GeneralAccountScreenActivity and NotificationAccountScreenActivity need separate lines,
     * because an overload accepts only its named type and that type's subclasses, never a sibling.
     */
    void inject(GeneralAccountScreenActivity generalAccountScreenActivity);

    void inject(NotificationAccountScreenActivity notificationAccountScreenActivity);

    /**
     * These three activities come from separate subpackages of account.contact. Moving or renaming
     * one means editing both its import and its overload, or the interface stops compiling.
     */
    void inject(UpdateEmailActivity updateEmailActivity);

    void inject(UpdatePasswordActivity updatePasswordActivity);

    void inject(UpdateProfileActivity updateProfileActivity);

    void inject(ContactInfoActivity contactInfoActivity);

    void inject(AddPaymentMethodActivity addPaymentMethodActivity);

    /**
     * The parameter name differs from the type ProfilePaymentMethodsActivity. Only the type takes
     * part in choosing the overload, so renaming the parameter changes no caller.
     */
    void inject(ProfilePaymentMethodsActivity paymentMethodsActivity);

    void inject(PastOrdersListActivity pastOrdersListActivity);

    /**
     * DeleteConfirmationDialog, from orderdetail.dialog, is a distinct type from the favorites
     * delete dialogs further down. Each reaches only its own overload unless one extends another.
     */
    void inject(DeleteConfirmationDialog deleteConfirmationDialog);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(PapaTrackFragment papaTrackFragment);

    /**
     * This is the ConfirmationOverviewFragment imported from checkout.confirmation.overview. A
     * second class with the same simple name, in checkout.confirmation, has its own overload
     * written with a fully qualified name.
     */
    void inject(ConfirmationOverviewFragment confirmationOverviewFragment);

    void inject(ConfirmedOrderDetailFragment singleOrderDetailFragment);

    void inject(CheckoutConfirmationActivity checkoutConfirmationActivity);

    /**
     * PlanAheadOrderDialog from reservation and ReservationDateTimeDialog from
     * reservation.datetime are different types, so a caller holding one cannot reach the other's
     * overload.
     */
    void inject(PlanAheadOrderDialog planAheadOrderDialog);

    void inject(ReservationDateTimeDialog reservationDateTimeDialog);

    void inject(OnBoardingGenericDialog onBoardingGenericDialog);

    /**
     * PayPalHostActivity, PayWithGoogleHostActivity and PayFastHandlerActivity live in different
     * checkout.payment subpackages and each has its own overload. Adding another such host means
     * adding another line.
     */
    void inject(PayPalHostActivity payPalHostActivity);

    void inject(AddToCartUpsellActivity addToCartUpsellActivity);

    /**
     * HeroBannerFragment, HomeProductListFragment, HomeElementsFragment and
     * MessageComponentFragment are separate types, so each is supplied only when its own overload
     * is called with it.
     */
    void inject(HeroBannerFragment heroBannerFragment);

    void inject(HomeProductListFragment homeProductListFragment);

    void inject(HomeElementsFragment homeElementsFragment);

    void inject(MessageComponentFragment homeMessageComponentFragment);

    /**
     * DUPUCheckInFragment comes from home.dupu. As with every overload, a call made with a
     * reference of an unrelated type cannot reach it.
     */
    void inject(DUPUCheckInFragment dupuFragment);

    void inject(SessionExpiredDialog sessionExpiredDialog);

    void inject(TermsActivity termsActivity);

    void inject(EarnRewardsFragment earnRewardsFragment);

    void inject(DealBuilderActivity dealBuilderAcivity);

    void inject(DealProductGroupActivity dealProductGroupActivity);

    /**
     * DealRecommendationModal comes from the views package. The overload parameters have no shared
     * bound, so any class can be given an entry here, whatever its base type.
     */
    void inject(DealRecommendationModal dealRecommendationModal);

    void inject(AppRatingDialog appRatingDialog);

    void inject(ChangeCartItemQuantityDialog changeCartItemQuantityDialog);

    void inject(DeliveryOptionsActivity activity);

    void inject(UpdateOrderTimeActivity updateOrderTimeActivity);

    /**
     * StoreSearchActivity, CarryoutStoreSearchActivity, DeliveryStoreSearchActivity and
     * ChooseStoreSearchActivity are four different types from different location packages, and
     * each reaches only the overload that names it.
     */
    void inject(StoreSearchActivity storeSearchActivity);

    void inject(DuplicateOrderActivity duplicateOrderActivity);

    void inject(ApplyPapaDoughFragment applyPapaDoughFragment);

    /**
     * The fragment also receives text-change callbacks, so members used there must be injected
     * before any text is entered.
     */
    void inject(AddressSearchFragment searchFragment);

    void inject(BottomBarHomeFragment bottomBarHomeFragment);

    void inject(HomeFragment homeFragment);

    /**
     * HomeFavoritesFragment from home.favorites and FavoritesFragment from favorites.ui share part
     * of a name but not a type, so each needs its own call.
     */
    void inject(HomeFavoritesFragment homeFavoritesFragment);

    void inject(FavoritesFragment favoritesFragment);

    /**
     * This line and the next both name their parameter favoriteFragment. Parameter names are local
     * to each method, so the repeat is harmless, and the types FavoriteItemsFragment and
     * FavoriteOrdersFragment keep the overloads apart.
     */
    void inject(FavoriteItemsFragment favoriteFragment);

    void inject(FavoriteOrdersFragment favoriteFragment);

    void inject(AddFavoriteHomeConfirmationDialog addFavoriteHomeConfirmationDialog);

    void inject(PapaDoughFragment papaDoughFragment);

    /**
     * The loyalty types here come from several subpackages: tutorial, redeem, earlyam and offers.
     * LoyaltyFragment itself is imported from the menu package, so searching by package alone
     * misses it.
     */
    void inject(LoyaltyTutorialActivity loyaltyTutorialActivity);

    void inject(LoyaltyFragment loyaltyFragment);

    void inject(RedeemRewardsFragment redeemRewardsFragment);

    void inject(EarlyAccessActivity earlyAccessActivity);

    /**
     * OffersActivity and OfferHistoryBottomSheet from loyalty.offers, and OffersFragment from
     * menu.loyalty.offers, are three distinct types, each matched only by its own overload.
     */
    void inject(OffersActivity offersActivity);

    void inject(RedeemRewardsCodeEntryActivity redeemRewardsCodeEntryActivity);

    /**
     * PapaTrackDeepLinkActivity and PapaTrackPostTipDeepLinkActivity share the papatrack.deeplink
     * package. A caller holding one type cannot reach the other's overload unless it is a
     * subclass.
     */
    void inject(PapaTrackDeepLinkActivity papaTrackDeepLinkActivity);

    void inject(BottomBarMenuFragment bottomBarMenuFragment);

    void inject(BottomBarSpecialFragment bottomBarSpecialFragment);

    void inject(PartiesFragment partiesFragment);

    void inject(SpecialsListFragment specialsListFragment);

    void inject(CheckoutActivity checkoutActivity);

    void inject(OrderDetailsFragment orderDetailsFragment);

    void inject(TellUsAboutYourselfFragment tellUsAboutYourselfFragment);

    /**
     * Java cannot import two types with the same simple name into one file, so this second
     * ConfirmationOverviewFragment, from checkout.confirmation, is written out in full. A caller
     * holding it reaches this overload, not the one for the overview package.
     */
    void inject(com.sollavel.android.checkout.confirmation.ConfirmationOverviewFragment confirmationOverviewFragment);

    /**
     * These location.carryout types stand apart from the location.storesearch.carryout ones
     * further down. A CarryoutCityStateSearchFragment and a CarryoutStateCitySearchFragment, for
     * example, are different types despite their near-identical names.
     */
    void inject(CarryoutChoiceActivity carryoutChoiceActivity);

    void inject(CarryoutCityStateSearchFragment carryoutCityStateSearchFragment);

    void inject(CarryoutPostalCodeSearchFragment carryoutPostalCodeSearchFragment);

    void inject(CarryoutStoreSearchActivity carryoutStoreSearchActivity);

    void inject(ChooseStoreActivity chooseStoreActivity);

    /**
     * AddressDeliverySearchFragment is a different type from AddressSearchFragment, the class
     * TaggedRunnable calls with an Editable. Supplying one does nothing for the other.
     */
    void inject(AddressDeliverySearchFragment addressDeliverySearchFragment);

    /**
     * This CampusDeliverySearchFragment is the location.delivery one. It is written in full
     * because the imported name belongs to the class in location.storesearch.delivery.campus,
     * which has its own overload near the end.
     */
    void inject(com.sollavel.android.location.delivery.CampusDeliverySearchFragment campusDeliverySearchFragment);

    void inject(DeliveryChoiceActivity deliveryChoiceActivity);

    void inject(DeliveryStoreSearchActivity deliveryStoreSearchActivity);

    void inject(LocationDisambiguationActivity locationDisambiguationActivity);

    void inject(NoStoresFoundActivity noStoresFoundActivity);

    /**
     * Three remove-location dialogs are listed: the carryout and delivery ones here and
     * RemoveLocationConfirmationDialog later. A call reaches this overload only with a
     * RemoveLocationCarryoutDialog or a subclass of it.
     */
    void inject(RemoveLocationCarryoutDialog removeLocationCarryoutDialog);

    void inject(RemoveLocationDeliveryDialog removeLocationDeliveryDialog);

    void inject(HomeRewardsFragment homeRewardsFragment);

    void inject(CommunicationPreferencesFragment communicationPreferencesFragment);

    void inject(PastOrderFragment pastOrderFragment);

    /**
     * SavedLocationsFragment and PrimaryLocationFragment sit directly in location.storesearch,
     * while SavedLocationExpandableListFragment and MakeLocationPrimaryFragment come from its
     * subpackages. All four are matched separately.
     */
    void inject(SavedLocationsFragment savedLocationsFragment);

    void inject(PrimaryLocationFragment primaryLocationFragment);

    /**
     * RewardsFragment from checkout.confirmation.rewards differs from RewardFragment in
     * menu.loyalty by one letter and by package. A call picks between them by the declared type
     * only.
     */
    void inject(RewardsFragment rewardsFragment);

    /**
     * FastEntryBottomSheetDialog and FastEntryNewBottomSheetDialog are separate types in the
     * fastentry package, so replacing one with the other at a call site changes which overload
     * runs.
     */
    void inject(FastEntryBottomSheetDialog fastEntryBottomSheetDialog);

    void inject(AddFavoriteOrderConfirmationDialog addFavoriteOrderConfirmationDialog);

    void inject(WebViewActivity webViewActivity);

    void inject(CarryoutOptionsActivity carryoutOptionsActivity);

    void inject(WelcomeActivity welcomeActivity);

    void inject(OrderActivity orderActivity);

    void inject(AccountFragment accountFragment);

    void inject(InboxActivity inboxActivity);

    void inject(PapaTrackPostTipDeepLinkActivity papaTrackPostTipDeepLinkActivity);

    /**
     * The parameter named activity requires a MenuActivity. MenuDeepLinkActivity has its own
     * overload and is not accepted here unless it extends MenuActivity.
     */
    void inject(MenuActivity activity);

    void inject(PushNotificationTriageActivity pushNotificationTriageActivity);

    void inject(MenuDeepLinkActivity menuDeepLinkActivity);

    /**
     * The two delete-favorite dialogs here share a parameter name and differ only by type, which
     * is all the compiler uses. DeleteFavoriteActionConfirmationDialog is a third, separate type.
     */
    void inject(DeleteFavoriteOrderConfirmationDialog deleteFavoriteConfirmationDialog);

    void inject(DeleteFavoriteItemConfirmationDialog deleteFavoriteConfirmationDialog);

    void inject(CartCheckoutPromoFragment cartCheckoutPromoFragment);

    void inject(CartCheckoutRewardBottomSheet cartCheckoutRewardBottomSheet);

    void inject(AddFavoriteActivity addFavoriteActivity);

    void inject(CreditCardEntryActivity creditCardEntryActivity);

    void inject(CustomSchemeRouterHelperActivity customSchemeRouterHelperActivity);

    void inject(FavoriteActionFragment favoriteActionFragment);

    void inject(DeleteFavoriteActionConfirmationDialog deleteFavoriteActionConfirmationDialog);

    void inject(FastEntryNewBottomSheetDialog fastEntryNewBottomSheetDialog);

    void inject(FirebaseDynamicLinkActivity firebaseDynamicLinkActivity);

    void inject(AddNewVehicleActivity addNewVehicleActivity);

    void inject(NewVehicleDetailFragment newVehicleDetailFragment);

    void inject(GiftCardEntryActivity giftCardEntryActivity);

    void inject(SignInPromptDialog signInPromptDialog);

    /**
     * A leading underscore in a parameter name, here and in the UpgradeDialog line, is only a
     * local name and has no bearing on resolution.
     */
    void inject(RequestRewardPointsFragment _requestRewardPointsFragment);

    void inject(PayWithGoogleHostActivity payWithGoogleHostActivity);

    void inject(SpecialDeepLinkActivity specialDeepLinkActivity);

    void inject(PizzaBuilderCustomizationActivity pizzaBuilderCustomizationActivity);

    void inject(UpgradeDialog _upgradeDialog);

    void inject(CurbsideErrorDialog curbsideErrorDialog);

    /**
     * The parameter name pooledCarryoutLocationsFragment does not match the
     * SavedLocationExpandableListFragment type, and the type is what callers must hold.
     */
    void inject(SavedLocationExpandableListFragment pooledCarryoutLocationsFragment);

    void inject(OfferHistoryBottomSheet offerHistoryBottomSheet);

    void inject(ProductGroupDetailActivity productGroupDetailActivity);

    void inject(PaymentSelectorBottomSheet cartPaymentMethodsBottomSheet);

    void inject(HomeSpecialsTabFragment homeSpecialsTabFragment);

    void inject(LocationManagementActivity locationManagementActivity);

    void inject(RemoveLocationConfirmationDialog removeLocationConfirmationDialog);

    void inject(OffersFragment offersFragment);

    void inject(EamFragment eamFragment);

    void inject(PayFastHandlerActivity payFastHandlerActivity);

    void inject(MakeLocationPrimaryFragment makeLocationPrimaryFragment);

    /**
     * PromoEntryFragment, PromoWorkerFragment and ApplyPromoDialog come from the menu promo and
     * specials packages, while CartCheckoutPromoFragment comes from order.promo. All four are
     * matched separately.
     */
    void inject(PromoEntryFragment promoEntryFragment);

    void inject(BottomSheetListViewFragment bottomSheetListViewFragment);

    void inject(ApplyPromoDialog applyPromoDialog);

    /**
     * InformationDialog is imported from views, apart from the views.tutorial dialogs such as
     * NoContactInformationDialog and CurbsideInformationDialog. A shared suffix does not make them
     * one type.
     */
    void inject(InformationDialog informationDialog);

    void inject(PromoWorkerFragment promoWorkerFragment);

    void inject(CarryoutStoreLocationSearchFragment carryoutStoreSearchFragment);

    void inject(SuggestCampusActivity suggestCampusActivity);

    void inject(NearbyLocationFragment carryoutNearbyLocationSearchFragment);

    void inject(CarryoutZipCodeSearchFragment carryoutZipCodeSearchFragment);

    void inject(DeliveryStoreLocationSearchFragment deliveryStoreSearchFragment);

    /**
     * Nothing in the interface limits which classes may have an entry.
     * MenuCategorySectionRowRenderer is listed like the rest, and the parameter name
     * headerCheeseSection is only a local name.
     */
    void inject(MenuCategorySectionRowRenderer headerCheeseSection);

    /**
     * This CampusDeliverySearchFragment is the one imported from
     * location.storesearch.delivery.campus. The location.delivery class of the same name has the
     * fully qualified entry earlier.
     */
    void inject(CampusDeliverySearchFragment campusDeliverySearchFragment);

    void inject(CarryoutStateCitySearchFragment carryoutStateCitySearchFragment);

    void inject(AgeConfirmationBottomSheetDialog ageConfirmationBottomSheetDialog);

    void inject(CategoryFragment categoryFragment);

    void inject(ProductGroupListFragment productGroupListFragment);

    void inject(ChooseStoreSearchActivity chooseStoreSearchActivity);

    void inject(SearchDeliveryAddressActivity searchDeliveryAddressActivity);

    void inject(HomeEamFragment homeEamFragment);

    void inject(StoreErrorActivity storeErrorActivity);

    void inject(NavOnboardInformationDialog navOnboardInformationDialog);

    /**
     * TutorialAnalytics, StoreSearchAnalytics and OrderDetailAnalytics are listed alongside the
     * screens, so an object of any of these types must be passed to its overload before its
     * supplied members are read.
     */
    void inject(TutorialAnalytics tutorialAnalytics);

    void inject(UpsellBottomSheetDialogFragment upsellBottomSheetDialogFragment);

    void inject(CheckoutConfirmationLoyaltyRewardsFragment checkoutConfirmationLoyaltyRewardsFragment);

    void inject(CarryoutLocationsDetailsActivity carryoutLocationsDetailsActivity);

    /**
     * CartCheckoutTipFragment and CartCheckoutTipDialog from order.tip, and TipFragment from
     * checkout.tips, are three unrelated entries. A reference of one of these types never reaches
     * another's overload unless it extends that type.
     */
    void inject(CartCheckoutTipFragment cartCheckoutTipFragment);

    void inject(TipFragment tipFragment);

    void inject(CartCheckoutTipDialog cartCheckoutTipDialog);

    void inject(FocusPageFragment focusPageFragment);

    void inject(PAOActivity paoActivity);

    void inject(PizzaBuilderCrustSelectionActivity pizzaBuilderCrustSelectionActivity);

    void inject(LoyaltyHistoryFragment loyaltyHistoryFragment);

    void inject(UpsellDialog upsellDialog);

    void inject(RewardFragment rewardFragment);

    void inject(PizzaBuilderActivity pizzaBuilderActivity);

    void inject(HomeMenuTabFragment homeMenuTabFragment);

    void inject(StoreSearchAnalytics storeSearchAnalytics);

    void inject(NearByZipCodeDialog nearByZipCodeDialog);

    void inject(StoreErrorDialog storeErrorDialog);

    void inject(PAODialog paoDialog);

    /**
     * The sign-in, sign-up and password-reset types from the authentication packages each take
     * their own overload. SignInPromptDialog and SessionExpiredDialog, also from authentication,
     * appear earlier.
     */
    void inject(SignInActivity signInActivity);

    void inject(CompletePasswordResetActivity completePasswordResetActivity);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(SignupActivity signupActivity);

    void inject(SignupPasswordFragment signupPasswordFragment);

    void inject(SignupUserInfoFragment signupUserInfoFragment);

    void inject(PapaPriorityBottomSheetDialogFragment papaPriorityBottomSheetDialogFragment);

    void inject(StoredCreditCardActivity storedCreditCardActivity);

    void inject(GuestInfoActivity guestInfoActivity);

    void inject(OrderDetailAnalytics orderDetailAnalytics);

    /**
     * BetterViewSwitcher, from the views package, is listed here too. Whatever class it extends,
     * it reaches this overload only when passed as a BetterViewSwitcher or a subclass of it.
     */
    void inject(BetterViewSwitcher betterViewSwitcher);

    void inject(CurbsideInformationDialog curbsideInformationDialog);

    /**
     * Entries for new types belong inside this injections region, and their position changes
     * nothing. A type must not already have an overload, since a duplicate signature does not
     * compile.
     */
    void inject(ProgressInfoDialog progressInfoDialog);
    //endregion
}
