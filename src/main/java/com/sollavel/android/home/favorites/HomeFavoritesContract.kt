/*
 * Contract between the home favorites row and its presenter. The presenter receives user intents:
 * a favorite to add, see all and retry. The view shows or hides progress, the favorites row and an
 * error panel, and asks for confirmation. It also opens the pizza editor, the non-pizza editor,
 * order details or the favorites tab.
 */
package com.sollavel.android.home.favorites

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.Pizza
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.favorites.ui.base.BaseFavAddPresenterListener
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface HomeFavoritesContract {

    interface View : MvpView<Presenter>, CartUpdateViewer {
        fun showProgress()
        fun hideProgress()
        fun navToFavorites()
        fun goToOrderDetails(orderId: Long, numberOfItems: Int)
        fun addNonPizzaFavorite(productGroup: ProductGroup, nonPizza: NonPizza, shopCartId: String?)
        fun addPizzaFavorite(productGroup: ProductGroup, pizza: Pizza, shopCartId: String?)
        fun confirmAddFavorite(newOrder: Favorite)
        fun showFavoritesContainer(favorites: List<Favorite>)
        fun showErrorView(errorMessage: String)
        fun hideErrorLoadingFavorites()
        fun hideFavoritesContainer()
    }

    interface Presenter : MvpPresenter<View>, BaseFavAddPresenterListener {
        fun addFavoriteRequested(newOrder: Favorite)
        /**
         * The flag says whether every favorite should be shown; the home screen's button passes
         * false.
         */
        fun seeAllTapped(showAllFavorites: Boolean)
        fun retryTapped()
    }
}
