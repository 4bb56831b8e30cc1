/*
 * View callbacks that a favorites list presenter drives. They show rows, progress or an empty
 * state, report cart additions and errors, open and close the remove confirmation, and open the
 * rename screen or report its failure. Cart update callbacks come from CartUpdateViewer.
 */
package com.sollavel.android.favorites.ui.base

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.views.renderer.Renderable

interface BaseFavListViewListener : CartUpdateViewer {
    fun showUserData(data: List<Renderable>)

    fun showProgress()

    fun showNoDataView()

    fun favoriteAddedToCart()

    fun showErrorRemovingFavorite()

    fun confirmRemoveFavorite(favorite: Favorite)

    fun dismissRemoveFavoriteConfirmation()

    fun updateFavoriteContents(favoriteId: Long)

    fun showUpdateFavoriteScreen(favorite: Favorite)

    fun showUpdateFavoriteError()
}
