/*
 * Loads the current customer's saved favorites for the latest store, pushes them to the view and
 * reports their count to an outer listener. It also handles add-to-cart, removal and rename
 * requests on those favorites. Attaching a view through setView triggers the first load, and
 * refreshFavorites and a completed removal load the list again. Add-to-cart keeps one pending
 * favorite id in a field so the view can tell which favorite is busy, and resets it to 0 when the
 * cart call emits or fails. The remaining getters resolve display names for a favorite's title,
 * instructions, sides, sauces and toppings by looking them up in the current menu.
 */
package com.sollavel.android.favorites.ui.item

import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.favorites.FavoritesAnalytics
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.favorites.repository.FavoritesRepository
import com.sollavel.android.favorites.ui.FavoritesContract
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.Sauce
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.cart.ProductViewModelManager
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v3.CartProductForm
import com.sollavel.android.service.model.v3.CartStateForm
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.FavoriteProductGroupMissingException
import com.sollavel.android.views.BounceCop
import timber.log.Timber

/**
 * Presents the data from the [FavoritesRepository] to a [FavoritesItemsContract.View].
 *
 */
class FavoriteItemsPresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val customerRepository: CustomerRepository,
    private val storeRepository: StoreRepository,
    private val favoritesRepository: FavoritesRepository,
    private val favoritesAnalytics: FavoritesAnalytics,
    private val cartRepository: CartRepository,
    private val menuRepository: MenuRepository,
    private val configurationRepository: ConfigurationRepository,

    private val bounceCop: BounceCop,
    private val productViewModelManager: ProductViewModelManager
) : BasePresenter<FavoritesItemsContract.View>(subscriptionManager), FavoritesItemsContract.Presenter {
    /**
     * Stays null until setFavoriteViewListener is called; every use goes through a safe call, so
     * badge counts and fetch errors reported before then are dropped.
     */
    private var favoriteViewListener: FavoritesContract.FavoriteViewListener? = null

    /**
     * Null before any add-to-cart, the favorite's id while its request is in flight, and 0 once it
     * has finished or failed; isAddToOrderInProgress compares against this value.
     */
    private var favoriteId: Long? = null

    /*
     * Retrieve the item favorites from the repository and keep track of how many there are
     */
    private fun fetchItemFavorites() {
        // Progress is shown before the customer check; the stream's doOnTerminate below is what
        // stops it.
        view?.showProgress()
        // If the current customer has no id, no request is made and the list is left as it was.
        customerRepository.currentCustomerModel.customerId?.toLong()?.let { customerId ->
            manageViewSubscription(
                    favoritesRepository.getAllFavItems(customerId, storeRepository.getLatestStoreModel().getStoreId())
                            .observeOn(mainThreadScheduler.scheduler)
                            .doOnTerminate {
                                // doOnTerminate runs on both completion and error and is placed
                                // after observeOn, so the indicator stops on the main-thread
                                // scheduler whatever the result.
                                view?.stopCartUpdateProgress()
                            }
                            .subscribe(object : BaseSubscriber<List<Favorite>>() {

                                // Fetch failures go only to the outer listener; the view's list is
                                // not touched here.
                                override fun onError(e: Throwable) {
                                    favoriteViewListener?.showErrorFetchingFavorite()
                                }

                                override fun onNext(favoritesList: List<Favorite>?) {
                                    // A null list and an empty list take the same path: the
                                    // empty-state view and a badge count of 0.
                                    if (!favoritesList.isNullOrEmpty()) { // favorites not null and are not empty

                                        //set badge count tabName and update data in UI
                                        val list = ArrayList(favoritesList)
                                        view?.showUserData(list)
                                        // The badge shows the number of favorites received, e.g. 3
                                        // favorites give a badge of 3.
                                        favoriteViewListener?.showBadgeCount(list.size, true)

                                    } else {
                                        view?.showNoDataView()
                                        favoriteViewListener?.showBadgeCount(0, true)
                                    }
                                }
                            })
            )
        }
    }

    /**
     * Sets the favoriteId that is currently being added to cart.
     *
     * @param favoriteId - The id of the favorite being added to cart or 0 if none are pending.
     */
    private fun setFavoriteId(favoriteId: Long) {
        this.favoriteId = favoriteId
        // Tells the view which id is now pending so it can refresh what it shows for that
        // favorite.
        view.updateFavoriteContents(favoriteId)
    }

    /**
     * Resets the favoriteId once the add to cart request has finished or failed.
     */
    private fun clearFavoriteId() {
        // 0 stands for "none pending", so afterwards isAddToOrderInProgress is true only for a
        // favorite whose id is 0.
        setFavoriteId(0L)
    }

    /* Contract.Presenter implementation */

    override fun addFavoriteToCart(favorite: Favorite) {
        // When bounceCop does not allow the action, the tap is ignored and no pending id is set.
        if (bounceCop.allowsAction()) {
            val favoriteId = favorite.id
            // Set before the request starts, so isAddToOrderInProgress(favorite.id) is already
            // true while the call is in flight.
            setFavoriteId(favoriteId.toLong())

            Timber.w("Attempting to add favorite to cart: %s", favorite)
            manageActionSubscription(
                    cartRepository.addToCart(favorite)
                            .observeOn(mainThreadScheduler.scheduler)
                            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                            .subscribe(object : CartUpdateSubscriber({ view }) {
                                override fun onError(error: Throwable) {
                                    // The base subscriber handles the error first; only then is
                                    // the pending id reset so the view stops showing it as busy.
                                    super.onError(error)
                                    clearFavoriteId()
                                }

                                override fun showSuccess(status: RepositoryStatus) {
                                    // Analytics are recorded only on this success path, before the
                                    // view is told the favorite was added.
                                    favoritesAnalytics.favoriteAddedToCart(favorite)
                                    view.favoriteAddedToCart()
                                }

                                override fun onNext(`object`: RepositoryStatus?) {
                                    super.onNext(`object`)
                                    // Reset after the base subscriber has processed each emitted
                                    // status.
                                    clearFavoriteId()
                                }
                            }
                            ))
        }
    }

    override fun getErrorMsg(errorCode: String) : String{
        // Looks up the user-facing text for the error code in the current configuration.
        return configurationRepository.getCurrentConfiguration().getMessage(errorCode)
    }

    /**
     * Maps instruction group id to the chosen detail name. Each instruction's groupId is matched
     * against the product group's availableInstructions and its detailId against that group's
     * details; e.g. groupId 5, detailId 12, where group 5 lists detail 12 "Light", gives {5:
     * "Light"}. A later match for the same group overwrites an earlier one. The result is empty
     * when the menu is null, the sku has no product group, or there are no instructions.
     */
    override fun getInstruction(cartProductForm: CartProductForm, favoriteId: Long): Map<Long, String> {
        val instructionsMap: MutableMap<Long, String> = HashMap()
        val menu = menuRepository.menu
        if (menu != null) {
            val productGroupObj = menu.findProductGroupBySku(cartProductForm.sku)
            if (productGroupObj != null) {
                cartProductForm.instructions?.let { instructionList ->
                    for (instruction in instructionList) {
                        productGroupObj.availableInstructions?.let {
                            for (availableInstructions in it) {
                                if (instruction.groupId == availableInstructions.id) {
                                    availableInstructions.instructions?.let {
                                        for (detail in it) {
                                            if(instruction.detailId == detail.id) {
                                                instructionsMap[instruction.groupId] = detail.name
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // The missing product group is logged with its sku, favorite, store and customer,
                // and the method still returns the empty map.
                Timber.e(FavoriteProductGroupMissingException("sku-->" + cartProductForm.sku + " favoriteId-->" + favoriteId + " in Store " + menu.storeId + " for customer " + customerRepository.getCurrentCustomerModel().customerId))
            }
        }

        return instructionsMap
    }

    override fun getProductModificationNames(cartStateForm: CartStateForm): Map<String, String> {
        // Only the first product view model built from the cart state is used; with none, an empty
        // map is returned.
        val productViewModels: List<ProductViewModel> = productViewModelManager.getProductViewModelsFromCart(menuRepository.menu, cartStateForm)
        if (!productViewModels.isEmpty()) {
            return productViewModels[0].selectedProductModificationNamesWithLabel
        }

        return emptyMap()
    }

    override fun getSaucesDetails(sauceId: Long): Sauce? {
        val menu = menuRepository.menu
        return if (menu != null) {
            // Returns null when the menu is not loaded or the sauce id is not found.
            menu.getSauceById(sauceId)
        } else null
    }

    /**
     * Returns the menu side choices matching the favorite's selected sides, in the order of the
     * selected sides. It returns an empty list when there are no selected sides or no product
     * group for the sku.
     */
    override fun getSides(cartProductForm: CartProductForm): ArrayList<SideChoice> {
        val sidesArrayList = ArrayList<SideChoice>()
        val menu = menuRepository.menu

        val productGroup = menu?.findProductGroupBySku(cartProductForm.sku)

        val selectedSides = cartProductForm.sides
        if (selectedSides != null && productGroup != null && !productGroup.sides.isNullOrEmpty()) {
            for (sideSelected in selectedSides) {
                // This branch matches by sku only and adds every matching choice across all of the
                // group's sides, so one selected side can add several entries if its sku appears
                // in more than one side list.
                for (sideObj in productGroup.sides) {
                    sideObj.sideChoices.takeUnless { it.isNullOrEmpty() }?.let { sidesObjs ->
                        for (sideChoice in sidesObjs) {
                            if (sideSelected.sku == sideChoice.sku) {
                                sidesArrayList.add(sideChoice)
                            }
                        }
                    }
                }
            }
        } else if (selectedSides != null && productGroup != null) {
            // fall back to the sides offered per size, taking the first match for each selected side
            sideSelected@ for (sideSelected in selectedSides) {
                // This branch requires both complimentarySideId to equal the selected side's id
                // and the skus to match. The labelled continue moves on after the first hit, so
                // each selected side adds at most one choice.
                for (sizesObj in productGroup.sizes) {
                    for (allSides in sizesObj.sides) {
                        for (sideChoice in allSides.sideChoices) {
                            if (sideChoice.complimentarySideId == sideSelected.id && sideChoice.sku == sideSelected.sku) {
                                sidesArrayList.add(sideChoice)
                                continue@sideSelected
                            }
                        }
                    }
                }
            }
        }
        return sidesArrayList
    }

    override fun getTitle(cartStateForm: CartStateForm): String {
        // The title stays "" when no product view model can be built from the cart state.
        var title: String? = ""
        val productViewModels = productViewModelManager.getProductViewModelsFromCart(menuRepository.menu, cartStateForm)
        if (!productViewModels.isEmpty()) {
            title = productViewModels[0].title
            if (title == null) {
                // A null title is logged with the deal id, sku and cart item id, then replaced by
                // "".
                Timber.e("productViewModel title is null", productViewModels[0].dealId.toString() + "", productViewModels[0].sku, productViewModels[0].shopCartItemId)
                title = ""
            }
        }
        // title is non-null on every path that reaches here, so !! does not throw.
        return title!!
    }

    override fun getToppingsDetails(toppingsIds: List<Long>): List<String> {

        val toppingsArrayList = ArrayList<String>()
        for (toppingId in toppingsIds) {
            // The menu is read again for each id. Ids are skipped when the menu is null or the
            // topping is not found, so the result can be shorter than the input; it keeps the
            // input order.
            val menu = menuRepository.menu
            if (menu != null) {
                val toppings = menu.getToppingById(toppingId)
                var productTitle: String
                toppings?.let {
                    productTitle = toppings.title
                    toppingsArrayList.add(productTitle)
                }
            }
        }
        return toppingsArrayList
    }

    override fun isAddToOrderInProgress(favoriteId: Long): Boolean {
        // Before the first add-to-cart, favoriteId is null and this returns false for every id.
        return this.favoriteId != null && favoriteId == this.favoriteId
    }

    override fun productTapped(favorite: Favorite) {
        // the first product view model of the favorite is presented
        val productViewModel = productViewModelManager.getProductViewModelsFromCart(menuRepository.menu, favorite.cartStateForm).get(0)
        val menu = menuRepository.menu
        val skuAsString = productViewModel.sku.skuAsString
        val productGroup = menu?.findProductGroupBySku(skuAsString)
        if (productGroup != null) {
            // isBuildable chooses the pizza or non-pizza screen; the null third argument means the
            // item is being added, not edited, as described in the view contract.
            if (productGroup.isBuildable) {
                view.pizzaTapped(productGroup, productViewModel.pizza, null)
            } else {
                view.nonPizzaTapped(productGroup, productViewModel.nonPizza, null)
            }
        } else {
            Timber.e("Could not select item with sku %s at store %d", skuAsString, menu?.storeId)
        }
    }

    override fun refreshFavorites() {
        fetchItemFavorites()
    }

    override fun removeFavorite(favorite: Favorite) {
        if (bounceCop.allowsAction()) {
            // The removal needs a customer id; without one, nothing is sent.
            customerRepository.currentCustomerModel.customerId?.toLong()?.let { customerId ->
                manageActionSubscription(
                        favoritesRepository.removeFavorite(customerId, favorite.id
                                .toLong())
                                .observeOn(mainThreadScheduler.scheduler)
                                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                                .doOnCompleted { fetchItemFavorites() }
                                .subscribe(object : BaseSubscriber<Boolean>() {
                                    // On error the list is not reloaded, because doOnCompleted
                                    // runs only after successful completion.
                                    override fun onError(e: Throwable) {
                                        view.showErrorRemovingFavorite()
                                        view.dismissRemoveFavoriteConfirmation()
                                        Timber.e(e, "Could not remove favorite with favoriteId: %s for customer: %s", favorite.id, customerId)
                                    }

                                    override fun onNext(success: Boolean) {
                                        // A false result shows the error, but the confirmation is
                                        // dismissed either way, and completion still reloads the
                                        // list.
                                        if (!success) {
                                            view.showErrorRemovingFavorite()
                                        }
                                        view.dismissRemoveFavoriteConfirmation()
                                    }
                                })
                )
            }
        }
    }

    override fun removeFavoriteRequested(favorite: Favorite) {
        // Only asks the view to confirm; the actual removal happens in removeFavorite.
        view.confirmRemoveFavorite(favorite)
    }

    override fun renameFavorite(favorite: Favorite) {
        // Renaming is refused when the favorite holds neither products nor deals.
        if (favorite.cartStateForm.products.size == 0 && favorite.cartStateForm.deals.size == 0) {
            //no products or deals in the favorite
            view.showUpdateFavoriteError()
        } else {
            view.showUpdateFavoriteScreen(favorite)
        }
    }

    override fun setFavoriteViewListener(favoriteViewListener: FavoritesContract.FavoriteViewListener) {
        this.favoriteViewListener = favoriteViewListener
    }

    override fun viewResumed() {
        super.viewResumed()
        // The outer listener is told after the base presenter has handled the resume.
        favoriteViewListener?.childResumed()
    }

    /*
     * MvpPresenter implementation
     */
    override fun setView(view: FavoritesItemsContract.View?) {
        super.setView(view)
        // Every call to setView starts a new fetch; the view calls inside the fetch use safe
        // calls, so a null view does not break it.
        fetchItemFavorites()
    }

}
