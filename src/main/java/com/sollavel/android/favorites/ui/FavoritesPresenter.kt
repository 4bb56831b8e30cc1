/*
 * Drives the favorites screen. On setView it registers itself as listener on the item and order
 * child presenters, then follows the customer model. A guest gets the guest view, while a
 * signed-in customer triggers a load of all favorites for that customer and the latest store. A
 * non-null result shows the tabs, and a null result or an error shows the configured error
 * message. The children report badge counts and errors back through this presenter, and
 * childResumed makes both refresh.
 */
package com.sollavel.android.favorites.ui

import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.favorites.repository.FavoritesRepository
import com.sollavel.android.favorites.ui.item.FavoritesItemsContract
import com.sollavel.android.favorites.ui.order.FavoritesOrdersContract
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository

import rx.lang.kotlin.subscribeBy

/**
 * subscriptionManager goes to the base class, and manageViewSubscription ties each subscription to
 * the view.
 */
class FavoritesPresenter(
        subscriptionManager: SubscriptionManager,
        private val mainThreadScheduler: MainThreadScheduler,
        private val customerRepository: CustomerRepository,
        private val storeRepository: StoreRepository,
        private val configurationRepository: ConfigurationRepository,
        private val favoritesRepository: FavoritesRepository,
        private val favoriteItemsPresenter: FavoritesItemsContract.Presenter,
        private val favoriteOrdersPresenter: FavoritesOrdersContract.Presenter
) : BasePresenter<FavoritesContract.View>(subscriptionManager), FavoritesContract.Presenter {

    override fun setView(view: FavoritesContract.View?) {
        super.setView(view)
        favoriteItemsPresenter.setFavoriteViewListener(this)
        favoriteOrdersPresenter.setFavoriteViewListener(this)
        // Every emission is re-evaluated, so a customer who stops being a guest triggers a fetch.
        // Stream errors are ignored, which leaves the screen unchanged.
        manageViewSubscription(customerRepository.customerModel
                .observeOn(mainThreadScheduler.scheduler)
                .subscribeBy(
                        onNext = {
                            if (it.isGuestUser()) {
                                this@FavoritesPresenter.view.showGuestView()
                            } else {
                                fetchFavorites()
                            }
                        },
                        onError = {
                            // no op
                        }
                ))
    }

    /**
     * Each resume of a child refreshes both lists, orders first and then items.
     */
    override fun childResumed() {
        favoriteOrdersPresenter.refreshFavorites()
        favoriteItemsPresenter.refreshFavorites()
    }

    /**
     * isItem true updates the items tab badge, and false updates the orders tab badge.
     */
    override fun showBadgeCount(badgeCount: Int, isItem: Boolean) {
        when (isItem) {
            true -> view?.showItemBadgeCount(badgeCount)
            false -> view?.showOrderBadgeCount(badgeCount)
        }
    }

    /**
     * Does nothing while no view is attached. The message is read from the current configuration
     * at call time.
     */
    override fun showErrorFetchingFavorite() {
        view?.apply {
            val errorMsg = configurationRepository.getCurrentConfiguration()
                    .getMessage(FavoritesFragment.ERROR_CODE_FETCH_FAV)
            showErrorLoadingFavorites(errorMsg)
        }
    }

    override fun retryClicked() {
        fetchFavorites()
    }

    /**
     * The customer id and store id are read on every call, so a retry uses the current values.
     */
    private fun fetchFavorites() {
        view.showProgress()
        manageViewSubscription(
                favoritesRepository.getAllFav(
                        customerRepository.getCurrentCustomerModel().customerId,
                        storeRepository.getLatestStoreModel().getStoreId()
                ).observeOn(mainThreadScheduler.scheduler)
                        .doOnTerminate {
                            // doOnTerminate runs on both completion and error, so progress is
                            // hidden either way. It is placed after observeOn, so this runs on the
                            // main thread.
                            view.hideProgress()
                        }
                        .subscribe(object : BaseSubscriber<List<Favorite>?>() {
                            override fun onNext(t: List<Favorite>?) {
                                // Only a null list counts as a failure. An empty list still clears
                                // the error and shows the tabs.
                                when (t) {
                                    null -> { showErrorFetchingFavorite() }
                                    else -> {
                                        view.hideErrorLoadingFavorites()
                                        view.showFavoriteTabs()
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                showErrorFetchingFavorite()
                            }
                        })
        )
    }
}
