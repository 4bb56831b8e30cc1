/*
 * Pairs the upsell bottom sheet view and its presenter in an MVP contract. The view passes user
 * actions such as side choice, add-to-cart, opening the cart and dismissal to the Presenter. The
 * Presenter drives the view back through setTitle, setUpsellDeals, setUpsellSides and the update
 * calls. View also extends CartUpdateViewer, so the same screen receives cart errors and progress.
 */
package com.sollavel.android.menu.specials.upsell

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.ProductMultipleSpinnerItem
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.store.UpsellDealModel

interface UpsellBottomSheetContract {

    interface Presenter : MvpPresenter<View> {

        fun dismiss()

        fun upsellDippingSideSelected(sideCode: String)

        fun upsellSideQuntitySelected(quantity: Int)

        fun addToCart(
            code: String, productName: String, productQuantity: ProductMultipleSpinnerItem,
            sidesList: List<SideChoice>, quantity: Int, specialInstruction: Instruction?
        )

        fun openCart()

        fun isAddingToCart(productCode: String): Boolean
    }

    interface View : MvpView<Presenter>, CartUpdateViewer {

        fun dismiss()

        fun setTitle(title: String)

        fun setUpsellDeals(successText: String, upsellDeals: MutableList<UpsellDealModel>)

        fun setUpsellSides(
            sideList: MutableList<UpsellSideModel>,
            miniDipsCodeList: List<ProductMultipleSpinnerItem>,
            selectedSideQuntity: ProductMultipleSpinnerItem
        )

        /**
         * The index is a position in the sides list, so only that row is redrawn.
         */
        fun updateBottomSheetContents(productInCartIndex: Int)

        fun updateBottomSheetOnSuccess()

        fun launchCartScreen()
    }
}
