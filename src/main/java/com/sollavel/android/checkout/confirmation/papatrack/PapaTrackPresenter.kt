/*
 * Keeps the order details given after checkout and uses them to build the tracking link, the
 * fulfillment label, sign-up visibility and an optional curbside check-in on the attached view.
 * setArguments has to run before setView or trackMyPizzaSelected, because both read the fields it
 * stores. For guest customers, setArguments also saves the link and the save time to shared
 * preferences. Tapping track records an event, reports analytics and then hands the link to the
 * view.
 */
package com.sollavel.android.checkout.confirmation.papatrack

import android.content.SharedPreferences
import android.view.View

import com.google.gson.Gson
import com.sollavel.android.R
import com.sollavel.android.cart.OrderType
import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory
import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.ServerConfiguration
import com.sollavel.android.store.StoreRepository

class PapaTrackPresenter
constructor(subscriptionManager: SubscriptionManager,
            private val mainThreadScheduler: MainThreadScheduler,
            private val storeRepository: StoreRepository,
            private val serverConfiguration: ServerConfiguration,
            private val eventFactory: OrderConfirmationEventFactory,
            private val customerRepository: CustomerRepository,
            private val analytics: PapaTrackAnalytics,
            private val sharedPreferences: SharedPreferences) : BasePresenter<PapaTrackContract.View>(subscriptionManager), PapaTrackContract.Presenter {

    // These defaults stay in place until setArguments runs, so a link built earlier would carry
    // order 0 and a null subscription and type.
    private var orderNumber: Long = 0L
    private var subscriptionId: String? = null
    private var orderType: OrderType? = null
    private var isCurbsideEnabled: Boolean = false

    // The link is rebuilt on every call from the current server prefix and the latest store model,
    // so it reflects the store at call time, not the store when the arguments were set.
    private fun createPapaTrackUrl(): PapaTrackUrl {
        return PapaTrackUrl(serverConfiguration.getServerConfiguration().urlPrefix,
                orderNumber,
                storeRepository.getLatestStoreModel().getStoreId(),
                subscriptionId,
                orderType)
    }

    override fun setArguments(orderNumber: Long, subscriptionId: String, orderType: OrderType, isCurbsideEnabled: Boolean) {
        this.orderNumber = orderNumber
        this.subscriptionId = subscriptionId
        this.orderType = orderType
        this.isCurbsideEnabled = isCurbsideEnabled
        // Only guest customers get the link saved, together with the wall-clock time in
        // milliseconds; apply writes the edit in the background.
        if (customerRepository.getCurrentCustomerModel().isGuestUser) {
            sharedPreferences.edit().apply {
                putString("LAST_PAPATRACK_URL", createPapaTrackUrl().getUrl())
                putLong("LAST_ORDER_TIME_IN_MILLIS", System.currentTimeMillis())
                apply()
            }
        }
    }

    override fun setEstimatedOrderReadyRange(estimatedOrderReadyRange: String) {
        view?.showEstimatedOrderReadyRange(estimatedOrderReadyRange)
    }

    override fun trackMyPizzaSelected() {
        // The same link instance goes to analytics and to the view, so both receive identical
        // values.
        val papaTrackUrl = createPapaTrackUrl()
        eventFactory.newTrackMyPizzaTappedEvent().track()
        analytics.gotToPapaTrack(papaTrackUrl)
        view?.trackMyPizza(papaTrackUrl)
    }

    override fun setView(aView: PapaTrackContract.View?) {
        super.setView(aView)
        // The label depends on the orderType stored by setArguments; if setArguments has not run,
        // the type is null and the delivery label is used.
        setFulfillmentLabelText(orderType)
        // The subscription is bound to the view, and each emitted customer model is handled on the
        // main thread to show or hide sign-up.
        manageViewSubscription(customerRepository
                .getCustomerModel()
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe { customerModel: CustomerModel ->
                    view?.setVisibilityForSingUp(if (customerModel.isGuestUser) View.VISIBLE else View.GONE)
                })
        if (isCurbsideEnabled) {
            // Check-in is shown only when the curbside flag is set and a saved model exists.
            getDUPUModel()?.let { aView?.showDUPUCheckIn(it) }
        }
    }

    private fun getDUPUModel(): DUPUCheckInModel? {
        // A missing key gives null and no check-in; a stored value is parsed as JSON with a new
        // Gson instance on each call.
        sharedPreferences.getString("dupu_model", null)?.let {
            return Gson().fromJson(it, DUPUCheckInModel::class.java)
        }
        return null
    }

    private fun setFulfillmentLabelText(orderType: OrderType?) {
        // Any type other than CARRYOUT, including null, gets the delivery label.
        val label = if (orderType === OrderType.CARRYOUT) R.string.available_for_carryout else R.string.estimated_delivery
        view?.setEstimatedFulfillmentLabel(label)
    }
}
