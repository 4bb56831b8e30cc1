/*
 * Wraps a Google Pay PaymentsClient: isGooglePayAllowed reports readiness as a one-value
 * Observable, and launch opens the payment sheet for a grand total. Both build their requests
 * through PaymentDataRequestProvider.
 */
package com.sollavel.android.checkout.payment.google

import android.app.Activity
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentsClient
import com.sollavel.android.payment.google.PaymentDataRequestProvider
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import rx.Observable

class PayWithGoogleAPI(
    private val paymentsClient: PaymentsClient,
    private val paymentDataRequestProvider: PaymentDataRequestProvider
) {

    fun isGooglePayAllowed(): Observable<Boolean> {

        return Observable.unsafeCreate { subscriber ->
            try{
                val task = paymentsClient
                    .isReadyToPay(paymentDataRequestProvider.isGooglePayAllowed())
                // Blocks the subscribing thread for up to 2 seconds and throws on the main thread;
                // a timeout or failed task reaches onError instead of a value.
                val allowed = Tasks.await(task, 2, TimeUnit.SECONDS)

                subscriber.onNext(allowed)
                subscriber.onCompleted()
            } catch(exception: Exception) {
                subscriber.onError(exception)
            }
        }
    }

    fun launch(grandTotal: BigDecimal, activity: Activity, requestCode: Int) {

        val paymentDataRequest = paymentDataRequestProvider.createPaymentDataRequest(grandTotal)
        // When the provider returns null, nothing is launched and no result arrives.
        paymentDataRequest?.let{
            val task = paymentsClient.loadPaymentData(paymentDataRequest)

            // The helper delivers the task's outcome to the activity's onActivityResult under
            // requestCode.
            AutoResolveHelper.resolveTask(task, activity, requestCode)
        }
    }
}
