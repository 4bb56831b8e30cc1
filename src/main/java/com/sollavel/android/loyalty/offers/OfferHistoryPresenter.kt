/*
 * Loads a customer's offer history in six-month windows, walking backwards from now, and passes
 * each non-empty window to the view. Attaching a view starts the first load. Each load-more click
 * then requests the window that ends where the last shown one began, a boundary kept in
 * lastSearchedDate.
 */
package com.sollavel.android.loyalty.offers

import com.sollavel.android.app.TimeHelper
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager

import org.joda.time.DateTime

import rx.Subscription
import rx.lang.kotlin.subscribeBy

/**
 * Presenter for [OfferHistoryContract]
 *
 * @property mainThreadScheduler [MainThreadScheduler]
 * @property loyaltyRepository [LoyaltyRepository]
 * @property customerRepository [CustomerRepository]
 * @property timeHelper [TimeHelper]
 */
class OfferHistoryPresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val loyaltyRepository: LoyaltyRepository,
    private val customerRepository: CustomerRepository,
    private val timeHelper: TimeHelper
) : BasePresenter<OfferHistoryContract.View>(subscriptionManager), OfferHistoryContract.Presenter {

    /**
     * Set only after a window is shown, and read by loadMoreClicked.
     */
    private lateinit var lastSearchedDate: DateTime

    private fun getOfferHistorySubscription(searchedDate: DateTime? = null): Subscription {
        // The window ends at searchedDate and starts six months earlier: a window ending at month
        // 12 starts at month 6, and the next one ends at month 6.
        val dateToSearch = (searchedDate ?: DateTime.now()).minusMonths(6)

        // Progress is shown on each subscription, including every automatic step back to an older
        // window.
        return loyaltyRepository.getOfferHistory(
            customerRepository.currentCustomerModel.customerId.toLong(),
            timeHelper.parseDateToyyyyMMdd(dateToSearch),
            timeHelper.parseDateToyyyyMMdd(searchedDate)
        ).observeOn(mainThreadScheduler.scheduler)
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(
                onNext = { history ->
                    when {
                        history == null -> {
                            view?.showError()
                        }
                        // Nothing in this window but older events exist: search further back
                        history.hasEarlierEvents && history.events.isEmpty() -> {
                            // Recurses with the older boundary, skipping empty windows until
                            // events appear or none are earlier.
                            manageViewSubscription(getOfferHistorySubscription(dateToSearch))
                        }
                        else -> {
                            view?.showOfferHistory(history.events, history.hasEarlierEvents)
                            // Both calls run on the main thread, so this is set before any click
                            // on the newly wired load-more row can be handled.
                            lastSearchedDate = dateToSearch
                        }
                    }
                },
                onError = {
                    view?.showError()
                }
            )
    }

    override fun loadMoreClicked() {
        manageViewSubscription(getOfferHistorySubscription(lastSearchedDate))
    }

    override fun setView(view: OfferHistoryContract.View) {
        // Runs first so the view is present when doOnSubscribe calls showProgress.
        super.setView(view)
        manageViewSubscription(getOfferHistorySubscription())
    }
}
