/*
 * Confirmation dialog for adding a favorite order to the cart. newInstance puts the favorite in
 * the arguments and makes the dialog non-cancelable, so back and outside taps do not close it.
 * onViewCreated reads the favorite back and shows its name. Accept switches to the secondary view
 * and asks the presenter to add the favorite, and reject dismisses.
 */
package com.sollavel.android.home.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sollavel.android.R
import com.sollavel.android.databinding.AddFavoriteDialogBinding
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.views.ViewBindingDialogBaseFragment
import javax.inject.Inject

class AddFavoriteHomeConfirmationDialog : ViewBindingDialogBaseFragment() {
    @Inject lateinit var presenter: HomeFavoritesContract.Presenter

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): LinearLayout =
        AddFavoriteDialogBinding.inflate(inflater, container, false).root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onViewCreated, but the presenter is only used inside the
        // accept listener, which cannot fire before injection.
        injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = AddFavoriteDialogBinding.bind(view)

        // Only newInstance stores the favorite under this key, so creating the dialog any other
        // way fails here.
        val favorite = requireArguments().getParcelable<Favorite>(FAVORITE_ITEM_KEY)!!

        binding.message.text = getString(R.string.add_favorite_message, favorite.name)

        binding.acceptButton.setOnClickListener({
            // The secondary view stays up until the host dismisses the dialog by its tag when the
            // cart update ends.
            binding.addFavoriteToCartViewSwitcher.showSecondary()
            presenter.addFavoriteToCart(favorite)
        })
        binding.rejectButton.setOnClickListener({ dismiss() })
    }

    companion object {
        private const val FAVORITE_ITEM_KEY = "favorite_item_key"

        fun newInstance(favorite: Favorite): AddFavoriteHomeConfirmationDialog {
            val dialog = AddFavoriteHomeConfirmationDialog()

            val args = Bundle()
            args.putParcelable(FAVORITE_ITEM_KEY, favorite)
            dialog.arguments = args

            dialog.isCancelable = false
            return dialog
        }
    }
}
