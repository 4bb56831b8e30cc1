/*
 * Declares the contract for the order confirmation overview screen. The presenter takes the
 * completed order details and handles the directions and call-store actions. It also reports,
 * through analytics, whether launching or requesting an app review failed or succeeded. The view
 * exposes one method per section: basic order info, delivery, store, rewards, payment and rating
 * prompts.
 */
package com.sollavel.android.checkout.confirmation.overview

import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.cart.PaymentSummary
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

import java.util.ArrayList

interface ConfirmationOverviewContract {
    interface Presenter : MvpPresenter<View> {
        fun setOrderDetails(completedOrderDetails: CompletedOrderDetails)
        fun onGetDirections()
        fun onCallStoreTapped()
        fun sendAnalyticsLaunchReviewSuccess()
        fun sendAnalyticsLaunchReviewFailed()
        fun sendAnalyticsRequestReviewFailed()
    }

    interface View : MvpView<Presenter> {
        fun showBasicOrderDetails(orderId: Long, estimateTime:Int)
        /**
         * The instructions and notes may be null, while the contactless flag must always be given.
         */
        fun showDeliveryDetails(deliveryDestination: DestinationModel, driverInstructions: String?, overviewDeliveryNotes: String?, hasContactlessDelivery: Boolean)
        /**
         * The two coordinates are nullable, so callers may pass null when they have none.
         */
        fun showStoreDetails(
                storeLocation: DestinationModel,
                storePhone: String?,
                storeDirectionLat: Double?,
                storeDirectionLng: Double?,
                overviewCarryoutNotes: String?,
                hasCurbsideCarryout: Boolean,
                hasContactlessCarryout: Boolean)
        fun setRewardsView(details: CompletedOrderDetails)
        /**
         * The summary may be null, while the line items list is always required.
         */
        fun showPaymentDetails(paymentLineItems: ArrayList<PaymentLineItem>, paymentSummary: PaymentSummary?)
        /**
         * Takes an order name for the rating prompt. showNativeAppRatingDialog below is a separate
         * variant that needs no arguments.
         */
        fun showAppRatingDialog(orderName: String)
        fun showNativeAppRatingDialog()
    }
}
