/*
 * Defines the view and presenter contract for the order tracking section of the confirmation
 * screen. The view hands the presenter the order arguments and the ready-time range, and the
 * presenter drives check-in, the tracking link, the estimate, its label and sign-up visibility.
 */
package com.sollavel.android.checkout.confirmation.papatrack

import androidx.annotation.StringRes
import com.sollavel.android.cart.OrderType
import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface PapaTrackContract {
    interface View : MvpView<Presenter> {
        fun showDUPUCheckIn(dupuCheckInModel: DUPUCheckInModel)

        fun trackMyPizza(papaTrackUrl: PapaTrackUrl)
        fun showEstimatedOrderReadyRange(orderReadyRange: String)

        fun setEstimatedFulfillmentLabel(@StringRes orderTypeLabel: Int)
        /**
         * Takes a View visibility constant, which the fragment applies to the sign-up layout.
         */
        fun setVisibilityForSingUp(visibility: Int)
    }

    interface Presenter : MvpPresenter<View> {
        fun setArguments(
            orderNumber: Long,
            subscriptionId: String,
            orderType: OrderType,
            isCurbSide: Boolean
        )

        fun setEstimatedOrderReadyRange(range: String)
        fun trackMyPizzaSelected()
    }
}
