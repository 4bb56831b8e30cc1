package com.sollavel.android.menu.pizzabuilder

import androidx.annotation.StringRes

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProviderHost
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.PromoRibbon
import com.sollavel.android.menu.product.Side
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.views.models.SpinnerItem

/**
 * Contract for the pizza builder screen. The presenter pushes state to View, and View forwards
 * user actions to Presenter.
 */
interface PizzaBuilderContract {

    /**
     * The View also acts as the host for favorite candidates and receives cart updates through the
     * interfaces it extends.
     */
    interface View : MvpView<Presenter>, FavoriteCandidateProviderHost, CartUpdateViewer {
        /**
         * isEnabled controls whether the crust choice can be changed.
         */
        fun setCrusts(crusts: List<Crust>, currentSelectCrust: Crust?, isEnabled: Boolean)
        fun showUserSelectionAlertCrust(
            crust: SpinnerItem?,
            messageBody: String,
            no: String,
            yes: String
        )

        fun notifySpinnerOnCrustSelected(crust: Crust?)

        fun setSizes(productSizes: List<CrustSize>?, currentSizeSelect: CrustSize?, isEnabled: Boolean)
        fun setEamTag(text: String?, visibility: Boolean, amEnabled: Boolean, pmEnabled: Boolean)
        fun notifySpinnerOnSizeChanged(currentSizeSelect: CrustSize?)

        fun setSides(sides: List<Side>, sideChoiceList: List<SideChoice>)
        fun showBadCrustDialog(
            productId: Int,
            currentSizeOrBackupSize: String
        )

        fun showBottomSheetCrust(crusts: List<Crust>, currentSelectedCrust: Int)

        fun showBottomSheetSize(sizes: List<CrustSize>, currentSelectedSize: Int)
        fun startProgressIndicator()
        /**
         * Reports the current deal step against the total number of steps; isLastDealStep is
         * passed separately.
         */
        fun showDealFooter(currentDealStep: Int, maxDealStep: Int, isLastDealStep: Boolean)
        fun hideQuantityView()
        fun closeForSuccess(orderId: Int)
        fun closeForCancel()
        fun showErrorMessage(message: String)
        fun updateProductHeaderPrice(itemPrice: String)
        fun showAddDealToCartFooter(isLastDealStep: Boolean)
        fun showAddToDealButton(visibility: Boolean)

        fun showAddToOrderButton(visibility: Boolean)
        fun showUpdateButton(visibility: Boolean)
        fun showPriceUpdateProgress()
        fun hideCustomizationLayout()
        fun setFavoriteVisibility(visibility: Boolean)
        fun hideCustomLayout()

        fun showCustomizationDetails(product: ProductViewModel, toppingIntroVisible: Boolean)

        fun showUpsellItemOnSuccess(result: AddToCartUpsell)
        fun displayProductHeader(productName: String, size: String, crust: String, quantity: String, toppings: String)
        fun displayQuantity(quantity: Int, maxToppings: Int)

        @JvmSuppressWildcards
        fun showCrustModificationSpinnerViews(
            crust: String?,
            crustPrice: String,
            crustModifierItem: ProductModificationModel?,
            crustModifierPrice: String,
            defaultCurrency: Boolean,
            crustModifierItems: List<ProductModificationModel>,
            selectedIndex: Int?,
            crustModifierButtonLabel: String,
            crustModifierTitle: String
        )

        fun showNoToppingsAddedDealDialog(message: String)
        fun showNoToppingsAddedDialog(message: String)
        fun setExtraCheeseButtonVisibility(isVisible: Boolean, isSelected: Boolean)
        fun showPizzaUnavailableDialog()
        fun showUnavailableToppingMessage()

        /**
         * Suppresses wildcards on the List parameter for the same Java-signature reason.
         */
        @JvmSuppressWildcards
        fun showLegalWarnings(warnings: List<String>)

        fun showPriceAndCalorieInformation(price: String)

        fun launchMoreNutritionalInfoBottomSheet(nutritionalDescription: PizzaDescriptionBottomSheet.NutritionalDescriptionModel)

        /**
         * Suppresses wildcards on the List parameter for the same Java-signature reason.
         */
        @JvmSuppressWildcards
        fun showPromoRibbon(promoRibbons: List<PromoRibbon>)
        fun hideEamFlag(isVisible: Boolean)

        fun showUserSelectionAlertForModificationChangedWhenSizeChanged(
            currentSize: SpinnerItem?,
            message: String
        )
        /**
         * okMessage and keepCurrentCrust are string resource ids, not text; resolve them before
         * display.
         */
        fun showUserSelectionAlertSize(
            productSize: SpinnerItem?,
            crust: ProductModificationModel?,
            oldCrustModifier: ProductModificationModel?,
            crustModifierMessage: String,
            @StringRes okMessage: Int,
            @StringRes keepCurrentCrust: Int,
            productName: String,
            productPrice: String,
            currentSize: String,
            currentCrust: String
        )
        fun updateCrustModificationText(
            oldCrustModifierItem: ProductModificationModel?,
            crustModifierPrice: String,
            crustModifierName: String,
            defaultCrust: String
        )
        /**
         * toppingLimit is the count to report in the message shown.
         */
        fun showRemoveToppingLimitExceeded(toppingLimit: Int)
        fun showMaximumToppingsExceeded(toppingLimit: Int)
        fun sendScreenName(productId: Long, currentSize: String)
        fun launchWebView(webUrl: String)
        /**
         * disableBackButton controls whether back can leave the crust selection shown on launch.
         */
        fun showCrustSelectionOnLaunch(
            productGroup: ProductGroup,
            pizza: Pizza,
            isFromBottomMenu: Boolean,
            disableBackButton: Boolean
        )
        fun showPizzaCustomization(productGroup: ProductGroup, pizza: Pizza, isSizeClicked: Boolean)
        fun showNutritionAdvice(it: String)

        /**
         * Suppresses wildcards so that Java sees the return type as List<String>.
         */
        @JvmSuppressWildcards
        fun getCustomizeTabsList(): List<String>
        fun getAddToOrderTag(): Any
    }

    interface Presenter : MvpPresenter<View>, FavoriteCandidateProvider {
        fun showAlertForDisabledCrustModification(
            newModifier: ProductModificationModel?,
            oldModifier: ProductModificationModel?,
            item: String
        )

        fun confirmOnUserAlertForDisabledCrustModification(
            newModifier: SpinnerItem?,
            newModifierName: ProductModificationModel?,
            newCrustName: ProductModificationModel?,
            message: String
        )

        /**
         * productGroup, pizza and defaultCrustName may be null; the remaining arguments are
         * required.
         */
        fun setArguments(
            productGroup: ProductGroup?,
            pizza: Pizza?,
            defaultCrustName: String?,
            productId: Long,
            quantity: Int,
            isFixedExtraCheese: Boolean,
            currentSelectedTab: String,
            showExtraCheeseTabOnly: Boolean
        )
        fun onClickSize()
        fun onClickCrust()
        fun launchPizzaCustomization(pizza: Pizza?)
        fun onClickAddToDeal()
        fun onClickAddToOrder()
        fun setDefaultCrust(defaultCrust: SpinnerItem?)
        fun crustChanged(crust: Crust?)
        fun sizeChanged(selectedSize: CrustSize?)
        fun moreInfoClicked()
        fun moreNutritionalInfoClicked()
        /**
         * The parameter is a CrustSize even though it is named moreInfoId.
         */
        fun confirmationOnCrustModificationAlert(moreInfoId: CrustSize?)
        fun onCrustModificationChanged(
            crustModification: ProductModificationModel?,
            showWarningMessage: ProductModificationModel?,
            message: String
        )
        fun showUserSelectionAlert(productSize: SpinnerItem?)
        fun showUserSelectionAlertCrust(crust: Crust?)
        fun onCustomizeClicked()
        fun showMaximumToppingsExceeded(toppingLimit: Int)
        fun showRemoveToppingLimitExceeded(toppingLimit: Int)

        /**
         * Nullable, so callers must handle the case where no validator exists.
         */
        val pizzaToppingValidator: PizzaToppingValidator?
        fun cheeseAmountChanged(amount: Instruction?)
        fun validateExtraCheeseButton()
        fun showCustomizationDetails(pizza: Pizza?, isFavorite: Boolean)
        fun setSideChoiceForSideFromBottomSheet(choice: SideChoice?)
        fun updateSideChoiceForSide(choice: SideChoice?)
        fun addExtraCheese()
        /**
         * Returns the price difference as display text rather than a number.
         */
        fun getPriceDifference(selectedSize: Crust?): String
        fun onBackPressed()
        fun addToCart()
        fun addToDeal()

        val minimumToppingsAllowed: Int
        fun cancel()
        fun unsubscribe()
        fun updateQuantity(quantity: Int)

        /**
         * Redeclared here so that Presenter exposes the favorite candidate with a non-null type.
         */
        override val favoriteCandidate: FavoriteCandidate
    }
}
