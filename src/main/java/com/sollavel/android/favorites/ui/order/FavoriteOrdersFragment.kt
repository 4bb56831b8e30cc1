/*
 * Shows the user's favorite orders in a RecyclerView and carries out the screen actions the
 * presenter requests. These include a tagged removal-confirmation dialog, error dialogs through
 * userNotifier, progress, empty and disabled overlays, and launching the order detail, cart and
 * edit screens. List data arrives through showUserData, which either builds a renderer adapter or
 * hands new data to the existing one. The edit screen is started for a result, and only a
 * RESULT_OK reply with the matching request code makes the presenter refresh favorites.
 */
package com.sollavel.android.favorites.ui.order

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.FragmentFavListBinding
import com.sollavel.android.favorites.creation.AddFavoriteActivity
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.order.OrderActivity
import com.sollavel.android.orderdetail.OrderDetailActivity
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.renderer.Renderable
import javax.inject.Inject
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class FavoriteOrdersFragment : MvpViewFragment<FavoritesOrdersContract.Presenter>(), FavoritesOrdersContract.View {

    @Inject lateinit var favoriteRenderer: FavoriteOrderRenderer
    @Inject internal lateinit var presenter: FavoritesOrdersContract.Presenter
    /**
     * Assigned in onCreateView, so methods that read binding rely on the view having been created;
     * the private setter keeps assignment inside this fragment.
     */
    var binding: FragmentFavListBinding by autoCleaned()
        private set

    override fun retrieveAssociatedPresenterInstance() = presenter
    override fun inject() = injector.inject(this)

    /**
     * Does nothing when no fragment has the tag or the found fragment is not a DialogFragment;
     * dismissAllowingStateLoss lets the dismissal go ahead even after state has been saved.
     */
    private fun dismissDialogWithTag(tag: String?) {
        val prev = childFragmentManager.findFragmentByTag(tag)
        if (prev is DialogFragment) prev.dismissAllowingStateLoss()
    }

    /**
     * The tag must match the one used in confirmRemoveFavorite, or the shown dialog would not be
     * found.
     */
    override fun dismissRemoveFavoriteConfirmation() = dismissDialogWithTag("remove_favorite_dialog_tag")
    override fun confirmRemoveFavorite(favorite: Favorite) {
        val dialog = DeleteFavoriteOrderConfirmationDialog.newInstance(favorite)
        dialog.show(childFragmentManager, "remove_favorite_dialog_tag")
    }

    override fun showErrorRemovingFavorite() {
        userNotifier.notifyUserErrorWhiteDialog(
            context, childFragmentManager,
            getString(R.string.error_removing_favorite_message)
        )
    }

    override fun goToOrderDetails(userId: Long, orderInfo: String?) {
        OrderDetailActivity.launchForResult(
            activity as BaseInjectionActivity<*>,
            userId,
            orderInfo,
            OrderDetailContract.Type.FAVORITE_ORDER
        )
    }

    /**
     * Any nonzero position shows the disabled overlay: for example, 0 hides it and 3 shows it.
     */
    override fun updateFavoriteContents(selectedPosition: Long) {
        if (selectedPosition != 0L) binding.disabledView.visibility = View.VISIBLE
        else binding.disabledView.visibility = View.GONE
        // Redraws every row from the adapter's current data; before showUserData has set an
        // adapter this is null and nothing happens.
        binding.rvFavOrder.adapter?.notifyDataSetChanged()
    }
    override fun favoriteAddedToCart() {
        startActivity(
            Intent(activity, OrderActivity::class.java),
            ActivityOptions.makeCustomAnimation(activity, R.anim.slide_bottom, R.anim.nothing).toBundle()
        )
    }

    override fun showProgress() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun stopCartUpdateProgress() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun showSaveGoToError() {
        userNotifier.notifyUserErrorWhiteDialog(
            context,
            childFragmentManager,
            getString(R.string.error_saving_goto_favorite)
        )
    }

    override fun showUpdateFavoriteError() {
        userNotifier.notifyUserErrorWhiteDialog(
            context,
            childFragmentManager,
            getString(R.string.rename_fav_order_error)
        )
    }

    override fun showUpdateFavoriteScreen(favorite: Favorite) {
        // Uses the whole fragment view as the shared element, with an empty transition name.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), requireView(), "")
        // The outcome comes back to onActivityResult under FAVORITE_ORDER_REQUEST_CODE.
        startActivityForResult(AddFavoriteActivity.updateFavoriteIntent(context, favorite), FAVORITE_ORDER_REQUEST_CODE, options.toBundle())
    }

    override fun showNoDataView() {
        binding.viewFavNoData.root.visibility = View.VISIBLE
    }

    /**
     * Hides the no-data view, then shows the list with the given items.
     */
    override fun showUserData(data: List<Renderable>) {
        binding.viewFavNoData.root.visibility = View.GONE
        // The registry only matters when a new adapter is created; it maps Favorite items to
        // favoriteRenderer.
        val rendererRegistry = RendererBuilder<Renderable>()
        rendererRegistry.bind(Favorite::class.java, favoriteRenderer)
        val renderableList = ListAdapteeCollection(data)
        // diffUpdate gives the new collection to the adapter already attached, keeping that
        // adapter instead of replacing it.
        with(binding.rvFavOrder) {
            // Reuse the existing adapter when possible, otherwise create a new one
            when (val adapter = adapter) {
                is RVRendererAdapter<*> -> (adapter as RVRendererAdapter<Renderable>).diffUpdate(renderableList)
                else -> this.adapter = RVRendererAdapter(rendererRegistry, renderableList)
            }
            visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set here.
        binding.viewFavNoData.tvNoData.text = getString(R.string.fav_no_order)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment system attaches the returned root itself.
        binding = FragmentFavListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored.
        if (requestCode == FAVORITE_ORDER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.refreshFavorites()
        }
    }

    companion object {
        /**
         * Shared by startActivityForResult and onActivityResult so that replies can be matched.
         */
        const val FAVORITE_ORDER_REQUEST_CODE = 1001
        val TAG = "FavoriteOrdersFragment"
        /**
         * Passes no arguments; dependencies come from injection through inject().
         */
        fun newInstance(): FavoriteOrdersFragment = FavoriteOrdersFragment()
    }
}
