/*
 * Defines the MVP pair for choosing an order time: the Presenter receives user actions and the
 * launch data, and the View exposes the rendering callbacks the presenter drives. The companion
 * keys are the intent extra names shared by the launching intent and the result intent.
 */
package com.sollavel.android.order.time

import androidx.annotation.StringRes
import com.sollavel.android.cart.OrderType
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import org.joda.time.DateTime
import org.joda.time.LocalTime

interface UpdateOrderTimeContract {

    interface Presenter : MvpPresenter<View> {
        fun prePopulateData(checkoutOrderDetails: CheckoutOrderDetailsInformation, showNextAvailableTime: Boolean)

        fun orderingForNow()

        fun orderingForLater()

        fun dateSelectorClicked()

        /**
         * The activity passes the month exactly as DatePickerDialog reports it, which is
         * zero-based.
         */
        fun planAheadOrderDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)

        fun planAheadOrderTimeSelected(time: LocalTime)

        fun saveButtonClicked()
    }

    interface View : MvpView<Presenter> {

        fun initialize()

        fun showDateError()

        fun sendResultBack(checkoutOrderDetails: CheckoutOrderDetailsInformation)

        fun showOrderForLater()

        fun showOrderForNow()

        fun showTimeError()

        fun showDatePicker(minDateTime: DateTime, maxDateTime: DateTime, selectedTime: DateTime)

        fun promptUserForPlanAheadDate()

        fun setPlanAheadOrderDate(displayDate: DateTime)

        fun setNoAvailablePlanAheadTimes()

        fun setPlanAheadAvailableTimes(availableTimes: List<LocalTime>, suggestedTime: LocalTime?)

        fun setPlanAheadToOnlyAllowOrderLater(storeOpenDate: String, storeOpenTime: String, orderType: OrderType)

        fun selectOrderForLater()

        fun setTitleText(@StringRes titleRes: Int)

        fun setSaveButtonEnable(enabled: Boolean)

        /**
         * The activity treats the second value as a day count and shows a separate message when it
         * is 0.
         */
        fun showOrderLaterMessage(storeName: String, estimatedMinutes: Int, storeTimeZone: String?)
    }

    /**
     * KEY_DATA names both the launch extra and the result extra.
     */
    companion object {
        const val KEY_DATA = "data"
        const val KEY_IS_ZERO_BALANCE_ORDER = "isZeroBalanceOrder"
    }

}
