/*
 * Shows one horizontal row of home-screen products. Its kind and any preloaded suggestions arrive
 * as fragment arguments set by newInstance. onViewCreated sets the title and, for the new/popular
 * and recently viewed kinds, asks the presenter to fetch once per view creation. The recommended
 * kind instead fetches in onResume from the passed list, so it runs again on every resume. The
 * presenter answers through showRecyclerViewContainer, which builds the adapter once and then
 * swaps its items. Taps come back as productGroupSelected, which opens a builder or detail screen,
 * or as dealSelected, which is handed to the promo presenter.
 */
package com.sollavel.android.home.productgroups

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R
import com.sollavel.android.databinding.FragmentHomeRowBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.NonRetainedMenuTabFragment
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.service.model.v1.personalization.ProductSuggestionModel
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.models.SpacesItemDecoration

import javax.inject.Inject

import org.parceler.Parcels

class HomeProductListFragment : NonRetainedMenuTabFragment<HomeProductListContract.Presenter>(), HomeProductListContract.View {

    @Inject
    internal lateinit var presenter: HomeProductListContract.Presenter

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var promoPresenter: PromoContract.Presenter

    /**
     * Only a default; onViewCreated overwrites it from the PRODUCT_TYPE_KEY argument.
     */
    private var productListType = ProductListType.RECOMMENDED
    /**
     * Null until onViewCreated runs. It becomes an empty list when no PRODUCT_LIST argument
     * exists, which newInstance produces for null or empty input.
     */
    private var productList: ArrayList<ProductSuggestionModel>? = null

    /**
     * Assigned in onCreateView; every other use of binding here relies on that having run first.
     */
    var binding: FragmentHomeRowBinding by autoCleaned()
        private set

    /**
     * Each tag holds the same text as the matching FRAGMENT_TAG_* constant below.
     */
    enum class ProductListType constructor(val tag: String) {
        RECOMMENDED("Recommended"),
        NEWPOPULAR("NewPopular"),
        RECENTLYVIEWED("RecentlyViewed");
    }

    /**
     * Returns the lateinit injected field, so it is only usable after inject() has filled it.
     */
    override fun retrieveAssociatedPresenterInstance(): HomeProductListContract.Presenter {
        return presenter
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentHomeRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // Requires the PRODUCT_TYPE_KEY argument, which newInstance always sets; a fragment
        // created without it fails this cast.
        productListType = arguments?.getSerializable(PRODUCT_TYPE_KEY) as ProductListType
        productList = arguments?.getParcelableArrayList(PRODUCT_LIST) ?: ArrayList<ProductSuggestionModel>()

        binding.list.addItemDecoration(SpacesItemDecoration(context, context.resources.getDimension(R.dimen.product_list_horizontal_space), 0))
        // Tells RecyclerView that item changes do not change the list's own size, so it can skip
        // relayout of the whole view.
        binding.list.setHasFixedSize(true)
        binding.list.isNestedScrollingEnabled = false
        binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Each title comes from a LeanplumVariables value, with a string resource passed as the
        // default.
        when (productListType) {
            // No fetch happens here; the recommended data is pushed from onResume.
            ProductListType.RECOMMENDED -> {
                binding.productTitle.text = StringsUtil.defaultIfNullOrBlank(LeanplumVariables.homeGenericRecommendationTitle,
                    resources.getString(R.string.home_recommended_title))
            }
            ProductListType.NEWPOPULAR -> {
                binding.productTitle.text = StringsUtil.defaultIfNullOrBlank(LeanplumVariables.homeScreenNewPopularTitleText,
                    resources.getString(R.string.home_newpopular_title))
                presenter.fetchNewPopular()
            }
            ProductListType.RECENTLYVIEWED -> {
                binding.productTitle.text = StringsUtil.defaultIfNullOrBlank(LeanplumVariables.homeScreenRecentlyViewedTitleText,
                    resources.getString(R.string.home_recentlyviewed_title))
                presenter.fetchRecentlyViewed()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the recommended row is rebuilt from productList each time the
        // fragment returns to the foreground.
        if (productListType == ProductListType.RECOMMENDED) {
            presenter.fetchRecommended(productList ?: emptyList())
        }
    }

    override fun showRecyclerViewContainer(data: List<HomeProductListPresenter.Item>, showDeals: Boolean) {
        // Empty data hides the fragment's whole root, not just the title and list.
        if (data.isEmpty()) {
            view?.visibility = View.GONE
        } else {
            // Non-empty data restores the root and both children, which hideRecyclerViewContainer
            // may have set to GONE.
            view?.visibility = View.VISIBLE
            binding.productTitle.visibility = View.VISIBLE
            binding.list.visibility = View.VISIBLE

            // The adapter is created on the first non-empty result; later results reuse it through
            // updateItems.
            if (binding.list.adapter == null) {
                binding.list.adapter = HomeProductListRecyclerViewAdapter(presenter, data, imageLoader, showDeals, productListType)
                (binding.list.adapter as HomeProductListRecyclerViewAdapter).notifyDataSetChanged()
            } else {
                updateItems(data, showDeals)
            }
        }
    }

    override fun hideRecyclerViewContainer() {
        binding.productTitle.visibility = View.GONE
        binding.list.visibility = View.GONE
    }

    /**
     * Wraps the group with Parceler under the "PRODUCT_GROUP" extra. It starts the screen from the
     * host activity with request code 1000, so the result goes to the activity and not to this
     * fragment.
     */
    private fun launchActivity(group: ProductGroup, c: Class<*>) {
        val intent = Intent(activity, c)
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(group))
        activity?.startActivityForResult(intent, 1000)
    }

    override fun productGroupSelected(productGroup: ProductGroup) {
        // Buildable groups open the pizza builder; all others open the product group detail
        // screen.
        if (productGroup.isBuildable()) {
            launchActivity(productGroup, PizzaBuilderActivity::class.java)
        } else {
            launchActivity(productGroup, ProductGroupDetailActivity::class.java)
        }
    }

    override fun dealSelected(dealId: Long) {
        promoPresenter.loadDeal(dealId)
    }

    /**
     * Assumes the adapter already exists; it is only reached from the else branch of
     * showRecyclerViewContainer.
     */
    private fun updateItems(list: List<HomeProductListPresenter.Item>, showDeals: Boolean) {
        val homeProductListRecyclerViewAdapter = binding.list.adapter as HomeProductListRecyclerViewAdapter
        homeProductListRecyclerViewAdapter.updateItems(list, showDeals)
        homeProductListRecyclerViewAdapter.notifyDataSetChanged()
    }

    override fun onDetach() {
        super.onDetach()
        if (productListType == ProductListType.RECENTLYVIEWED) {
            presenter.unregisterSharedPreferences()
        }
    }

    companion object {

        /**
         * Private, unlike PRODUCT_LIST, because only newInstance and onViewCreated read or write
         * it.
         */
        private const val PRODUCT_TYPE_KEY = "productTypeKey"

        const val PRODUCT_LIST = "productListKey"
        const val FRAGMENT_TAG_NEWPOPULAR = "NewPopular"
        const val FRAGMENT_TAG_RECOMMENDED = "Recommended"
        const val FRAGMENT_TAG_RECENTLYVIEWED = "RecentlyViewed"

        /**
         * Products are stored only when non-null and non-empty; otherwise onViewCreated falls back
         * to an empty list. A non-empty list must be an ArrayList at runtime, because it is cast
         * before being put in the bundle.
         */
        fun newInstance(productListType: ProductListType, products: List<ProductSuggestionModel>? = emptyList()): HomeProductListFragment {
            val fragment = HomeProductListFragment()
            val args = Bundle()
            args.putSerializable(PRODUCT_TYPE_KEY, productListType)
            if (products != null && products.isNotEmpty()) {
                args.putParcelableArrayList(PRODUCT_LIST, products as ArrayList<ProductSuggestionModel>)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
