/*
 * Declares the view and presenter sides of the order-favorites screen. The presenter drives the
 * view through these methods and is handed the parent's FavoriteViewListener, while both sides
 * also inherit the shared favorites list and add contracts.
 */
package com.sollavel.android.favorites.ui.order

import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.favorites.ui.FavoritesContract
import com.sollavel.android.favorites.ui.base.BaseFavAddPresenterListener
import com.sollavel.android.favorites.ui.base.BaseFavListPresenterListener
import com.sollavel.android.favorites.ui.base.BaseFavListViewListener
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface FavoritesOrdersContract {
    interface View : MvpView<Presenter>, BaseFavListViewListener {
        /**
         * traceOrder is nullable here, though the presenter forwards a non-null orderInfo.
         */
        fun goToOrderDetails(orderId: Long, traceOrder: String?)
        fun showSaveGoToError()
    }

    interface Presenter : MvpPresenter<View>, BaseFavListPresenterListener, BaseFavAddPresenterListener {
        fun setAsGoTo(favorite: Favorite)
        fun orderDetailsClicked(orderId: Long, orderInfo: String)
        fun setFavoriteViewListener(
            favoriteViewListener: FavoritesContract.FavoriteViewListener
        )
    }
}
