package com.sollavel.android.app;

import com.sollavel.android.account.NotificationAccountScreenActivity;
import com.sollavel.android.account.locations.LocationManagementActivity;
import com.sollavel.android.account.locations.RemoveLocationConfirmationDialog;
import com.sollavel.android.account.pastorders.PastOrdersListActivity;
import com.sollavel.android.account.payment.ProfilePaymentMethodsActivity;
import com.sollavel.android.bitly.BitlyActivity;
import com.sollavel.android.bottombar.home.BottomBarHomeFragment;
import com.sollavel.android.bottombar.home.menutab.FocusPageFragment;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabFragment;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetDialogFragment;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleActivity;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailFragment;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewFragment;
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerActivity;
import com.sollavel.android.checkout.payment.paypal.PayPalHostActivity;
import com.sollavel.android.customscheme.CustomSchemeRouterHelperActivity;
import com.sollavel.android.favorites.ui.FavoritesFragment;
import com.sollavel.android.favorites.ui.item.FavoriteItemsFragment;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersFragment;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkActivity;
import com.sollavel.android.home.HeroBannerFragment;
import com.sollavel.android.home.HomeFragment;
import com.sollavel.android.home.dupu.DUPUCheckInFragment;
import com.sollavel.android.home.eam.HomeEamFragment;
import com.sollavel.android.home.eam.MessageComponentFragment;
import com.sollavel.android.home.elements.HomeElementsFragment;
import com.sollavel.android.home.favorites.HomeFavoritesFragment;
import com.sollavel.android.home.productgroups.HomeProductListFragment;
import com.sollavel.android.location.pao.PAOActivity;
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
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryFragment;
import com.sollavel.android.loyalty.offers.OfferHistoryBottomSheet;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity;
import com.sollavel.android.menu.loyalty.RewardFragment;
import com.sollavel.android.menu.loyalty.eam.EamFragment;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryFragment;
import com.sollavel.android.menu.loyalty.offers.OffersFragment;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsFragment;
import com.sollavel.android.menu.product.CategoryFragment;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetDialogFragment;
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
import com.sollavel.android.outage.ui.OutageActivity;
import com.sollavel.android.store.error.StoreErrorActivity;
import com.sollavel.android.store.error.dialog.NearByZipCodeDialog;
import com.sollavel.android.store.error.dialog.PAODialog;
import com.sollavel.android.store.error.dialog.StoreErrorDialog;
import com.sollavel.android.upsell.AddToCartUpsellActivity;
import com.sollavel.android.views.DealRecommendationModal;
import com.sollavel.android.views.tutorial.OnBoardingGenericDialog;
import com.sollavel.android.views.tutorial.ProgressInfoDialog;

/**
 * Final, so this wiring can't be changed by subclassing. ActivityComponentImpl below is a
 * non-static inner class, so each instance belongs to one enclosing DaggerApplicationComponent and
 * can only be created through one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    // Each inject method passes the activity, fragment, dialog or sheet on to its matching injection helper.
    public final class ActivityComponentImpl implements ActivityComponent {

        /**
         * Java picks the inject overload at compile time from the argument's declared type, not
         * its runtime class. Pass a reference typed as the concrete screen so that screen's own
         * helper runs. If one listed type extends another, a reference typed as the parent selects
         * the parent's overload.
         */
        @Override
        public void inject(LoyaltyTutorialActivity loyaltyTutorialActivity) {
            // Nothing is returned, so whatever the helper does has to take effect on the passed
            // object itself. The caller keeps using the same instance afterwards.
            injectLoyaltyTutorialActivity(loyaltyTutorialActivity);
        }

        @Override
        public void inject(BitlyActivity bitlyActivity) {
            injectBitlyActivity(bitlyActivity);
        }

        /**
         * The order of these overloads has no effect, because selection is by parameter type only.
         * New entries can go anywhere in the class.
         */
        @Override
        public void inject(CategoryFragment categoryFragment) {
            injectCategoryFragment(categoryFragment);
        }

        /**
         * A bare null literal fits every overload and is rejected as ambiguous at compile time. A
         * null can only get here through a variable of one specific screen type.
         */
        @Override
        public void inject(PapaPriorityBottomSheetDialogFragment priorityBottomSheetDialogFragment) {
            injectPapaPriorityBottomSheetDialogFragment(priorityBottomSheetDialogFragment);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }

        @Override
        public void inject(HeroBannerFragment heroBannerFragment) {
            injectHeroBannerFragment(heroBannerFragment);
        }

        @Override
        public void inject(HomeFavoritesFragment homeFavoritesFragment) {
            injectHomeFavoritesFragment(homeFavoritesFragment);
        }

        /**
         * UpsellBottomSheetDialogFragment, UpsellDialog and AddToCartUpsellActivity each have
         * their own overload and helper. Injecting one of them does nothing for the others.
         */
        @Override
        public void inject(UpsellBottomSheetDialogFragment upsellBottomSheetDialogFragment) {
            injectUpsellBottomSheetDialogFragment(upsellBottomSheetDialogFragment);
        }

        @Override
        public void inject(BottomBarHomeFragment bottomBarHomeFragment) {
            injectBottomBarHomeFragment(bottomBarHomeFragment);
        }

        @Override
        public void inject(HomeMenuTabFragment homeMenuTabFragment) {
            injectHomeMenuTabFragment(homeMenuTabFragment);
        }

        @Override
        public void inject(HomeSpecialsTabFragment homeSpecialsTabFragment) {
            injectHomeSpecialsTabFragment(homeSpecialsTabFragment);
        }

        @Override
        public void inject(CarryoutStoreLocationSearchFragment carryoutStoreLocationSearchFragment) {
            injectCarryoutStoreLocationSearchFragment(carryoutStoreLocationSearchFragment);
        }

        @Override
        public void inject(DeliveryStoreLocationSearchFragment deliveryStoreLocationSearchFragment) {
            injectDeliveryStoreLocationSearchFragment(deliveryStoreLocationSearchFragment);
        }

        @Override
        public void inject(SearchDeliveryAddressActivity searchDeliveryAddressActivity) {
            injectSearchDeliveryAddressActivity(searchDeliveryAddressActivity);
        }

        @Override
        public void inject(AddressSearchFragment addressSearchFragment) {
            injectAddressSearchFragment(addressSearchFragment);
        }

        @Override
        public void inject(CarryoutZipCodeSearchFragment carryoutZipCodeSearchFragment) {
            injectCarryoutZipCodeSearchFragment(carryoutZipCodeSearchFragment);
        }

        @Override
        public void inject(CarryoutStateCitySearchFragment carryoutStateCitySearchFragment) {
            injectCarryoutStateCitySearchFragment(carryoutStateCitySearchFragment);
        }

        @Override
        public void inject(NearbyLocationFragment nearbyLocationFragment) {
            injectNearbyLocationFragment(nearbyLocationFragment);
        }

        @Override
        public void inject(ChooseStoreSearchActivity chooseStoreSearchActivity) {
            injectChooseStoreSearchActivity(chooseStoreSearchActivity);
        }

        @Override
        public void inject(CarryoutLocationsDetailsActivity carryoutLocationsDetailsActivity) {
            injectCarryoutLocationsDetailsActivity(carryoutLocationsDetailsActivity);
        }

        @Override
        public void inject(MakeLocationPrimaryFragment makeLocationPrimaryFragment) {
            injectMakeLocationPrimaryFragment(makeLocationPrimaryFragment);
        }

        @Override
        public void inject(SuggestCampusActivity suggestCampusActivity) {
            injectSuggestCampusActivity(suggestCampusActivity);
        }

        @Override
        public void inject(FavoriteOrdersFragment favoriteOrdersFragment) {
            injectFavoriteOrdersFragment(favoriteOrdersFragment);
        }

        @Override
        public void inject(FavoriteItemsFragment favoriteItemsFragment) {
            injectFavoriteItemsFragment(favoriteItemsFragment);
        }

        @Override
        public void inject(OutageActivity outageActivity) {
            injectOutageActivity(outageActivity);
        }

        /**
         * FavoritesFragment, FavoriteItemsFragment and FavoriteOrdersFragment are separate
         * entries. Calling this overload for the container does not reach the item or order
         * fragments, which must call their own.
         */
        @Override
        public void inject(FavoritesFragment favoritesFragment) {
            injectFavoritesFragment(favoritesFragment);
        }

        @Override
        public void inject(BottomSheetListViewFragment bottomSheetListViewFragment) {
            injectBottomSheetListViewFragment(bottomSheetListViewFragment);
        }

        @Override
        public void inject(HomeProductListFragment homeProductListFragment) {
            injectHomeProductListFragment(homeProductListFragment);
        }

        @Override
        public void inject(ConfirmationOverviewFragment confirmationOverviewFragment) {
            injectConfirmationOverviewFragment(confirmationOverviewFragment);
        }

        @Override
        public void inject(OrderActivity orderActivity) {
            injectOrderActivity(orderActivity);
        }

        @Override
        public void inject(CartCheckoutPromoFragment cartCheckoutPromoFragment) {
            injectCartCheckoutPromoFragment(cartCheckoutPromoFragment);
        }

        @Override
        public void inject(GuestInfoActivity guestInfoActivity) {
            injectGuestInfoActivity(guestInfoActivity);
        }

        @Override
        public void inject(UpdateOrderTimeActivity updateOrderTimeActivity) {
            injectUpdateOrderTimeActivity(updateOrderTimeActivity);
        }

        @Override
        public void inject(DeliveryOptionsActivity deliveryOptionsActivity) {
            injectDeliveryOptionsActivity(deliveryOptionsActivity);
        }

        @Override
        public void inject(CarryoutOptionsActivity carryoutOptionsActivity) {
            injectCarryoutOptionsActivity(carryoutOptionsActivity);
        }

        @Override
        public void inject(FocusPageFragment focusPageFragment) {
            injectFocusPageFragment(focusPageFragment);
        }

        @Override
        public void inject(HomeEamFragment homeEamFragment) {
            injectHomeEamFragment(homeEamFragment);
        }

        @Override
        public void inject(MessageComponentFragment messageComponentFragment) {
            injectMessageComponentFragment(messageComponentFragment);
        }

        @Override
        public void inject(DUPUCheckInFragment dupuCheckInFragment) {
            injectDUPUCheckInFragment(dupuCheckInFragment);
        }

        @Override
        public void inject(ApplyPapaDoughFragment applyPapaDoughFragment) {
            injectApplyPapaDoughFragment(applyPapaDoughFragment);
        }

        @Override
        public void inject(CartCheckoutTipFragment cartCheckoutTipFragment) {
            injectCartCheckoutTipFragment(cartCheckoutTipFragment);
        }

        @Override
        public void inject(CartCheckoutRewardBottomSheet cartCheckoutRewardBottomSheet) {
            injectCartCheckoutRewardBottomSheet(cartCheckoutRewardBottomSheet);
        }

        @Override
        public void inject(HomeElementsFragment homeElementsFragment) {
            injectHomeElementsFragment(homeElementsFragment);
        }

        @Override
        public void inject(CurbsideErrorDialog curbsideErrorDialog) {
            injectCurbsideErrorDialog(curbsideErrorDialog);
        }

        @Override
        public void inject(ProgressInfoDialog progressInfoDialog) {
            injectProgressInfoDialog(progressInfoDialog);
        }

        /**
         * PAOActivity and PAODialog are separate overloads. Each screen must call inject with its
         * own type for its dependencies to be set.
         */
        @Override
        public void inject(PAOActivity paoActivity) {
            injectPAOActivity(paoActivity);
        }

        /**
         * This dialog and CartCheckoutTipFragment go through different helpers, so neither one's
         * injection covers the other.
         */
        @Override
        public void inject(CartCheckoutTipDialog cartCheckoutTipDialog) {
            injectCartCheckoutTipDialog(cartCheckoutTipDialog);
        }

        @Override
        public void inject(NewVehicleDetailFragment newVehicleDetailFragment) {
            injectNewVehicleDetailFragment(newVehicleDetailFragment);
        }

        @Override
        public void inject(AddNewVehicleActivity addNewVehicleActivity) {
            injectAddNewVehicleActivity(addNewVehicleActivity);
        }

        @Override
        public void inject(PayPalHostActivity payPalHostActivity) {
            injectPayPalHostActivity(payPalHostActivity);
        }

        @Override
        public void inject(CustomSchemeRouterHelperActivity customSchemeRouterHelperActivity) {
            injectCustomSchemeRouterHelperActivity(customSchemeRouterHelperActivity);
        }

        @Override
        public void inject(NotificationAccountScreenActivity notificationAccountScreenActivity) {
            injectNotificationAccountScreenActivity(notificationAccountScreenActivity);
        }

        @Override
        public void inject(PastOrdersListActivity pastOrdersListActivity) {
            injectPastOrdersListActivity(pastOrdersListActivity);
        }

        @Override
        public void inject(LocationManagementActivity locationManagementActivity) {
            injectLocationManagementActivity(locationManagementActivity);
        }

        @Override
        public void inject(ProfilePaymentMethodsActivity profilePaymentMethodsActivity) {
            injectProfilePaymentMethodsActivity(profilePaymentMethodsActivity);
        }

        @Override
        public void inject(RemoveLocationConfirmationDialog removeLocationConfirmationDialog) {
            injectRemoveLocationConfirmationDialog(removeLocationConfirmationDialog);
        }

        /**
         * StoreErrorActivity, StoreErrorDialog, PAODialog and NearByZipCodeDialog each need their
         * own inject call. A dialog shown from the activity is not covered by the activity's
         * injection.
         */
        @Override
        public void inject(StoreErrorActivity storeErrorActivity) {
            injectStoreErrorActivity(storeErrorActivity);
        }

        @Override
        public void inject(StoreErrorDialog storeErrorDialog) {
            injectStoreErrorDialog(storeErrorDialog);
        }

        @Override
        public void inject(PAODialog paoDialog) {
            injectPAODialog(paoDialog);
        }

        @Override
        public void inject(NearByZipCodeDialog nearByZipCodeDialog) {
            injectNearByZipCodeDialog(nearByZipCodeDialog);
        }

        @Override
        public void inject(SavedLocationExpandableListFragment savedLocationExpandableListFragment) {
            injectSavedLocationExpandableListFragment(savedLocationExpandableListFragment);
        }

        @Override
        public void inject(OnBoardingGenericDialog onBoardingGenericDialog) {
            injectOnBoardingGenericDialog(onBoardingGenericDialog);
        }

        @Override
        public void inject(RewardFragment rewardFragment) {
            injectRewardFragment(rewardFragment);
        }

        @Override
        public void inject(PapaDoughFragment papaDoughFragment) {
            injectPapaDoughFragment(papaDoughFragment);
        }

        @Override
        public void inject(OffersFragment offersFragment) {
            injectOffersFragment(offersFragment);
        }

        @Override
        public void inject(OfferHistoryBottomSheet offerHistoryBottomSheet) {
            injectOfferHistoryBottomSheet(offerHistoryBottomSheet);
        }

        @Override
        public void inject(RequestRewardPointsFragment requestRewardPointsFragment) {
            injectRequestRewardPointsFragment(requestRewardPointsFragment);
        }

        @Override
        public void inject(AddToCartUpsellActivity addToCartUpsellActivity) {
            injectAddToCartUpsellActivity(addToCartUpsellActivity);
        }

        @Override
        public void inject(EamFragment eamFragment) {
            injectEamFragment(eamFragment);
        }

        @Override
        public void inject(LoyaltyHistoryFragment loyaltyHistoryFragment) {
            injectLoyaltyHistoryFragment(loyaltyHistoryFragment);
        }

        @Override
        public void inject(UpsellDialog upsellDialog) {
            injectUpsellDialog(upsellDialog);
        }

        @Override
        public void inject(PayFastHandlerActivity payFastHandlerActivity) {
            injectPayFastHandlerActivity(payFastHandlerActivity);
        }

        @Override
        public void inject(FirebaseDynamicLinkActivity firebaseDynamicLinkActivity) {
            injectFirebaseDynamicLinkActivity(firebaseDynamicLinkActivity);
        }

        @Override
        public void inject(DealRecommendationModal dealRecommendationModal) {
            injectDealRecommendationModal(dealRecommendationModal);
        }
    }
}
