/*
 * Asks the user to confirm removing a favorite, and leaves what confirming and cancelling actually
 * do to subclasses. configureDialog puts the Favorite into the dialog's arguments and makes it
 * non-cancelable. onViewCreated reads that Favorite back, fills in the message and button labels,
 * and sends the two button clicks to the abstract hooks. A dialog must pass through
 * configureDialog before its view is created, because the arguments are required there.
 */
package com.sollavel.android.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sollavel.android.R
import com.sollavel.android.databinding.RemoveFavoriteDialogBinding
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.views.ViewBindingDialogBaseFragment

abstract class BaseDeleteFavoriteConfirmationDialog : ViewBindingDialogBaseFragment() {

    companion object {
        protected const val FAVORITE_ITEM_KEY = "favorite_item_key"

        @JvmStatic
        fun <T : BaseDeleteFavoriteConfirmationDialog> configureDialog(dialogInstance: T, favorite: Favorite): T {
            val bundle = Bundle().apply {
                putParcelable(FAVORITE_ITEM_KEY, favorite)
            }
            dialogInstance.arguments = bundle
            // Back press and outside taps cannot close the dialog, so it ends only through one of
            // the two buttons.
            dialogInstance.isCancelable = false
            return dialogInstance
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RemoveFavoriteDialogBinding.bind(view)
        // The !! throws if the dialog was created without configureDialog, because the favorite
        // argument would then be missing.
        val favorite = requireArguments().getParcelable<Favorite>(FAVORITE_ITEM_KEY)!!
        binding.message.text = getString(R.string.remove_favorite_message, favorite.name)
        binding.acceptButton.setText(R.string.yes)
        binding.rejectButton.setText(R.string.cancel)
        binding.acceptButton.setOnClickListener {
            // Switches the view switcher to its secondary child before calling removeFavorite, so
            // the change is applied even if the hook dismisses the dialog.
            binding.addFavoriteToCartViewSwitcher.showSecondary()
            removeFavorite(favorite)
        }
        binding.rejectButton.setOnClickListener {
            cancelFavoriteRemoval(favorite)
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LinearLayout {
        return RemoveFavoriteDialogBinding.inflate(inflater, container, false).root
    }

    abstract fun cancelFavoriteRemoval(favoriteItem: Favorite)

    abstract fun removeFavorite(favoriteItem: Favorite)
}
