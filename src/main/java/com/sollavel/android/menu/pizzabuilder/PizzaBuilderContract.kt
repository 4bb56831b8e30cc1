/*
 * Defines the pizza builder screen as an MVP pair. The Presenter receives user actions on crust,
 * size, crust modification, sides, extra cheese and quantity, and the View renders crusts, sizes,
 * prices, deal footers, dialogs and alerts. setArguments is the one call that carries the product
 * group, pizza, cart ids and deal context, which the argument-free click methods have no other way
 * to get.
 */
package com.sollavel.android.menu.pizzabuilder

import androidx.annotation.StringRes

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProviderHost
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.PromoRibbon
import com.sollavel.android.menu.product.Side
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.views.models.SpinnerItem

interface PizzaBuilderContract {

    /**
     * One screen object fills three roles: the MVP view for this Presenter, the host for favorite
     * candidates and the viewer for cart updates.
     */
    interface View : MvpView<Presenter>, FavoriteCandidateProviderHost, CartUpdateViewer {
        /**
         * hasToppingSection keeps a single crust visible when the toppings can be customized.
         */
        fun setCrusts(crusts: List<Crust>?, currentCrust: Crust?, hasToppingSection: Boolean)
        /**
         * The alert is about the crust in selectedItem; its name, description and modification
         * name may each be null.
         */
        fun showUserSelectionAlertCrust(
            selectedItem: SpinnerItem,
            selectedItemName: String?,
            description: String?,
            modificationName: String?
        )

        /**
         * Tells the crust spinner which crust is now current.
         */
        fun notifySpinnerOnCrustSelected(currentCrust: Crust)

        /**
         * Same shape as setCrusts: the list and current size may be null, and the same
         * hasToppingSection flag is passed.
         */
        fun setSizes(sizes: List<CrustSize>?, currentSize: CrustSize?, hasToppingSection: Boolean)
        fun setEamTag(eamTagText: String?, enabled: Boolean, regularOrder: Boolean, isAddToOrderButton: Boolean)
        fun notifySpinnerOnSizeChanged(currentCrustSize: CrustSize)

        /**
         * Sides and their choices arrive as two separate nullable lists.
         */
        fun setSides(sides: List<Side>?, sideChoices: List<SideChoice>?)
        /**
         * The dialog gets the number of toppings over the limit and the crust's name.
         */
        fun showBadCrustDialog(toppingsExceeded: Int, crustName: String)

        /**
         * Both bottom sheet pickers take the full list plus the index of the entry to preselect.
         */
        fun showBottomSheetCrust(crusts: List<Crust>, selectedItemIndex: Int)

        fun showBottomSheetSize(sizes: List<CrustSize>, selectedItemIndex: Int)
        fun startProgressIndicator()
        /**
         * Reports the current deal step against the total number of steps; a mix and match deal
         * (isUsingStep) hides the count.
         */
        fun showDealFooter(currentItem: Int, totalItems: Int, isUsingStep: Boolean)
        fun hideQuantityView()
        /**
         * Only the success path carries the chosen quantity back.
         */
        fun closeForSuccess(quantity: Int)
        fun closeForCancel()
        fun showErrorMessage(message: String)
        fun updateProductHeaderPrice(presentedPrice: String?)
        /**
         * Each of the four footer and button calls takes its own showDisabledFooter flag.
         */
        fun showAddDealToCartFooter(showDisabledFooter: Boolean)
        fun showAddToDealButton(showDisabledFooter: Boolean)

        fun showAddToOrderButton(showDisabledFooter: Boolean)
        fun showUpdateButton(showDisabledFooter: Boolean)
        fun showPriceUpdateProgress()
        fun hideCustomizationLayout()
        fun setFavoriteVisibility(enabled: Boolean)
        fun hideCustomLayout()

        /**
         * The Presenter's showCustomizationDetails takes a nullable Pizza; this View form takes a
         * ProductViewModel plus the same price flag.
         */
        fun showCustomizationDetails(productViewModel: ProductViewModel, isPriceUpdateNeeded: Boolean)

        fun showUpsellItemOnSuccess(addToCartUpsell: AddToCartUpsell)
        /**
         * Every header field is nullable text, so any of them may be absent.
         */
        fun displayProductHeader(
            serialNumber: String?,
            productGroupName: String?,
            weightAmount: String?,
            productGroupDescription: String?,
            tagTitle: String?
        )
        /**
         * maxQuantity is the upper limit offered, and quantity is the current value.
         */
        fun displayQuantity(maxQuantity: Int, quantity: Int)

        /**
         * Carries everything the crust modification spinner shows: all models, the selected one
         * and its optional index, the type id and description, and optional warning and pro tip
         * text.
         */
        fun showCrustModificationSpinnerViews(
            modificationTypeId: String,
            crustName: String?,
            selectedProductModificationModel: ProductModificationModel,
            modificationTypeDescription: String,
            noActiveCrustModification: Boolean,
            allProductModificationModels: List<ProductModificationModel>,
            selectedItemIndex: Int?,
            warningMsg: String?,
            proTipMsg: String?
        )

        /**
         * The deal form accepts a null category name; the plain form requires one.
         */
        fun showNoToppingsAddedDealDialog(menuCategoryName: String?)
        fun showNoToppingsAddedDialog(menuCategoryName: String)
        /**
         * One flag says whether to offer extra cheese, the other whether cheese is already
         * included.
         */
        fun setExtraCheeseButtonVisibility(showAddExtraCheese: Boolean, isCheeseIncluded: Boolean)
        fun showPizzaUnavailableDialog()
        fun showUnavailableToppingMessage()

        fun showLegalWarnings(legalWarnings: List<String>)

        fun showPriceAndCalorieInformation(priceCaloriesInfo: String)

        fun launchMoreNutritionalInfoBottomSheet(nutritionalModel: PizzaDescriptionBottomSheet.NutritionalDescriptionModel)

        fun showPromoRibbon(promoRibbons: List<PromoRibbon>)
        fun hideEamFlag(isTemporaryEamToRegularErrorOrUpdate: Boolean)

        /**
         * The alert gets the selected item and an optional warning.
         */
        fun showUserSelectionAlertForModificationChangedWhenSizeChanged(
            selectedItem: SpinnerItem,
            warningMsg: String?
        )
        /**
         * sizeStringId and crustModificationStringId are string resource ids, not text; a 0
         * crustModificationStringId leaves out the second label.
         */
        fun showUserSelectionAlertSize(
            selectedItem: SpinnerItem,
            addedModificationModel: ProductModificationModel?,
            removedModificationModel: ProductModificationModel?,
            modificationTypeId: String?,
            @StringRes sizeStringId: Int,
            @StringRes crustModificationStringId: Int,
            selectedItemName: String?,
            warningMsg: String?,
            crustLabelHeading: String?,
            sizeLabelHeading: String?
        )
        /**
         * Takes the selected model and messages but no model list or index, unlike
         * showCrustModificationSpinnerViews.
         */
        fun updateCrustModificationText(
            selectedModel: ProductModificationModel,
            modificationTypeId: String?,
            warningMsg: String?,
            proTipMsg: String?
        )
        /**
         * maxToppingsRemovable is the count to report in the message shown.
         */
        fun showRemoveToppingLimitExceeded(maxToppingsRemovable: Int)
        /**
         * maximumToppingsAllowed is the limit to report.
         */
        fun showMaximumToppingsExceeded(maximumToppingsAllowed: Int)
        /**
         * dealId uses the same Long id as setArguments.
         */
        fun sendScreenName(dealId: Long, idTitle: String)
        fun launchWebView(url: String)
        /**
         * isCallMade sends the result on to the customization screen instead of back here.
         */
        fun showCrustSelectionOnLaunch(
            productGroup: ProductGroup,
            pizza: Pizza,
            isCustomizedYourOwn: Boolean,
            isCallMade: Boolean
        )
        /**
         * Unlike showCrustSelectionOnLaunch, productGroup may be null here and there is no
         * isCallMade flag.
         */
        fun showPizzaCustomization(productGroup: ProductGroup?, pizza: Pizza, isCustomizedYourOwn: Boolean)
        fun showNutritionAdvice(nutritionAdvice: String)

        /**
         * Both getters read data back from the view; the add-to-order tag has no fixed type and
         * may be null.
         */
        fun getCustomizeTabsList(): List<String>
        fun getAddToOrderTag(): Any?
    }

    /**
     * The Presenter's FavoriteCandidateProvider role pairs with the View's
     * FavoriteCandidateProviderHost.
     */
    interface Presenter : MvpPresenter<View>, FavoriteCandidateProvider {
        /**
         * Takes non-null added and removed models; its confirm counterpart below also takes the
         * chosen SpinnerItem and accepts a null removed model and type id.
         */
        fun showAlertForDisabledCrustModification(
            addedModificationModel: ProductModificationModel,
            removedModificationModel: ProductModificationModel,
            modificationTypeId: String
        )

        fun confirmOnUserAlertForDisabledCrustModification(
            selectedItem: SpinnerItem,
            addedModificationModel: ProductModificationModel,
            removedModificationModel: ProductModificationModel?,
            modificationTypeId: String?
        )

        /**
         * productGroup is required; pizza is null for a new pizza, and the cart ids are null unless
         * a cart item is edited or replaced. dealId is -1 outside a deal.
         */
        fun setArguments(
            productGroup: ProductGroup,
            pizza: Pizza?,
            shopCartItemId: String?,
            dealId: Long,
            stepIndex: Int,
            addDealToCart: Boolean,
            shopCartItemIdToReplace: String?,
            isFromFavorite: Boolean
        )
        /**
         * These click handlers take no arguments, so they work from state the presenter already
         * holds.
         */
        fun onClickSize()
        fun onClickCrust()
        fun launchPizzaCustomization(pizza: Pizza)
        fun onClickAddToDeal()
        fun onClickAddToOrder()
        /**
         * setDefaultCrust works from a SpinnerItem, while crustChanged and sizeChanged take the
         * Crust or CrustSize directly.
         */
        fun setDefaultCrust(selectedItem: SpinnerItem)
        fun crustChanged(crust: Crust)
        fun sizeChanged(size: CrustSize)
        fun moreInfoClicked()
        fun moreNutritionalInfoClicked()
        fun confirmationOnCrustModificationAlert(size: CrustSize)
        /**
         * Same three non-null parameters as showAlertForDisabledCrustModification.
         */
        fun onCrustModificationChanged(
            addedModificationModel: ProductModificationModel,
            removedModificationModel: ProductModificationModel,
            modificationTypeId: String
        )
        /**
         * Presenter entry points for the size and crust alerts take the domain object; the View's
         * alert methods receive a SpinnerItem instead.
         */
        fun showUserSelectionAlert(size: CrustSize)
        fun showUserSelectionAlertCrust(crust: Crust)
        fun onCustomizeClicked()
        fun showCustomizationDetails(pizza: Pizza?, isPriceUpdateNeeded: Boolean)
        /**
         * Applies a SideChoice picked in a bottom sheet.
         */
        fun setSideChoiceForSideFromBottomSheet(choice: SideChoice)
        fun addExtraCheese()
        /**
         * Returns the price difference to the current crust as display text, or null when it
         * can't be told.
         */
        fun getPriceDifference(crust: Crust): String?
        fun onBackPressed()
        fun addToCart()
        fun addToDeal()

        /**
         * Returns the minimum topping count as an Int.
         */
        fun getMinimumToppingsAllowed(): Int
        fun unsubscribe()
        /**
         * Receives the new quantity; the limit shown to the user comes through the View's
         * displayQuantity.
         */
        fun updateQuantity(quantity: Int)
    }
}
