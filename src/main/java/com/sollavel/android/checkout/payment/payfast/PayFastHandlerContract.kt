/*
 * Defines the presenter and view pair for finishing a PayPal or Venmo payment: the view passes
 * Braintree results to the presenter, and the presenter answers with exactly one close call on the
 * view.
 */
package com.sollavel.android.checkout.payment.payfast

import android.content.Context

import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.VenmoAccountNonce
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface PayFastHandlerContract {

    interface Presenter : MvpPresenter<View> {

        fun processError(error: Exception)

        fun processPayPalSuccess(payPalAccountNonce: PayPalAccountNonce, context: Context)

        fun processVenmoSuccess(venmoAccountNonce: VenmoAccountNonce, context: Context)

        fun getGenericError(): String?

    }

    interface View : MvpView<Presenter> {

        /**
         * The presenter reads this before collecting device data; when it is null, a PayPal or
         * Venmo success leads to no close call at all.
         */
        val dataCollector: DataCollector?

        fun closeWithSuccess(venmoDetails: PayFastVenmoTransactionDetails)

        fun closeWithSuccess(payPalDetails: PayFastPayPalTransactionDetails)

        fun closeWithError(error: String?)

    }

}
