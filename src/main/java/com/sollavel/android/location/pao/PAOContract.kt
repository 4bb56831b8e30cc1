/*
 * Defines the view and presenter roles for the date and time selection screen, plus the keys both
 * sides share. The presenter calls View methods to update widgets, and the activity reports user
 * actions through Presenter methods. KEY_DATA carries the input into the activity and KEY_STORE_ID
 * carries the chosen store back out.
 */
package com.sollavel.android.location.pao

import com.sollavel.android.cart.OrderType
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import org.joda.time.DateTime
import org.joda.time.LocalTime

interface PAOContract {

    interface View : MvpView<Presenter> {
        fun promptUserForPlanAheadDate()
        fun sendResultBack(storeId: Int)
        fun setData(addressLine1: String, addressLine2: String, orderType: OrderType, storeId: Int)
        fun setNoAvailablePlanAheadTimes()
        fun setPlanAheadAvailableTimes(availableTimes: List<LocalTime>, selectedTime: LocalTime?)
        fun setPlanAheadOrderDate(displayDate: DateTime)
        fun showDatePicker(minDate: DateTime, maxDate: DateTime, selectedDate: DateTime)
        fun showErrorMessage(messageId: Int)
        fun showStoreTimezoneMessage(categoryName: String, days: Int, storeZone: String)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * Called from the save button with the store id given earlier to View.setData.
         */
        fun saveClicked(storeId: Int)
        fun dateSelectorClicked()
        /**
         * Receives the time tapped in the time grid; the parameter is nullable.
         */
        fun planAheadOrderTimeSelected(time: LocalTime?)
        fun setData(data: PAOData)
        /**
         * monthOfYear arrives as DatePickerDialog reports it, zero-based.
         */
        fun planAheadOrderDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    companion object {
        const val KEY_DATA = "data"
        const val KEY_STORE_ID = "store_id"

        const val REQUEST_CODE = 10

        const val WARNING_CODE_SHOW_PAO = "store_closed_show_pao"

        /**
         * KEY_BUTTON_COPY and KEY_BODY_COPY index the copy map that the activity reads for its
         * save button and description text.
         */
        const val KEY_BUTTON_COPY = "buttonCopy"
        const val KEY_ENABLED = "enabled"
        const val KEY_BODY_COPY = "bodyCopy"
    }
}
