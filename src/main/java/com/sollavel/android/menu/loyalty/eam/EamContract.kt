/*
 * Defines how the early-access menu screen and its presenter talk to each other. The presenter
 * supplies the item list and handles selection and add-to-cart. The view opens the builder
 * screens, shows error or success messages and starts a progress indicator.
 */
package com.sollavel.android.menu.loyalty.eam

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.deal.DealModel
import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface EamContract {
    interface View : MvpView<Presenter>, CartUpdateViewer {
        fun selectEamItem(id: Long)
        fun selectEamItem(model: ProductGroup)
        fun showAddToCartSuccess()
        fun showEmptyDealMessage()
        fun showEmptyProductMessage()
        fun showUnavailableToppingMessage()
        fun startProgressIndicator()
    }

    interface Presenter : MvpPresenter<View> {
        val eamItems: List<EamModel>
        fun select(eamModel: EamModel)
        /**
         * Both arguments are nullable, and the fragment's single-click path passes a product group
         * with a null deal.
         */
        fun addToCart(productGroup: ProductGroup?, deal: DealModel?)
    }
}
