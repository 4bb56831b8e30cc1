/*
 * Feeds PastOrderFragment with past orders and handles its user actions. When the view is set, it
 * subscribes to the repository's past-orders stream, maps each response to a PastOrdersViewModel
 * on the main thread and passes it to the view. If the stream fails, the error is logged and the
 * view's list is cleared. Tap handlers log an analytics event where one applies and then forward
 * to the view, and viewMoreClicked reuses the repository's last value instead of fetching again.
 */
package com.sollavel.android.account.pastorders

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import com.sollavel.android.menu.dashboard.DashboardAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.pastorders.PastOrdersRepository
import com.sollavel.android.pastorders.PastOrdersResponse
import com.sollavel.android.pastorders.PastOrdersViewModel
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import rx.Subscription
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class PastOrderFragmentPresenter(
        subscriptionManager: SubscriptionManager,
        private val pastOrdersRepository: PastOrdersRepository,
        private val mainThreadScheduler: MainThreadScheduler,
        private val dashboardAnalytics: DashboardAnalytics,
        private val analytics: Analytics
) : BasePresenter<PastOrderFragmentContract.View>(subscriptionManager), PastOrderFragmentContract.Presenter {

    override fun openPastOrderActivity(orderId: Long){
        view.launchPastOrder(orderId)
    }

    override fun openPostTripUrl(url: String) {
        // Logs a generic event tagged with category and action strings before opening the page.
        analytics.logEvent(Event("GAEvent", AnalyticsParametersBuilder()
                .putString("event_category", "order history")
                .putString("event_action", "rate tip tapped")))
        view.openPostTipUrl(url)
    }

    override fun trackMyPizzaSelected(papaTrackUrl: String, transactionId: Long, storeId: Int) {
        // The ids are sent as strings, for example transaction 42 becomes "42".
        analytics.logEvent(Event("track_my_pizza",
                AnalyticsParametersBuilder().putString("transaction_id", transactionId.toString())
                .putString("store_id", storeId.toString())))
        view.trackMyPizza(papaTrackUrl, transactionId, storeId)
    }

    override fun setView(view: PastOrderFragmentContract.View) {
        super.setView(view)

        // The subscription is made only once a view exists, because its callbacks dereference
        // view.
        manageViewSubscription(pastOrdersSubscription)
    }

    override fun viewMoreClicked(){
        // Builds the model from the repository's current value, with no network call. The fragment
        // then decides from its adapter state whether to expand or collapse the list.
        val pastOrdersViewModel = PastOrdersViewModel(pastOrdersRepository.pastOrderValue)
        view.updatePastOrders(pastOrdersViewModel)
    }


    /**
     * A getter, not a stored value, so each read creates a new subscription to the repository
     * stream.
     */
    private val pastOrdersSubscription: Subscription
        get() {

            val getPastOrdersObservable: rx.Observable<PastOrdersResponse> = pastOrdersRepository.pastOrders
            // observeOn comes before map, so both the mapping and the view callbacks run on the
            // main thread.
            val subscribeOn = getPastOrdersObservable.observeOn(mainThreadScheduler.scheduler)
                    .map<PastOrdersViewModel> { PastOrdersViewModel(it) }

            // Every emission is pushed to the view. On error the list is cleared rather than left
            // showing earlier data.
            return subscribeOn.subscribeBy(onNext = { pastOrderViewModel ->
                view.updatePastOrders(pastOrderViewModel)
            },
                    onError = {
                        Timber.e(it, "Unable to retrieve past order details for user.")
                        view.clearAdapter()
                    })

        }
}
