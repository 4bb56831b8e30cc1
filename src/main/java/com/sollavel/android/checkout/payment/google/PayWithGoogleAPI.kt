package com.sollavel.android.checkout.payment.google

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import com.google.android.gms.wallet.PaymentData
import com.sollavel.android.payment.google.PaymentDataRequestProvider
import i3.d_2
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import l4.c0_2
import l4.l_2
import m4.b
import m4.c_2
import m4.j_2
import m4.k_2
import rx.Observable

class PayWithGoogleAPI(
    private val paymentsClient: c_2,
    private val paymentDataRequestProvider: PaymentDataRequestProvider
) {

    fun isGooglePayAllowed(): Observable<Boolean> {

        // unsafeCreate runs this on the subscribing thread with no backpressure handling. Any
        // exception is delivered through onError rather than thrown.
        return Observable.unsafeCreate { subscriber ->
            try{
                val task = (paymentsClient as d_2)
                    .b(0, j_2(paymentDataRequestProvider.isGooglePayAllowed()))
                val allowed = l_2.b(task, 2, TimeUnit.SECONDS)

                subscriber.onNext(allowed)
                subscriber.onCompleted()
            } catch(exception: Exception) {
                subscriber.onError(exception)
            }
        }
    }

    fun launch(grandTotal: BigDecimal, activity: Activity, requestCode: Int) {

        val paymentDataRequest = paymentDataRequestProvider.createPaymentDataRequest(grandTotal)
        // A null request launches nothing, so no result will arrive for requestCode.
        paymentDataRequest?.let{
            val task: c0_2 = (paymentsClient as d_2).b(1, k_2(paymentDataRequest))

            // Register a pending resolve call that the helper fragment picks up by its id
            val resolveCall = b.a_2<PaymentData>()
            val resolveCallId = b.a_2.g.incrementAndGet()
            resolveCall.b_3 = resolveCallId
            b.a_2.f.put(resolveCallId, resolveCall)
            b.a_2.e.postDelayed(resolveCall, b.a)
            task.c(resolveCall)

            val transaction = activity.fragmentManager.beginTransaction()
            val arguments = Bundle()
            arguments.putInt("resolveCallId", resolveCall.b_3)
            arguments.putInt("requestCode", requestCode)
            arguments.putLong("initializationElapsedRealtime", b.b_3)
            val fragment: Fragment = b.b_2(0)
            fragment.arguments = arguments
            // The fragment tag carries the same id as the arguments, so each launch gets its own
            // helper fragment.
            transaction.add(fragment, "com.google.android.gms.wallet.AutoResolveHelper" + resolveCall.b_3).commit()
        }
    }
}
