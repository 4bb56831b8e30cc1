/*
 * Declares the MVP contract for the favorite toggle. The presenter reacts to taps, creation
 * results and removal requests, and in return drives the View's display methods.
 * setFavoriteCandidateProvider supplies the source of what can be favorited. It is set by the view
 * host, and the shown code does not pass it through the View interface.
 */
package com.sollavel.android.favorites.action

import androidx.annotation.StringRes
import com.sollavel.android.favorites.FavoriteType
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface FavoriteActionContract {

    interface View : MvpView<Presenter> {
        fun showDisabledFavoriteButton()

        fun showFavoriteButton()

        fun showFavoriteLimitReached(type: FavoriteType)

        fun showFavAdded()

        fun showErrorRemovingFavorite()

        /**
         * Opens the screen where a candidate is turned into a saved favorite. The saved result
         * comes back to the presenter through addedAsFavorite.
         */
        fun showAddFavoriteScreen(favoriteCandidate: FavoriteCandidate)

        fun confirmRemoveFavorite(favoriteItem: Favorite)

        fun dismissRemoveFavoriteConfirmation()

        /**
         * The message argument is a string resource id, not literal text.
         */
        fun showCustomerInfoWarning(@StringRes message: Int)

        fun hideFavoriteText()
    }

    interface Presenter : MvpPresenter<View> {
        fun favoritesClicked()

        fun addedAsFavorite(newFavorite: Favorite)

        fun removeFavorite(favoriteItem: Favorite)

        fun setFavoriteCandidateProvider(candidate: FavoriteCandidateProvider)
    }
}
