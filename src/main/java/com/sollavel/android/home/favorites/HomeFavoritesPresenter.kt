/*
 * Shows a short, shuffled list of the loyalty customer's favorites on the home screen and sends
 * taps on them on to the cart, the product builders or the order details. A fetch runs on each
 * resume, refresh or retry: favorites for the current customer and store are loaded, cut down to
 * those the current menu can still fill, and capped at six before display. An item-level tap goes
 * to a confirm, pizza or non-pizza flow depending on the product group found by SKU. An
 * order-level tap opens order details. Confirmed favorites reach the cart through
 * addFavoriteToCart.
 */
package com.sollavel.android.home.favorites

import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.ProductViewModelManager
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.favorites.FavoriteType
import com.sollavel.android.favorites.FavoritesAnalytics
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.favorites.repository.FavoritesRepository
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository
import timber.log.Timber

class HomeFavoritesPresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val customerRepository: CustomerRepository,
    private val storeRepository: StoreRepository,
    private val configurationRepository: ConfigurationRepository,
    private val favoritesRepository: FavoritesRepository,
    private val favoritesAnalytics: FavoritesAnalytics,
    private val cartRepository: CartRepository,
    private val productViewModelManager: ProductViewModelManager,
    private val menuRepository: MenuRepository)
    : BasePresenter<HomeFavoritesContract.View>(subscriptionManager), HomeFavoritesContract.Presenter {

    /**
     * Hides the whole container instead of loading when there is no loyalty customer with an id.
     */
    private fun fetchFavorites(){
        val customerModel = customerRepository.currentCustomerModel
        if (customerModel == null || !customerModel.isLoyaltyUser || customerModel.customerId == null) {
            view?.hideFavoritesContainer()
            return
        }

        // A store is needed too, since favorites are fetched per store id.
        if (storeRepository.latestStoreModel == null) {
            view?.hideFavoritesContainer()
            return
        }

        view?.showProgress()

        // The map runs before observeOn, so the menu availability check runs on the thread the
        // repository emits on, not the main thread.
        manageViewSubscription(
            favoritesRepository.getAllFav(customerModel.customerId.toLong(), storeRepository.latestStoreModel.getStoreId())
                .map { filterAvailableFavorites(it) }
                .observeOn(mainThreadScheduler.scheduler)
                .doOnTerminate { view.hideProgress() }
                .subscribe(object : BaseSubscriber<List<Favorite>>() {
                    override fun onError(e: Throwable) {
                        showErrorFetchingFavorite()
                    }

                    override fun onNext(favorites: List<Favorite>?) {
                        // A null list reaches here when filterAvailableFavorites gets null, and it
                        // is treated like a failed fetch.
                        if(favorites == null) {
                            showErrorFetchingFavorite()
                        } else if (favorites.isEmpty()) {
                            view?.hideFavoritesContainer()
                        } else {
                            view.hideErrorLoadingFavorites()
                            // With 9 favorites, endIndex is 6 and only the first six are shuffled
                            // and shown. With 4, all four are shown. Favorites past the sixth
                            // never appear, whatever the shuffle does.
                            val endIndex = if (favorites.size <= MAX_NUM_OF_FAVORITES) favorites.size else MAX_NUM_OF_FAVORITES
                            favorites.subList(0, endIndex).toMutableList().run {
                                shuffle()
                                view.showFavoritesContainer(this)
                            }
                        }
                    }
                })
        )
    }

    // Keeps only the favorites with at least one item available in the current menu.
    internal fun filterAvailableFavorites(favorites: List<Favorite>?): List<Favorite>? {
        // Returns null for null input, and an empty list when no favorite has an available item;
        // the subscriber handles each case differently.
        return favorites?.filter {
            menuRepository.isAtLeastOneItemAvailable(it.cartStateForm)
        }
    }

    /**
     * Null lists count as zero. For example, 2 deals and 3 products give a quantity of 5.
     */
    private fun getOrderQuantity(favorite: Favorite) = (favorite.cartStateForm.deals?.size ?: 0) + (favorite.cartStateForm.products?.size ?: 0)

    private fun showErrorFetchingFavorite() {
        view?.showErrorView(
            configurationRepository.currentConfiguration.getMessage("FAVORITE_ID_COULD_NOT_BE_FOUND_ERROR")
        )
    }

    override fun addFavoriteRequested(favorite: Favorite) {
        // Item-level favorites go to a product flow; every other type is treated as a whole order.
        if (favorite.isType(FavoriteType.ITEM_LEVEL)) {
            favoritesAnalytics.homeTapsFavoriteItem()

            val productViewModels: List<ProductViewModel> =
                productViewModelManager
                    .getProductViewModelsFromCart(menuRepository.menu, favorite.cartStateForm)
            // Only the first product view model built from the favorite's cart is used to choose
            // the flow.
            val productViewModel: ProductViewModel = productViewModels[0]

            val menu: Menu? = menuRepository.menu

            val sku: String = productViewModel.sku.skuAsString
            // The SKU is the key to the menu's product group. With no menu the group is null, and
            // the tap is only logged.
            val productGroup: ProductGroup? = menu?.findNonEAMProductGroupBySku(sku)

            if (productGroup != null) {
                if (productGroup.isBuildable) {
                    // Buildable groups marked single-click skip the builder and ask the view to
                    // confirm; addFavoriteToCart is the path that then adds the favorite.
                    if (productGroup.isSingleClickAddToCart) {
                        view.confirmAddFavorite(favorite)
                    } else {
                        val pizza: Pizza = productViewModel.pizza
                        view.addPizzaFavorite(productGroup, pizza, null)
                    }
                } else {
                    // Non-buildable groups open the non-pizza flow with the favorite's saved
                    // configuration.
                    val nonPizza: NonPizza = productViewModel.nonPizza
                    view.addNonPizzaFavorite(productGroup, nonPizza, null)
                }
            } else {
                Timber.e("Could not select item with sku %s at store %d", sku, menu?.storeId)
            }
        } else {
            favoritesAnalytics.homeTapsFavoriteOrder()

            // Order favorites pass the favorite id and the deal-plus-product count from
            // getOrderQuantity.
            view.goToOrderDetails(favorite.id.toLong(), getOrderQuantity(favorite))
        }
    }

    override fun addFavoriteToCart(favorite: Favorite) {
        Timber.w("Attempting to add favorite to cart: %s", favorite)
        manageActionSubscription(
            cartRepository.addToCart(favorite)
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe(object : CartUpdateSubscriber({ view }) {
                    override fun showSuccess(status: RepositoryStatus) {
                        // Analytics records the add only after the cart reports success.
                        favoritesAnalytics.favoriteAddedToCart(favorite)
                    }

                    override fun showError() {
                        view.showCartWarningMessage("")
                    }
                }))
    }

    override fun refreshFavorites() {
        fetchFavorites()
    }

    override fun retryTapped() {
        fetchFavorites()
    }

    /**
     * The flag only selects which analytics event fires; navigation to favorites happens either
     * way.
     */
    override fun seeAllTapped(seeAllFavorites: Boolean) {
        if (seeAllFavorites) {
            favoritesAnalytics.homeTapSeeAllFavorites()
        } else {
            favoritesAnalytics.homeTapSeeAll()
        }

        view?.navToFavorites()
    }

    companion object {
        const val MAX_NUM_OF_FAVORITES = 6
    }

    /**
     * Refetches on each resume, so changes made elsewhere, such as a new store or customer, show
     * when returning home.
     */
    override fun viewResumed() {
        super.viewResumed()
        fetchFavorites()
    }
}
