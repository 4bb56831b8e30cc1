/*
 * Backs the plan-ahead order dialog: the user picks a date and then a store time, and the
 * presenter saves them as a temporary reservation. setPAOData must run first, because it stores
 * the PAOData, sets the date picker's day limit and fills the view with the address and the
 * timezone message. After that, choosing a date asks storeHourCalculator for the open times on
 * that day, choosing a time records it, and saveClicked joins the two. The picked date, picked
 * time, day limit and PAOData are held as mutable fields shared by these callbacks.
 */
package com.sollavel.android.store.error.dialog

import androidx.annotation.VisibleForTesting

import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.checkout.StoreHourCalculator
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.location.AddressTransformer
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.PaymentMethodProvider

import java.util.HashMap

import org.joda.time.DateTime
import org.joda.time.LocalTime

class PAODialogPresenter(
    subscriptionManager: SubscriptionManager,
    private val timeHelper: TimeHelper,
    private val cartRepository: CartRepository,
    private val storeHourCalculator: StoreHourCalculator,
    private val reservationRepository: ReservationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val addressTransformer: AddressTransformer,
    private val paymentMethodProvider: PaymentMethodProvider
) : BasePresenter<PAODialogContract.View>(subscriptionManager), PAODialogContract.Presenter {

    /**
     * Midnight of the chosen day, or null until a date is picked; saveClicked prompts for a date
     * while this is null.
     */
    private var planAheadOrderDate: DateTime? = null
    /**
     * Kept across date changes only while the new day still offers it.
     */
    private var planAheadOrderTime: LocalTime? = null
    /**
     * Stays 0 until setPAOData runs, so the picker's last day is then today.
     */
    private var maxDays = 0
    private var paoData: PAOData? = null

    @VisibleForTesting
    internal fun getMaxPaoDays(maxDaysData: HashMap<PaymentType, Int>): Int {
        // A cart payment type picks its own entry, and a missing key gives 0; with no type, CREDIT
        // wins over CASH, so {CASH=7, CREDIT=14} gives 14.
        val latestCartModel = cartRepository.latestCartModel
        return if (latestCartModel != null && cartRepository.latestCartModel.paymentType != null) {
            maxDaysData[cartRepository.latestCartModel.paymentType] ?: 0
        } else {
            // Without a cart payment type, prefer credit limits, then cash
            when {
                maxDaysData.containsKey(PaymentType.CREDIT) -> maxDaysData[PaymentType.CREDIT] ?: 0
                maxDaysData.containsKey(PaymentType.CASH) -> maxDaysData[PaymentType.CASH] ?: 0
                else -> 0
            }
        }
    }

    private fun showStoreTimeZoneMessage() {
        val latestCartModel = cartRepository.latestCartModel
        // Falls back to CASH when there is no cart or the cart has no payment type.
        var paymentTypeToFilterFor = PaymentType.CASH

        latestCartModel?.let {
            paymentTypeToFilterFor = it.paymentType ?: PaymentType.CASH
        }

        paoData?.let {
            val paymentDetails =
                paymentMethodProvider.findPaymentByType(paymentTypeToFilterFor, it.payments)
            // No message is shown when the store's payments have no match for the type.
            paymentDetails?.let { paymentDetail ->
                view.showStoreTimezoneMessage(
                    paymentDetail.categoryName,
                    paymentDetail.maxPlanAheadDays,
                    it.storeZone
                )
            }
        }
    }

    override fun dateSelectorClicked() {
        val now = timeHelper.now()
        // The picker opens on the last picked date, or on today if none was picked.
        view?.showDatePicker(now, now.plusDays(maxDays), planAheadOrderDate ?: now)
    }

    override fun planAheadOrderDateSelected(year: Int, month: Int, day: Int) {
        // Joda months run from 1 to 12, so the picker's month is taken as zero-based; month 0
        // becomes January.
        val selectedLocalDate = DateTime(year, month + 1, day, 0, 0)
        updatePlanAheadDateAndTime(selectedLocalDate)
    }

    private fun updatePlanAheadDateAndTime(selectedLocalDate: DateTime) {
        planAheadOrderDate = selectedLocalDate
        view?.setPlanAheadOrderDate(selectedLocalDate)

        val paoData = paoData
        paoData?.let {

            val times: List<LocalTime> = storeHourCalculator.getAvailableTimes(
                selectedLocalDate,
                it.storeDayHoursList,
                OrderType.DELIVERY == it.orderType,
                false,
                configurationRepository.currentConfiguration.minPaoHours,
                configurationRepository.currentConfiguration.paoOpenPrepTimeMinutes,
                configurationRepository.currentConfiguration.paoCloseOffsetTimeMinutes)

            // contains(null) is false, so an empty selection stays null.
            val previouslySelectedTimeIsValid = times.contains(planAheadOrderTime)

            if (!previouslySelectedTimeIsValid) {
                planAheadOrderTime = null
            }

            if (times.isEmpty()) {
                view?.promptNoPlanAheadTimes()
            } else {
                view?.setPlanAheadAvailableTime(times, planAheadOrderTime)
            }
        } ?: run {
            view?.promptNoPlanAheadTimes()
        }
    }

    override fun planAheadOrderTimeSelected(selectedLocalTime: LocalTime) {
        planAheadOrderTime = selectedLocalTime
    }

    override fun saveClicked() {

        val dateToSave = planAheadOrderDate

        if (dateToSave == null) {
            view?.promptUserForPlanAheadDate()
            return
        }

        val planAheadOrderTime = planAheadOrderTime

        if (planAheadOrderTime == null) {
            view?.promptUserForPlanAheadTime()
            return
        }

        // The date is held at midnight, so withTime gives that day at the chosen time.
        val dateTimeToSave = dateToSave.withTime(planAheadOrderTime)

        dateTimeToSave?.let {
            reservationRepository.setTempReservationDate(it)

            paoData?.let {
                // The view is told of success only when PAOData is present, but the reservation
                // date is set either way.
                view?.onDateSavedSuccessfully(it.storeId)
            }
        }
    }

    override fun setPAOData(paoData: PAOData) {

        this.paoData = paoData
        // Uses the cart's payment type at this moment, and any earlier limit is replaced.
        maxDays = getMaxPaoDays(paoData.maxPaoData)

        // Delivery addresses go through transform; any other order type goes through
        // transformCarryout with a null first argument.
        val address =
            if (paoData.orderType == OrderType.DELIVERY) addressTransformer.transform(paoData.geoLocationForm) else addressTransformer.transformCarryout(
                null, paoData.geoLocationForm)

        // Missing address lines are shown as empty strings.
        view.setData(address.displayLineOne ?: "",
                address.addressLineFour ?: "",
                paoData.orderType,
                paoData.buttonText,
                paoData.isOpen)

        showStoreTimeZoneMessage()
    }
}
