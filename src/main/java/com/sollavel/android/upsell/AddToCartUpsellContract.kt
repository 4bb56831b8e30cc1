/*
 * Declares the MVP pair for the add-to-cart upsell screen. The presenter receives an
 * AddToCartUpsell through setData and receives item events together with an index. The view
 * renders modification upsells in fixed slots and suggestions in a list, then updates single
 * entries by that same index or replaces the whole set of upsells.
 */
package com.sollavel.android.upsell

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.upsell.modal.UpsellItem

interface AddToCartUpsellContract {
    interface Presenter : MvpPresenter<View> {
        fun setData(addToCartUpsell: AddToCartUpsell?)

        fun upSellItemClicked(data: UpsellItem, index: Int)

        fun getDisplayPriceForSwappable(data: UpsellItem): String

        fun logAnalyticsOnSuccess()

        fun doAfterSwapFailed()

        fun getDisplayPriceForSuggestedUpsell(data: UpsellItem): String
    }

    interface View : MvpView<Presenter?>, CartUpdateViewer {
        fun initialize()

        fun hideModificationUpsells()

        fun getPapaSizeText(papaSizeItem: ProductViewModel): String

        fun showErrorPapaSizingItem(isAdding: Boolean)

        fun showErrorEditingItem()

        fun setUpsell(
            upsellItems: List<UpsellItem>,
            suggestedItems: List<UpsellItem>,
            headline: String?,
            subHeadline: String?
        )

        /**
         * The index here and in updateSuggestion is the slot or list position that setUpsell
         * originally gave to the view.
         */
        fun updateUpsell(data: UpsellItem, index: Int)

        fun updateSuggestion(data: UpsellItem, index: Int)

        fun updateUpsells(upsellItems: List<UpsellItem>, headline: String?)

        fun updateDismissButtonText(isAnySelected: Boolean)

        fun showErrorUpdatingExtraCheese(isAdded: Boolean)
    }

    companion object {
        /**
         * AddToCartUpsellActivity receives its AddToCartUpsell in the intent extra named by
         * KEY_DATA. MAX_MOD_ITEM limits setUpsell to slot indexes 0 through 2.
         */
        const val KEY_DATA = "data"
        const val KEY_MENU_ITEM = "menu_item"
        const val KEY_MOD_UPSELL = "modificationUpsells"
        const val KEY_SUGGESTION = "suggestionSkus"
        const val KEY_SWAP_SKU = "swapToSku"
        const val KEY_TRIGGERING_DEAL_IDS = "triggeringDealIds"
        const val KEY_TRIGGERING_SKU = "triggeringSkus"
        const val KEY_HEADLINE = "headline"
        const val KEY_SUB_HEADLINE = "subheadline"
        const val MAX_SUGGESTED_ITEM = 5
        const val MAX_MOD_ITEM = 3
    }
}
