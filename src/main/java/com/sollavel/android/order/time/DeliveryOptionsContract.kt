/*
 * Declares the View and Presenter pair for the delivery options screen. It also defines KEY_DATA,
 * the key used both for the model passed in and for the model returned. View.initialize is called
 * by the presenter after attaching, and from there the view passes its starting model to
 * Presenter.prePopulateData.
 */
package com.sollavel.android.order.time

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.order.time.model.DeliveryOptionsModel

interface DeliveryOptionsContract {
    interface View : MvpView<Presenter> {
        fun sendResultBack(deliveryOptionsModel: DeliveryOptionsModel)
        fun showDriverInstructionsError()
        fun setData(data: DeliveryOptionsModel)
        fun setDoorDeliveryStatus()
        fun setNoContactStatus()
        fun initialize()
    }

    interface Presenter : MvpPresenter<View> {
        fun saveBtnClicked()
        fun doorDeliveryClicked()
        fun noContactClicked()
        fun setDriverInstructionsText(instructions: String)
        fun prePopulateData(data: DeliveryOptionsModel)
    }

    companion object {
        const val KEY_DATA = "data"
    }
}
