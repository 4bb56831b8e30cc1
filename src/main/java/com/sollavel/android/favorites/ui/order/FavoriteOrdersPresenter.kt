/*
 * Drives the list of order favorites. setView and refreshFavorites load the current customer's
 * favorites for the latest store into the view, and the favorite count is reported as a badge
 * through the listener. User actions add a favorite to the cart, remove it, rename it or mark it
 * as the go-to favorite. Each cart, remove and go-to action first passes bounceCop.allowsAction()
 * and must release it again, through releaseOnErrorOrCompleted, onUnsubscribe or an explicit
 * actionCompleted on an early return. Streams are observed on the main-thread scheduler, and
 * favoriteId holds the favorite currently being added so the view can mark it as busy.
 */
package com.sollavel.android.favorites.ui.order

import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.favorites.FavoritesAnalytics
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.favorites.repository.FavoritesRepository
import com.sollavel.android.favorites.ui.FavoritesContract
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.mvp.ViewProvider
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.Pair
import com.sollavel.android.views.BounceCop
import timber.log.Timber

class FavoriteOrdersPresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val customerRepository: CustomerRepository,
    private val storeRepository: StoreRepository,
    private val favoritesRepository: FavoritesRepository,
    private val favoritesAnalytics: FavoritesAnalytics,
    private val cartRepository: CartRepository,
    private val configurationRepository: ConfigurationRepository,
    private val bounceCop: BounceCop
) : BasePresenter<FavoritesOrdersContract.View>(subscriptionManager),
    FavoritesOrdersContract.Presenter {

    /**
     * Id of the favorite whose add-to-cart call is running, with 0 meaning none. It is set in
     * addFavoriteToCart, reset to 0 on the cart result or error, and read by
     * isAddToOrderInProgress.
     */
    private var favoriteId: Long? = 0L
    /**
     * Parent screen listener. It is null until setFavoriteViewListener is called, so badge and
     * resume callbacks are skipped before then.
     */
    private var favoriteViewListener: FavoritesContract.FavoriteViewListener? = null

    override fun setFavoriteViewListener(favoriteViewListener: FavoritesContract.FavoriteViewListener) {
        this.favoriteViewListener = favoriteViewListener
    }

    override fun viewResumed() {
        super.viewResumed()
        favoriteViewListener?.childResumed()
    }

    /**
     * Every time a view is attached the list is reloaded, after super.setView has stored the view.
     */
    override fun setView(view: FavoritesOrdersContract.View?) {
        super.setView(view)
        fetchOrderFavorites()
    }

    private fun currentCustomerId() = customerRepository.currentCustomerModel.customerId
    private fun currentStoreId() = storeRepository.latestStoreModel.getStoreId()
 
    /**
     * Resets to 0, which isAddToOrderInProgress treats as no favorite busy unless a favorite's id
     * is itself 0.
     */
    internal fun clearFavoriteId() = setFavoriteId(0)

    private fun setFavoriteId(id: Long) {
        favoriteId = id
        // Each set or clear tells the view to redraw its contents for the new id.
        view.updateFavoriteContents(id)
    }

    private fun fetchOrderFavorites() {
        view?.showProgress()
        // Without a customer id nothing is requested, and the progress shown just above is stopped
        // again.
        val customerId = currentCustomerId() ?: run {
            view?.stopCartUpdateProgress()
            return
        }

        manageViewSubscription(
            favoritesRepository.getAllFavOrder(customerId, currentStoreId())
                .observeOn(mainThreadScheduler.scheduler)
                .doOnTerminate { view?.stopCartUpdateProgress() }
                .subscribe(object : BaseSubscriber<List<Favorite>?>() {
                    override fun onError(e: Throwable) {
                        // Errors are ignored; progress is stopped in doOnTerminate.
                    }

                    override fun onNext(response: List<Favorite>?) {
                        // A non-empty list is copied into an ArrayList and shown, and its size
                        // becomes the badge; for example, three favorites give a badge of 3. A
                        // null or empty response falls through to a badge of 0 and the no-data
                        // view.
                        response?.let { orderFavList ->
                            if(orderFavList.isNotEmpty()){
                                val favetyList = ArrayList<Favorite>()
                                favetyList.addAll(orderFavList)
                                view.showUserData(favetyList)
                                favoriteViewListener?.showBadgeCount(
                                    favetyList.size,
                                    false
                                )
                                return
                            }
                        }

                        favoriteViewListener?.showBadgeCount(0, false)
                        view.showNoDataView()
                    }
                })
        )
    }

    override fun addFavoriteToCart(favorite: Favorite) {
        // While another action holds bounceCop the tap is dropped; releaseOnErrorOrCompleted hands
        // the gate back when the cart stream ends.
        if (bounceCop.allowsAction()) {
            Timber.w("Attempting to add favorite to cart: %s", favorite)
            // Marks this favorite as busy before the request, so isAddToOrderInProgress returns
            // true for its id until onNext or onError clears it.
            setFavoriteId(favorite.id.toLong())
            manageActionSubscription(
                cartRepository.addToCart(favorite)
                    .observeOn(mainThreadScheduler.scheduler)
                    .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                    .subscribe(object :
                        CartUpdateSubscriber(ViewProvider<CartUpdateViewer?> { view }) {
                        override fun showSuccess(status: RepositoryStatus) {
                            favoritesAnalytics.favoriteAddedToCart(favorite)
                            view.favoriteAddedToCart()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            Timber.e(
                                e,
                                "Error adding favorite %s to cart.",
                                favorite.id
                            )
                            clearFavoriteId()
                        }

                        // The busy mark is cleared only after the base class has handled the
                        // status.
                        override fun onNext(repositoryStatus: RepositoryStatus?) {
                            super.onNext(repositoryStatus)
                            clearFavoriteId()
                        }
                    })
            )
        }
    }

    override fun getErrorMsg(errorCode: String): String {
        return configurationRepository.currentConfiguration.getMessage(errorCode)
    }

    /**
     * Compares against the busy id. For example, with favoriteId 42 only id 42 returns true, and
     * after clearing every nonzero id returns false.
     */
    override fun isAddToOrderInProgress(id: Long): Boolean {
        favoriteId?.let {
            return id == it
        }
        return false
    }

    override fun orderDetailsClicked(orderId: Long, orderInfo: String) {
        view.goToOrderDetails(orderId, orderInfo)
    }

    override fun refreshFavorites() {
        fetchOrderFavorites()
    }

    override fun removeFavorite(favorite: Favorite) {
        if (bounceCop.allowsAction()) {
            // No stream is started on this path, so the gate taken by allowsAction is released
            // here by hand.
            val customerId = currentCustomerId() ?: run {
                bounceCop.actionCompleted()
                return
            }

            // On completion the list is reloaded so the removed favorite disappears. The
            // confirmation dialog is dismissed on success, on false and on error alike.
            manageActionSubscription(
                favoritesRepository.removeFavorite(customerId, favorite.id.toLong())
                    .observeOn(mainThreadScheduler.scheduler)
                    .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                    .doOnCompleted { fetchOrderFavorites() }
                    .subscribe(object : BaseSubscriber<Boolean>() {
                        override fun onError(e: Throwable) {
                            view.showErrorRemovingFavorite()
                            view.dismissRemoveFavoriteConfirmation()
                            Timber.e(
                                e,
                                "Could not remove favorite with favoriteId: %s for customer: %s",
                                favorite.id,
                                customerId
                            )
                        }

                        override fun onNext(success: Boolean) {
                            // A false result is shown as a removal error, yet the list is still
                            // reloaded when the stream completes.
                            if (!success)
                                view.showErrorRemovingFavorite()
                            view.dismissRemoveFavoriteConfirmation()
                        }
                    })
            )
        }
    }

    override fun removeFavoriteRequested(favorite: Favorite) {
        view.confirmRemoveFavorite(favorite)
    }

    override fun renameFavorite(favorite: Favorite) {
        // A favorite with neither products nor deals, or with any response message, cannot be
        // renamed; for example, 0 products and 1 deal with no messages opens the update screen.
        if ((favorite.cartStateForm.products.size == 0 &&
                    favorite.cartStateForm.deals.size == 0) ||
            !favorite.responseMessages.isNullOrEmpty()
        ) {
            view.showUpdateFavoriteError()
        } else {
            view.showUpdateFavoriteScreen(favorite)
        }
    }

    override fun setAsGoTo(favorite: Favorite) {
        // Checked before taking the gate, so a favorite with messages never holds up other
        // actions.
        if (!favorite.responseMessages.isNullOrEmpty()) {
            view.showUpdateFavoriteError()
            return
        }
        if (bounceCop.allowsAction()) {
            view.showProgress()
            val customerId = currentCustomerId() ?: run {
                view.stopCartUpdateProgress()
                // Both the progress and the gate are released because no stream will run.
                bounceCop.actionCompleted()
                return
            }

            val goToExists =
                favoritesRepository.hasGoToFavorite(customerId, currentStoreId())
            val setGoTo =
                favoritesRepository.setAsGoToFavorite(
                    favorite,
                    customerId,
                    currentStoreId()
                )

            // zipWith waits for one value from each stream. Analytics is recorded once per zipped
            // pair, and the map then keeps only the list from setAsGoToFavorite.
            manageViewSubscription(
                goToExists.zipWith(setGoTo) { hasGoTo: Boolean, second: List<Favorite> ->
                    Pair(hasGoTo, second)
                }
                    .observeOn(mainThreadScheduler.scheduler)
                    .doOnNext { favoritesAnalytics.goToFavoriteCreated() }
                    .map { response -> response.second }
                    .subscribe(object : BaseSubscriber<List<Favorite>?>() {
                        override fun onError(e: Throwable) {
                            view.stopCartUpdateProgress()
                            view.showSaveGoToError()
                        }

                        // The gate is released here rather than through releaseOnErrorOrCompleted,
                        // so it is freed whenever this subscriber is unsubscribed.
                        override fun onUnsubscribe() {
                            bounceCop.actionCompleted()
                        }

                        override fun onNext(response: List<Favorite>?) {
                            // The safe call yields null for a null response, which ends silently.
                            // An empty list shows the save error, and a non-empty one reloads the
                            // list, whose doOnTerminate stops the progress.
                            when(response?.isNullOrEmpty()) {
                                true -> view.showSaveGoToError()
                                false -> fetchOrderFavorites()
                                null -> return
                            }
                        }
                    })
            )
        }
    }
}
