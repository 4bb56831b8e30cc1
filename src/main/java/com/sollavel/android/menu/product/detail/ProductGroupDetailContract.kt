/*
 * Pairs a passive View with a Presenter for a product group detail screen. The presenter is set up
 * once through initializeState with the group, quantity, size, sides, age flag and deal context.
 * It then reacts to user input such as size, quantity, side or bake instruction changes, and
 * drives the view through its display, hide, enable and close methods. The View also hosts a
 * favorite candidate provider and receives cart updates, while the Presenter itself acts as that
 * favorite candidate provider.
 */
package com.sollavel.android.menu.product.detail

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProviderHost
import com.sollavel.android.menu.pizzabuilder.PizzaDescriptionBottomSheet
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.PromoRibbon
import com.sollavel.android.menu.product.Side
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.menu.product.Size
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.upsell.modal.AddToCartUpsell

interface ProductGroupDetailContract {
    interface View : MvpView<Presenter>, FavoriteCandidateProviderHost, CartUpdateViewer {

        fun displayProductHeader(
            imageUrl: String?,
            title: String?,
            serving: String?,
            description: String?,
            tagText: String?
        )

        fun updateProductHeaderPrice(price: String)

        fun displayBakeInstructions(
            instructionGroup: InstructionGroup,
            selectedBakeInstructionPosition: Int
        )

        /**
         * The current selection is passed as a Size value, not as a position in the list.
         */
        fun displaySizes(sizes: List<Size>, selectedIndex: Size)

        /**
         * Receives both the current quantity and its upper bound maxQuantity.
         */
        fun displayQuantities(quantity: Int, maxQuantity: Int)

        fun hideQuantities()

        fun displayComplimentarySides(
            complimentarySides: List<Side>,
            selectedComplimentarySides: List<SideChoice>
        )

        fun hideSides()

        /**
         * Replaces the choice shown for the side at sideIndex, a position among the displayed
         * sides.
         */
        fun setSides(sides: SideChoice, sideIndex: Int)

        fun showAddDealToCartFooter()

        fun setFavoriteVisibility(state: Boolean)

        fun setEamTag(eamText: String?, isEnabled: Boolean, isDeal: Boolean)

        fun hideEamFlag()

        fun showPriceAndCalorieInformation(nutritionInformation: String)

        fun showErrorMessage(error: String)

        fun enableAddToCart()

        fun startProgressIndicator()

        fun showDealFooter(dealType: Int, dealNumber: Int, canAddToDeal: Boolean)

        fun disableAddToCart()

        /**
         * Takes the result code to hand back to the calling activity when the screen closes after
         * a success.
         */
        fun closeForSuccess(callingActivityResultCode: Int)

        fun showPromoRibbon(promoRibbon: List<PromoRibbon>)

        fun showNutritionAdvice(nutritionAdvisory: String)

        fun launchMoreNutritionalInfoBottomSheet(model: PizzaDescriptionBottomSheet.NutritionalDescriptionModel)

        fun closeForCancel()

        /**
         * Lets the presenter resolve string resources by id through the view.
         */
        fun getString(id: Int): String

        fun showUpsellItemOnSuccess(upsell: AddToCartUpsell)

        fun hideSizeSpinner()

        fun showAgeConfirmationBottomSheet()

        fun launchWebView(url: String)

        fun sendScreenName(productId: Long, productName: String)

        fun updateServingLabel(label: String)
    }

    interface Presenter : MvpPresenter<View>, FavoriteCandidateProvider {
        fun moreNutritionalInfoClicked()

        fun updateQuantity(quantity: Int)

        fun updateSize(size: Size)

        fun moreInfoClicked()

        fun addToCart()

        fun addToDeal()

        fun cancel()

        fun updateInCart()

        fun updateSideChoiceForSide(sideIndex: Int, defaultSideChoice: SideChoice)

        /**
         * Seeds the presenter's state. size may be null, and the sides list and its entries may be
         * null, while bakeInst is null when no bake instruction is given.
         */
        fun initializeState(
            productGroup: ProductGroup,
            quantity: Int,
            size: String?,
            sides: List<SideChoice?>?,
            isAgeAccepted: Boolean,
            dealId: Long,
            index: Int,
            dealAsMeal: Boolean,
            bakeInst: Instruction?
        )

        /**
         * These FromBottomSheet setters receive a choice made in a bottom sheet, alongside the
         * direct update methods above.
         */
        fun setBakeInstructionsFromBottomSheet(instruction: Instruction)

        fun setSizeFromBottomSheet(size: Size)

        fun setShopCartId(shopCartId: String)

        fun setShopCartIdToReplace(shopCartId: String)

        fun setSideChoiceForSideFromBottomSheet(index: Int, sideChoice: SideChoice)
    }
}
