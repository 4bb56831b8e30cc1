/*
 * Drives a screen where the user picks between ordering now and ordering ahead for a chosen date
 * and time, then saves that choice as a reservation. `setView` must run before `prePopulateData`,
 * because it loads the cart and store snapshots that `prePopulateData` reads. `prePopulateData`
 * must run before any other handler, because it sets the lateinit order details they all use.
 * Choosing a date asks `StoreHourCalculator` for the open time slots on that day and drops a
 * stored time that is not among them. Saving writes the date and time to `ReservationRepository`,
 * or clears it for an order-now choice, and then returns the details to the view.
 */
package com.sollavel.android.order.time

import androidx.annotation.VisibleForTesting

import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.CartModel
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.checkout.StoreHourCalculator
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.PaymentMethodProvider
import com.sollavel.android.store.StoreModel
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.StringsUtil

import org.joda.time.DateTime
import org.joda.time.LocalTime

class UpdateOrderTimePresenter(
    subscriptionManager: SubscriptionManager,
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val reservationRepository: ReservationRepository,
    private val timeHelper: TimeHelper,
    private val storeHourCalculator: StoreHourCalculator,
    private val orderReviewEventFactory: OrderReviewEventFactory,
    private val configurationRepository: ConfigurationRepository,
    private val paymentMethodProvider: PaymentMethodProvider
) : BasePresenter<UpdateOrderTimeContract.View>(subscriptionManager),
    UpdateOrderTimeContract.Presenter {

    /**
     * Holds the plan-ahead flag, date and time that the handlers change, and it is the object sent
     * back on save. Reading it before `prePopulateData` throws, because it is lateinit.
     */
    @VisibleForTesting
    lateinit var checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation
    /**
     * Stays 0 until `prePopulateData` runs. It sets how many days past now the date picker
     * reaches.
     */
    private var maxPlanAheadDays: Int = 0
    /**
     * Shown in the order-later message, with null shown as an empty string.
     */
    private var paymentName: String? = null
    /**
     * Snapshots taken in `setView`. `updatePlanAheadDateAndTime` does not use them and reads the
     * latest models from the repositories again.
     */
    private lateinit var cartModel: CartModel
    private lateinit var storeModel: StoreModel

    /**
     * The snapshots load even when the view is null, so `prePopulateData` can still run.
     */
    override fun setView(view: UpdateOrderTimeContract.View?) {
        super.setView(view)
        cartModel = cartRepository.latestCartModel
        storeModel = storeRepository.latestStoreModel
        view?.setTitleText(if (cartModel.orderType == OrderType.DELIVERY) R.string.delivery_time else R.string.carryout_time)
        view?.initialize()
    }

    /**
     * Only plan-ahead orders are checked. An invalid date, or a valid date with no time, clears
     * both fields and the stored reservation before the error shows. The save button state is
     * refreshed in every case, so after a clear it reflects the emptied details.
     */
    private fun checkErrors() {
        if (checkoutOrderDetailsInformation.isPlanAheadOrder) {
            if (isNotValidDate) {
                clearFutureDate()
                view.showDateError()
            } else if (checkoutOrderDetailsInformation.getPlanAheadOrderTime() == null) {
                clearFutureDate()
                view.showTimeError()
            }
        }
        setSaveButtonEnabled()
    }

    private fun clearFutureDate() {
        reservationRepository.clearReservation()
        checkoutOrderDetailsInformation.setPlanAheadOrderDate(null)
        checkoutOrderDetailsInformation.setPlanAheadOrderTime(null)
    }

    /**
     * Checked against the current clock each time it is read, so a date that was valid earlier can
     * fail later.
     */
    private val isNotValidDate: Boolean
        get() = !checkoutOrderDetailsInformation
            .isValidPlanAheadOrderDate(DateTime.now())

    /**
     * Also needs a ready time, because the closed-store branch passes it to `getDay` and
     * `getOpenTime`.
     */
    private fun isPlanAheadOrderingAllowed(cartModel: CartModel, storeModel: StoreModel) =
        storeModel.isPlanAheadOrderingCurrentlyAllowed && cartModel.orderReadyTime != null

    private fun setSaveButtonEnabled() {
        view?.setSaveButtonEnable(checkoutOrderDetailsInformation.isValidPAO)
    }

    override fun prePopulateData(
        checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation,
        usesCashPayment: Boolean
    ) {
        this.checkoutOrderDetailsInformation = checkoutOrderDetailsInformation

        val currentReservationDateTime = reservationRepository.currentReservationDateTime

        // For cash, the cash payment method's limit and category name take priority. The details'
        // own values are used only when no cash method is found or its fields are null.
        if (usesCashPayment) {
            val payment = paymentMethodProvider.findPaymentByType(PaymentType.CASH)
            maxPlanAheadDays =
                    payment?.maxPlanAheadDays
                    ?: checkoutOrderDetailsInformation.maxPlanAheadOrderDays

            paymentName = (payment?.categoryName ?: checkoutOrderDetailsInformation
                .paymentMethodDisplayName)
        } else {
            maxPlanAheadDays = checkoutOrderDetailsInformation.maxPlanAheadOrderDays
            paymentName = checkoutOrderDetailsInformation.paymentMethodDisplayName
        }

        // An existing reservation turns plan-ahead on and fills both date and time from that
        // single DateTime before the store-state checks below.
        if (currentReservationDateTime.isPresent) {
            checkoutOrderDetailsInformation.isPlanAheadOrder = true
            checkoutOrderDetailsInformation.setPlanAheadOrderDate(currentReservationDateTime.get())
            checkoutOrderDetailsInformation.setPlanAheadOrderTime(currentReservationDateTime.get().toLocalTime())
            view?.selectOrderForLater()
        }

        val isPlanAheadOrderingAllowed =
            isPlanAheadOrderingAllowed(cartModel, storeModel)

        // With the store open, the current flag picks the later or now mode. With it closed but
        // plan-ahead allowed, the view is limited to ordering later. If neither applies, only the
        // message at the end is updated.
        if (storeModel.isCurrentlyOpen(cartModel.orderType)) {
            if (checkoutOrderDetailsInformation.isPlanAheadOrder) {
                orderingForLater()
                checkErrors()
            } else {
                orderingForNow()
            }
        } else if (isPlanAheadOrderingAllowed) {
            val storeOrderNowDate =
                timeHelper.getDay(cartModel.orderReadyTime)
            val storeOpenTime = storeHourCalculator
                .getOpenTime(cartModel.orderReadyTime,
                    storeModel.storeHours,
                    cartModel.orderType == OrderType.DELIVERY,
                    cartModel.isOrderForDUPU)
            // When no open time is found, the view is not limited to ordering later.
            storeOpenTime?.let {
                view?.setPlanAheadToOnlyAllowOrderLater(
                    storeOrderNowDate,
                    it, cartModel.orderType)
            }
            // Only a date that is already set, such as one restored from a reservation, is
            // validated here.
            if (checkoutOrderDetailsInformation.getPlanAheadOrderDate() != null) {
                checkErrors()
            }
        }

        view?.showOrderLaterMessage(paymentName ?: "", maxPlanAheadDays,
            storeRepository.latestStoreModel.timeZone)
    }

    /**
     * Loads the time slots for an already chosen date, or prompts for a date when none is set.
     */
    override fun orderingForLater() {
        view?.showOrderForLater()
        checkoutOrderDetailsInformation.isPlanAheadOrder = true
        orderReviewEventFactory.newPlanAheadOrderTappedEvent().track()
        setSaveButtonEnabled()
        updatePlanAheadDateAndTime()
    }

    override fun orderingForNow() {
        view.showOrderForNow()
        checkoutOrderDetailsInformation.isPlanAheadOrder = false
        setSaveButtonEnabled()
    }

    /**
     * The picker spans from now to now plus `maxPlanAheadDays`; for example, 7 gives a range
     * ending seven days out. With 0, both bounds are the same instant. A stored date is used as
     * the default when present.
     */
    override fun dateSelectorClicked() {
        val storedPlanAheadDate = checkoutOrderDetailsInformation.getPlanAheadOrderDate()
        val allowableStart = timeHelper.now()
        val defaultDate = storedPlanAheadDate ?: allowableStart
        view?.showDatePicker(
            allowableStart,
            allowableStart.plusDays(maxPlanAheadDays),
            defaultDate)
    }

    /**
     * The date is built at midnight. The stored time is kept only if it is still among the new
     * day's available slots.
     */
    override fun planAheadOrderDateSelected(year: Int, month: Int, day: Int) {
        // The picker's month is zero-based, Joda's is one-based
        val date = DateTime(year, month + 1, day, 0, 0)
        checkoutOrderDetailsInformation.setPlanAheadOrderDate(date)
        setSaveButtonEnabled()
        updatePlanAheadDateAndTime()
    }

    override fun planAheadOrderTimeSelected(selectedLocalTime: LocalTime) {
        checkoutOrderDetailsInformation.setPlanAheadOrderTime(selectedLocalTime)
        setSaveButtonEnabled()
    }

    /**
     * The result is sent back whichever branch runs, so the caller always receives the final
     * plan-ahead flag.
     */
    override fun saveButtonClicked() {
        if (checkoutOrderDetailsInformation.isPlanAheadOrder) {
            reservationRepository.setReservationDate(checkoutOrderDetailsInformation.getPlanAheadOrderDate(),
                checkoutOrderDetailsInformation.getPlanAheadOrderTime())
        } else {
            reservationRepository.clearReservation()
        }
        view?.sendResultBack(checkoutOrderDetailsInformation)
    }

    /**
     * Available times depend on the chosen date, the latest store hours, delivery versus carryout,
     * the DUPU flag and three configuration values.
     */
    private fun updatePlanAheadDateAndTime() {
        val selectedPlanAheadOrderDate = checkoutOrderDetailsInformation.getPlanAheadOrderDate()
        if (selectedPlanAheadOrderDate == null) {
            view?.promptUserForPlanAheadDate()
        } else {
            view?.setPlanAheadOrderDate(selectedPlanAheadOrderDate)
            val availableTimes = storeHourCalculator.getAvailableTimes(checkoutOrderDetailsInformation.getPlanAheadOrderDate(),
                storeRepository.latestStoreModel.storeHours,
                cartRepository.latestCartModel.orderType == OrderType.DELIVERY,
                cartRepository.latestCartModel.isOrderForDUPU,
                configurationRepository.currentConfiguration.minPaoHours,
                configurationRepository.currentConfiguration.paoOpenPrepTimeMinutes,
                configurationRepository.currentConfiguration.paoCloseOffsetTimeMinutes)

            // Clearing a time that is not offered for the new date stops a slot from the previous
            // day from being saved, and the save button is refreshed to match.
            if (!availableTimes.contains(checkoutOrderDetailsInformation.getPlanAheadOrderTime())) {
                checkoutOrderDetailsInformation.setPlanAheadOrderTime(null)
                setSaveButtonEnabled()
            }

            if (availableTimes.isEmpty()) {
                view?.setNoAvailablePlanAheadTimes()
            } else {
                view?.setPlanAheadAvailableTimes(availableTimes,
                    checkoutOrderDetailsInformation.getPlanAheadOrderTime())
            }
        }
        // The message is refreshed whether or not a date was chosen.
        view.showOrderLaterMessage(
            StringsUtil.firstNotNullNorBlank(
                paymentName, ""
                    ) ?: "", maxPlanAheadDays,
            storeRepository.latestStoreModel.timeZone)
    }
}
