/*
 * Presenter operations for a favorites list: reloading, error text looked up by id, removal in two
 * steps, renaming, and a per-id check for an add-to-order call still running.
 */
package com.sollavel.android.favorites.ui.base

import com.sollavel.android.favorites.model.Favorite

interface BaseFavListPresenterListener {
    fun refreshFavorites()

    fun getErrorMsg(errorId: String): String

    fun removeFavoriteRequested(favorite: Favorite)

    fun removeFavorite(favorite: Favorite)

    fun renameFavorite(favorite: Favorite)

    fun isAddToOrderInProgress(id: Long): Boolean
}
