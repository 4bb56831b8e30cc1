/*
 * Drives a screen for choosing a future order date and time. setData must run first: it stores the
 * PAOData, fixes the day limit for the date picker, sends the address and store to the view, and
 * shows a timezone message. A picked date triggers a new list of valid times from
 * StoreHourCalculator, and a chosen time that is no longer offered is dropped. saveClicked writes
 * a temporary reservation only when both a date and a time are set, and it returns the result to
 * the view either way.
 */
package com.sollavel.android.location.pao

import androidx.annotation.VisibleForTesting
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.checkout.StoreHourCalculator
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.location.AddressTransformer
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.PaymentMethodProvider
import org.joda.time.DateTime
import org.joda.time.LocalTime

class PAOPresenter(
    subscriptionManager: SubscriptionManager,
    private val timeHelper: TimeHelper,
    private val cartRepository: CartRepository,
    private val storeHourCalculator: StoreHourCalculator,
    private val reservationRepository: ReservationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val addressTransformer: AddressTransformer,
    val paymentMethodProvider: PaymentMethodProvider
) : BasePresenter<PAOContract.View>(subscriptionManager), PAOContract.Presenter {
    /**
     * Stays null until setData runs; while it is null, the time lookup and the timezone message do
     * nothing.
     */
    private var paoData: PAOData? = null
    /**
     * Stays 0 before setData, which limits the picker to today only.
     */
    private var maxDays = 0

    /**
     * Holds midnight of the picked day.
     */
    private var planAheadOrderDate: DateTime? = null
    private var planAheadOrderTime: LocalTime? = null

    private fun showStoreTimeZoneMessage() {
        val cartModel = cartRepository.getLatestCartModel()
        // If there is no cart, or the cart has no payment type, CASH is used instead.
        val paymentType = cartModel?.paymentType ?: PaymentType.CASH
        paoData?.let {
            val payment = paymentMethodProvider.findPaymentByType(paymentType, it.payments)
            // The message is shown only if the provider finds a payment of this type among the
            // store's payments.
            payment?.let { payment ->
                view.showStoreTimezoneMessage(
                    payment.categoryName,
                    payment.maxPlanAheadDays,
                    it.storeZone
                )
            }
        }
    }

    private fun updatePlanAheadDateAndTime() {
        if (planAheadOrderDate == null) {
            view?.promptUserForPlanAheadDate()
        } else {
            view?.setPlanAheadOrderDate(planAheadOrderDate!!)

            // The flag passed in is true only for DELIVERY orders, and the configuration is read
            // again for each of the three offsets.
            paoData?.run {
                val validPlanAheadTimes: List<LocalTime> = storeHourCalculator.getAvailableTimes(
                    planAheadOrderDate,
                    this.storeDayHoursList,
                    OrderType.DELIVERY == orderType,
                    false,
                    configurationRepository.getCurrentConfiguration().minPaoHours,
                    configurationRepository.getCurrentConfiguration().paoOpenPrepTimeMinutes,
                    configurationRepository.getCurrentConfiguration().paoCloseOffsetTimeMinutes
                )

                // A time that is not offered on the new date is cleared, so saveClicked cannot
                // store it; a null time stays null.
                if (!validPlanAheadTimes.contains(planAheadOrderTime)) {
                    planAheadOrderTime = null
                }
                if (validPlanAheadTimes.isEmpty()) {
                    view?.setNoAvailablePlanAheadTimes()
                } else {
                    view?.setPlanAheadAvailableTimes(validPlanAheadTimes, planAheadOrderTime)
                }
            }
        }
    }

    override fun dateSelectorClicked() {
        val today = timeHelper.now()
        // With maxDays 7, the picker spans today to seven days ahead and starts on today.
        val maxDate = today.plusDays(this.maxDays)
        view?.showDatePicker(today, maxDate, today)
    }

    @VisibleForTesting
    internal fun getMaxPaoDays(maxDaysData: HashMap<PaymentType, Int>): Int {
        val paymentType = cartRepository.getLatestCartModel()?.paymentType
        // A cart payment type takes its own entry, or 0 if that entry is missing, with no
        // fallback. With no cart type, CREDIT is tried, then CASH, then 0. For example, with the
        // map {CASH: 3}, a CREDIT cart gives 0 and no cart type gives 3.
        return if (paymentType != null) maxDaysData[paymentType] ?: 0 else if (maxDaysData.containsKey(
                PaymentType.CREDIT
            )
        ) maxDaysData[PaymentType.CREDIT] ?: 0 else if (maxDaysData.containsKey(
                PaymentType.CASH
            )
        ) maxDaysData[PaymentType.CASH] ?: 0 else 0
    }

    override fun planAheadOrderDateSelected(year: Int, month: Int, day: Int) {
        // month is treated as zero-based, so 0 becomes January in Joda's 1 to 12 range.
        planAheadOrderDate = DateTime(year, month + 1, day, 0, 0)
        updatePlanAheadDateAndTime()
    }

    override fun planAheadOrderTimeSelected(planAheadOrderTime: LocalTime?) {
        this.planAheadOrderTime = planAheadOrderTime
    }

    override fun saveClicked(result: Int) {
        // store the selected date and time as the temporary reservation date
        planAheadOrderDate?.let { date ->
            planAheadOrderTime?.let { time ->
                val newDateTime = date.withTime(time)
                // Combines the picked day with the chosen LocalTime.
                reservationRepository.setTempReservationDate(newDateTime)
            }
        }
        // Runs even when nothing was saved.
        view?.sendResultBack(result)
    }

    override fun setData(paoData: PAOData) {
        this.paoData = paoData
        this.maxDays =
            getMaxPaoDays(paoData.maxPaoData)
        // DELIVERY uses transform; every other order type uses transformCarryout with a null first
        // argument.
        val destModel: DestinationModel = if (paoData.orderType == OrderType.DELIVERY) {
            addressTransformer.transform(paoData.geoLocationForm)
        } else {
            addressTransformer.transformCarryout(null, paoData.geoLocationForm)
        }

        // A null address line is sent as an empty string.
        view.setData(
            destModel.displayLineOne ?: "",
            destModel.addressLineFour ?: "",
            paoData.orderType,
            paoData.storeId
        )

        // Must follow the paoData assignment, because the message reads the payments and the zone
        // from it.
        showStoreTimeZoneMessage()
    }
}
