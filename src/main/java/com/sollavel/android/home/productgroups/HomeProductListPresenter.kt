/*
 * Builds the home screen's product rows (recently viewed, recommended, new and popular) as Item
 * lists, hands them to the view and reports taps to analytics. Recently viewed ids are read from a
 * JSON string list in customer preferences; numeric ids resolve to deals and other ids resolve to
 * menu product groups. Recommendations come from the given personalized suggestions when there are
 * any, and otherwise from a feature-configured id list. In both cases items already in the cart
 * are dropped and the count is capped. fetchRecentlyViewed registers this presenter as a
 * preference listener so later writes to the recently viewed key rebuild the row, and
 * unregisterSharedPreferences removes that listener.
 */
package com.sollavel.android.home.productgroups

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollavel.android.app.Feature
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.home.HomeScreenAnalytics
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v1.personalization.ProductSuggestionModel

import java.util.Collections

class HomeProductListPresenter(
    subscriptionManager: SubscriptionManager,
    private val menuRepository: MenuRepository,
    private val homeScreenAnalytics: HomeScreenAnalytics,
    private val customerRepository: CustomerRepository,
    private val customerPreferences: SharedPreferences,
    private val dealRepository: DealRepository,
    private val cartRepository: CartRepository
) : BasePresenter<HomeProductListContract.View>(subscriptionManager),
    HomeProductListContract.Presenter, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Common model for both product groups & deals.
     */
    data class Item(
        val productGroup: ProductGroup? = null,
        val dealId: Long? = null,
        val title: String?,
        val image: String?,
        val tag: String,
        var isEam: Boolean
    )

    /**
     * Holds the shuffled suggestions from the last personalized fetch, so a tap can look up that
     * item's propensity and suggestion id for analytics. A fetch without suggestions clears it.
     */
    private var productList: List<ProductSuggestionModel> = emptyList()

    /**
     * Returns the stored ids newest first, resolved to Items. Ids that cannot be resolved are
     * skipped. A missing key yields an empty string, which Gson parses to null, so the result is
     * then an empty list. Example: a stored list of "12" then "abc" is visited as "abc" (a product
     * group), then deal 12.
     */
    private fun getRecentlyViewedProducts(): List<Item> {
        val itemList = ArrayList<Item>()
        val gson = Gson()
        val json = customerPreferences.getString("RECENTLY_VIEWED_PRODUCTS", "")
        /**
         * A TypeToken is needed because Gson cannot see the element type of an erased generic
         * list.
         */
        val type = object : TypeToken<List<String?>?>() {}.type
        val products = gson.fromJson<ArrayList<String>>(json, type) ?: ArrayList()
        // Most recently viewed entries come first
        products.asReversed().forEach {
            // An entry that parses as a Long is treated as a deal id; any other string is treated
            // as a product group id.
            val dealId = it.toLongOrNull()
            if (dealId != null) {
                val lookupDeal = dealRepository.lookupDeal(dealId)
                if (lookupDeal != null) {
                    itemList.add(Item(title = lookupDeal.title, image = lookupDeal.image, dealId = lookupDeal.dealId, tag = lookupDeal.tag, isEam = lookupDeal.isEamFlag))
                }
            } else {
                //No problem here with null menu. It will return null product group, which we ignore.
                val productGroup = menuRepository.menu?.findProductGroupById(it)
                if (productGroup != null) {
                    itemList.add(Item(productGroup = productGroup, title = productGroup.title, image = productGroup.imageUrl, tag = productGroup.tag, isEam = productGroup.isEarlyAccessMenuItem))
                }
            }
        }

        return itemList
    }

    /**
     * Applies our filtration logic to recommended item list.
     * We don't want to show items added in the cart as recommended items,
     * so these items are removed from the final recommended list.
     */
    private fun removeRecommendedItemsIfAddedInCart(productList: List<ProductSuggestionModel>): List<ProductSuggestionModel> {
        var suggestedProducts: List<ProductSuggestionModel> = productList
        // Filtering is skipped when there are no suggestions or the cart holds neither products
        // nor deals, since nothing could match.
        if (productList.isNotEmpty() && !isCartEmpty()) {
            val filteredProducts = ArrayList<ProductSuggestionModel>()
            productList.forEach {
                // A suggestion is kept only when its productGroupId is not found among the latest
                // cart's deals and products.
                if (!cartRepository.getLatestCartModel().lookupItemByIdFromDealsAndProducts(it.productGroupId, menuRepository.menu)) {
                    filteredProducts.add(it)
                }
            }
            suggestedProducts = filteredProducts
        }

        val size = suggestedProducts.size
        val maxRecos = LeanplumVariables.maxHomePersonalizedRecos

        // Caps the result at maxHomePersonalizedRecos while keeping the order: with a max of 5,
        // seven survivors give the first 5, and three survivors give all 3.
        return suggestedProducts.subList(0, if (size <= maxRecos) suggestedProducts.size else maxRecos)
    }

    /**
     * Applies our filtration logic to featured recommended item list.
     * We don't want to show items added in the cart as recommended items,
     * so these items are removed from the final recommended list.
     */
    private fun removeRecommendedItemsFromFeaturedListIfAddedInCart(productList: List<String>): List<String> {
        // Does the same cart filtering and capping as above, applied to plain product group id
        // strings from the featured list.
        var suggestedProducts: List<String> = productList
        if (productList.isNotEmpty() && !isCartEmpty()) {
            val filteredProducts = ArrayList<String>()
            productList.forEach {
                if (!cartRepository.getLatestCartModel().lookupItemByIdFromDealsAndProducts(it, menuRepository.menu)) {
                    filteredProducts.add(it)
                }
            }
            suggestedProducts = filteredProducts
        }

        val size = suggestedProducts.size
        val maxRecos = LeanplumVariables.maxHomePersonalizedRecos
        return suggestedProducts.subList(0, if (size <= maxRecos) suggestedProducts.size else maxRecos)
    }

    /**
     * Returns true only when both the product list and the deal list of the latest cart model are
     * null or empty.
     */
    private fun isCartEmpty(): Boolean {
        if (cartRepository.getLatestCartModel().productViewModels.isNullOrEmpty()
            && cartRepository.getLatestCartModel().deals.isNullOrEmpty()
        ) {
            return true
        }
        return false
    }

    /**
     * Registering here means later edits to the recently viewed key call
     * onSharedPreferenceChanged. The registration stays until unregisterSharedPreferences is
     * called.
     */
    override fun fetchRecentlyViewed() {
        val recentlyViewed = getRecentlyViewedProducts()
        customerPreferences.registerOnSharedPreferenceChangeListener(this)

        // An empty history hides the whole container instead of showing an empty row.
        if (recentlyViewed.isEmpty()) {
            view.hideRecyclerViewContainer()
        } else {
            val size = recentlyViewed.size
            // Shows at most maxHomeRecentlyViewed entries, newest first: with 12 entries and a max
            // of 10, the 10 newest are shown.
            val maxRecentlyViewed = LeanplumVariables.maxHomeRecentlyViewed
            view.showRecyclerViewContainer(
                recentlyViewed.subList(0, if (size <= maxRecentlyViewed) recentlyViewed.size else maxRecentlyViewed),
                customerRepository.getCurrentCustomerModel().isLoyaltyUser
            )
        }
    }

    /**
     * An empty productList means there are no personalized suggestions. In that case the stored
     * suggestions are cleared so that later taps are reported as generic. A null menu yields an
     * empty row in either branch.
     */
    override fun fetchRecommended(productList: List<ProductSuggestionModel>) {
        val itemList = if (productList.isEmpty()) {
            this.productList = emptyList()
            val suggestedProducts = removeRecommendedItemsFromFeaturedListIfAddedInCart(Feature.getRecommendedProductGroupIds())
            menuRepository.menu?.getItemListByProductGroupIds(suggestedProducts)?.toMutableList() ?: ArrayList()
        } else {
            val suggestedProducts = removeRecommendedItemsIfAddedInCart(productList)
            val itemListShuffled = suggestedProducts.toMutableList()
            // The shuffle runs after filtering and capping, so the same subset of suggestions is
            // shown each time and only its order varies. toMutableList copies the list, so the
            // shuffle does not reorder the input.
            Collections.shuffle(itemListShuffled)
            // The shuffled suggestions are kept so addProductRequested can find each item's
            // propensity and suggestion id.
            this.productList = itemListShuffled
            val productGroupIds = this.productList.map { it.productGroupId }
            menuRepository.menu?.getItemListByProductGroupIds(productGroupIds)?.toMutableList() ?: ArrayList()
        }
        view.showRecyclerViewContainer(itemList, customerRepository.getCurrentCustomerModel().isLoyaltyUser)
    }

    /**
     * Unlike the recommended row, this row is neither filtered against the cart nor capped.
     */
    override fun fetchNewPopular() {
        val featuredProductGroups = menuRepository.menu?.getItemListByProductGroupIds(Feature.getNewAndPopularProductGroupIds())?.toMutableList() ?: ArrayList()
        view.showRecyclerViewContainer(featuredProductGroups, customerRepository.getCurrentCustomerModel().isLoyaltyUser)
    }

    /**
     * The view is told about the selection first, and then analytics is recorded by list type. Any
     * list type other than the two handled here returns without tracking.
     */
    override fun addProductRequested(productGroup: ProductGroup, productListType: HomeProductListFragment.ProductListType, position: Int) {
        view.productGroupSelected(productGroup)

        when (productListType) {
            HomeProductListFragment.ProductListType.NEWPOPULAR -> {
                val placement =
                    "Home | NewAndPopular Category Tapped | " + productGroup.idTitle + " | Pos: ${position + 1} | No Propensity"
                homeScreenAnalytics.trackOnHomeNewPopularViewClicked(
                    "taps new and popular item",
                    placement
                )
            }
            HomeProductListFragment.ProductListType.RECOMMENDED -> {
                val sb = StringBuilder()

                // A non-empty productList means the last fetchRecommended call used personalized
                // suggestions.
                if (productList.isNotEmpty()) {
                    // Matching is by productGroupId against idTitle. If no suggestion matches,
                    // StringBuilder writes "null" for both the propensity and the suggestion id.
                    val suggestionModel = productList.firstOrNull { it.productGroupId == productGroup.idTitle }
                    val placement =
                        sb.append(productGroup.menuCategoryName).append(" | ").append(productGroup.idTitle)
                            .append(" | Pos: ").append(position + 1).append(" | ")
                            .append(suggestionModel?.propensity).append(" | ").append(suggestionModel?.suggestionId)
                            .append(" | ").append(customerRepository.getCurrentCustomerModel().customerId).toString()
                    homeScreenAnalytics.trackOnHomeRecommendedViewClicked(
                        "taps personalized recommendation",
                        placement
                    )
                } else {
                    // Generic recommendations have no suggestion data, so the placement ends with
                    // "No Propensity" instead of a customer id.
                    val placement = sb.append("Generic Recos | ").append(productGroup.menuCategoryName).append(" | ")
                        .append(productGroup.idTitle).append(" | Pos: ").append(position + 1).append(" | No Propensity")
                        .toString()
                    homeScreenAnalytics.trackOnHomeRecommendedViewClicked(
                        "taps generic recommendation",
                        placement
                    )
                }
            }
            else -> return
        }
    }

    /**
     * Deal taps are only forwarded to the view and are not tracked here.
     */
    override fun dealSelected(dealId: Long) {
        view.dealSelected(dealId)
    }

    /**
     * Only the recently viewed key is handled; the row is rebuilt with the same empty-hides and
     * capping rules as fetchRecentlyViewed.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "RECENTLY_VIEWED_PRODUCTS") {
            val recentlyViewed = getRecentlyViewedProducts()

            when {
                recentlyViewed.isEmpty() -> {
                    view?.hideRecyclerViewContainer()
                }
                else -> {
                    val size = recentlyViewed.size
                    val maxRecentlyViewed = LeanplumVariables.maxHomeRecentlyViewed
                    view.showRecyclerViewContainer(
                        recentlyViewed.subList(
                            0,
                            if (size <= maxRecentlyViewed) recentlyViewed.size else maxRecentlyViewed
                        ),
                        customerRepository.getCurrentCustomerModel().isLoyaltyUser
                    )
                }
            }
        }
    }

    /**
     * Stops the preference callbacks that fetchRecentlyViewed started.
     */
    override fun unregisterSharedPreferences() {
        customerPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }
}
