/*
 * Defines the MVP contract for the order detail screen. The view side shows an order, its alerts,
 * the store phone number, favorite visibility and success messages. The presenter side loads an
 * order by number and Type, adds a whole order or a single product or deal to the cart, and
 * handles removing favorites. The renderers in this package use the presenter in two ways: they
 * call addToCart when an add button is clicked, and they call getNoneSauceOverride to get the text
 * function passed to their item views.
 */
package com.sollavel.android.orderdetail

import android.content.Context
import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.items.Alert
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProviderHost
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import rx.Subscription
import rx.subjects.PublishSubject

interface OrderDetailContract {

    /**
     * Passed to setOrderNumber with the order number, to choose which of the two kinds of order is
     * loaded.
     */
    enum class Type { PAST_ORDER, FAVORITE_ORDER }

    interface View : MvpView<Presenter>, FavoriteCandidateProviderHost, CartUpdateViewer {
        fun setFavoriteVisibility(visibility: Int)
        fun showProgress()
        fun showOrderDetail(order: OrderDetail)
        fun refreshItems()
        fun showAlerts(alerts: List<Alert>)
        fun showStorePhoneNumber(number: String)
        fun onRemoveFavoriteResult(isFavoriteDeleted: Boolean)
        fun showRemoveFavoriteConfirmation(favorite: Favorite)
        fun showSuccess(messageId: Int)
        fun closeForSuccess(messageId: Int)
    }

    interface Presenter : MvpPresenter<View>, FavoriteCandidateProvider {
        fun setOrderNumber(orderNumber: Long, type: Type)
        fun refreshFavorites()
        fun addToCart()
        fun removeFavoriteCanceled(favorite: Favorite)
        fun removeFavoriteRequested(favorite: Favorite)
        fun removeFavorite(favoriteId: Long)
        /**
         * Returns an RxJava PublishSubject, which only delivers values emitted after a subscriber
         * attaches, so a caller that subscribes late misses earlier results.
         */
        fun hasFavoriteLimitReached(): PublishSubject<Boolean>
        fun favoriteLimitSubscription(subscription: Subscription)
        fun addToCart(product: ProductViewModel)
        fun addToCart(deal: Deal)
        fun getFavorite(favoriteId: Long): Favorite
        /**
         * Builds a String-to-String function from a Context; both renderers in this package pass
         * it to their item views as the sauce text provider.
         */
        fun getNoneSauceOverride(context: Context): (String) -> String
    }

    companion object {
        const val KEY_TYPE = "key_type"
        const val ORDER_INFO = "order_info"
        const val ID = "id"
    }
}
