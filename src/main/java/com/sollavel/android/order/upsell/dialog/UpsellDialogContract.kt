/*
 * Defines the view and presenter pair for the upsell dialog. The presenter fetches product groups
 * for a category and pushes them to the view with an item cap, then receives the chosen rows to
 * add to the order.
 */
package com.sollavel.android.order.upsell.dialog

import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.order.upsell.dialog.model.UpsellDialogItemRenderable
import com.sollavel.android.service.model.v5.Product

class UpsellDialogContract {
    interface View : MvpView<Presenter> {
        fun showUpsellItems(
            productGroup: List<ProductGroup>,
            maxAllowedItems: Int,
            calorieFormatter: CalorieFormatter
        )
    }

    interface Presenter : MvpPresenter<View> {
        fun fetchUpsellProducts(selectedCategory: String)
        fun getProduct(sku: String): Product?
        fun updateOrder(list: List<UpsellDialogItemRenderable>, defaultErrorMsg: String)
    }
}
