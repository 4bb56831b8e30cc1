/*
 * Confirmation dialog for deleting one favorite item. Confirming passes the favorite to the
 * injected items presenter, and cancelling only dismisses the dialog. The presenter is injected in
 * onActivityCreated, so removal works only after that call.
 */
package com.sollavel.android.favorites.ui.item

import android.os.Bundle

import com.sollavel.android.favorites.BaseDeleteFavoriteConfirmationDialog
import com.sollavel.android.favorites.model.Favorite

import javax.inject.Inject

class DeleteFavoriteItemConfirmationDialog : BaseDeleteFavoriteConfirmationDialog() {

    @Inject
    lateinit var presenter: FavoritesItemsContract.Presenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection runs after super, so the presenter field is unset until the activity is
        // created.
        injector.inject(this)
    }

    override fun removeFavorite(favorite: Favorite) {
        presenter.removeFavorite(favorite)
    }

    override fun cancelFavoriteRemoval(favorite: Favorite) {
        this.dismiss()
    }

    companion object {

        /**
         * configureDialog receives the new dialog with the favorite, and its result is cast back,
         * so it must return the same dialog type.
         */
        fun newInstance(favorite: Favorite): DeleteFavoriteItemConfirmationDialog =
            BaseDeleteFavoriteConfirmationDialog.configureDialog(DeleteFavoriteItemConfirmationDialog(), favorite) as DeleteFavoriteItemConfirmationDialog
    }
}
