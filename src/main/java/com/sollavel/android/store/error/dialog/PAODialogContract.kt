/*
 * Defines the presenter-view contract for the plan-ahead dialog. The presenter takes user events:
 * the initial data, date-button taps, picked dates, picked times and save. The view exposes the
 * calls the presenter makes back to render data, open the date picker and show errors or prompts.
 * The companion holds string keys and codes; PAODialog uses the two body-copy keys to look up copy
 * in a variables map.
 */
package com.sollavel.android.store.error.dialog

import com.sollavel.android.cart.OrderType
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * The private constructor means the class is only used as a namespace for its nested members.
 */
class PAODialogContract private constructor() {

    companion object {
        const val KEY_STORE_ID = "store_id"
        const val WARNING_CODE_SHOW_PAO = "store_closed_show_pao"
        const val KEY_BUTTON_COPY = "buttonCopy"
        const val KEY_BODY_COPY = "bodyCopy"
        const val KEY_STORE_OPEN_BODY_COPY = "storeOpenBodyCopy"
        const val KEY_DATA = "data"

        const val REQUEST_CODE = 10
    }

    interface Presenter : MvpPresenter<View> {
        fun setPAOData(paoData: PAOData)
        fun dateSelectorClicked()
        /**
         * PAODialog forwards DatePicker's values here unchanged, so month is zero-based.
         */
        fun planAheadOrderDateSelected(year: Int, month: Int, dayOfMonth: Int)
        fun planAheadOrderTimeSelected(orderTime: LocalTime)
        fun saveClicked()
    }

    interface View : MvpView<Presenter> {

        /**
         * PAODialog reacts by notifying its listener with storeId and then dismissing itself.
         */
        fun onDateSavedSuccessfully(storeId: Int)

        fun setData(address1: String, address2: String, orderType: OrderType, buttonCopy: String?, storeOpen: Boolean)

        /**
         * A null selectedTime means no time row starts out selected.
         */
        fun setPlanAheadAvailableTime(availableTimes: List<LocalTime>, selectedTime: LocalTime?)

        fun setPlanAheadOrderDate(displayDate: DateTime)

        fun showDatePicker(minDate: DateTime, maxDate: DateTime, selectedDate: DateTime)

        fun showErrorMessage(errorMessageId: Int)

        fun promptUserForPlanAheadDate()

        fun promptUserForPlanAheadTime()

        fun promptNoPlanAheadTimes()

        fun showStoreTimezoneMessage(categoryName: String, planAheadDays: Int, storeTimeZoneId: String)
    }
}
