/*
 * Pairs a presenter that takes the launch URL and parsed callback fields with view actions that
 * launch the web flow or close with success, cancel, error or bad input.
 */
package com.sollavel.android.checkout.payment.paypal

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface PayPalHostContract {

    interface Presenter : MvpPresenter<View> {

        fun processResult(host: String?, path: String?, payerId: String?, token: String?)

        fun processInput(url: String?)
    }

    interface View : MvpView<Presenter> {
        fun invalidTrigger()

        fun closeBadInput()

        fun launchPayPalWeb(url: String)

        fun closeError(reason: String)

        fun closeUserCancel()

        fun closeSuccess(payerId: String, token: String)
    }
}
