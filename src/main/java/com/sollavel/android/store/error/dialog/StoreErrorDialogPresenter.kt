/*
 * Decides which recovery options a store-error dialog offers and carries out the one the user
 * picks. When a view is attached, setView reads the StoreError from it. It then works out four
 * flags from that error, the cart's order type and the latest store model: try another carryout
 * store, switch order type, plan-ahead ordering and call the store. These flags go to showOptions.
 * Each click handler logs an event tagged with the stored error code, then opens the dialer, shows
 * a carryout PAO dialog, or searches carryout stores by the current store's postal code.
 */
package com.sollavel.android.store.error.dialog

import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.BaseStoreSearchSubscriber
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.PaymentMethodTransformer
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.store.StoreSearchRepository
import com.sollavel.android.store.StoreSearchStatus
import com.sollavel.android.store.error.StoreError
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.BounceCop

class StoreErrorDialogPresenter internal constructor(
        subscriptionManager: SubscriptionManager,
        private val mainThreadScheduler: MainThreadScheduler,
        private val bounceCop: BounceCop,
        private val storeRepository: StoreRepository,
        private val timeHelper: TimeHelper,
        private val storeSearchRepository: StoreSearchRepository,
        private val cartRepository: CartRepository,
        private val configurationRepository: ConfigurationRepository,
        private val storeSearchAnalytics: StoreSearchAnalytics,
        private val paymentMethodTransformer: PaymentMethodTransformer,
        private val reservationRepository: ReservationRepository
) : BasePresenter<StoreErrorDialogContract.View>(subscriptionManager), StoreErrorDialogContract.Presenter {

    /**
     * Set only in setView. While it is null, tracked events carry a null error code and no options
     * are shown.
     */
    private var storeError: StoreError? = null

    /**
     * PAO is offered only if the store allows plan-ahead ordering now or lists any store hours.
     * For example, CARRYOUT_ONLY gives true for a delivery cart and false for a carryout cart.
     */
    private fun shouldShowPAO(storeError: StoreError): Boolean {
        if (storeRepository.getLatestStoreModel().isPlanAheadOrderingCurrentlyAllowed
                || !storeRepository.getLatestStoreModel().storeHours.isEmpty()) {
            // Every StoreError value has its own branch and there is no else, so adding a value
            // will not compile until it is handled here.
            return when (storeError) {
                StoreError.CARRYOUT_ONLY -> orderType == OrderType.DELIVERY
                StoreError.DELIVERY_ONLY -> orderType == OrderType.CARRYOUT
                StoreError.TEMP_UNAVAILABLE, StoreError.NOT_AVAILABLE -> true
            }
        }
        return false
    }

    /**
     * A call is offered only when the store is open for the cart's order type and has a non-blank
     * phone number. For the two ...ONLY errors, the cart must also be the type the store refuses.
     */
    private fun shouldShowCall(storeError: StoreError): Boolean {
        return when (storeError) {
            StoreError.CARRYOUT_ONLY -> orderType == OrderType.DELIVERY
                    && storeRepository.getLatestStoreModel().isCurrentlyOpen(orderType)
                    && StringsUtil.isNotNullNorBlank(storeRepository.getLatestStoreModel().phoneNumber)
            StoreError.DELIVERY_ONLY -> orderType == OrderType.CARRYOUT
                    && storeRepository.getLatestStoreModel().isCurrentlyOpen(orderType)
                    && StringsUtil.isNotNullNorBlank(storeRepository.getLatestStoreModel().phoneNumber)
            StoreError.TEMP_UNAVAILABLE -> storeRepository.getLatestStoreModel().isCurrentlyOpen(orderType)
                    && StringsUtil.isNotNullNorBlank(storeRepository.getLatestStoreModel().phoneNumber)
            StoreError.NOT_AVAILABLE -> false
        }
    }

    /**
     * Only carryout carts see this option, and never for CARRYOUT_ONLY.
     */
    private fun shouldShowTryAnotherCarryout(storeError: StoreError): Boolean {
        return when (storeError) {
            StoreError.TEMP_UNAVAILABLE, StoreError.NOT_AVAILABLE, StoreError.DELIVERY_ONLY -> orderType == OrderType.CARRYOUT
            else -> false
        }
    }

    /**
     * For the first three errors, switching is offered whenever the cart is not already carryout.
     */
    private fun shouldShowSwitchTo(storeError: StoreError): Boolean {
        return when (storeError) {
            StoreError.CARRYOUT_ONLY -> orderType != OrderType.CARRYOUT
            StoreError.TEMP_UNAVAILABLE, StoreError.NOT_AVAILABLE -> orderType != OrderType.CARRYOUT
            // When the variable is a Boolean, false hides the option and true shows it for
            // carryout carts. The return inside let exits the whole function. When the variable is
            // null, the option falls back to showing for carryout carts.
            StoreError.DELIVERY_ONLY -> (LeanplumVariables.guidedModeChangeDialog.get("enableSwapToDelivery") as Boolean?)?.let {
                return it && orderType == OrderType.CARRYOUT
            } ?: (orderType == OrderType.CARRYOUT)
        }
    }

    override fun callStore() {
        // The event is logged before the dialer opens, using the phone number from the latest
        // store model.
        cartRepository.trackStoreErrorDialogEvent("Taps Call Store", storeError?.errorCode)
        view.launchDialer(storeRepository.getLatestStoreModel().phoneNumber)
    }

    /**
     * Read from the cart model on every access, so each flag uses the cart as it is when setView
     * runs.
     */
    override val orderType: OrderType
        get() = cartRepository.getLatestCartModel().getOrderType()

    /**
     * Does nothing when the store model or its physical address is null. The order type is forced
     * to carryout whatever the cart holds, and the event is tracked only after the dialog is
     * shown.
     */
    override fun paoButtonClicked() {
        storeRepository.getLatestStoreModel()?.let { storeModel ->
            storeModel.storePhysicalAddress?.let { address ->

                val orderType = OrderType.CARRYOUT
                // isOpen is checked against carryout so that it matches the forced order type.
                val paoData = PAOData(orderType, storeModel.getStoreId(),
                        address,
                        storeModel.maxPAOData,
                        storeModel.storeHours,
                        storeModel.orderReadyTime,
                        isOpen = storeModel.isCurrentlyOpen(orderType),
                        storeZone = storeModel.timeZone,
                        payments = storeModel.paymentMethods)

                view?.run {
                    showPAODialog(paoData)
                }
                trackClickListener("Taps PAO")
            }
        }
    }

    override fun searchSuccess() {
        // Filters the current search result's carryout stores using configuration, time and
        // payment methods. A non-empty result opens the carryout search; a null or empty result
        // opens the search dialog.
        if (!Utils.filterStoreIfCarryoutAvailable(storeSearchRepository.getCurrentSearchModel().getSearchResultCarryoutStores(
                        configurationRepository.getCurrentConfiguration(),
                        timeHelper,
                        paymentMethodTransformer
                )).isNullOrEmpty()) {
            view?.launchStoreSearch(
                    OrderType.CARRYOUT)
        } else {
            view?.launchStoreSearchDialog()
        }
    }

    override fun setReservationDate() {
        reservationRepository.setReservationIfTempAvailable()
    }

    override fun switchToCarryoutClicked() {
        trackClickListener("Taps Switch to Carryout")

        // The click is tracked even when the store has no address, in which case no search runs.
        storeRepository.getLatestStoreModel().storePhysicalAddress?.let { geoLocationForm ->
            val zip = geoLocationForm.postalCode
            // Progress shows on subscribe. Each status logs zip-search success or failure, and an
            // error also logs failure. Results are delivered on the main-thread scheduler, and the
            // subscriber reads the view through a lambda each time it needs it.
            manageViewSubscription(storeSearchRepository.findCarryoutStoresByPostalCode(zip, false)
                    .doOnSubscribe { view?.showStoreSearchProgress() }
                    .doOnNext { status: StoreSearchStatus -> if (status.isSuccess) storeSearchAnalytics.onZipSearchSuccess() else storeSearchAnalytics.onZipSearchFailure() }
                    .doOnError { storeSearchAnalytics.onZipSearchFailure() }
                    .observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(BaseStoreSearchSubscriber({ view }, bounceCop, configurationRepository,
                            reservationRepository)))
        }
    }

    override fun trackClickListener(eventLabel: String){
        cartRepository.trackStoreErrorDialogEvent(eventLabel, storeError?.errorCode)
    }

    override fun setView(view: StoreErrorDialogContract.View) {
        // The view is attached through super first, then the error is read and showOptions is
        // called on that same view.
        super.setView(view)
        storeError = view.getStoreError()

        storeError?.let {
            view.showOptions(shouldShowTryAnotherCarryout(it),
                    shouldShowSwitchTo(it),
                    shouldShowPAO(it),
                    shouldShowCall(it))
        }
    }
}
