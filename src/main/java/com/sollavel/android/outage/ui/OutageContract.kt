/*
 * MVP contract for the outage screen: the view only reports screen display and order-by-phone taps
 * to the presenter, and the code constants choose titles, descriptions and images in
 * OutageActivity.
 */
package com.sollavel.android.outage.ui

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.outage.model.Outage

interface OutageContract {
    interface Presenter : MvpPresenter<View> {
        fun orderByPhoneClicked(outage: Outage)
        fun trackOutageScreen(outage: Outage)
    }

    interface View : MvpView<Presenter>

    companion object {
        const val CODE_MAINTENANCE = "MAINTENANCE"
        const val CODE_TECHNICAL_DIFFICULTIES = "TECHNICAL_DIFFICULTIES"
        const val CODE_WD_TECHNICAL_DIFFICULTIES = "WD_TECHNICAL_DIFFICULTIES"
        const val CODE_WORTH_THE_WAIT = "WORTH_THE_WAIT"
    }
}
