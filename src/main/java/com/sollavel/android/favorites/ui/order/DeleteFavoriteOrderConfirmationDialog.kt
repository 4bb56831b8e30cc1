/*
 * Confirms deletion of a favorite order by passing the confirmed favorite to the orders presenter,
 * while cancelling just dismisses the dialog. The presenter is injected in onActivityCreated, so
 * it is only usable after that callback.
 */
package com.sollavel.android.favorites.ui.order

import android.os.Bundle
import com.sollavel.android.favorites.BaseDeleteFavoriteConfirmationDialog
import com.sollavel.android.favorites.model.Favorite
import javax.inject.Inject

class DeleteFavoriteOrderConfirmationDialog : BaseDeleteFavoriteConfirmationDialog() {

    @Inject lateinit var presenter: FavoritesOrdersContract.Presenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        injector.inject(this)
    }

    override fun removeFavorite(favorite: Favorite) {
        presenter.removeFavorite(favorite)
    }

    override fun cancelFavoriteRemoval(favorite: Favorite) {
        dismiss()
    }

    companion object {
        fun newInstance(favorite: Favorite): DeleteFavoriteOrderConfirmationDialog {
            val fragment = DeleteFavoriteOrderConfirmationDialog()
            // The cast assumes configureDialog returns the fragment it was given, now set up with
            // the favorite.
            return BaseDeleteFavoriteConfirmationDialog.configureDialog(fragment, favorite) as DeleteFavoriteOrderConfirmationDialog
        }
    }
}
