/*
 * Shows the favorite toggle button as the MVP view for FavoriteActionContract. The presenter is
 * injected, and onCreate gives it a candidate provider taken from the host activity or parent
 * fragment. A tap goes through bounceCop to favoritesClicked, and the presenter answers by calling
 * the show/confirm methods here. Those methods update the binding, open dialogs, or start
 * AddFavoriteActivity or sign-in for a result. onActivityResult then passes those results back to
 * the presenter. Most paths that end an action call bounceCop.actionCompleted, the counterpart of
 * the watched click listener.
 */
package com.sollavel.android.favorites.action

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import com.sollavel.android.R
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.databinding.FragmentFavoriteActionBinding
import com.sollavel.android.favorites.FavoriteType
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProviderHost
import com.sollavel.android.favorites.creation.AddFavoriteActivity
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BaseInformationDialogInteractionListener
import com.sollavel.android.views.BounceCop
import timber.log.Timber
import javax.inject.Inject

class FavoriteActionFragment : MvpViewFragment<FavoriteActionContract.Presenter>(),
    FavoriteActionContract.View {

    /**
     * Assigned in onCreateView, so the view methods that read it should only run while the view
     * exists.
     */
    var binding: FragmentFavoriteActionBinding by autoCleaned()
        private set

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var presenter: FavoriteActionContract.Presenter

    companion object {
        @VisibleForTesting
        const val FAVORITE_ITEM_REQUEST_CODE = 48879
        const val FAVORITE_SIGN_IN_REQUEST_CODE = 3001
        const val CONFIRM_REMOVE_FAVORITE = "confirm_remove_favorite"
    }

    override fun retrieveAssociatedPresenterInstance(): FavoriteActionContract.Presenter {
        return presenter
    }

    override fun inject() {
        injector.inject(this)
    }

    /**
     * actionCompleted runs on every result, whatever the request code, before the result is
     * inspected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        bounceCop.actionCompleted()
        if (requestCode == FAVORITE_ITEM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing "saved_favorite" extra is ignored, so the presenter is not told about
            // anything.
            val favorite: Favorite? = data?.getParcelableExtra("saved_favorite")
            if (favorite != null) {
                presenter.addedAsFavorite(favorite)
            }
        } else if (requestCode == FAVORITE_SIGN_IN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.favoritesClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is checked first, then the parent fragment; if both are hosts, the activity
        // wins.
        val candidateProviderHost: FavoriteCandidateProviderHost? =
            if (activity is FavoriteCandidateProviderHost) {
                activity as FavoriteCandidateProviderHost?
            } else if (parentFragment is FavoriteCandidateProviderHost) {
                parentFragment as FavoriteCandidateProviderHost?
            } else {
                null
            }
        if (candidateProviderHost != null) {
            presenter.setFavoriteCandidateProvider(candidateProviderHost.favoriteCandidateProvider)
        } else {
            // With no host the error is only logged, and the presenter never receives a candidate
            // provider.
            Timber.e("Must be attached to a favorite candidate provider")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFavoriteActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click goes through bounceCop's wrapper instead of straight to the presenter.
        binding.favoriteStatusButton.setOnClickListener(
            bounceCop.watchThisClickListener(
                View.OnClickListener { presenter.favoritesClicked() }
            )
        )
    }

    /**
     * Sets the same contentDescription, label and animation progress as showFavoriteButton.
     */
    override fun showDisabledFavoriteButton() {
        bounceCop.actionCompleted()
        with(binding) {
            favoriteStatusButton.contentDescription = getString(R.string.save_item_as_favorite)
            favoriteStatusText.text = getString(R.string.add_to_favorites)
            favoriteStatusImage.progress = 0f
        }
    }

    override fun showFavoriteButton() {
        bounceCop.actionCompleted()
        with(binding) {
            favoriteStatusButton.contentDescription = getString(R.string.save_item_as_favorite)
            favoriteStatusText.text = getString(R.string.add_to_favorites)
            favoriteStatusImage.progress = 0f
        }
    }

    override fun showFavoriteLimitReached(type: FavoriteType) {
        // Every type other than ITEM_LEVEL gets the order-level message.
        val errorMessage: Int = if (type == FavoriteType.ITEM_LEVEL) {
            R.string.favorites_item_level_exceeded
        } else {
            R.string.favorites_order_level_exceeded
        }
        userNotifier.notifyUserPersistent(
            parentFragmentManager,
            getString(R.string.favorite_not_saved),
            getString(errorMessage)
        )
        bounceCop.actionCompleted()
    }

    override fun showFavAdded() {
        with(binding) {
            favoriteStatusButton.contentDescription = getString(R.string.remove_item_from_favorite)
            favoriteStatusText.text = getString(R.string.favorite_added)
            favoriteStatusImage.playAnimation()
        }
    }

    override fun showErrorRemovingFavorite() {
        userNotifier.notifyUserError(
            context,
            parentFragmentManager,
            getString(R.string.error_removing_favorite_message)
        )
        bounceCop.actionCompleted()
    }

    override fun showAddFavoriteScreen(favoriteCandidate: FavoriteCandidate) {
        // The on-screen centre of the favorite image is handed to AddFavoriteActivity as x/y
        // coordinates.
        val centerPoint = Rect().also { binding.favoriteStatusImage.getGlobalVisibleRect(it) }
        val newFavoriteIntent = AddFavoriteActivity.newFavoriteIntent(
            context,
            favoriteCandidate,
            centerPoint.centerX(),
            centerPoint.centerY()
        )
        // Makes the favorite image the shared element of the transition into the new activity.
        val options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(
                requireActivity(),
                binding.favoriteStatusImage,
                ""
            )
        // The result returns through onActivityResult under FAVORITE_ITEM_REQUEST_CODE.
        startActivityForResult(newFavoriteIntent, FAVORITE_ITEM_REQUEST_CODE, options.toBundle())
    }

    override fun confirmRemoveFavorite(favoriteItem: Favorite) {
        val dialog = DeleteFavoriteActionConfirmationDialog.newInstance(favoriteItem)
        // The tag is what dismissRemoveFavoriteConfirmation later searches for.
        dialog.show(requireFragmentManager(), CONFIRM_REMOVE_FAVORITE)
        bounceCop.actionCompleted()
    }

    override fun dismissRemoveFavoriteConfirmation() {
        // If nothing carries the tag, findFragmentByTag returns null, the check fails, and only
        // actionCompleted runs.
        val dialog = parentFragmentManager.findFragmentByTag(CONFIRM_REMOVE_FAVORITE)
        if (dialog is DialogFragment) {
            // Allowing state loss means dismissing after the state has been saved does not throw.
            dialog.dismissAllowingStateLoss()
        }
        bounceCop.actionCompleted()
    }

    override fun showCustomerInfoWarning(@StringRes message: Int) {
        // Only the accept button is handled: it starts sign-in, and a successful sign-in comes
        // back through onActivityResult.
        userNotifier.showWarningMessage(
            requireContext(),
            childFragmentManager,
            getString(message),
            getString(R.string.log_in),
            getString(R.string.dismiss),
            object :
                BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    launchSignInActivity()
                }
            }
        )
    }

    /**
     * Hides only the status text; the button and image stay visible.
     */
    override fun hideFavoriteText() {
        with(binding) {
            favoriteStatusText.visibility = View.GONE
        }
    }

    private fun launchSignInActivity() {
        SignInActivity.launchForSignInFavouriteResult(
            this,
            FAVORITE_SIGN_IN_REQUEST_CODE
        )
    }
}
