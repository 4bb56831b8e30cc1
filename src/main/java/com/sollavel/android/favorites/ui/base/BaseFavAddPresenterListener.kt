/*
 * Presenter callbacks that put a favorite in the cart and reload favorites.
 */
package com.sollavel.android.favorites.ui.base

import com.sollavel.android.favorites.model.Favorite

interface BaseFavAddPresenterListener {
    fun addFavoriteToCart(favorite: Favorite)

    fun refreshFavorites()
}
