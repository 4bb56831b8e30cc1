/*
 * Shows the user's favorite items in a RecyclerView and turns presenter calls into view changes:
 * the list, the progress bar, the empty state, a disabled overlay, dialogs and toasts. Tapping a
 * pizza or another product opens the pizza builder or the product detail screen, seeded with the
 * favorite's saved choices. Renaming opens AddFavoriteActivity for a result, and a RESULT_OK
 * return makes the presenter reload favorites. The removal dialog is shown as a child fragment and
 * found again later by a fixed tag. The binding is assigned in onCreateView, so every method that
 * touches it needs the view to exist.
 */
package com.sollavel.android.favorites.ui.item

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.sollavel.android.R
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.Pizza
import com.sollavel.android.databinding.FragmentFavListBinding
import com.sollavel.android.favorites.creation.AddFavoriteActivity
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.renderer.Renderable

import javax.inject.Inject

import org.parceler.Parcels

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class FavoriteItemsFragment : MvpViewFragment<FavoritesItemsContract.Presenter>(),
    FavoritesItemsContract.View {

    @Inject internal lateinit var favoriteRenderer: FavoriteItemRenderer

    /**
     * The same presenter is handed out by retrieveAssociatedPresenterInstance and asked to refresh
     * after a rename.
     */
    @Inject internal lateinit var presenter: FavoritesItemsContract.Presenter

    /**
     * It is assigned in onCreateView, and every view-updating method below reads it.
     */
    var binding: FragmentFavListBinding by autoCleaned()
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFavListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty-state text is set once per view, right after inflation.
        binding.viewFavNoData.tvNoData.setText(getString(R.string.fav_no_item))
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 with RESULT_OK triggers a reload, so a result carrying the 1000
        // used for the product screens would not match.
        if (requestCode == FAVORITE_ITEM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.refreshFavorites()
        }
    }

    override fun pizzaTapped(productGroup: ProductGroup, pizza: Pizza, shopCartId: String?) {
        // The intent passes the group, the pizza, a cart id that may be null and a from-favorite
        // flag, and the host activity starts it with code 1000.
        val intent: Intent = Intent(activity, PizzaBuilderActivity::class.java)
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
        intent.putExtra("pizza argument", Parcels.wrap(pizza))
        intent.putExtra("SHOP_CART_ID", shopCartId)
        intent.putExtra("IS_FROM_FAVORITE", true)
        activity?.startActivityForResult(intent, 1000)
    }

    override fun nonPizzaTapped(productGroup: ProductGroup, nonPizza: NonPizza, shopCartId: String?) {
        // The detail screen is seeded with the saved quantity, the size SKU string, the side
        // choices and the bake instruction, the last two wrapped with Parcels.
        val intent: Intent = Intent(activity, ProductGroupDetailActivity::class.java)
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
        intent.putExtra("IS_FROM_FAVORITE", true)
        intent.putExtra("QUANTITY", nonPizza.quantity)
        intent.putExtra("SIZE_SKU", nonPizza.sku.skuAsString)
        intent.putExtra("SIDE CHOICE", Parcels.wrap(nonPizza.sideChoices))
        intent.putExtra("INSTRUCTION", Parcels.wrap(nonPizza.selectedBakeInstruction))
        activity?.startActivityForResult(intent, 1000)
    }

    override fun stopCartUpdateProgress() {
        // Hides the same indicator that showProgress shows.
        binding.progressIndicator.visibility = View.GONE
    }

    override fun confirmRemoveFavorite(favorite: Favorite) {
        // The tag lets dismissRemoveFavoriteConfirmation find this dialog again.
        DeleteFavoriteItemConfirmationDialog.newInstance(favorite)
            .show(childFragmentManager, "remove_favorite_dialog_tag")
    }

    override fun dismissRemoveFavoriteConfirmation() {
        dismissDialogWithTag("remove_favorite_dialog_tag")
    }

    private fun dismissDialogWithTag(tag: String) {
        // If nothing is under the tag, or the fragment found is not a DialogFragment, nothing is
        // dismissed; dismissAllowingStateLoss also works after state has been saved.
        val alertDialog: Fragment? = childFragmentManager.findFragmentByTag(tag)
        if (alertDialog is DialogFragment) {
            alertDialog.dismissAllowingStateLoss()
        }
    }

    override fun showUserData(data: List<Renderable>) {
        binding.viewFavNoData.root.visibility = View.GONE
        // A registry is built on every call, but it is used only when no RVRendererAdapter is
        // attached yet. An existing adapter keeps the registry it was made with.
        val registry: RendererBuilder<Renderable> = RendererBuilder()
        registry.bind(Favorite::class.java, favoriteRenderer)
        val items: ListAdapteeCollection<Renderable> = ListAdapteeCollection(data)
        val adapter: Any? = binding.rvFavOrder.adapter

        // Reuse the existing adapter when there is one, otherwise attach a new one
        val renderableAdapter = if (adapter is RVRendererAdapter<*>) adapter as RVRendererAdapter<Renderable> else null
        // apply returns the adapter itself, so the elvis branch attaches a new adapter only when
        // none of the renderer type was found; otherwise diffUpdate applies the new collection.
        renderableAdapter?.apply {
            this.diffUpdate(items)
        } ?: binding.rvFavOrder.setAdapter(RVRendererAdapter(registry, items))

        // The list becomes visible only once its data is bound; the no-data view was hidden at the
        // start.
        binding.rvFavOrder.visibility = View.VISIBLE
    }

    override fun updateFavoriteContents(favoriteId: Long) {
        // Id 0 hides the disabled overlay, and any other id, for example 42, shows it.
        if (favoriteId == 0L) {
            binding.disabledView.visibility = View.GONE
        } else {
            binding.disabledView.visibility = View.VISIBLE
        }

        // Rebinds every row without diffing, so each row renders again after the overlay changes.
        binding.rvFavOrder.adapter?.notifyDataSetChanged()
    }

    override fun showNoDataView() {
        // This leaves the list visible; only showUserData hides the empty view again.
        binding.viewFavNoData.root.visibility = View.VISIBLE
    }

    override fun showProgress() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun favoriteAddedToCart() {
        // A quantity of 1 picks the singular plural form and also fills its count argument with 1.
        getUserNotifier().notifyUserTransientWithAddToOrderToast(
            activity,
            resources.getQuantityString(R.plurals.order_info_item_text, 1, 1)
        )
    }

    override fun showErrorRemovingFavorite() {
        getUserNotifier().notifyUserErrorWhiteDialog(
            context,
            childFragmentManager,
            getString(R.string.error_removing_favorite_message)
        )
    }

    override fun retrieveAssociatedPresenterInstance(): FavoritesItemsContract.Presenter = presenter

    override fun showUpdateFavoriteError() {
        getUserNotifier().notifyUserErrorWhiteDialog(
            context,
            childFragmentManager,
            getString(R.string.rename_fav_item_error)
        )
    }

    override fun showUpdateFavoriteScreen(favorite: Favorite) {
        // The whole fragment view serves as the shared element of the scene transition.
        val optionsCompat = ActivityOptionsCompat
            .makeSceneTransitionAnimation(
                requireActivity(),
                requireView(),
                ""
            )

        // Starting from the fragment, not the activity, sends the result to onActivityResult above
        // with code 1002.
        startActivityForResult(
            AddFavoriteActivity.updateFavoriteIntent(context, favorite),
            FAVORITE_ITEM_REQUEST_CODE,
            optionsCompat.toBundle()
        )
    }

    companion object {
        val TAG = "FavoriteItemsFragment"
        /**
         * It is used only for the rename screen, apart from the 1000 used for the product screens.
         */
        private const val FAVORITE_ITEM_REQUEST_CODE = 1002

        fun newInstance(): FavoriteItemsFragment = FavoriteItemsFragment()
    }
}
