/*
 * Declares the crust picker's view and presenter pair. The presenter takes a product group and a
 * pizza through setArguments and reacts to crustSelected. The view lists crusts, reports the
 * screen, shows legal warnings and returns the finished pizza.
 */
package com.sollavel.android.menu.pizzabuilder

import com.sollavel.android.cart.Pizza
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface PizzaBuilderCrustSelectionContract {
    interface View : MvpView<PizzaBuilderCrustSelectionContract.Presenter> {
        fun showCrusts(productGroup: ProductGroup, caloriesLabel: String)
        fun sendScreenName(dealId: Long, productGroupName: String)
        fun showLegalWarnings(legalWarnings: List<String>)
        fun saveAndFinish(pizza: Pizza)
    }

    interface Presenter : MvpPresenter<PizzaBuilderCrustSelectionContract.View> {
        fun setArguments(productGroup: ProductGroup, pizza: Pizza)
        fun isLoyaltyUser(): Boolean
        fun crustSelected(crust: Crust)
    }
}
