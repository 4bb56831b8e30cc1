/*
 * Declares the favorites screen's view and presenter roles. The presenter handles retry and also
 * acts as the FavoriteViewListener through which the order and item child lists report back.
 */
package com.sollavel.android.favorites.ui

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface FavoritesContract {

    interface View : MvpView<Presenter> {
        fun showFavoriteTabs()
        fun showGuestView()
        fun showProgress()
        fun hideProgress()
        fun showErrorLoadingFavorites(message: String)
        fun hideErrorLoadingFavorites()
        fun showOrderBadgeCount(badgeCount: Int)
        fun showItemBadgeCount(badgeCount: Int)
    }

    interface Presenter : MvpPresenter<View>, FavoriteViewListener {
        fun retryClicked()
    }

    /**
     * Child presenters call these to push tab badge counts, report a failed fetch, or signal that
     * they resumed.
     */
    interface FavoriteViewListener {
        fun showBadgeCount(badgeCount: Int, isItem: Boolean)
        fun showErrorFetchingFavorite()
        fun childResumed()
    }
}
