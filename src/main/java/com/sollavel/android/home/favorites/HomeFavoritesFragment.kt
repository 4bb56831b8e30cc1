/*
 * Shows the home screen's horizontal row of favorite orders and carries out what the favorites
 * presenter asks for. onCreateView inflates the layout and sets the title from a remote variable,
 * falling back to a string resource. It sets up the horizontal list with an empty adapter and
 * wires see all and retry to the presenter. The presenter then switches between the row and an
 * error panel, opens a confirmation dialog that stopCartUpdateProgress closes by its tag, or
 * starts the pizza builder, product detail or order detail screens.
 */
package com.sollavel.android.home.favorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.Pizza
import com.sollavel.android.databinding.FragmentHomeFavoritesBinding
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.menu.NonRetainedMenuTabFragment
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity
import com.sollavel.android.orderdetail.OrderDetailActivity
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.models.SpacesItemDecoration
import javax.inject.Inject
import org.parceler.Parcels

class HomeFavoritesFragment : NonRetainedMenuTabFragment<HomeFavoritesContract.Presenter>(),
    HomeFavoritesContract.View {

    @Inject internal lateinit var presenter: HomeFavoritesContract.Presenter
    @Inject internal lateinit var imageLoader: ImageLoader
    var binding: FragmentHomeFavoritesBinding by autoCleaned()
        private set

    override fun inject() = injector.inject(this)

    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun showProgress() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun goToOrderDetails(orderId: Long, numberOfItems: Int) {
        // Picks the plural form for the count and fills it in; for 3 items the quantity-3 form of
        // order_info_item_text is used with 3 substituted.
        val numberOfItemsString =
            requireContext().resources.getQuantityString(
                R.plurals.order_info_item_text,
                numberOfItems,
                numberOfItems
            )
        // The host activity is cast to BaseInjectionActivity, so hosting this fragment elsewhere
        // throws ClassCastException.
        OrderDetailActivity.launchForResult(activity as BaseInjectionActivity<*>, orderId,
            numberOfItemsString, OrderDetailContract.Type.FAVORITE_ORDER)
    }

    override fun showCartWarningMessage(error: String) {
        userNotifier.notifyUserErrorWhiteDialog(
            context, childFragmentManager,
            StringsUtil.defaultIfNullOrBlank(error, getString(R.string.unable_to_add_favorite_to_cart)))
    }

    override fun stopCartUpdateProgress() {
        // Uses the same tag as confirmAddFavorite, so this closes the confirmation dialog left on
        // its secondary view after accept.
        dismissDialogWithTag("add_favorite_dialog_tag")
    }

    private fun dismissDialogWithTag(tag: String) {
        val previousFragment = childFragmentManager.findFragmentByTag(tag)

        if (previousFragment is DialogFragment) {
            // dismissAllowingStateLoss still works after the fragment's state is saved, where
            // plain dismiss would throw.
            previousFragment.dismissAllowingStateLoss()
        }
    }

    override fun confirmAddFavorite(favorite: Favorite) {
        AddFavoriteHomeConfirmationDialog.newInstance(favorite)
            .show(childFragmentManager, "add_favorite_dialog_tag")
    }

    override fun addPizzaFavorite(productGroup: ProductGroup, pizza: Pizza, shopCartId: String?) {
        val intent = Intent(activity, PizzaBuilderActivity::class.java)
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
        intent.putExtra("pizza argument", Parcels.wrap(pizza))
        intent.putExtra("SHOP_CART_ID", shopCartId)
        intent.putExtra("IS_FROM_FAVORITE", true)
        // Started on the activity, so result code 1000 reaches the activity's onActivityResult,
        // not this fragment; the extra keys must match what the builder reads.
        activity?.startActivityForResult(intent, 1000)
    }

    override fun addNonPizzaFavorite(
        productGroup: ProductGroup,
        nonPizza: NonPizza,
        shopCartId: String?,
    ) {
        val intent = Intent(activity, ProductGroupDetailActivity::class.java)
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
        intent.putExtra("IS_FROM_FAVORITE", true)
        intent.putExtra("QUANTITY", nonPizza.quantity)
        // Only the size SKU's string form travels; side choices and bake instruction are wrapped
        // with Parceler like the product group.
        intent.putExtra("SIZE_SKU", nonPizza.sku.skuAsString)
        intent.putExtra("SIDE CHOICE", Parcels.wrap(nonPizza.sideChoices))
        intent.putExtra("INSTRUCTION", Parcels.wrap(nonPizza.selectedBakeInstruction))
        activity?.startActivityForResult(intent, 1000)
    }

    override fun navToFavorites() {
        val extras = Bundle()
        extras.putInt("nav_tab_id", R.id.navigation_favorite)

        // Opens the menu on the favorites tab as the new top and finishes this activity; if the
        // fragment is detached nothing happens.
        activity?.let {
            MenuActivity.launchAsNewTop(it as BaseInjectionActivity<*>, extras)
            it.finish()
        }
    }

    override fun showFavoritesContainer(favorites: List<Favorite>) {
        binding
            .apply {
                containerView.visibility = View.VISIBLE
                list.visibility = View.VISIBLE
                seeAll.visibility = View.VISIBLE

                // Each call replaces the adapter, including the empty one from onCreateView, with
                // one built from the given favorites.
                list.adapter = context?.let { context ->
                    OrderablesRecyclerViewAdapter(context, presenter, favorites, imageLoader)
                }
            }
            .run { list.adapter as OrderablesRecyclerViewAdapter }
            .apply {
                notifyDataSetChanged()
            }
    }

    override fun showErrorView(errorMessage: String) {
        binding
            .apply {
                favErrorContainer.root.visibility = View.VISIBLE
                seeAll.visibility = View.GONE
                list.visibility = View.GONE
                favErrorContainer.btnRetry.visibility = View.VISIBLE
            }
            .run {
                // A blank message keeps whatever text the error panel already shows.
                if (StringsUtil.isNotNullNorBlank(errorMessage)) {
                    favErrorContainer.favErrorMessage.text = errorMessage
                }
            }
    }

    override fun hideErrorLoadingFavorites() {
        // Only the error panel is hidden; list and see all stay hidden until
        // showFavoritesContainer makes them visible again.
        binding.favErrorContainer.root.visibility = View.GONE
    }

    override fun hideFavoritesContainer() {
        binding.containerView.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The superclass result is ignored; this binding's root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding is set before anything else reads it, since every view method goes through
        // it.
        binding = FragmentHomeFavoritesBinding.inflate(inflater, container, false)

        binding
            .apply {
                orderFavoritesTitle.text =
                    if (LeanplumVariables.homeScreenFavoritesTitleText.isNullOrEmpty()) {
                        resources.getString(R.string.order_your_favorites)
                    } else {
                        LeanplumVariables.homeScreenFavoritesTitleText
                    }

                // Space out the recycler view items
                list.addItemDecoration(
                    SpacesItemDecoration(
                        context,
                        resources.getDimension(R.dimen.product_list_horizontal_space),
                        0))
                // Fixed size means adapter changes never resize the list itself, and with nested
                // scrolling off its scrolls are not passed to a scrolling parent.
                list.setHasFixedSize(true)
                list.isNestedScrollingEnabled = false

                // Set layout
                val layoutManager =
                    LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false)
                list.layoutManager = layoutManager

                // Set adapter
                list.adapter = context?.let { context ->
                    OrderablesRecyclerViewAdapter(
                        context, presenter, emptyList(), imageLoader)
                }

                // The home button always asks for the limited view, passing false.
                seeAll.setOnClickListener({ presenter.seeAllTapped(false) })
                favErrorContainer.btnRetry.setOnClickListener({ presenter.retryTapped() })
            }

        return binding.root
    }

    companion object {
        val TAG: String = HomeFavoritesFragment::class.java.name

        /**
         * An empty arguments bundle is attached so that arguments is never null for this fragment.
         */
        fun newInstance() = HomeFavoritesFragment().apply { arguments = Bundle() }
    }
}
